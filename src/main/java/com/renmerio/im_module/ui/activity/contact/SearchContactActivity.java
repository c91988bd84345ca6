/*
 * Searches contacts across the merchant by keyword and returns one tapped contact to the caller as
 * the activity result. Text input only tracks the keyword; a search runs on the keyboard's search
 * action, on pull-to-refresh or on load-more, each time calling searOrgList with the current page.
 * Only one request is kept: a new search disposes the previous subscription, and onDestroy
 * disposes the last one. Results leave out the current IM user, and a result is pre-checked when
 * its user appears in the list the caller passed in.
 */
package com.renmerio.im_module.ui.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.immodeule.ui.adapter.ContactsPlusAdapter;
import com.renmerio.im_module.api.IMApiHelper;
import com.renmerio.im_module.api.IMApiObserver;
import com.renmerio.immodeule.api.PageList;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.immodeule.bean.RoleBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ToastUtils;

public class SearchContactActivity extends CpIMBaseActivity {

    private TextView tvCancel;
    private EditText etKeywordInput;
    private FrameLayout flClean;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private ContactsPlusAdapter selectContactAdapter;
    private String deptId = "";
    private String merchantId = "";
    private int page = 1;
    /**
     * The latest search subscription, kept so that it can be disposed.
     */
    private Disposable disposable;
    /**
     * The current input text, or "" after clearing; searches send this value.
     */
    private String keyword = "";
    private LinearLayout llEmptyView;
    /**
     * Contacts passed in under the "list" extra, used to pre-check results; may be null.
     */
    private List<RoleBean> haveList;

    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_search_contact;
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras; if getExtras returned null, the getString call
        // would throw.
        Bundle bundle = getIntent().getExtras();
        deptId = bundle.getString("deptId");
        merchantId = bundle.getString("merchantId");
        haveList = (List<RoleBean>) bundle.getSerializable("list");
        tvCancel = findViewById(R.id.cp_im_title_right);
        etKeywordInput = findViewById(R.id.et_keyword_input);
        flClean = findViewById(R.id.fl_clean);
        llEmptyView = findViewById(R.id.ll_empty_view);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view_group_member);

        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the keyword is empty; in that case only
                // a prompt is shown.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyword.length() > 0) {
                        searOrgList();
                    } else {
                        ToastUtils.showShort("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });

        etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    // A changed keyword only resets paging to page 1; typing does not start a
                    // search.
                    if (!keyword.equals(str)) {
                        keyword = str;
                        smartRefreshLayout.setEnableRefresh(true);
                        page = 1;
                    }
                } else {
                    // Clearing the text also empties the result list.
                    flClean.setVisibility(View.GONE);
                    keyword = "";
                    selectContactAdapter.setNewInstance(new ArrayList<>());
                    smartRefreshLayout.setEnableRefresh(true);
                    page = 1;
                }
            }
        });
        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") runs afterTextChanged with empty text, which resets the keyword, the
                // page and the list.
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectContactAdapter = new ContactsPlusAdapter();
        recyclerView.setAdapter(selectContactAdapter);
        selectContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Group-member rows are ignored. Any other row has its checked flag flipped and is
                // returned under "orgList" with RESULT_OK; for example, an unchecked row comes
                // back checked.
                RoleBean orgList = selectContactAdapter.getItem(position);
                if (orgList.isGroupMember()) {
                    return;
                }
                if (orgList.isChecked()) {
                    orgList.setChecked(false);
                } else {
                    orgList.setChecked(true);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("orgList", orgList);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A failed load-more moves page back in onError.
                page++;
                searOrgList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                searOrgList();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void searOrgList() {
        // Disposing the earlier subscription drops its late response, so it cannot overwrite newer
        // results.
        if (disposable != null) {
            disposable.dispose();
        }
        // The department argument is empty, so the search is not limited to deptId.
        disposable = IMApiHelper.searOrgList(merchantId, "", keyword, page).subscribeWith(new IMApiObserver<PageList<RoleBean>>() {
            @Override
            public void onSuccess(PageList<RoleBean> data) {
                List<RoleBean> list = new ArrayList<>();
                if (data != null && data.getRecords() != null) {
                    if (!data.getRecords().isEmpty()) {
                        String userId = ImModuleConfig.getInstance().getImUserId();
                        for (RoleBean orgList : data.getRecords()) {
                            // The current IM user is left out of the results.
                            if (!orgList.getMerchantUserId().equals(userId)) {
                                list.add(orgList);
                            }
                        }
                    }
                }
                // Only rows of item type 2 are matched by merchantUserId against the passed-in
                // list, with a linear scan for each row.
                if (list.size() > 0 && haveList != null && haveList.size() > 0) {
                    int size = haveList.size();
                    for (RoleBean orgList : list) {
                        if (orgList.getItemType() == 2) {
                            for (int i = 0; i < size; i++) {
                                if (haveList.get(i).getMerchantUserId().equals(orgList.getMerchantUserId())) {
                                    orgList.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The first page replaces the list, clears the no-more-data state and shows the
                // empty view when no row is left after filtering.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.setNoMoreData(false);
                    selectContactAdapter.setNewInstance(list);
                    if (list.size() > 0) {
                        llEmptyView.setVisibility(View.GONE);
                    } else {
                        llEmptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Only later pages can end paging: fewer than 500 rows marks no more data.
                    // The server's row count is used, before the current user is filtered out.
                    int serverCount = data != null && data.getRecords() != null ? data.getRecords().size() : 0;
                    if (serverCount < 500) {
                        smartRefreshLayout.setNoMoreData(true);
                    }
                    if (list.size() > 0) {
                        selectContactAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // A failed later page rolls page back, so the next load-more asks for the same
                // page again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a pending response from updating views after the activity is
        // destroyed.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }


}

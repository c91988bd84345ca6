/*
 * Searches contacts by keyword inside the selection screen and lets the user tick results, which
 * are mirrored into the host SelectContactActivity's selected list. Typing only records the
 * keyword and resets the page to 1, and the search key runs the query. Pull-to-refresh reloads
 * page 1 and load-more fetches the next page. `keyword` and `page` are shared by the listeners and
 * `searOrgList`, and each new request disposes the one before. Results that are already group
 * members are locked as checked, and the others take their checked state from the host's
 * selection. The fragment must be built with `newInstance` and hosted by SelectContactActivity,
 * because `initView` reads its arguments and casts `getActivity()` to that class.
 */
package com.renmerio.im_module.ui.activity.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.immodeule.ui.adapter.ContactsPlusAdapter;
import com.renmerio.im_module.api.IMApiHelper;
import com.renmerio.im_module.api.IMApiObserver;
import com.renmerio.immodeule.api.PageList;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.KeyboardUtils;

public class SearchContactFragment extends Fragment {
    private View rootView;
    private RecyclerView recyclerView;
    private ContactsPlusAdapter selectContactAdapter;
    private String deptId = "";
    private String merchantId = "";
    /**
     * One-based page of the current keyword. Load-more raises it before a request and a failed
     * request lowers it again.
     */
    private int page = 1;
    /**
     * Mirrors the input field after every edit and is what `searOrgList` sends, so the text is
     * only searched once the search action or a refresh fires.
     */
    private String keyword = "";

    private CpsSmartRefreshLayout smartRefreshLayout;
    private LinearLayout llEmptyView;
    private TextView tvCancel;
    private FrameLayout flClean;
    private EditText etKeywordInput;

    /**
     * `initView` reads these two argument keys back, so a fragment created any other way has no
     * arguments to read.
     */
    public static SearchContactFragment newInstance(String merchantId, String parentDepartId) {
        Bundle args = new Bundle();
        args.putString("merchantId", merchantId);
        args.putString("deptId", parentDepartId);
        SearchContactFragment fragment = new SearchContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp_im_search_contact_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound here, after `onCreateView` stored the inflated `rootView`.
        initView(rootView);
    }

    private void initView(View rootView) {
        Bundle bundle = getArguments();
        deptId = bundle.getString("deptId");
        merchantId = bundle.getString("merchantId");

        tvCancel = rootView.findViewById(R.id.cp_im_title_right);
        etKeywordInput = rootView.findViewById(R.id.et_keyword_input);
        flClean = rootView.findViewById(R.id.fl_clean);
        llEmptyView = rootView.findViewById(R.id.ll_empty_view);
        smartRefreshLayout = rootView.findViewById(R.id.smart_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view_group_member);

        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed either way. With an empty keyword it clears the
                // results and shows a toast asking for a keyword instead of querying.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        searOrgList();
                    } else {
                        selectContactAdapter.setNewInstance(new ArrayList<>());
                        CpsToastUtils.showNormal("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });

        InputFilterUtils.setEditTextInhibitInputSpaChat(etKeywordInput, 20);

        etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                if (input.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    // Resetting only when the text really changed keeps the current page when an
                    // edit leaves the same text.
                    if (!keyword.equals(input)) {
                        keyword = input;
                        smartRefreshLayout.setEnableRefresh(true);
                        page = 1;
                    }
                } else {
                    // Clearing the text also disables pull-to-refresh, so an empty keyword can't
                    // be searched by pulling.
                    flClean.setVisibility(View.GONE);
                    keyword = "";
                    smartRefreshLayout.setEnableRefresh(false);
                    page = 1;
                }
            }
        });

        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `setText("")` runs `afterTextChanged`, which also clears `keyword`, resets the
                // page and disables refresh.
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard, clears the text and results, then lets the host hide
                // the search container and refresh its visible list, so ticks made here show
                // there.
                KeyboardUtils.hideSoftInput(etKeywordInput);
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);

                selectContactAdapter.setNewInstance(new ArrayList<>());
                ((SelectContactActivity) getActivity()).removeSearchFm();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectContactAdapter = new ContactsPlusAdapter();
        recyclerView.setAdapter(selectContactAdapter);
        selectContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoleBean roleBean = selectContactAdapter.getItem(position);
                // Group members are locked, and the other rows toggle their check and add or
                // remove themselves in the host's selected strip before the row is redrawn.
                if (roleBean.isGroupMember()) {//群成员不可点击
                    return;
                }
                if (roleBean.isChecked()) {
                    roleBean.setChecked(false);
                    ((SelectContactActivity) getActivity()).removeData(roleBean);
                } else {
                    roleBean.setChecked(true);
                    ((SelectContactActivity) getActivity()).addData(roleBean);
                }
                selectContactAdapter.notifyItemChanged(position);
            }
        });

        // Refresh stays off until a keyword is typed, while load-more is available from the start.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                searOrgList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                searOrgList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The in-flight search request. Disposing it before each new search stops a late response for
     * an old keyword or page from overwriting newer results, and `onDestroy` disposes it too.
     */
    private Disposable disposable;

    private void searOrgList() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Sends merchant id, an empty second argument, the keyword and the current page.
        disposable = IMApiHelper.searOrgList(
                merchantId,
                "",
                keyword,
                page
        ).subscribeWith(new IMApiObserver<PageList<RoleBean>>() {
            @Override
            public void onSuccess(PageList<RoleBean> data) {
                List<RoleBean> list = new ArrayList<>();
                // A null response or empty records leaves `list` empty, which later shows the
                // empty view on page 1.
                if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
                    ImModuleConfig.getInstance().getImUserId();
                    for (RoleBean orgList : data.getRecords()) {
                        // A record whose merchant user id is in the host's group members is
                        // flagged as a group member and checked, so the click handler ignores it.
                        if (((SelectContactActivity) (requireActivity())).isGroupMember(orgList.getMerchantUserId())) {
                            orgList.setGroupMember(true);
                            orgList.setChecked(true);
                        } else {
                            orgList.setGroupMember(false);
                            orgList.setChecked(false);
                        }
                        list.add(orgList);
                    }
                }

                // When the host has any selection, every item's checked flag, group members
                // included, is replaced by `isSelectedUser`, which is true only for type-2 items
                // already in the strip.
                if (list.size() > 0 && ((SelectContactActivity) (getActivity())).haveSelected()) {
                    for (RoleBean orgList : list) {
                        //判断是否添加联系人
                        orgList.setChecked(((SelectContactActivity) (requireActivity())).isSelectedUser(orgList));
                    }
                }

                // Page 1 replaces the adapter contents and re-allows load-more. Zero results show
                // the empty view.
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
                    // On later pages, fewer than 500 records ends loading. For example, 120
                    // records on page 3 append those 120 and set no more data.
                    if (list.size() < 500) {
                        smartRefreshLayout.setNoMoreData(true);
                    }
                    if (list.size() > 0) {
                        selectContactAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Both indicators are stopped because the failed call may have come from either
                // gesture. Lowering `page` makes the next load-more ask for the same page again,
                // and page 1 is never lowered.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });

    }
}

/*
 * Searches the current user's recent contacts by keyword and lets the user tick or untick them as
 * picks held by the hosting SelectContactActivity. The keyword comes from the arguments built by
 * newInstance and is then updated from the search box. searOrgList sends a paged query and turns
 * each returned RecentContact into an ImLoginUserInfo row. Page 1 replaces the list and later
 * pages are appended. Check marks are read from and written back to the activity, so the host must
 * be a SelectContactActivity, and refreshData syncs the rows with its selection once the view
 * exists.
 */
package com.renmerio.immodeule.ui.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.ContactAdapter;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.KeyboardUtils;
import net.altenex.dggutil.ToastUtils;

public class SearchRecentContactFragment extends ContactBaseFragment {
    private View rootView;
    private TextView tvCancel;
    private EditText etKeywordInput;
    private FrameLayout flClean;
    private ContactAdapter selectContactAdapter;
    private LinearLayout llEmptyView;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvSearchTitle;

    private String deptId = "";
    private String merchantId = "";
    /**
     * Page index sent as pageIndex. It starts at 1 and is reset to 1 on refresh or a new keyword.
     * Load-more raises it, and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * Expected page length. A page with exactly this many raw results keeps load-more on, and a
     * shorter one ends paging.
     */
    private int pageSize = 10;
    /**
     * Current search text. The IME search action and searOrgList read this field rather than the
     * box, so the text watcher must keep it in step.
     */
    private String keyword = "";
    /**
     * Set only after initView has run, so refreshData does nothing before the adapter exists.
     */
    private boolean isCreated = false;

    /**
     * Stores the three values in the arguments bundle under the same keys that initView reads
     * back.
     */
    public static SearchRecentContactFragment newInstance(String keyword, String merChantId, String deptId) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("merchantId", merChantId);
        bundle.putString("deptId", deptId);

        SearchRecentContactFragment fragment = new SearchRecentContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container and kept so onActivityCreated can pass it to
        // initView.
        rootView = inflater.inflate(R.layout.cp_im_search_recent_contact_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are wired here rather than in onCreateView, and isCreated is set only after that
        // wiring is done.
        initView(rootView);
        isCreated = true;
    }

    /**
     * Message line inside the empty view, reused for both the no-result text and the
     * network-failure text.
     */
    TextView tvTipsResult;

    private void initView(View rootView) {
        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        Bundle bundle = getArguments();
        deptId = bundle.getString("deptId");
        merchantId = bundle.getString("merchantId");
        keyword = bundle.getString("keyword");

        tvCancel = (TextView) rootView.findViewById(R.id.cp_im_title_right);
        etKeywordInput = (EditText) rootView.findViewById(R.id.et_keyword_input);
        flClean = (FrameLayout) rootView.findViewById(R.id.fl_clean);
        llEmptyView = (LinearLayout) rootView.findViewById(R.id.ll_empty_view);
        tvTipsResult = llEmptyView.findViewById(R.id.tv_tips_result);
        smartRefreshLayout = (CpsSmartRefreshLayout) rootView.findViewById(R.id.smart_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_group_member);
        tvSearchTitle = rootView.findViewById(R.id.tv_search_title);
        //搜索
        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search key is handled. Returning true consumes it, and other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Tests the keyword field, which the watcher has already synced. An empty
                    // keyword clears the list and shows a prompt toast instead of querying.
                    if (!TextUtils.isEmpty(keyword)) {
                        searOrgList();
                    } else {
                        selectContactAdapter.setNewInstance(new ArrayList<ImLoginUserInfo>());
                        tvSearchTitle.setVisibility(View.GONE);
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
                String tempKeyword = s.toString();
                // New non-empty text only updates keyword and resets paging to page 1 with
                // load-more off. The query itself waits for the search key or a pull to refresh.
                if (tempKeyword.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    // If the text equals the current keyword, page and the refresh flags are left
                    // untouched.
                    if (!tempKeyword.equals(keyword)) {
                        keyword = tempKeyword;
                        smartRefreshLayout.setEnableRefresh(true);
                        smartRefreshLayout.setEnableLoadMore(false);
                        page = 1;
                    }

                } else {
                    // Empty text clears keyword and turns pull to refresh off, so an empty search
                    // cannot be refreshed.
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
                // Setting empty text fires the watcher's empty branch, which resets keyword and
                // paging.
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the box and the results before asking the activity to drop this fragment
                // and go back.
                KeyboardUtils.hideSoftInput(etKeywordInput);
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
                selectContactAdapter.setNewInstance(new ArrayList<ImLoginUserInfo>());
                tvSearchTitle.setVisibility(View.GONE);
                ((SelectContactActivity) getActivity()).removeSearchFm();
                ((SelectContactActivity) getActivity()).onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectContactAdapter = new ContactAdapter();
        recyclerView.setAdapter(selectContactAdapter);
        selectContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row already in the group cannot be toggled unless it belongs to the current
                // user.
                ImLoginUserInfo imLoginUserInfo = selectContactAdapter.getItem(position);
                if (imLoginUserInfo.isGroupMember()) {
                    if (!ChipsIM.getCurrentUserId().equals(imLoginUserInfo.getImUserId())) {
                        return;
                    }
                }

                // The current user's own row cannot be unticked once it is checked.
                if (ChipsIM.getCurrentUserId().equals(imLoginUserInfo.getImUserId())) {
                    if (imLoginUserInfo.isChecked()) {
                        return;
                    }
                }

                // Toggles the row and mirrors the change in the activity's selection by IM user
                // id, then redraws only that row.
                if (imLoginUserInfo.isChecked()) {
                    imLoginUserInfo.setChecked(false);
                    ((SelectContactActivity) requireActivity()).removeData(imLoginUserInfo.getImUserId());
                } else {
                    imLoginUserInfo.setChecked(true);
                    ((SelectContactActivity) requireActivity()).addData(imLoginUserInfo);
                }

                selectContactAdapter.notifyItemChanged(position);

            }
        });
        // Pull to refresh and load-more both start enabled. The watcher and each response adjust
        // them later.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before querying, and onError steps it back if the
                // request fails.
                page++;
                searOrgList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh always restarts from the first page.
                page = 1;
                searOrgList();
            }
        });
        // A keyword passed in the arguments is shown as the hint, not as text, so the watcher does
        // not fire. It is searched at once.
        if (EmptyUtil.strIsNotEmpty(keyword)) {
            etKeywordInput.setHint(keyword);
            searOrgList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending request stops its callbacks from touching views after the fragment
        // is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private Disposable disposable;

    private void searOrgList() {
        // Cancels the previous request so an older response cannot overwrite newer results. The
        // new subscription is stored through doOnSubscribe.
        if (disposable != null) {
            disposable.dispose();
        }
        HashMap<String, String> requestBodyMap = new HashMap<>();
        // Without a keyword, the groupName filter is left out rather than sent empty.
        if (!TextUtils.isEmpty(keyword)) {
            requestBodyMap.put("groupName", keyword);
        }
        requestBodyMap.put("groupType", "2");
        requestBodyMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        requestBodyMap.put("imUserId", ChipsIMSDK.getUserId());
        requestBodyMap.put("pageIndex", String.valueOf(page));
        // The page size is sent as the fixed text 10, which matches pageSize only while that field
        // stays 10.
        requestBodyMap.put("pageSize", "10");
        HttpManager.get().create(ChatApi.class).queryRecentContacts(requestBodyMap)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposable = d;
                    }
                })
                .subscribe(new ImBaseObserver<PageListData<RecentContact>>() {
                    @Override
                    public void onSuccess(PageListData<RecentContact> pageListData) {

                        // mDatas stays empty when the response has no list, and that case is then
                        // handled as zero results.
                        List<ImLoginUserInfo> mDatas = new ArrayList<>();
                        if (pageListData == null || pageListData.getList() == null || pageListData.getList().size() <= 0) {
                        } else {
                            for (RecentContact target : pageListData.getList()) {
                                ImLoginUserInfo imLoginUserInfo = new ImLoginUserInfo();
                                IMUserInfo im = target.userInfo();
                                // Entries without user info, or that cannot be replied to, are
                                // dropped, so a page may yield fewer rows than it returned.
                                if (im == null) {
                                    continue;
                                }
                                if (!target.canReply()) {
                                    continue;
                                }
                                imLoginUserInfo.setImUserId(im.getImUserId());
                                imLoginUserInfo.setUserType(im.getUserType());
                                // The display name is taken from the contact's target rather than
                                // from the user info.
                                imLoginUserInfo.setUserName(target.getTarget());
                                imLoginUserInfo.setUserIcon(im.getUserIcon());
                                // Existing group members are shown pre-checked and are also added
                                // to the activity's selection on every load.
                                if (((SelectContactActivity) getActivity()).isGroupMember(imLoginUserInfo.getImUserId())) {
                                    imLoginUserInfo.setGroupMember(true);
                                    imLoginUserInfo.setChecked(true);

                                    ((SelectContactActivity) getActivity()).addData(imLoginUserInfo);
                                } else {
                                    imLoginUserInfo.setGroupMember(false);
                                    imLoginUserInfo.setChecked(false);
                                }

                                // A user the activity already holds as selected is shown checked
                                // even when not a group member.
                                if (((SelectContactActivity) getActivity()).haveSelected()) {
                                    if (((SelectContactActivity) getActivity()).isSelectedUser(imLoginUserInfo)) {
                                        imLoginUserInfo.setChecked(true);
                                    }
                                }

                                mDatas.add(imLoginUserInfo);
                            }

                            // Load-more stays on only when the raw list filled a page. For
                            // example, 10 returned with 3 dropped still allows another page, while
                            // 7 returned ends paging.
                            smartRefreshLayout.setEnableLoadMore((pageListData.getList().size() == pageSize));
                        }

                        // Page 1 ends the refresh, clears the no-more-data flag and replaces the
                        // list. Later pages append instead.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.setNoMoreData(false);
                            selectContactAdapter.setNewInstance(mDatas);

                            // With results, the title and list are shown. Otherwise the empty view
                            // appears with the no-result text.
                            if (mDatas.size() > 0) {
                                llEmptyView.setVisibility(View.GONE);
                                tvSearchTitle.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                tvTipsResult.setText("无搜索结果");
                                llEmptyView.setVisibility(View.VISIBLE);
                                tvSearchTitle.setVisibility(View.GONE);
                            }
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            // A missing or short page marks no more data. For example, 4 items
                            // against a pageSize of 10 ends paging.
                            if (pageListData == null || pageListData.getList() == null
                                    || pageListData.getList().size() < pageSize) {
                                smartRefreshLayout.setNoMoreData(true);
                            }
                            if (mDatas.size() > 0) {
                                selectContactAdapter.addData(mDatas);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort("网络错误");
                        // Undoes the load-more increment so the same page is requested next time.
                        // page never drops below 1 here.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls are made because nothing records whether a refresh or
                        // a load-more was in progress.
                        smartRefreshLayout.finishRefresh(true);
                        smartRefreshLayout.finishLoadMore(true);
                        tvTipsResult.setText("网络异常");
                        // The empty view with the failure text appears only when nothing is
                        // listed. Rows already shown stay visible otherwise.
                        if (selectContactAdapter.getData() == null
                                || selectContactAdapter.getData().size() == 0) {
                            llEmptyView.setVisibility(View.VISIBLE);
                            tvSearchTitle.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void refreshData() {
        // Before initView has run the adapter is null, so the resync is skipped.
        if (isCreated) {
            List<ImLoginUserInfo> imLoginUserInfoList = selectContactAdapter.getData();
            if (imLoginUserInfoList != null && imLoginUserInfoList.size() > 0) {
                for (ImLoginUserInfo iml : imLoginUserInfoList) {
                    // Each row's check mark is recomputed from the activity's selection, and then
                    // the whole list is redrawn.
                    iml.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(iml));
                }
            }

            selectContactAdapter.notifyDataSetChanged();
        }
    }
}

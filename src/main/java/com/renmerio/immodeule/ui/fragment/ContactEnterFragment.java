/*
 * Shows a paged list of recent contacts the current IM user can reply to, and lets the user tick
 * them for selection inside SelectContactActivity, which holds the selected set and the group
 * membership. onActivityCreated builds the views and starts an automatic refresh; the refresh and
 * load-more callbacks set pageUser and call searchConversation. Its observer maps each
 * RecentContact to an ImLoginUserInfo and either replaces or appends the adapter data. Item taps
 * toggle a row's checked flag and mirror the change into the activity through addData and
 * removeData, or keep a single checked row in share mode. refreshData copies the activity's
 * current selection back onto the loaded rows.
 */
package com.renmerio.immodeule.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.ContactAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择联系人界面
 */
public class ContactEnterFragment extends ContactBaseFragment {
    private FrameLayout flBack;
    private TextView tvCenterTitle;
    private RecyclerView recyclerView;
    private ContactAdapter contactsAdapter;
    TextView tvTipsResult;
    private RelativeLayout rlSearchContent;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private ConstraintLayout cons_tongshi, cons_customer;
    /**
     * Subscription of the in-flight contact query. searchConversation disposes it before starting
     * another request, so only the latest page's result reaches the list, and onDestroyView
     * disposes it so no callback touches released views.
     */
    private Disposable disposable;
    /**
     * pageUser is the 1-based page being requested: refresh resets it to 1, load-more increments
     * it, and a failed load-more steps it back. pageSize is compared with the raw row count to
     * decide whether another page may exist, while the request itself sends a literal "10".
     */
    private int pageSize = 10, pageUser = 1;
    /**
     * Empty-state view shared by the no-result and network-error cases; tapping it runs the
     * refresh again.
     */
    View setEmptyView;
    /**
     * Share-mode marker read from the arguments, where "shareToAll" switches item taps to single
     * selection. It becomes null when the arguments lack the key, and TextUtils.isEmpty and
     * TextUtils.equals both accept null.
     */
    private String doShare = "";
    /**
     * When this is 0, which is also the default when the key is absent, a tap on the current
     * user's own checked row does nothing, so that row cannot be unticked.
     */
    private int tagsingle;
    private View rootView;
    /**
     * Set once initView has run, so that refreshData does not touch an adapter that does not exist
     * yet.
     */
    private boolean isCreated = false;

    //构造
    public static ContactEnterFragment newInstance(String merchantId, String deptId, String deptName, String deptCode) {
        // Delegates with the group flag off and tagsingle 0, so the current user's own checked row
        // stays locked.
        return newInstance(merchantId, deptId, deptName, deptCode, false, 0);
    }

    /**
     * Packs the merchant and department details into the argument bundle, with the group flag
     * under the key "isFirst". initView reads back only tagsingle and doShare.
     */
    public static ContactEnterFragment newInstance(String merchantId, String deptId, String deptName, String deptCode, boolean isOpenGroup, int TagSingle) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        bundle.putString("deptId", deptId);
        bundle.putString("deptCode", deptCode);
        bundle.putString("deptName", deptName);
        bundle.putBoolean("isFirst", isOpenGroup);
        bundle.putInt("tagsingle", TagSingle);

        ContactEnterFragment fragment = new ContactEnterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //构造 分享
    public static ContactEnterFragment newInstance(String merchantId, int TagSingle, String doShare) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        bundle.putInt("tagsingle", TagSingle);
        bundle.putString("doShare", doShare);
        ContactEnterFragment fragment = new ContactEnterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.cp_im_contact_enter_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound here rather than in onCreateView, so rootView must already be inflated;
        // isCreated is set only after binding finishes.
        initView(rootView);
        isCreated = true;
    }

    private void initView(View view) {
        // Inflated with a null parent because the adapter attaches it later as its empty view.
        setEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_empty_search, null);
        tvTipsResult = setEmptyView.findViewById(R.id.tv_tips_result);
        setEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                // NoDoubleClickUtils filters rapid repeat taps. The early return still calls
                // onClickEventExit, so every enter call is paired with an exit.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // autoRefresh with a 200 ms delay plays the header animation and fires onRefresh,
                // which reloads from page 1.
                smartRefreshLayout.autoRefresh(200);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        flBack = view.findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = view.findViewById(R.id.cp_im_center_title);
        rlSearchContent = view.findViewById(R.id.rl_search_content);
        cons_tongshi = view.findViewById(R.id.cons_tongshi);
        cons_customer = view.findViewById(R.id.cons_customer);

        // Arguments are read before the listeners are set because the item-click handler checks
        // doShare and tagsingle.
        Bundle arguments = getArguments();
        if (arguments != null) {
            doShare = arguments.getString("doShare");
            tagsingle = arguments.getInt("tagsingle");
        }

        // Both rows cast the host to SelectContactActivity and hand the tap to its addView or
        // showUserFrg.
        cons_tongshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                ((SelectContactActivity) getActivity()).addView();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        cons_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                ((SelectContactActivity) getActivity()).showUserFrg();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });


        smartRefreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactsAdapter = new ContactAdapter();
        recyclerView.setAdapter(contactsAdapter);
        tvCenterTitle.setText("选择联系人");
        smartRefreshLayout.setEnableRefresh(true);
        // Starts the first load, which arrives through the onRefresh path below with pageUser at
        // 1.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; onError steps pageUser back if that request
                // fails.
                pageUser += 1;
                searchConversation();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so onSuccess replaces the list instead of
                // appending to it.
                pageUser = 1;
                searchConversation();
            }
        });

        rlSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                ((SelectContactActivity) getActivity()).showSearchAllFrg();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                ((SelectContactActivity) getActivity()).onBackPressed();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        contactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImLoginUserInfo item = contactsAdapter.getItem(position);
                //群成员无需重复添加
                if (item.isGroupMember() && !item.getImUserId().equals(ChipsIM.getCurrentUserId())) {
                    return;
                }

                // With tagsingle 0 the current user's checked row cannot be unticked; with any
                // other value it toggles like the others.
                if (item.getImUserId().equals(ChipsIM.getCurrentUserId()) && item.isChecked() && tagsingle == 0) {
                    return;
                }
                //分享模式下只能单选
                if (!TextUtils.isEmpty(doShare) && TextUtils.equals(doShare, "shareToAll")) {
                    // Tapping an unchecked row clears every row's flag and the activity's
                    // selection, then selects only this row. Tapping the row that is already
                    // checked changes nothing, so one row stays selected. A full
                    // notifyDataSetChanged is needed because other rows may have lost their ticks.
                    if (!item.isChecked()) {
                        List<ImLoginUserInfo> data = contactsAdapter.getData();
                        if (data != null && data.size() > 0) {
                            for (ImLoginUserInfo userInfo : data) {
                                userInfo.setChecked(false);
                            }
                        }
                        ((SelectContactActivity) getActivity()).removeAllData();
                        item.setChecked(true);
                        ((SelectContactActivity) getActivity()).addData(item);
                    }
                    contactsAdapter.notifyDataSetChanged();
                } else {

                    // Normal mode toggles this row and keeps the activity's selection in step,
                    // removing by imUserId; only this position is redrawn.
                    if (item.isChecked()) {
                        //移除
                        item.setChecked(false);
                        ((SelectContactActivity) getActivity()).removeData(item.getImUserId());
                    } else {
                        //添加
                        item.setChecked(true);
                        ((SelectContactActivity) getActivity()).addData(item);
                    }
                    //刷新列表
                    contactsAdapter.notifyItemChanged(position);
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending query so its callback cannot reach views after they are destroyed.
        if (disposable != null) disposable.dispose();
        super.onDestroyView();
    }

    /**
     * 查询最近联系人列表
     */
    private void searchConversation() {
        // Cancels any earlier query, so a late reply for an old page cannot overwrite or append to
        // the current list.
        if (disposable != null) disposable.dispose();
        // Request parameters are groupType "2", the SDK's system code and user id, and the page. A
        // capacity of 8 holds the five entries without resizing.
        HashMap<String, String> map = new HashMap<>(8);
        map.put("groupType", "2");
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        map.put("imUserId", ChipsIMSDK.getUserId());
        map.put("pageIndex", String.valueOf(pageUser));
        map.put("pageSize", "10");
        HttpManager.get().create(ChatApi.class)
            .queryRecentContacts(map)
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable d) {
                    // Stores the subscription as soon as the request starts, so a later call or
                    // onDestroyView can cancel it.
                    disposable = d;
                }
            })
            .subscribe(new ImBaseObserver<PageListData<RecentContact>>() {
                @Override
                public void onSuccess(PageListData<RecentContact> respond) {

                    // Rows with no userInfo, or whose canReply is false, are dropped, so allData
                    // can be shorter than the raw page.
                    List<ImLoginUserInfo> allData = new ArrayList<>();

                    if (respond != null && respond.getList() != null && respond.getList().size() > 0) {


                        for (RecentContact contact : respond.getList()) {
                            ImLoginUserInfo info = new ImLoginUserInfo();
                            IMUserInfo userInfo = contact.userInfo();
                            if (userInfo != null) {
                                if (contact.canReply()) {
                                    info.setImUserId(userInfo.getImUserId());
                                    info.setUserType(userInfo.getUserType());
                                    // The display name comes from the contact's target, not from
                                    // the user info.
                                    info.setUserName(contact.getTarget());
                                    info.setUserIcon(userInfo.getUserIcon());

                                    //若是群成员 则展示并且默认添加
                                    if (((SelectContactActivity) getActivity()).isGroupMember(info.getImUserId())) {
                                        info.setGroupMember(true);
                                        info.setChecked(true);
                                        ((SelectContactActivity) getActivity()).addData(info);
                                    } else {
                                        info.setGroupMember(false);
                                        info.setChecked(false);
                                    }

                                    //选中人员操作
                                    if (((SelectContactActivity) getActivity()).haveSelected() && ((SelectContactActivity) getActivity()).isSelectedUser(info)) {
                                        //有选中人员 进行赋值
                                        info.setChecked(true);
                                    }
                                    allData.add(info);
                                }
                            }
                        }
                    }

                    // Load-more stays on only when the raw page was full. With pageSize 10, a page
                    // of 10 rows keeps it on even if filtering kept only 7, while a page of 9 rows
                    // turns it off.
                    smartRefreshLayout.setEnableLoadMore(respond != null && respond.getList() != null
                            && respond.getList().size() == pageSize);
                    // Page 1 replaces the list. An empty result hides the search bar and shows the
                    // empty view with the no-result text.
                    if (pageUser == 1) {
                        smartRefreshLayout.finishRefresh();
                        if (allData.size() == 0) {
                            rlSearchContent.setVisibility(View.GONE);
                            tvTipsResult.setText("无搜索结果");
                            contactsAdapter.setNewInstance(allData);
                            contactsAdapter.setEmptyView(setEmptyView);
                        } else {
                            rlSearchContent.setVisibility(View.VISIBLE);
                            contactsAdapter.setNewInstance(allData);
                        }
                    } else {
                        // Later pages are appended, and finishLoadMore(true) marks the load as
                        // successful.
                        smartRefreshLayout.finishLoadMore(true);
                        // This counts raw rows, like the check above. A page with fewer
                        // than pageSize raw rows ends paging.
                        if (respond == null || respond.getList() == null || respond.getList().size() < pageSize) {
                            smartRefreshLayout.setNoMoreData(true);
                        }
                        // A page whose rows were all filtered out adds nothing but still counts as
                        // loaded.
                        if (allData.size() > 0) contactsAdapter.addData(allData);
                    }
                }

                @Override
                public void onError(String error) {
                    // A failed later page rolls pageUser back, so the next load-more asks for the
                    // same page again; page 1 stays at 1.
                    if (pageUser > 1) pageUser -= 1;
                    tvTipsResult.setText("网络异常");
                    // The shared empty view now carries the network-error text; the adapter shows
                    // it only while the list holds no rows.
                    contactsAdapter.setEmptyView(setEmptyView);
                    // Both finish calls are made because the failed request may have been either a
                    // refresh or a load-more.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore(true);
                    CpsToastUtils.showNormal("网络错误");
                }
            });
    }

    @Override
    public void refreshData() {
        // Before onActivityCreated the adapter does not exist, so the call is ignored.
        if (isCreated){
            List<ImLoginUserInfo> contacts = contactsAdapter.getData();

            if (contacts != null && contacts.size() > 0) {
                for (ImLoginUserInfo info : contacts) {
                    // Each loaded row's tick is reset from the activity's selection, which clears
                    // rows deselected elsewhere and ticks rows selected elsewhere.
                    SelectContactActivity activity = (SelectContactActivity) requireActivity();
                    info.setChecked(activity.isSelectedUser(info));
                }
            }

            // Full redraw, since any row may have changed.
            contactsAdapter.notifyDataSetChanged();
        }
    }
}

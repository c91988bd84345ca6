/*
 * Shows one list of recent contacts and lets the user tick them for the selection held by the host
 * SelectContactActivity. Only contacts whose user type is ORDINARY_USER or VISITOR and that can be
 * replied to are kept. onActivityCreated runs initView before initDatas, because the data callback
 * writes into the adapter, refresh layout and search bar that initView creates. isCreated is set
 * only after both, so refreshData does nothing before then. Each tap or load copies an item's
 * checked flag into the activity through addData/removeData, and refreshData reads the selection
 * back so the check marks match choices made elsewhere.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.ContactAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ContactUserFragment extends ContactBaseFragment {

    private RecyclerView recyclerView;
    private ContactAdapter contactsAdapter;
    private FrameLayout flBack;
    private TextView tvCenterTitle;
    /**
     * Guards refreshData, which touches contactsAdapter and so must not run before
     * onActivityCreated has built the views.
     */
    private boolean isCreated = false;

    private View footerView;
    private TextView tvFooterCount;
    private String keyword = "";
    private RelativeLayout rlSearchContent;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private TextView tvHint;
    private int pageSize = 10;
    /**
     * Only onRefresh writes these, setting both back to 1; pageUser == 1 makes initDatas replace
     * the adapter contents instead of appending.
     */
    private int pageOrg = 1;
    private int pageUser = 1;
    List<RoleBean> recordsList = new ArrayList<>();
    /**
     * The value "shareToAll" switches item taps to single choice; any other value, including null,
     * keeps normal multi-select toggling.
     */
    private String doShare = "";

    /**
     * 0 means multi-select, in which an already checked current user cannot be unticked.
     */
    private int tagsingle;

    private View rootView;
    /**
     * Defaults isFirst to false and tagsingle to 0, so the list uses multi-select with the current
     * user locked.
     */
    public static ContactUserFragment newInstance(String merchantId, String deptId, String deptName, String deptCode) {
        return newInstance(merchantId, deptId, deptName, deptCode, false, 0);
    }

    /**
     * Writes no "doShare" key, so initView's getString returns null and item taps use normal
     * toggling.
     */
    public static ContactUserFragment newInstance(String merchantId, String deptId, String deptName, String deptCode, boolean isFirst, int tagsingle) {
        Bundle args = new Bundle();
        args.putString("merchantId", merchantId);
        args.putString("deptId", deptId);
        args.putString("deptCode", deptCode);
        args.putString("deptName", deptName);
        args.putBoolean("isFirst", isFirst);
        args.putInt("tagsingle", tagsingle);
        ContactUserFragment fragment = new ContactUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries no department keys; passing "shareToAll" as doShare gives single-choice behaviour.
     */
    public static ContactUserFragment newInstance(String merchantId, int tagsingle, String doShare) {

        Bundle args = new Bundle();
        args.putString("merchantId", merchantId);
        args.putString("doShare", doShare);
        args.putInt("tagsingle", tagsingle);
        ContactUserFragment fragment = new ContactUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in rootView because initView runs later, from onActivityCreated, not
        // here.
        rootView = inflater.inflate(R.layout.cp_im_contact_customer_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(rootView);
        initDatas();
        isCreated = true;
    }

    View setEmptyView;

    private void initView(View view) {
        // Inflated once with no parent so it can be handed to the adapter later as its empty view;
        // tapping it starts a refresh after a 200 ms delay, which reaches onRefresh and reloads
        // the data.
        setEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_layout_empty, null);
        setEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ContactUserFragment.this.smartRefreshLayout.autoRefresh(200);
            }
        });
        flBack = view.findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = view.findViewById(R.id.cp_im_center_title);
        rlSearchContent = view.findViewById(R.id.rl_search_content);
        smartRefreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        tvHint = view.findViewById(R.id.tv_search_hint);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read here, before the click listeners below are registered, because the item click
            // listener reads both fields.
            doShare = bundle.getString("doShare");
            tagsingle = bundle.getInt("tagsingle");
        }
        contactsAdapter = new ContactAdapter();
        contactsAdapter.setType(1);

        recyclerView.setAdapter(contactsAdapter);

        tvCenterTitle.setText("我的客户");
        smartRefreshLayout.setEnableRefresh(true);
        // initDatas fetches the whole list in one request with no page arguments, so only
        // pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting pageUser to 1 makes the response replace the list instead of
                // appending, so a refresh never shows duplicates.
                pageOrg = 1;
                pageUser = 1;
                initDatas();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        rlSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ((SelectContactActivity) getActivity()).showSearchContactUserFrg("");
            }
        });

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SelectContactActivity) getActivity()).onBackPressed();
            }
        });

        footerView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_footer_contact_count, null);
        tvFooterCount = footerView.findViewById(R.id.tv_contact_footer_count);
        contactsAdapter.addFooterView(footerView);

        contactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The checks below run in order: locked group members first, then the locked
                // current user, then single-choice sharing, then a plain toggle.
                ImLoginUserInfo imLoginUserInfo = contactsAdapter.getItem(i);

                // existing group members (other than the current user) can't be toggled
                if (imLoginUserInfo.isGroupMember() && !imLoginUserInfo.getImUserId().equals(ChipsIM.getCurrentUserId())) {
                    return;
                }

                // the current user stays selected in multi-select mode
                if (imLoginUserInfo.getImUserId().equals(ChipsIM.getCurrentUserId()) && imLoginUserInfo.isChecked() && tagsingle == 0) {
                    return;
                }

                // Single choice: tapping an unchecked row clears every row here and the activity's
                // selection, then selects only that row. For example, with A checked, tapping B
                // leaves only B selected. Tapping an already checked row changes nothing but still
                // redraws.
                if (!TextUtils.isEmpty(doShare) && TextUtils.equals(doShare, "shareToAll")) {
                    if (!imLoginUserInfo.isChecked()) {
                        List<ImLoginUserInfo> infoList = contactsAdapter.getData();
                        if (infoList != null && infoList.size() > 0) {
                            for (ImLoginUserInfo checkUserInfo: infoList) {
                                checkUserInfo.setChecked(false);
                            }
                        }
                        ((SelectContactActivity) getActivity()).removeAllData();
                        imLoginUserInfo.setChecked(true);
                        ((SelectContactActivity) getActivity()).addData(imLoginUserInfo);
                    }
                    // Many rows may have changed their check mark, so the whole list is redrawn.
                    contactsAdapter.notifyDataSetChanged();
                    return;
                }

                // Plain toggle: the row's flag and the activity's selection change together, so
                // they stay in step.
                if (imLoginUserInfo.isChecked()) {
                    imLoginUserInfo.setChecked(false);
                    ((SelectContactActivity) getActivity()).removeData(imLoginUserInfo.getImUserId());
                } else {
                    imLoginUserInfo.setChecked(true);
                    ((SelectContactActivity) getActivity()).addData(imLoginUserInfo);
                }
                // Only this row changed, so only its position is redrawn.
                contactsAdapter.notifyItemChanged(i);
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


    private void initDatas() {
        // Builds ImLoginUserInfo rows from the recent contacts and fills the adapter; the same
        // callback serves the first load and every pull-to-refresh.
        RequestCallback requestCallback = new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> param) {
                // The response can arrive after the fragment has left its activity; returning
                // early avoids the activity casts below on null.
                if (getActivity() == null) {
                    return;
                }
                List<ImLoginUserInfo> users = new ArrayList<>();
                for (RecentContact recentContact : param) {
                    ImLoginUserInfo imLoginUserInfo = new ImLoginUserInfo();
                    IMUserInfo userInfo = recentContact.userInfo();
                    // Contacts without user info, with another user type, or that cannot be
                    // replied to are dropped and never appear in the list.
                    if (userInfo != null && EmptyUtil.strIsNotEmpty(userInfo.getUserType()) &&
                            (userInfo.getUserType().equals("ORDINARY_USER") || userInfo.getUserType().equals("VISITOR")) &&
                            recentContact.canReply()) {
                        imLoginUserInfo.setImUserId(userInfo.getImUserId());
                        imLoginUserInfo.setUserType(userInfo.getUserType());
                        imLoginUserInfo.setUserName(recentContact.getTarget());
                        imLoginUserInfo.setUserIcon(userInfo.getUserIcon());

                        // Rows for existing group members start checked and are pushed into the
                        // activity's selection on each load.
                        if (((SelectContactActivity) getActivity()).isGroupMember(imLoginUserInfo.getImUserId())) {
                            imLoginUserInfo.setGroupMember(true);
                            imLoginUserInfo.setChecked(true);

                            ((SelectContactActivity) getActivity()).addData(imLoginUserInfo);
                        } else {
                            imLoginUserInfo.setGroupMember(false);
                            imLoginUserInfo.setChecked(false);
                        }

                        // Keeps earlier picks across reloads: a row the activity already holds as
                        // selected comes back checked.
                        if (((SelectContactActivity) getActivity()).haveSelected()) {
                            if (((SelectContactActivity) getActivity()).isSelectedUser(imLoginUserInfo)) {
                                imLoginUserInfo.setChecked(true);
                            }
                        }

                        users.add(imLoginUserInfo);
                    }
                }
                if (pageUser == 1) {
                    smartRefreshLayout.finishRefresh();
                    // With no matching contacts the search bar is hidden and the empty view, which
                    // can be tapped to retry, is shown instead.
                    if (users.size() == 0) {
                        rlSearchContent.setVisibility(View.GONE);
                        contactsAdapter.setNewInstance(users);
                        contactsAdapter.setEmptyView(setEmptyView);
                    } else {
                        rlSearchContent.setVisibility(View.VISIBLE);
                        contactsAdapter.setNewInstance(users);
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                    if (users.size() < 500) {
                        smartRefreshLayout.setNoMoreData(true);
                    }
                    if (users.size() > 0) {
                        contactsAdapter.addData(users);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only stops the refresh spinner and shows a toast; the list keeps whatever it
                // showed before.
                smartRefreshLayout.finishRefresh();
                CpsToastUtils.showNormal("请求失败");
            }
        };


        int GROUP_TYPE = 2;
        // Results are delivered to requestCallback, so the adapter is filled when the request
        // finishes, not when this method returns.
        ChipsIM.getService().getRecentContactByGroupTypeAndNotDelete(GROUP_TYPE, requestCallback);
    }

    @Override
    public void refreshData() {
        // For example, a user removed from the selection on another screen is unticked here.
        // requireActivity is safe to call once isCreated is true.
        if (isCreated) {
            List<ImLoginUserInfo> list = contactsAdapter.getData();
            if (list != null && list.size() > 0) {
                for (ImLoginUserInfo info : list) {
                    info.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(info));
                }
            }
            contactsAdapter.notifyDataSetChanged();
        }
    }
}

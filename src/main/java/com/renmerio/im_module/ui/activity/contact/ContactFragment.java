/*
 * Shows one level of an organization tree for picking contacts: the sub-departments of one
 * department, followed by its users, paged from the server into one shared list. Loading starts in
 * onActivityCreated, which either looks up the top department first (getOrgTop, when isFirst) or
 * calls getOrgList directly. getOrgList sends each request to department pages while isOrg is true
 * and to user pages after that. Tapping a department row opens a deeper level, and tapping a user
 * row toggles its selection; both go through the hosting SelectContactActivity, which holds the
 * selection and group-member state. The host activity is cast to SelectContactActivity, so this
 * fragment works only inside that activity.
 */
package com.renmerio.im_module.ui.activity.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.immodeule.ui.adapter.ContactsPlusAdapter;
import com.renmerio.im_module.api.IMApiHelper;
import com.renmerio.im_module.api.IMApiObserver;
import com.renmerio.immodeule.bean.OrgBean;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.bean.TopOrg;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.altenex.dggutil.ToastUtils;

public class ContactFragment extends Fragment {

    private FrameLayout flBack;
    private TextView tvCenterTitle;
    private RelativeLayout rlSearchContent;
    private RecyclerView recyclerView;
    private View rootView;
    private ContactsPlusAdapter contactsAdapter;
    private View footerView;
    /**
     * Department identity sent with every list request; on the top level these are filled by
     * getOrgTop before any list request is made.
     */
    private String deptId;
    private String deptCode;
    private String deptName = "";
    private String merchantId;
    /**
     * Marks the top level of the tree: it changes the default title, the first request, the
     * refresh path and what remove receives on back.
     */
    private boolean isFirst = false;
    /**
     * Set at the end of onActivityCreated; refreshData does nothing until then, because the
     * adapter does not exist yet.
     */
    private boolean isCreated = false;
    private TextView tvFooterCount;
    View setEmptyView;
    private CpsSmartRefreshLayout smartRefreshLayout;
    /**
     * When 0, the current user's row cannot be unchecked once it is checked (see onItemClick).
     */
    private int tagsingle;
    /**
     * A department page with fewer rows than this ends department paging and switches to users. A
     * user page enables load-more only when it holds exactly this many rows.
     */
    private int pageSize = 10;
    /**
     * Separate page counters for the department phase and the user phase; onRefresh resets both to
     * 1.
     */
    private int pageOrg = 1;
    private int pageUser = 1;
    /**
     * Department rows are gathered first and user rows after them; this same list is handed to the
     * adapter on each setList call.
     */
    List<RoleBean> recordsList = new ArrayList<>();
    /**
     * Phase flag: true while department pages are still being loaded. It decides which counter
     * load-more advances and which request getOrgList sends.
     */
    private boolean isOrg = true;

    /**
     * Builds a non-top level with tagsingle 0.
     */
    public static ContactFragment newInstance(String merchantId, String deptId, String deptName, String deptCode) {
        return newInstance(merchantId, deptId, deptName, deptCode, false, 0);
    }

    /**
     * Values go into the arguments Bundle so that parseIntent can read them back in
     * onActivityCreated.
     */
    public static ContactFragment newInstance(String merchantId, String deptId, String deptName, String deptCode, boolean isFirst, int tagsingle) {
        Bundle args = new Bundle();
        args.putString("merchantId", merchantId);
        args.putString("deptId", deptId);
        args.putString("deptCode", deptCode);
        args.putString("deptName", deptName);
        args.putBoolean("isFirst", isFirst);
        args.putInt("tagsingle", tagsingle);
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept so that initView can find its children later, in
        // onActivityCreated.
        return rootView = inflater.inflate(R.layout.cp_im_contact_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // parseIntent must run before initView, because initView reads deptName and isFirst to set
        // the title.
        parseIntent();
        initView(rootView);
        // The top level has no department yet, so getOrgTop resolves it first and then calls
        // getOrgList itself.
        if (isFirst) {
            getOrgTop();
        } else {
            getOrgList();
        }
        isCreated = true;
    }

    private void parseIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            merchantId = bundle.getString("merchantId");
            deptId = bundle.getString("deptId");
            deptName = bundle.getString("deptName");
            deptCode = bundle.getString("deptCode");
            isFirst = bundle.getBoolean("isFirst");
            tagsingle = bundle.getInt("tagsingle");
        }
        // The merchant id always comes from ImModuleConfig, replacing any value passed in the
        // arguments.
        merchantId = ImModuleConfig.getInstance().getMerchantId();
    }

    private void initView(View view) {
        // Tapping the empty view starts a refresh after a 200 ms delay, which runs onRefresh; the
        // double-click check drops repeated taps.
        setEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_layout_empty, null);
        setEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                smartRefreshLayout.autoRefresh(200);
            }
        });
        flBack = view.findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = view.findViewById(R.id.cp_im_center_title);
        rlSearchContent = view.findViewById(R.id.rl_search_content);
        smartRefreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactsAdapter = new ContactsPlusAdapter();
        recyclerView.setAdapter(contactsAdapter);

        // An empty name becomes a fixed title on the top level and stays empty on deeper levels;
        // getOrgTop may replace it later.
        if (TextUtils.isEmpty(deptName)) {
            if (isFirst) {
                deptName = "选择联系人";
            } else {
                deptName = "";
            }
        }
        tvCenterTitle.setText(deptName);
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a full department page or a full user page arrives.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the counter of the current phase moves forward, so the next request asks
                // for the following page of that phase.
                if (isOrg) {
                    pageOrg++;
                } else {
                    pageUser++;
                }
                getOrgList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageOrg = 1;
                pageUser = 1;
                // On the top level, if no department has been resolved yet, the top lookup runs
                // again before any list request.
                if (isFirst && TextUtils.isEmpty(deptId)) {
                    getOrgTop();
                    return;
                }
                getOrgList();
            }
        });


        rlSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ((SelectContactActivity) getActivity()).toSearch(merchantId, deptId);
            }
        });

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SelectContactActivity) getActivity()).remove(isFirst);
            }
        });

        // The footer shows the user count that the server reports, not the number of rows shown.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_footer_contact_count, null);
        tvFooterCount = footerView.findViewById(R.id.tv_contact_footer_count);
        contactsAdapter.addFooterView(footerView);
        contactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Group-member rows respond only when they belong to the current user. A row of
                // item type 1 opens a deeper level; any other row toggles its selection.
                RoleBean orgList = contactsAdapter.getItem(position);
                if (orgList.isGroupMember()) {
                    if (!orgList.getMerchantUserId().equals(ChipsIM.getCurrentUserId())) {
                        return;
                    }
                }
                if (orgList.getItemType() == 1) {
                    ((SelectContactActivity) getActivity()).addView(orgList.getId(), orgList.getName(), orgList.getDeptCode());
                } else {
                    // With tagsingle 0, a checked row of the current user cannot be unchecked.
                    if (orgList.getMerchantUserId().equals(ChipsIM.getCurrentUserId()) && orgList.isChecked()) {
                        if (tagsingle == 0) {
                            return;
                        }
                    }
                    if (orgList.isChecked()) {
                        orgList.setChecked(false);
                        ((SelectContactActivity) getActivity()).removeData(orgList);

                    } else {
                        orgList.setChecked(true);
                        ((SelectContactActivity) getActivity()).addData(orgList);
                    }
                    // Only the tapped row is redrawn.
                    contactsAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Sends the request that matches the current phase and its page counter.
     */
    private void getOrgList() {
        if (isOrg) {
            getOrg();
        } else {
            getOrgUserList();
        }
    }

    /**
     * On success, page 1 clears the list and ends the refresh, while later pages end the
     * load-more. Example: 10 records keep the department phase and turn load-more on; 4 records
     * switch to users and request user page pageUser. If the response carries no record list,
     * nothing more happens.
     */
    private void getOrg() {
        IMApiHelper.findOrgList(merchantId, deptId, deptCode, pageOrg).subscribe(new IMApiObserver<OrgBean>() {
            @Override
            public void onSuccess(OrgBean data) {
                if (pageOrg == 1) {
                    recordsList.clear();
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                if (null != data && data.getPageDate() != null && data.getPageDate().getRecords() != null) {
                    List<RoleBean> records = data.getPageDate().getRecords();
                    if (!records.isEmpty()) {
                        recordsList.addAll(records);
                        contactsAdapter.setList(recordsList);
                        if (records.size() < pageSize) {
                            isOrg = false;
                            getOrgUserList();
                        } else {
                            isOrg = true;
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        // An empty department page skips straight to the user phase. The user
                        // request is asynchronous, so isOrg is already false when its response
                        // arrives.
                        getOrgUserList();
                        isOrg = false;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Both finish calls are made because either a refresh or a load-more may be
                // pending. The empty view appears only if nothing has been loaded so far.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                if (recordsList.isEmpty()) {
                    contactsAdapter.setEmptyView(setEmptyView);
                }
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getOrgUserList() {
        IMApiHelper.findOrgUserList(merchantId, deptId, deptCode, pageUser).subscribe(new IMApiObserver<OrgBean>() {
            @Override
            public void onSuccess(OrgBean data) {
                // The response may arrive after the fragment has left its activity; the casts
                // below would fail without an activity.
                if (getActivity() == null) {
                    return;
                }
                // A fresh first user page removes earlier user rows (item type 2) and keeps the
                // department rows ahead of them.
                if (pageUser == 1) {
                    Iterator<RoleBean> iterator = recordsList.iterator();
                    while (iterator.hasNext()) {
                        RoleBean roleBean = iterator.next();
                        if (roleBean.getItemType() == 2) {
                            iterator.remove(); // 安全地移除元素
                        }
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                if (null != data && data.getPageDate() != null && data.getPageDate().getRecords() != null) {
                    List<RoleBean> records = data.getPageDate().getRecords();
                    // Users who are already group members come back checked and are registered
                    // with the activity's selection.
                    Iterator<RoleBean> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        RoleBean roleBean = iterator.next();
                        if (((SelectContactActivity) getActivity()).isGroupMember(roleBean.getMerchantUserId())) {
                            roleBean.setChecked(true);
                            ((SelectContactActivity) getActivity()).addData(roleBean);
                        } else {
                            roleBean.setChecked(false);
                        }
                    }
                    tvFooterCount.setText(data.getUserNum() + "人");
                    if (!records.isEmpty()) {
                        recordsList.addAll(records);
                        contactsAdapter.setList(recordsList);
                        smartRefreshLayout.finishRefresh(true);
                        // Example: a page of 10 rows keeps load-more on; 7 rows turn it off.
                        smartRefreshLayout.setEnableLoadMore(records.size() == pageSize);

                        // Every row except the current IM user gets its group-member flag and
                        // checked state from the activity again.
                        String userId = ImModuleConfig.getInstance().getImUserId();
                        for (RoleBean roleBean : data.getPageDate().getRecords()) {
                            if (!roleBean.getMerchantUserId().equals(userId)) {
                                if (((SelectContactActivity) getActivity()).isGroupMember(roleBean.getMerchantUserId())) {
                                    roleBean.setGroupMember(true);
                                    roleBean.setChecked(true);
                                } else {
                                    roleBean.setGroupMember(false);
                                    roleBean.setChecked(false);
                                }
                            }
                        }

                        // This runs after the group-member pass, so rows selected in the activity
                        // are checked again even when that pass cleared them.
                        if (records.size() > 0) {
                            if (((SelectContactActivity) getActivity()).haveSelected()) {
                                for (RoleBean orgRecord : records) {
                                    boolean contain = ((SelectContactActivity) getActivity()).isSelectedUser(orgRecord);
                                    if (contain) {
                                        orgRecord.setChecked(true);
                                    }
                                }
                            }
                            tvFooterCount.setText(data.getUserNum() + "人");
                        } else {
                            tvFooterCount.setText("0人");
                        }
                    }
                }
                // With no rows at all, the search bar is hidden and the empty view is shown.
                if (recordsList.size() == 0) {
                    rlSearchContent.setVisibility(View.GONE);
                    contactsAdapter.setEmptyView(setEmptyView);
                } else {
                    rlSearchContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                if (recordsList.isEmpty()) {
                    contactsAdapter.setEmptyView(setEmptyView);
                }
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Fills in the department fields and the title from the top department, then loads its list.
     * On error, the refresh ends and the empty view is shown.
     */
    private void getOrgTop() {
        IMApiHelper.getOrgTopId(merchantId).subscribe(new IMApiObserver<TopOrg>() {
            @Override
            public void onSuccess(TopOrg data) {
                deptId = data.getId();
                deptName = data.getDeptName();
                deptCode = data.getDeptCode();
                if (TextUtils.isEmpty(deptName)) {
                    deptName = "";
                }
                tvCenterTitle.setText(deptName);
                getOrgList();
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh(false);
                contactsAdapter.setEmptyView(setEmptyView);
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

    /**
     * Matches every row's checked flag to the activity's current selection and redraws the whole
     * list.
     */
    public void refreshData() {
        if (isCreated) {
            List<RoleBean> list = contactsAdapter.getData();
            if (list != null && list.size() > 0) {
                for (RoleBean orgList : list) {
                    boolean contain = ((SelectContactActivity) requireActivity()).isSelectedUser(orgList);
                    orgList.setChecked(contain);
                }
            }
            contactsAdapter.notifyDataSetChanged();
        }
    }

}

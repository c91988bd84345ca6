/*
 * Shows one department level of a contact picker as a paged list, with sub-departments first and
 * then people, and mirrors each tap into the selection kept by the hosting SelectContactActivity.
 * A pull-to-refresh starts loading. On a first screen, it first fetches the merchant's top
 * department and adopts its id, name and code. getOrg pages through departments until it gets a
 * short or empty page, then sets isOrg to false and hands off to getOrgUserList, which appends
 * pages of people and fills the head-count footer. Both loaders append to the shared recordsList
 * and track their own page counter. refreshData later re-applies check marks from the activity's
 * selection.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ContactApi;
import com.renmerio.immodeule.bean.OrgBean;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.bean.TopOrg;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.ContactsPlusAdapter;
import com.renmerio.immodeule.util.ChipsHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.altenex.dggutil.ToastUtils;

/**
 * Every click and load callback casts getActivity() to SelectContactActivity, so this fragment
 * only works inside that activity.
 */
public class ContactFragment extends ContactBaseFragment {

    private TextView tvCenterTitle;
    private TextView tvFooterCount;
    private View footerView;
    View setEmptyView;
    TextView tvTipsResult;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private ContactsPlusAdapter contactsAdapter;
    private RecyclerView recyclerView;
    private FrameLayout flBack;
    private RelativeLayout rlSearchContent;
    /**
     * merchantId from the arguments is ignored because parseIntent overwrites it, and on a first
     * screen getOrgTop replaces deptId, deptName and deptCode.
     */
    private String merchantId, deptId, deptName = "", deptCode;
    /**
     * isFirst makes a refresh look up the top department first; isCreated stays false until the
     * views exist, so refreshData does nothing before then.
     */
    private boolean isFirst = false, isCreated = false;
    /**
     * Only the values "shareToColleague" and "shareToAll" change behaviour: they turn selection
     * into single choice, and "shareToColleague" on a first screen makes back close the activity.
     */
    private String doShare = "";//是否是分享转发过来的
    CpsLoadingDialog cpsLoadingDialog;
    /**
     * Both loaders send this as "limit" and treat a page with fewer rows as the last one.
     */
    private int pageSize = 10;//请求分页数量
    /**
     * Department page number, starting at 1; refresh resets it to 1 and a failed request rolls it
     * back.
     */
    private int pageOrg = 1;
    /**
     * People page number, kept apart from pageOrg so people paging restarts at 1 after the
     * departments run out.
     */
    private int pageUser = 1;
    /**
     * When this is 0, tapping your own row while it is checked does nothing.
     */
    private int tagsingle;
    /**
     * Rows accumulated across pages and passed to the adapter: item type 1 marks a department and
     * item type 2 a person, with departments first.
     */
    List<RoleBean> recordsList = new ArrayList<>();
    private String keyword;
    /**
     * Chooses which endpoint the next load-more calls; getOrg sets it from the size of the page it
     * got back.
     */
    private boolean isOrg = true;

    /**
     * Defaults for a nested level: not a first screen, tagsingle 0, department mode, no keyword
     * and no share mode.
     */
    public static ContactFragment newInstance(String merchantId, String deptId, String deptName, String deptCode) {
        return newInstance(merchantId, deptId, deptName, deptCode, false, 0, true, "", "");
    }

    /**
     * Every value goes into the arguments bundle under the key that parseIntent reads back.
     */
    public static ContactFragment newInstance(String merchantId, String deptId, String deptName, String deptCode, boolean isFirst, int tagsingle, boolean isOrg, String keyword, String doShare) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        bundle.putString("deptId", deptId);
        bundle.putString("deptCode", deptCode);
        bundle.putString("deptName", deptName);
        bundle.putBoolean("isFirst", isFirst);
        bundle.putBoolean("isOrg", isOrg);
        bundle.putInt("tagsingle", tagsingle);
        bundle.putString("keyword", keyword);
        bundle.putString("doShare", doShare);
        ContactFragment contactFragment = new ContactFragment();
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    private View rootView;

    public ContactFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp_im_contact_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
        initView(rootView);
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
            isOrg = bundle.getBoolean("isOrg");
            tagsingle = bundle.getInt("tagsingle");
            keyword = bundle.getString("keyword");
            doShare = bundle.getString("doShare");
        }
        // The merchant id is always taken from ChipsHelper, even when arguments were passed.
        merchantId = ChipsHelper.getMerchantId();
    }

    private void initView(View rootView) {
        //空数据页面
        setEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_empty_search, null);
        tvTipsResult = setEmptyView.findViewById(R.id.tv_tips_result);
        setEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                smartRefreshLayout.autoRefresh(200);
            }
        });
        cpsLoadingDialog = new CpsLoadingDialog(getActivity());
        flBack = rootView.findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = rootView.findViewById(R.id.cp_im_center_title);
        rlSearchContent = rootView.findViewById(R.id.rl_search_content);
        smartRefreshLayout = rootView.findViewById(R.id.smart_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactsAdapter = new ContactsPlusAdapter();
        recyclerView.setAdapter(contactsAdapter);
        // Without a department name, a first screen shows a default title and a nested level shows
        // a blank one.
        if (TextUtils.isEmpty(deptName)) {
            deptName = isFirst ? "选择联系人" : "";
        }
        tvCenterTitle.setText(deptName);
        smartRefreshLayout.setEnableRefresh(true);
        // The first load runs through onRefresh; load-more stays off until a full page has
        // arrived.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //组织列表|| 人员列表
                if(isOrg){
                    pageOrg++;
                }else {
                    pageUser++;
                }
                getOrgList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters return to 1 so the success handlers clear the old rows before new
                // ones are added.
                pageOrg = 1;
                pageUser = 1;
                if (isFirst) {
                    //根据merchantId  获取
                    getOrgTop();
                } else {
                    getOrgList();
                }
            }
        });

        rlSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ((SelectContactActivity) getActivity()).showSearchContactFrg("");
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole activity only on the first screen of a colleague share; in
                // every other case it removes just this level.
                if (!TextUtils.isEmpty(doShare) && TextUtils.equals(doShare, "shareToColleague") && isFirst){
                    ((SelectContactActivity) getActivity()).finish();
                }else {
                    ((SelectContactActivity) getActivity()).remove();
                }
            }
        });
        //列表项底部显示该组织人数
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_footer_contact_count, null);
        tvFooterCount = footerView.findViewById(R.id.tv_contact_footer_count);
        contactsAdapter.addFooterView(footerView);
        contactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RoleBean roleBean = contactsAdapter.getItem(position);
                // Rows for existing group members, other than the current user, cannot be toggled.
                if (roleBean.isGroupMember() && !roleBean.getMerchantUserId().equals(ChipsIM.getCurrentUserId())) {
                    //已经在群聊里面的其他成员 不可点击
                    return;
                }
                //跳入组织
                if (roleBean.getItemType() == 1) {
                    //点击跳入组织
                    ((SelectContactActivity) getActivity()).addView(roleBean.getId(), roleBean.getName(), roleBean.getDeptCode());
                } else {
                    //单聊 再点击自己 不做反应
                    if (roleBean.getMerchantUserId().equals(ChipsIM.getCurrentUserId()) && roleBean.isChecked() && tagsingle == 0) {
                        return;
                    }
                    //分享转发 重置选择联系人
                    if (!TextUtils.isEmpty(doShare) && (TextUtils.equals(doShare, "shareToColleague") || TextUtils.equals(doShare, "shareToAll"))){
                        if (!roleBean.isChecked()){//防止多次选择
                            List<RoleBean> roleBeanList = contactsAdapter.getData();
                            if (roleBeanList != null && roleBeanList.size() > 0){
                                for (RoleBean role : roleBeanList) {
                                    role.setChecked(false);//清除选择
                                }
                            }
                            ((SelectContactActivity) getActivity()).removeAllData();
                            roleBean.setChecked(true);
                            ((SelectContactActivity) getActivity()).addData(roleBean);
                        }
                        contactsAdapter.notifyDataSetChanged();
                    }else {
                        // Outside share mode the tap toggles the row, and the activity's selection
                        // is updated by merchant user id on removal or with the whole bean on
                        // addition.
                        if (roleBean.isChecked()) {
                            roleBean.setChecked(false);
                            //减少数据
                            ((SelectContactActivity) getActivity()).removeData(roleBean.getMerchantUserId());
                        } else {
                            roleBean.setChecked(true);
                            //增加数据
                            ((SelectContactActivity) getActivity()).addData(roleBean);
                        }
                        contactsAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
    }

    /**
     * Sends both a refresh and a load-more to the endpoint that matches isOrg.
     */
    private void getOrgList() {
        if(isOrg){
            getOrg();
        }else {
            getOrgUserList();
        }
    }


    /**
     * 根据部门获取组织列表信息
     */
    private void getOrg() {
        // "start" carries the page number, not a row offset, so the second page with limit 10
        // sends start "2".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("merchantId", merchantId);
        hashMap.put("deptId", deptId);
        hashMap.put("deptCode", deptCode);
        hashMap.put("start", String.valueOf(pageOrg));
        hashMap.put("limit", String.valueOf(pageSize));
        HttpManager.get().create(SDKUtil.baseMiddleUrl, ContactApi.class).findOrgList(hashMap).subscribe(new ImBaseObserver<OrgBean>() {
            @Override
            public void onSuccess(OrgBean findDeptRequest) {
                cpsLoadingDialog.dismiss();
                // Page 1 means a refresh, so earlier rows are dropped and the refresh indicator is
                // closed; later pages close the load-more indicator.
                if (pageOrg == 1) {
                    recordsList.clear();
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                if (findDeptRequest != null && findDeptRequest.getPageDate() != null && findDeptRequest.getPageDate().getRecords() != null) {
                    List<RoleBean> records = findDeptRequest.getPageDate().getRecords();
                    if (!records.isEmpty()) {
                        recordsList.addAll(records);
                        contactsAdapter.setList(recordsList);
                        //判断是否需要去请求组织人员列表
                        if(records.size() < pageSize){
                            isOrg = false;
                            getOrgUserList();
                        }else {
                            isOrg = true;
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    }else {
                        // An empty department page goes straight to the people list.
                        getOrgUserList();
                        isOrg = false;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                // Rolls back the page that load-more had advanced, so 3 goes back to 2 and a retry
                // asks for the same page again.
                if (pageOrg > 1) pageOrg -= 1;
                tvTipsResult.setText("网络异常");
                contactsAdapter.setEmptyView(setEmptyView);
                CpsToastUtils.showError("网络错误");
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore(true);
            }
        });
    }


    /**
     * 根据部门获取人员列表
     */
    private void getOrgUserList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("merchantId", merchantId);
        hashMap.put("deptId", deptId);
        hashMap.put("deptCode", deptCode);
        hashMap.put("start", String.valueOf(pageUser));
        hashMap.put("limit", String.valueOf(pageSize));
        HttpManager.get().create(SDKUtil.baseMiddleUrl, ContactApi.class).findOrgUserList(hashMap).subscribe(new ImBaseObserver<OrgBean>() {
            @Override
            public void onSuccess(OrgBean findDeptRequest) {
                cpsLoadingDialog.dismiss();
                // Stops here when the fragment is no longer attached, because the code below casts
                // the activity.
                if (getActivity() == null) {
                    return;
                }
                // Refreshing people removes only rows of item type 2, so the department rows
                // loaded by getOrg stay above them.
                if (pageUser == 1) {
                    Iterator<RoleBean> iterator = recordsList.iterator();
                    while (iterator.hasNext()) {
                        RoleBean roleBean = iterator.next();
                        //清除已有的人员项
                        if (roleBean.getItemType() == 2) {
                            iterator.remove();
                        }
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                if (findDeptRequest != null && findDeptRequest.getPageDate() != null && findDeptRequest.getPageDate().getRecords() != null) {
                    List<RoleBean> records = findDeptRequest.getPageDate().getRecords();
                    // Members already in the group start checked and are added to the activity's
                    // selection.
                    for (RoleBean roleBean : records) {
                        if (((SelectContactActivity) getActivity()).isGroupMember(roleBean.getMerchantUserId())) {
                            roleBean.setChecked(true);
                            ((SelectContactActivity) getActivity()).addData(roleBean);
                        } else {
                            roleBean.setChecked(false);
                        }
                    }
                    //拿到数据后 拿到人数 插到列表最后一行作为人数显示
                    tvFooterCount.setText(findDeptRequest.getUserNum() + "人");
                    if (!records.isEmpty()) {
                        recordsList.addAll(records);
                        contactsAdapter.setList(recordsList);
                        smartRefreshLayout.finishRefresh(true);
                        // Further people pages are allowed only while each page comes back full.
                        smartRefreshLayout.setEnableLoadMore(records.size() == pageSize);
                        //标记已在群聊中的成员
                        String currentUserId = ChipsIMSDK.getUserId();
                        // Sets the group-member flag that blocks taps in the click listener, and
                        // resets each check to match membership.
                        for (RoleBean bean : findDeptRequest.getPageDate().getRecords()) {
                            if (((SelectContactActivity) getActivity()).isGroupMember(bean.getMerchantUserId())) {
                                bean.setGroupMember(true);
                                bean.setChecked(true);
                            } else {
                                bean.setGroupMember(false);
                                bean.setChecked(false);
                            }
                        }
                        if (records.size() > 0) {
                            //同步已经选择的数据的选中状态
                            if (((SelectContactActivity) getActivity()).haveSelected()) {
                                for (RoleBean bean : records) {
                                    if (((SelectContactActivity) getActivity()).isSelectedUser(bean)) {
                                        bean.setChecked(true);
                                    }
                                }
                            }
                            tvFooterCount.setText(findDeptRequest.getUserNum() + "人");
                        } else {
                            tvFooterCount.setText("0人");
                        }
                    }
                }
                // When neither list has any rows, the search bar is hidden and the empty view
                // shows the no-result text.
                if (recordsList.size() == 0) {
                    rlSearchContent.setVisibility(View.GONE);
                    tvTipsResult.setText("无搜索结果");
                    contactsAdapter.setEmptyView(setEmptyView);
                } else {
                    rlSearchContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                if (pageUser > 1) pageUser -= 1;
                // A blank error message only rolls back the page and closes the dialog, without
                // changing the error view or showing a toast.
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                tvTipsResult.setText("网络异常");
                contactsAdapter.setEmptyView(setEmptyView);
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore(true);
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * 获取第一次打开列表展示的组织或者个人
     */
    private void getOrgTop() {
        // Only this path shows the loading dialog; the list success and error handlers close it.
        cpsLoadingDialog.show("加载中", false);
        HttpManager.get().create(SDKUtil.baseMiddleUrl, ContactApi.class).getOrgTopId(merchantId).subscribe(new ImBaseObserver<TopOrg>() {
            @Override
            public void onSuccess(TopOrg orgIdBean) {
                // The top department's id, name and code replace the current ones before its list
                // is loaded, and a missing name leaves the title blank.
                deptId = orgIdBean.getId();
                deptName = orgIdBean.getDeptName();
                deptCode = orgIdBean.getDeptCode();
                if (TextUtils.isEmpty(deptName)) {
                    deptName = "";
                }
                tvCenterTitle.setText(deptName);
                getOrgList();
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                tvTipsResult.setText("网络异常");
                contactsAdapter.setEmptyView(setEmptyView);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore(true);
                ToastUtils.showShort("网络错误");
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
    public void refreshData() {
        // The adapter exists only after initView, so calls made before onActivityCreated do
        // nothing.
        if (isCreated) {
            List<RoleBean> roleBeanList = contactsAdapter.getData();
            if (roleBeanList != null && roleBeanList.size() > 0) {
                for (RoleBean roleBean : roleBeanList) {
                    // Each row's check mark is replaced by whether the activity currently has that
                    // contact selected, so choices made on other levels show up here.
                    boolean isSelected = ((SelectContactActivity)requireActivity()).isSelectedUser(roleBean);
                    roleBean.setChecked(isSelected);
                }
            }
            contactsAdapter.notifyDataSetChanged();
        }
    }

}

/*
 * Hosts the contact picker: a stack of ContactFragment levels in one container, a
 * SearchContactFragment overlay in another, and a horizontal strip of selected contacts with a
 * confirm button that shows the count. The intent supplies "group_id", the "members" list and
 * "tagsingle"; when "tagsingle" is 0 the existing members are preloaded into the strip. Child
 * fragments call back through `addData`, `removeData`, `addView`, `remove`, `toSearch` and
 * `removeSearchFm`, and query `isGroupMember`, `isSelectedUser` and `haveSelected`. Every
 * `addData` and `removeData` call recomputes the strip's visibility and the button label. Confirm
 * returns the selection under "users" with RESULT_OK, after dropping the current user's entry.
 */
package com.renmerio.im_module.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.immodeule.ui.adapter.SelectedContactAdapter;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.immodeule.bean.RoleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectContactActivity extends CpIMBaseActivity {
    private RecyclerView recyclerView;
    private SearchContactFragment searchContactFragment;
    private SelectedContactAdapter selectContactAdapter;

    private FrameLayout flContactListContent;
    private FrameLayout flSearchContactContent;
    private LinearLayout llBottomContent;
    private TextView tvSureBtn;

    private String groupId = "";
    private String merchantId = "";
    /**
     * Read from the intent with a default of 0. Only 0 preloads group members, and the value is
     * passed on to every ContactFragment.
     */
    private int tagsingle;
    /**
     * Members from the intent. They feed the preload and every `isGroupMember` check, and that
     * check answers false while this is null.
     */
    private List<IMUserInfo> groupMembers;
    /**
     * Stack of list levels. The last entry is the level in view, and the root is added in
     * `initView`.
     */
    private List<ContactFragment> fragmentList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_select_contact;
    }

    @Override
    protected void initView() {
        flContactListContent = findViewById(R.id.fl_contact_list);
        flSearchContactContent = findViewById(R.id.search_contact_fragment);
        llBottomContent = findViewById(R.id.ll_bottom_content);
        tvSureBtn = findViewById(R.id.tv_sure_btn);
        recyclerView = findViewById(R.id.recycler_view_selected_member);

        tvSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<RoleBean> list = selectContactAdapter.getData();
                // With nothing selected, the click shows a warning.
                if (list != null) {
                    if (list.size() == 0) {
                        CpsToastUtils.showWarning("请选择一个联系人");
                    } else {
                        // A selection made only of the current user shows a warning and keeps the
                        // screen open.
                        if (list.size() == 1 && list.get(0).getMerchantUserId().equals(ChipsIM.getCurrentUserId())) {
                            CpsToastUtils.showWarning("暂不支持与自己聊天");
                        } else {
                            //去掉自己的id
                            int size = list.size();
                            // Only the first entry matching the current user is dropped. For
                            // example, [A, self, B] is returned as [A, B].
                            for (int i = 0; i < size; i++) {
                                if (list.get(i).getMerchantUserId().equals(ChipsIM.getCurrentUserId())) {
                                    list.remove(i);
                                    break;
                                }
                            }
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // The list is stored as Serializable, so this cast needs the adapter's
                            // list type to implement Serializable at runtime.
                            bundle.putSerializable("users", (Serializable) list);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }
        });

        groupId = getIntent().getStringExtra("group_id");
        groupMembers = (List<IMUserInfo>) getIntent().getSerializableExtra("members");
        tagsingle = getIntent().getIntExtra("tagsingle", 0);

        merchantId = ImModuleConfig.getInstance().getMerchantId();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectContactAdapter = new SelectedContactAdapter();
        recyclerView.setAdapter(selectContactAdapter);
        // The preload runs only for a `tagsingle` of 0 and loops over `groupMembers`, so the
        // "members" extra must be present in that case.
        if (tagsingle == 0) {
            initAdapter();
        }
        // The root level uses an empty id and department code and `isFirst` = true.
        addFragment("", "选择联系人", "", true);

    }

    //添加已选成员
    private void initAdapter() {
        List<RoleBean> roleBeans = new ArrayList<>();

        // Each member becomes a RoleBean whose merchant type comes from `getImUserType`, unless
        // its ext JSON holds a non-empty "userType", which then wins.
        for (IMUserInfo userInfo : groupMembers) {
            RoleBean roleBean = new RoleBean();
            roleBean.setMerchantUserId(userInfo.getImUserId());
            roleBean.setMerchantType(userInfo.getImUserType());
            roleBean.setUserName(userInfo.getUserName());
            String ext = userInfo.getExt();
            // The `contains` check skips parsing an ext that can't hold the key. If parsing fails,
            // the trace is printed and the default type is kept.
            if (!TextUtils.isEmpty(ext) && ext.contains("userType")) {
                try {
                    JSONObject jsonObject = new JSONObject(ext);
                    if (jsonObject.has("userType")) {
                        String userType = jsonObject.getString("userType");
                        if (!TextUtils.isEmpty(userType)) {
                            roleBean.setMerchantType(userType);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            roleBeans.add(roleBean);
        }

        if (llBottomContent.getVisibility() != View.VISIBLE) {
            llBottomContent.setVisibility(View.VISIBLE);
        }
        selectContactAdapter.addData(roleBeans);

        if (selectContactAdapter != null && selectContactAdapter.getData().size() > 0) {
            // For example, 3 selected contacts label the button "确定(3)".
            tvSureBtn.setText("确定(" + selectContactAdapter.getData().size() + ")");
        } else {
            tvSureBtn.setText("确定");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 100 carries a RoleBean under "orgList", and its checked flag
        // decides whether it is added or removed.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Bundle bundle = data.getExtras();
            RoleBean orgList = (RoleBean) bundle.getSerializable("orgList");
            if (orgList != null) {
                if (orgList.isChecked()) {
                    addData(orgList);

                } else {
                    removeData(orgList);
                }
            }
        }
    }

    private void addFragment(String id, String name, String deptCode, boolean isFirst) {
        // Each new level is pushed on the stack and added to `fl_contact_list` on top of the
        // earlier levels, which stay attached.
        ContactFragment contactFragment = ContactFragment.newInstance(merchantId, id, name, deptCode, isFirst, tagsingle);
        fragmentList.add(contactFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, contactFragment).commit();
    }

    // 移除 最后一个 fragment
    public void remove(boolean isFirst) {
        // `true` defers to `onBackPressed`. `false` removes the top level and refreshes the new
        // top so its ticks reflect changes made deeper.
        if (isFirst) {
            onBackPressed();
        } else {
            int index = fragmentList.size() - 1;
            ContactFragment contactFragment = fragmentList.get(index);
            fragmentList.remove(index);
            getSupportFragmentManager().beginTransaction().remove(contactFragment).commit();
            index = fragmentList.size() - 1;
            contactFragment = fragmentList.get(index);
            contactFragment.refreshData();
        }
    }

    // 移除 已添加成员
    public void removeData(RoleBean orgList) {
        try {
            List<RoleBean> list = selectContactAdapter.getData();
            if (list.size() > 0) {
                // Removing through the iterator allows deletion while looping, and every entry
                // with the same merchant user id is removed, not only the first.
                for (Iterator<RoleBean> iterator = list.iterator(); iterator.hasNext(); ) {
                    RoleBean bean = iterator.next();
                    if (bean.getMerchantUserId().equals(orgList.getMerchantUserId())) {
                        iterator.remove();
                        //需要更新notify
                        selectContactAdapter.notifyDataSetChanged();
                    }
                }
            }

            // The bottom strip hides once nothing is selected.
            if (selectContactAdapter.getItemCount() < 1) {
                llBottomContent.setVisibility(View.GONE);
            }

            if (selectContactAdapter != null && selectContactAdapter.getData().size() > 0) {
                tvSureBtn.setText("确定(" + selectContactAdapter.getData().size() + ")");
            } else {
                tvSureBtn.setText("确定");
            }
        } catch (Exception e) {
        }
    }

    // 添加已选成员
    public void addData(RoleBean orgList) {
        if (llBottomContent.getVisibility() != View.VISIBLE) {
            llBottomContent.setVisibility(View.VISIBLE);
        }

        // `fag` turns true when an entry with the same merchant user id is already selected, so a
        // repeat call adds no duplicate but still refreshes the label.
        boolean fag = false;
        if (selectContactAdapter.getData() != null && selectContactAdapter.getData().size() > 0) {
            List<RoleBean> datas = selectContactAdapter.getData();
            for (RoleBean roleBean : datas) {
                if (roleBean.getMerchantUserId().equals(orgList.getMerchantUserId())) {
                    fag = true;
                    break;
                }
            }
        }

        if (!fag) {
            selectContactAdapter.addData(orgList);
        }

        if (selectContactAdapter != null && selectContactAdapter.getData().size() > 0) {
            tvSureBtn.setText("确定(" + selectContactAdapter.getData().size() + ")");
        } else {
            tvSureBtn.setText("确定");
        }
    }

    public List<IMUserInfo> getGroupMembers() {
        return groupMembers;
    }

    // 已在群内不可操作
    public boolean isGroupMember(String merchantUserId) {
        // An empty id, or no member list, counts as not a member.
        if (TextUtils.isEmpty(merchantUserId)) {
            return false;
        }
        if (groupMembers == null || groupMembers.isEmpty()) {
            return false;
        }
        for (IMUserInfo userInfo : groupMembers) {
            if (merchantUserId.equals(userInfo.getImUserId())) {
                return true;
            }
        }
        return false;
    }

    public void addView(String id, String name, String deptCode) {
        // Pushes a deeper, non-root level for the given department.
        addFragment(id, name, deptCode, false);
    }

    public boolean isSelectedUser(RoleBean orgList) {
        int itemType = orgList.getItemType();
        // Only items of type 2 can count as selected, and any other type returns false.
        if (itemType == 2) {
            List<RoleBean> list = selectContactAdapter.getData();
            if (list != null && list.size() > 0) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (list.get(i).getMerchantUserId().equals(orgList.getMerchantUserId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //是否选择了联系人
    public boolean haveSelected() {
        List<RoleBean> list = selectContactAdapter.getData();
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    public void toSearch(String merchantId, String parentDepartId) {
        // The search fragment is created once and then reused, so its merchant and department
        // arguments stay those of the first call, and later calls only show its container.
        if (searchContactFragment == null) {
            searchContactFragment = SearchContactFragment.newInstance(merchantId, parentDepartId);
            getSupportFragmentManager().beginTransaction().add(R.id.search_contact_fragment, searchContactFragment).commit();
        }
        flSearchContactContent.setVisibility(View.VISIBLE);
    }

    public void removeSearchFm() {
        flSearchContactContent.setVisibility(View.GONE);
        // After the search overlay hides, the visible list level reloads so ticks made while
        // searching appear there.
        int index = fragmentList.size() - 1;
        ContactFragment contactFragment = fragmentList.get(index);
        contactFragment.refreshData();
    }

    @Override
    public void onBackPressed() {
        // With only the root level left, back performs the normal back action; otherwise it pops
        // one level.
        if (fragmentList.size() == 1) {
            super.onBackPressed();
        } else {
            //防止互斥,注意传true调用onBackPressed
            remove(false);
        }
    }
}

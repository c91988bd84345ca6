/*
 * Drives a contact picker screen: contact and search fragments are stacked in one container to
 * browse people, while a horizontal strip at the bottom shows the current picks and a confirm
 * button shows their count. The public add, remove and check methods keep the strip adapter's data
 * as the one list of chosen users, skipping duplicates and users already in the passed-in group.
 * fragmentList mirrors the fragments added to the container, and its last entry is refreshed when
 * the selection changes or a fragment is popped. On confirm the selection goes to
 * SelectContactHelper, and getSelectList asks the view model to open a one-to-one chat, create a
 * group or add members. When the view model's finish flag turns true, the callback is cleared and
 * the screen closes.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.databinding.ImActivitySelectContactBinding;
import com.renmerio.immodeule.ui.adapter.SelectedContactAdapter;
import com.renmerio.immodeule.ui.fragment.ContactBaseFragment;
import com.renmerio.immodeule.ui.fragment.ContactEnterFragment;
import com.renmerio.immodeule.ui.fragment.ContactFragment;
import com.renmerio.immodeule.ui.fragment.ContactUserFragment;
import com.renmerio.immodeule.ui.fragment.SearchContactAllFragment;
import com.renmerio.immodeule.ui.fragment.SearchContactFragment;
import com.renmerio.immodeule.ui.fragment.SearchContactUserFragment;
import com.renmerio.immodeule.ui.fragment.SearchRecentContactFragment;
import com.renmerio.immodeule.ui.viewmodel.SelectContactViewModel;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.immodeule.util.SelectContactDataHelper;
import com.renmerio.immodeule.util.SelectContactHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as item-click listener for the selected-users strip and as the listener that receives the
 * final selection list by type.
 */
public class SelectContactActivity extends ImBaseActivity<ImActivitySelectContactBinding, SelectContactViewModel>
        implements OnItemClickListener, SelectContactDataHelper.GetSelectListListener {

    /**
     * Compared against the "doShare" extra: this value makes initView open the ContactFragment box
     * view instead of the ContactEnterFragment; SHAREALL is not read in this class.
     */
    public static final String SHARECOLLEAGUE = "shareToColleague";
    public static final String SHAREALL = "shareToAll";

    private String merchantId = "";
    private SelectedContactAdapter selectContactAdapter;
    /**
     * Works as a back stack for the container: every show/add method appends after adding the
     * fragment, remove() pops the last one, and the last entry is treated as the visible fragment
     * to refresh.
     */
    private List<ContactBaseFragment> fragmentList = new ArrayList<>();
    private int tagsingle;//是否单选
    /**
     * Read from the intent and passed unchanged to SelectContactHelper.getSendList on confirm.
     */
    private int resultCode;
    private String groupId;

    /**
     * Passed on to most contact fragments and to createP2PConversation, and decides the first
     * fragment shown.
     */
    private String doShare = "";

    //群聊增人，传过来的群成员
    private List<IMUserInfo> groupMembers;


    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_select_contact;
    }

    @Override
    protected void initView() {
        // Missing extras leave groupMembers and groupId null and tagsingle/resultCode at 0, so
        // every membership check below guards against a null member list.
        groupMembers = getIntent().getParcelableArrayListExtra("members");
        tagsingle = getIntent().getIntExtra("tagsingle", 0);
        resultCode = getIntent().getIntExtra("resultCode", 0);
        groupId = getIntent().getStringExtra("groupId");
        doShare = getIntent().getStringExtra("doShare");

        merchantId = ChipsHelper.getMerchantId();

        binding.recyclerViewSelectedMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectContactAdapter = new SelectedContactAdapter();
        binding.recyclerViewSelectedMember.setAdapter(selectContactAdapter);
        selectContactAdapter.setOnItemClickListener(this);
        // NoDoubleClickUtils drops rapid repeat taps so the send list is not built twice.
        binding.tvSureBtn.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            SelectContactHelper.getSendList(selectContactAdapter.getData(), groupMembers, resultCode);
        });

        // Exactly "shareToColleague" opens the box-style ContactFragment; null, empty or any other
        // value opens ContactEnterFragment.
        if (!TextUtils.isEmpty(doShare) && TextUtils.equals(doShare, SHARECOLLEAGUE)) {
            addView();
        } else {
            showContactEnterFrg();
        }


        // Registers this activity so SelectContactDataHelper can deliver the chosen list through
        // getSelectList; it is unregistered before every exit path below.
        SelectContactDataHelper.with().setRouterCallback(this);

        // Clearing the callback before finish() keeps the helper from holding this closed
        // activity.
        viewModel.finish.observe(this, (b) -> {
            if (b) {
                SelectContactDataHelper.with().setRouterCallback(null);
                finish();
            }
        });
    }


    /**
     * Handles taps on the selected strip, which unselect a user; existing group members other than
     * the current user are ignored, and the current user can be removed only in single-select mode
     * (tagsingle != 0).
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ImLoginUserInfo item = selectContactAdapter.getItem(position);
        if (item.isGroupMember() && !item.getImUserId().equals(ChipsIM.getCurrentUserId())) {
            return;
        } else {
            if (item.getImUserId().equals(ChipsIM.getCurrentUserId())) {
                if (item.isChecked()) {
                    if (tagsingle == 0) {
                        //多选过程中，不能去除自己
                    } else {
                        //单选过程中，去除自己
                        item.setChecked(false);
                        removeData(item.getImUserId());
                        // The last fragment in the stack is the one on screen, so it is refreshed
                        // to clear that user's checked state.
                        fragmentList.get(fragmentList.size() - 1).refreshData();
                    }
                }
            } else {
                if (item.isChecked()) {
                    item.setChecked(false);
                    removeData(item.getImUserId());
                    fragmentList.get(fragmentList.size() - 1).refreshData();
                }
            }
        }

    }

    /**
     * Each show method adds a new fragment on top of the existing ones in fl_contact_list rather
     * than replacing them, so back navigation can pop them one by one.
     */
    public void showContactEnterFrg() {
        binding.flContactList.setVisibility(View.VISIBLE);
        ContactEnterFragment contactBaseFragment = ContactEnterFragment.newInstance(merchantId, tagsingle, doShare);
        fragmentList.add(contactBaseFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, contactBaseFragment).commit();
    }

    public void showUserFrg() {
        binding.flContactList.setVisibility(View.VISIBLE);
        ContactUserFragment contactBaseFragment = ContactUserFragment.newInstance(merchantId, tagsingle, doShare);
        fragmentList.add(contactBaseFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, contactBaseFragment).commit();
    }

    /**
     * The search fragments do not make flContactList visible, so they rely on an earlier fragment
     * having done it.
     */
    public void showSearchContactUserFrg(String key) {
        SearchContactUserFragment searchContactUserFragment = SearchContactUserFragment.newInstance(key, merchantId, "", doShare);
        fragmentList.add(searchContactUserFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, searchContactUserFragment).commit();
    }

    public void showSearchRecentContactFrg(String key) {
        SearchRecentContactFragment searchContactFragment = SearchRecentContactFragment.newInstance(key, merchantId, "");
        fragmentList.add(searchContactFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, searchContactFragment).commit();

    }

    public void showSearchContactFrg(String key) {
        SearchContactFragment searchContactFragment = SearchContactFragment.newInstance(key, merchantId, "");
        fragmentList.add(searchContactFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, searchContactFragment).commit();

    }

    public void showSearchAllFrg() {
        SearchContactAllFragment searchContactAllFragment = SearchContactAllFragment.newInstance(merchantId);
        fragmentList.add(searchContactAllFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, searchContactAllFragment).commit();
    }


    /**
     * Pops the top fragment and refreshes the one beneath; it needs at least two entries, which
     * onBackPressed ensures before calling it.
     */
    public void remove() {
        ContactBaseFragment cr = fragmentList.get(fragmentList.size() - 1);
        fragmentList.remove(fragmentList.size() - 1);
        getSupportFragmentManager().beginTransaction().remove(cr).commit();
        fragmentList.get(fragmentList.size() - 1).refreshData();
    }

    /**
     * Removes every entry whose id matches, e.g. strip [A, B, A] and id A leaves [B]; the iterator
     * is used so removal during the walk does not break the loop.
     */
    public void removeData(String imUserId) {
        try {
            List<ImLoginUserInfo> members = selectContactAdapter.getData();
            if (!CommonUtils.isEmpty(members)) {
                Iterator<ImLoginUserInfo> iterator = members.iterator();
                while (iterator.hasNext()) {
                    ImLoginUserInfo next = iterator.next();
                    if (next.getImUserId().equals(imUserId)) {
                        iterator.remove();
                        selectContactAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Hides the bottom bar once the strip is empty, then resets the button text to the
            // plain label without a count.
            if (selectContactAdapter.getItemCount() < 1) {
                binding.llBottomContent.setVisibility(View.GONE);
            }
            // Button text shows the live count, e.g. two users left gives 确定(2).
            if (selectContactAdapter != null && !CommonUtils.isEmpty(selectContactAdapter.getData())) {
                binding.tvSureBtn.setText("确定(" + selectContactAdapter.getData().size() + ")");
            } else {
                binding.tvSureBtn.setText("确定");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the whole selection at once and puts the bottom bar and button back to their empty
     * state.
     */
    public void removeAllData() {
        try {
            selectContactAdapter.setList(new ArrayList<>());
            binding.llBottomContent.setVisibility(View.GONE);
            binding.tvSureBtn.setText("确定");
        } catch (Exception e) {
        }
    }

    /**
     * Shows the bottom bar first, then adds the user only if no strip entry has the same IM id and
     * the user is not in the passed-in group, so repeated calls with one user keep a single entry.
     */
    public void addData(ImLoginUserInfo dataBean) {
        if (binding.llBottomContent.getVisibility() != View.VISIBLE) {
            binding.llBottomContent.setVisibility(View.VISIBLE);
        }
        boolean hasExist = false;
        if (null != selectContactAdapter.getData() && selectContactAdapter.getData().size() > 0) {
            for (ImLoginUserInfo imLoginUserInfo : selectContactAdapter.getData()) {
                if (imLoginUserInfo.getImUserId().equals(dataBean.getImUserId())) {
                    hasExist = true;
                    break;
                }
            }
        }
        if (hasExist || isGroupMember(dataBean.getImUserId())) {

        } else {
            selectContactAdapter.addData(dataBean);
        }
        // If the add was skipped and the strip is still empty, the bar shown above is hidden
        // again.
        if (selectContactAdapter.getItemCount() < 1) {
            binding.llBottomContent.setVisibility(View.GONE);
        }

        if (selectContactAdapter != null && selectContactAdapter.getData().size() > 0) {
            binding.tvSureBtn.setText("确定(" + selectContactAdapter.getData().size() + ")");
        } else {
            binding.tvSureBtn.setText("确定");
        }
    }

    /**
     * Same rules as the ImLoginUserInfo overload, using the role's merchant user id as the IM id
     * for both the duplicate and the group-member checks.
     */
    public void addData(RoleBean dataBean) {
        if (binding.llBottomContent.getVisibility() != View.VISIBLE) {
            binding.llBottomContent.setVisibility(View.VISIBLE);
        }
        boolean hasExist = false;
        if (null != selectContactAdapter.getData() && selectContactAdapter.getData().size() > 0) {
            for (ImLoginUserInfo imLoginUserInfo : selectContactAdapter.getData()) {
                if (imLoginUserInfo.getImUserId().equals(dataBean.getMerchantUserId())) {
                    hasExist = true;
                    break;
                }
            }
        }
        if (hasExist || isGroupMember(dataBean.getMerchantUserId())) {

        } else {
            // Converts the role into a checked ImLoginUserInfo so the strip holds only one bean
            // type.
            ImLoginUserInfo selectBean = new ImLoginUserInfo();
            selectBean.setImUserId(dataBean.getMerchantUserId());
            selectBean.setUserName(dataBean.getUserName());
            selectBean.setUserIcon(dataBean.getAvatar());
            selectBean.setChecked(true);
            selectBean.setUserType(dataBean.getMerchantType());
            selectContactAdapter.addData(selectBean);
        }
        if (selectContactAdapter.getItemCount() < 1) {
            binding.llBottomContent.setVisibility(View.GONE);
        }

        if (selectContactAdapter != null && selectContactAdapter.getData().size() > 0) {
            binding.tvSureBtn.setText("确定(" + selectContactAdapter.getData().size() + ")");
        } else {
            binding.tvSureBtn.setText("确定");
        }
    }

    public List<IMUserInfo> getGroupMembers() {
        return groupMembers;
    }

    /**
     * Null or empty ids are never treated as group members; otherwise the id is compared against
     * each passed-in member's IM id.
     */
    public boolean isGroupMember(String imUserId) {
        if (TextUtils.isEmpty(imUserId)) {
            return false;
        }
        if (groupMembers != null && !groupMembers.isEmpty()) {
            for (IMUserInfo info : groupMembers) {
                if (imUserId.equals(info.getImUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens a ContactFragment for a sub-level, e.g. a merchant or department node, with the box
     * flag off.
     */
    public void addView(String merchantId, String merchantName, String parentCode) {
        addFragment(merchantId, merchantName, parentCode, false);
    }

    /**
     * Root "选择联系人" level with the box flag on; used as the first screen in colleague-share mode.
     */
    public void addView() {
        addFragment("", "选择联系人", "", true);
    }


    public void addView1(String code) {
        addFragment1("", "选择联系人", "", true, code);
    }

    /**
     * Same as addFragment but passes false for the seventh argument and forwards the given code
     * instead of an empty one.
     */
    private void addFragment1(String merchantId, String merchantName, String parentCode, boolean isBox, String code) {
        binding.flContactList.setVisibility(View.VISIBLE);
        ContactFragment contactFragment = ContactFragment.newInstance(this.merchantId, merchantId, merchantName, parentCode, isBox, tagsingle, false, code, doShare);
        fragmentList.add(contactFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, contactFragment).commit();
    }

    private void addFragment(String merchantId, String merchantName, String parentCode, boolean isBox) {
        binding.flContactList.setVisibility(View.VISIBLE);
        ContactFragment contactFragment = ContactFragment.newInstance(this.merchantId, merchantId, merchantName, parentCode, isBox, tagsingle, true, "", doShare);
        fragmentList.add(contactFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contact_list, contactFragment).commit();
    }


    /**
     * Treats a user as selected if the strip holds its IM id or the bean itself is flagged as a
     * group member, so the lists can show pre-existing members as checked.
     */
    public boolean isSelectedUser(ImLoginUserInfo dateBean) {
        List<ImLoginUserInfo> selectedContacts = selectContactAdapter.getData();
        if (selectedContacts != null && selectedContacts.size() > 0) {
            int size = selectedContacts.size();
            for (int i = 0; i < size; i++) {
                if (selectedContacts.get(i).getImUserId().equals(dateBean.getImUserId())) {
                    return true;
                }
            }
        }
        if (dateBean.isGroupMember()) {
            return true;
        }
        return false;
    }

    /**
     * Only items of type 2 can count as selected; any other item type returns false, even when its
     * id is in the strip.
     */
    public boolean isSelectedUser(RoleBean dateBean) {
        if (dateBean.getItemType() == 2) {
            List<ImLoginUserInfo> selectedContacts = selectContactAdapter.getData();
            if (selectedContacts != null && selectedContacts.size() > 0) {
                int size = selectedContacts.size();
                for (int i = 0; i < size; i++) {
                    if (selectedContacts.get(i).getImUserId().equals(dateBean.getMerchantUserId())) {
                        return true;
                    }
                }
            }
            if (dateBean.isGroupMember()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts passed-in group members as a selection, so this is true for an add-to-group screen
     * even before any pick.
     */
    public boolean haveSelected() {
        List<ImLoginUserInfo> selectedContacts = selectContactAdapter.getData();
        if (selectedContacts != null && selectedContacts.size() > 0) {
            return true;
        }
        return groupMembers != null && groupMembers.size() > 0;
    }

    /**
     * Hides the search overlay and refreshes the top list so its checks match picks made while
     * searching.
     */
    public void removeSearchFm() {
        binding.searchContactFragment.setVisibility(View.GONE);
        fragmentList.get(fragmentList.size() - 1).refreshData();
    }

    /**
     * With one fragment left the activity closes after unregistering the callback; otherwise back
     * only pops the top fragment.
     */
    @Override
    public void onBackPressed() {
        if (fragmentList.size() == 1) {
            SelectContactDataHelper.with().setRouterCallback(null);
            super.onBackPressed();
        } else {
            remove();
        }
    }


    /**
     * Types 3161 and 10 start a chat: one user gives a one-to-one conversation, more than one
     * creates a group, and an empty list shows an error toast.
     */
    @Override
    public void getSelectList(int type, List<ImLoginUserInfo> selectList) {
        if (3161 == type || 10 == type) {
            if (!CommonUtils.isEmpty(selectList)) {
                if (selectList.size() == 1) {
                    viewModel.createP2PConversation(this, selectList, doShare);
                } else {
                    viewModel.createTeamConversation(this, selectList);
                }
            } else {
                CpsToastUtils.showNormal("数据出现错误");
            }
        } else if (11 == type) {
            if (!CommonUtils.isEmpty(selectList)) {
                // Members are added only when the returned list is longer than the original member
                // list, e.g. 5 returned with 3 members adds; equal sizes do nothing.
                if (selectList.size() > groupMembers.size()) {
                    viewModel.addTeamConversation(this, groupId, selectList);
                }
            }
        }
    }


    /**
     * Each lifecycle override wraps the super call with QAPM begin/end tracing so the monitor can
     * time that stage of this activity.
     */
    @Override
    protected void onCreate(Bundle b){
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(b);
        QAPMAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Records key presses as user actions before normal key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //捕获用户操作界面的trace
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode,event);
    }
    @Override
    protected void  onRestart(){
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }
    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }
    @Override
    protected void onStart(){
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }
    @Override
    protected void onStop(){
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}

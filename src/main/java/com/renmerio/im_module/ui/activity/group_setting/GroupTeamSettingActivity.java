/*
 * Shows and edits the settings of one group conversation: its name, member count, a row of member
 * avatars, the pin and do-not-disturb switches, and the exit and disband actions. The screen
 * starts from a RecentContact passed as the "session" extra and draws it at once through
 * initConversationInfo. initData then fetches fresh group info and merges it with the locally
 * known membership and disturb status. Observers registered in initView and removed in onDestroy
 * refresh the screen when this group's contact or member list changes. The rename, member and
 * contact-picker screens report back through onActivityResult by request code.
 */
package com.renmerio.im_module.ui.activity.group_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.UserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.util.NetUtil;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.im_module.adapter.GroupMemberHeaderAdapter;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.im_module.ui.activity.ChipsIMClientChatActivity;
import com.renmerio.im_module.ui.activity.contact.SelectContactActivity;
import com.renmerio.im_module.util.CpsLoadingHelper;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ToastUtils;

/**
 * initData reads groupId and groupMemberHeaderAdapter, and both are set in initView, so it must
 * run after initView. recentContact.getInGroup() is read as 0 for a current member; the exit path
 * sets it to 1 and the disband path sets it to 2.
 */
public class GroupTeamSettingActivity extends CpIMBaseActivity {

    private TextView tvCenterTitle;
    private FrameLayout flBack;

    private TextView tvKillGroup;
    private TextView tvGroupName, tvGroupMemberNum;
    private Switch switchUpset, switchDisturb;
    private LinearLayout llModifyGroupName, llModifyMember, llAddGroupMember;
    private RecyclerView recyclerView;
    private TextView tvExitGroup;
    private ConstraintLayout findChatcontent;

    /**
     * Cached from recentContact each time initConversationInfo runs; only that method writes them.
     */
    private boolean noDisturb = false, isUpset = false;
    /**
     * Replaced by recentContactObserver and by initData's fetch, so every handler reads whichever
     * snapshot arrived last.
     */
    private RecentContact recentContact;
    private GroupMemberHeaderAdapter groupMemberHeaderAdapter;
    private String groupId;
    /**
     * Makes sure the "left this group" dialog appears at most once, even though
     * initConversationInfo runs again on every observer event and fetch.
     */
    private boolean isShow = false;

    private Observer<RecentContact> recentContactObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact data) {
            // Events for other groups are dropped; a non-null event must carry a non-null group id
            // or the equals call throws.
            if (data == null || !data.getGroupId().equals(groupId)) return;
            recentContact = data;
            initConversationInfo();
            refreshGroupUsers();
        }
    };

    /**
     * Fires for member changes in any group; only an id equal to this screen's groupId triggers a
     * member reload.
     */
    private Observer<String> teamMemberChange = new Observer<String>() {
        @Override
        public void onEvent(String data) {
            if (groupId.equals(data)) {
                refreshGroupUsers();
            }
        }
    };

    /**
     * Keys that onActivityResult uses to tell which child screen returned.
     */
    private static final int REQUEST_MODIFY_NAME = 100;
    private static final int REQUEST_SELECT_CONTACT = 200;
    private static final int REQUEST_GROUP_MEMBER = 300;

    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_group_team_setting;
    }

    @Override
    protected void initView() {
        // The "session" extra is required: if it is missing, recentContact is null and the next
        // line throws.
        recentContact = (RecentContact) getIntent().getSerializableExtra("session");
        groupId = recentContact.getGroupId();
        tvKillGroup = findViewById(R.id.tv_kill_group);
        flBack = findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = findViewById(R.id.cp_im_center_title);
        tvGroupName = findViewById(R.id.tv_group_name);
        tvGroupMemberNum = findViewById(R.id.tv_group_member_num);
        switchUpset = findViewById(R.id.switch_up_order);
        switchDisturb = findViewById(R.id.switch_message_disturb);
        llModifyGroupName = findViewById(R.id.ll_modify_name);
        llModifyMember = findViewById(R.id.ll_group_member);
        llAddGroupMember = findViewById(R.id.ll_add_group_member);
        recyclerView = findViewById(R.id.recycler_view_group_member);
        tvExitGroup = findViewById(R.id.tv_exit_group);
        findChatcontent = findViewById(R.id.cons_find_chatcontent);

        tvCenterTitle.setText("群聊设置");

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within NoDoubleClickUtils' window are ignored; the same guard is
                // used by every click handler here.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                finish();
            }
        });

        llModifyGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // A non-zero inGroup value means the user is no longer a member, so the edit
                // actions only show a warning.
                if (recentContact.getInGroup() != 0) {
                    CpsToastUtils.showWarning("你已退出群聊");
                    return;
                }

                // Auto groups cannot be renamed: for them the click does nothing. The name
                // currently shown is passed as "text" so the rename screen can prefill it.
                if (recentContact.getInGroup() == 0 && !recentContact.isAuto()) {
                    Intent intent = new Intent(GroupTeamSettingActivity.this, ModifyGroupNameActivity.class);
                    intent.putExtra("group_id", groupId);
                    intent.putExtra("text", tvGroupName.getText().toString());
                    startActivityForResult(intent, REQUEST_MODIFY_NAME);
                }
            }
        });

        llModifyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (recentContact.getInGroup() != 0) {
                    CpsToastUtils.showWarning("你已退出群聊");
                    return;
                }
                Intent intent = new Intent(GroupTeamSettingActivity.this, GroupMemberActivity.class);
                intent.putExtra("group_id", groupId);
                startActivityForResult(intent, REQUEST_GROUP_MEMBER);
            }
        });

        llAddGroupMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (recentContact.getInGroup() != 0) {
                    CpsToastUtils.showWarning("你已退出群聊");
                    return;
                }
                Intent intent = new Intent(GroupTeamSettingActivity.this, SelectContactActivity.class);
                // Current avatars are handed to the picker as "members", so it can know who is
                // already in the group; nothing is sent if the adapter data is null.
                List<IMUserInfo> userInfoList = groupMemberHeaderAdapter.getData();

                if (userInfoList != null) {
                    intent.putExtra("members", (Serializable) userInfoList);
                }
                startActivityForResult(intent, REQUEST_SELECT_CONTACT);
            }
        });

        // Member avatars scroll in a single horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        groupMemberHeaderAdapter = new GroupMemberHeaderAdapter();
        recyclerView.setAdapter(groupMemberHeaderAdapter);
        // Draws the intent's snapshot right away, before any network reply arrives.
        initConversationInfo();

        tvExitGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                final CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(GroupTeamSettingActivity.this);
                cpsLoadingDialog.show("处理中", false);
                ChipsIM.getService().exitGroup(recentContact.getGroupId(), new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        cpsLoadingDialog.dismiss();
                        // Hides the exit button before finishing; recentContact is changed in
                        // place and marked as exited with value 1.
                        tvExitGroup.setVisibility(View.GONE);
                        recentContact.setInGroup(1);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        cpsLoadingDialog.dismiss();
                        ToastUtils.showShort(message);
                    }
                });
            }
        });

        tvKillGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                CpsLoadingHelper.with().showLoading("处理中");
                // Disbanding uses the shared CpsLoadingHelper rather than a local dialog, and
                // every callback path dismisses it.
                ChipsIM.getService().disbandGroup(recentContact.getGroupId(), new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        CpsLoadingHelper.with().dismiss();
                        tvExitGroup.setVisibility(View.GONE);
                        tvKillGroup.setVisibility(View.GONE);
                        // Value 2 marks the group as disbanded, unlike the 1 written on exit.
                        recentContact.setInGroup(2);
                        finish();
                        CpsToastUtils.showSuccess("该群解散成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        CpsLoadingHelper.with().dismiss();
                        CpsToastUtils.showError(message);
                    }
                });
            }
        });

        findChatcontent.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Opens chat-history search through an ARouter path and passes the current contact
            // snapshot under "session".
            ARouter.getInstance().build("/uikit/android/Cpssearchchatting")
                    .withSerializable("session", recentContact)
                    .navigation();
        });

        /**
         * 注册观察者
         */
        registerObserver(true);

        // Either message-refresh event closes this screen. Observing with this activity as owner
        // ties both subscriptions to its lifecycle.
        LiveEventBus.get("refresh_dggimmessage", IMMessage.class).observe(this, dggIMMessage -> finish());
        LiveEventBus.get("refresh_dggimmessagebytime", Long.class).observe(this, time -> finish());
    }

    private void initConversationInfo() {
        // Syncs the name, the switches and the action visibility with recentContact; it is called
        // from initView, the observer and initData.
        tvGroupName.setText(EmptyUtil.strNotNull(ConversationUtil.getName(recentContact)));
        // A status of 1 means do-not-disturb is on, and any group order above 0 means pinned: for
        // example, status 1 with order 0 shows disturb checked and pin unchecked.
        noDisturb = recentContact.getCurrentConversationStatus() == 1;
        switchDisturb.setChecked(noDisturb);
        isUpset = recentContact.getGroupOrder() > 0;
        switchUpset.setChecked(isUpset);

        switchDisturb.setChecked(noDisturb);
        switchUpset.setChecked(isUpset);

        // Auto groups hide both exit and add-member. In a non-auto group, a user who has left
        // loses both buttons and sees the one-time dialog. A current member sees exit unless they
        // are the owner, and sees add-member only when canCreateTeam allows it.
        if (recentContact.isAuto()) {
            tvExitGroup.setVisibility(View.GONE);
            llAddGroupMember.setVisibility(View.GONE);
        } else {
            llAddGroupMember.setVisibility(View.VISIBLE);
            if (recentContact.getInGroup() != 0) {
                tvExitGroup.setVisibility(View.GONE);
                llAddGroupMember.setVisibility(View.GONE);
                if (!isShow) {
                    isShow = true;
                    deleteMemberWindow();
                }
            } else {
                // Ownership here is checked against ImModuleConfig's user id, whereas checkGroup
                // checks ChipsIM.getCurrentUserId(). The owner id must be non-null for this call.
                if (!recentContact.getGroupOwnerId().equals(ImModuleConfig.getInstance().getImUserId())) {
                    tvExitGroup.setVisibility(View.VISIBLE);
                } else {
                    tvExitGroup.setVisibility(View.GONE);
                }

                if (ImModuleConfig.getInstance().canCreateTeam()) {
                    llAddGroupMember.setVisibility(View.VISIBLE);
                } else {
                    llAddGroupMember.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The server snapshot replaces recentContact but keeps the local disturb status and
        // inGroup value, so membership learned locally is not overwritten. checkGroup then runs
        // after initConversationInfo, so its exit and disband visibility is the one that stays.
        ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact rc) {
                rc.setCurrentConversationStatus(recentContact.getCurrentConversationStatus());
                rc.setInGroup(recentContact.getInGroup());
                recentContact = rc;
                groupId = recentContact.getGroupId();
                // An empty or null member list leaves the previous count and avatars in place.
                if (rc.getUserList() != null && rc.getUserList().size() > 0) {
                    tvGroupMemberNum.setText(rc.getUserList().size() + "人");
                    groupMemberHeaderAdapter.setNewInstance(rc.getUserList());
                }
                initConversationInfo();
                checkGroup(rc);
            }

            @Override
            public void onError(int code, String message) {
                if (!NetUtil.getNetStatus(GroupTeamSettingActivity.this)) {
                    CpsToastUtils.showNormal("网络连接不可用，请稍后重试");
                } else {
                    CpsToastUtils.showError(message);
                }
            }
        });
        // Runs at the same time as the fetch above, so the member list may be filled twice from
        // two separate getGroupInfo replies.
        refreshGroupUsers();
    }

    /**
     * Shows disband only to the owner. Everyone else gets exit, but only while they are a member
     * of a non-auto group. Because it runs last in initData, it overrides the exit visibility that
     * initConversationInfo chose.
     */
    private void checkGroup(RecentContact rc) {
        rc.getUserList();
        String ownerId = recentContact.getGroupOwnerId();

        // Only the owner, compared by ChipsIM's current user id, sees disband; everyone else sees
        // exit while still a member of a group that is not an auto group.
        if (!TextUtils.isEmpty(ChipsIM.getCurrentUserId()) && ChipsIM.getCurrentUserId().equals(ownerId)) {
            tvKillGroup.setVisibility(View.VISIBLE);
            tvExitGroup.setVisibility(View.GONE);
        } else {
            tvKillGroup.setVisibility(View.GONE);
            tvExitGroup.setVisibility(!recentContact.isAuto() && recentContact.getInGroup() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void clickUpset(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Members who have left cannot change pinning; the toast comes from ToastUtils here, not
        // CpsToastUtils.
        if (recentContact.getInGroup() != 0) {
            ToastUtils.showShort("你已退出群聊");
            return;
        }
        // When the switch reads unchecked, this requests pinning and checks it on success. When it
        // reads checked, this cancels pinning and unchecks it on success. Each error path puts the
        // switch back and shows a toast.
        boolean isChecked = switchUpset.isChecked();
        if (!isChecked) {
            ChipsIM.getService().upsetConversation(groupId, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    switchUpset.setChecked(true);
                }

                @Override
                public void onError(int code, String message) {
                    switchUpset.setChecked(false);
                    ToastUtils.showShort("置顶失败");
                }
            });
        } else {
            ChipsIM.getService().cancelUpConversation(groupId, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    switchUpset.setChecked(false);
                }

                @Override
                public void onError(int code, String message) {
                    switchUpset.setChecked(true);
                    ToastUtils.showShort("取消置顶失败");
                }
            });
        }
    }

    public void clickDisturb(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (recentContact.getInGroup() != 0) {
            ToastUtils.showShort("你已退出群聊");
            return;
        }
        boolean isChecked = switchDisturb.isChecked();
        // This local noDisturb shadows the field and requests the opposite of the switch's current
        // reading; the field itself is not updated here.
        final boolean noDisturb = !isChecked;
        ChipsIM.getService().setConversationDisturb(groupId, noDisturb, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The switch follows the server result: the requested value on success, and its
                // inverse on error.
                switchDisturb.setChecked(noDisturb);
            }

            @Override
            public void onError(int code, String message) {
                switchDisturb.setChecked(!noDisturb);
                ToastUtils.showShort("设置失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored; on RESULT_OK each branch expects a
        // non-null data intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MODIFY_NAME) {
                String s = data.getStringExtra("text");
                // Only the label is updated from the returned "text"; recentContact keeps its old
                // name until the next fetch or observer event.
                tvGroupName.setText(s);
            } else if (requestCode == REQUEST_SELECT_CONTACT) {
                // An empty or missing selection shows an error and adds nobody.
                List<RoleBean> users = (List<RoleBean>) data.getSerializableExtra("users");
                if (users == null || users.size() <= 0) {
                    ToastUtils.showShort("出现错误");
                    return;
                }
                List<UserInfo> userInfoList = new ArrayList<>();
                // Each picked RoleBean becomes a UserInfo built from its merchant user id, name
                // and an empty icon.
                for (RoleBean orgList : users) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserId(orgList.getMerchantUserId());
                    // The user type is copied only when non-empty; otherwise UserInfo keeps
                    // whatever its default is.
                    if (!TextUtils.isEmpty(orgList.getMerchantType()))
                        userInfo.setUserType(orgList.getMerchantType());

                    userInfo.setUserName(orgList.getUserName());
                    userInfo.setUserIcon("");
                    userInfoList.add(userInfo);
                }

                // After a successful add, the chat is opened with session, group id and group type
                // as extras. A configured chat class is used when one is set, and
                // ChipsIMClientChatActivity otherwise.
                ChipsIM.getService().addGroupMember(groupId, userInfoList, new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("session", recentContact);
                        bundle.putString("group_id", recentContact.getGroupId());
                        bundle.putInt("session_type", recentContact.getGroupType());
                        // Open the configured chat activity, or the default client chat screen
                        Intent intent = new Intent(GroupTeamSettingActivity.this, ImModuleConfig.getInstance().getCls() == null ? ChipsIMClientChatActivity.class : ImModuleConfig.getInstance().getCls());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
            } else if (requestCode == REQUEST_GROUP_MEMBER) {
                // The member screen may have removed people, so the avatars are reloaded.
                refreshGroupUsers();
            }
        }
    }

    /**
     * Updates only the member count and avatars, never recentContact, so the switches and buttons
     * keep the last snapshot. For example, a reply with 5 users shows "5人" and five avatars.
     */
    private void refreshGroupUsers() {
        ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact rc) {
                if (rc.getUserList() != null && rc.getUserList().size() > 0) {
                    tvGroupMemberNum.setText(rc.getUserList().size() + "人");
                    groupMemberHeaderAdapter.setNewInstance(rc.getUserList());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (!NetUtil.getNetStatus(GroupTeamSettingActivity.this)) {
                    CpsToastUtils.showNormal("网络连接不可用，请稍后重试");
                } else {
                    CpsToastUtils.showError(message);
                }
            }
        });
    }

    /**
     * Passing true subscribes both observers and passing false removes them, so the same method
     * serves initView and onDestroy.
     */
    private void registerObserver(boolean register) {
        ChipsIM.getObserve().observeRecentContact(recentContactObserver, register);
        ChipsIM.getObserve().observeTeamMemberChange(teamMemberChange, register);
    }

    private void deleteMemberWindow() {
        // Tapping confirm both closes the dialog and finishes the screen, since a user who has
        // left has nothing to edit.
        WarmDialog.init(this, "", "您已退出当前群聊", "", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog dialog) {
                dialog.dismiss();
                finish();
            }
        }, false).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops group events from calling into a destroyed activity and its views.
        registerObserver(false);
    }
}

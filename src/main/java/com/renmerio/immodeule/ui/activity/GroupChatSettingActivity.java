/*
 * Shows and edits the settings of the group held as the current recent contact in
 * ImGroupDataHelper: name, members, pinning, do-not-disturb, notice, and quit or disband. The
 * contact field starts as that cached contact. It is then replaced by the view model's group info
 * and by recent-contact events for the same group id. Every replacement calls refresh(), which
 * redraws the whole screen from it. Switch changes go to the view model, results from the rename
 * and member screens are applied in onActivityResult, and two event-bus messages close the screen.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityGroupChatSettingBinding;
import com.renmerio.immodeule.ui.adapter.GroupPhoneHorizontalSpacingItemDecoration;
import com.renmerio.immodeule.ui.adapter.MemberHeaderAdapter;
import com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class GroupChatSettingActivity extends ImBaseActivity<ImActivityGroupChatSettingBinding, GroupChatSettingViewModel> {

    /**
     * Group whose settings are shown; it is fixed at start and used to filter observer events.
     */
    private String groupId;
    /**
     * Latest known state of the group; the cached lookup, the view model's group info and matching
     * recent-contact events each replace it and then call refresh().
     */
    RecentContact contact;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_group_chat_setting;
    }

    @Override
    protected void initView() {
        // groupId must be set before register(true), because the observer compares every event
        // against it.
        groupId = ImGroupDataHelper.getInstance().currentRecentContact().getGroupId();
        //初始化头布局
        binding.headerView.backTV.setOnClickListener(v -> onBackPressed());
        binding.headerView.titleTV.setText("群聊设置");
        register(true);
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        viewModel.getGroupInfo(this, groupId);
        // Group info from the view model lands here. It is stored in the recent list, each
        // member's non-empty icon is pushed to the local user info, and then it becomes contact
        // and the screen is redrawn; both icon callbacks only log.
        viewModel.recentContact.observe(this, new androidx.lifecycle.Observer<RecentContact>() {
            @Override
            public void onChanged(RecentContact contact) {
                ChipsIM.getService().updateRecentUserList(contact);
                for (IMUserInfo info :
                        contact.userInfoOther()) {
                    if (!TextUtils.isEmpty(info.getUserIcon())) {
                        ChipsIM.getService().updateOtherInfoUserIcon(info.getImUserId(), info.getUserIcon(), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String param) {
                                IMLogUtil.d("更新用户头像成功");
                            }

                            @Override
                            public void onError(final int errorCode, final String errorMessage) {
                                IMLogUtil.d("更新用户头像成功");
                            }
                        });
                    }
                }
                GroupChatSettingActivity.this.contact = contact;
                refresh();
            }
        });
        // Shows the cached contact at once; the view model's result replaces it when it arrives.
        contact = ImGroupDataHelper.getInstance().currentRecentContact();
        refresh();
        initEvent();
    }

    private void register(boolean register) {
        ChipsIM.getObserve().observeRecentContact(observer, register);
    }

    private Observer<RecentContact> observer = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // Events for any other group are ignored.
            if (groupId.equals(recentContact.getGroupId())) {
                contact = recentContact;
                refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        register(false);
    }

    /**
     * Rebuilds the screen from contact and can run many times, so each step must give the same
     * result when repeated.
     */
    private void refresh() {
        if (contact != null) {
            viewModel.contact = contact;

            initViewsVisible();

            binding.memberRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            //设置item之间的间隔
            if (binding.memberRV.getItemDecorationCount() < 1) {
                binding.memberRV.addItemDecoration(new GroupPhoneHorizontalSpacingItemDecoration(DensityUtil.dip2px(this, 8)));
            }
            // The member count and the new adapter below both use the same user list, so they
            // always agree.
            binding.numberTV.setText(contact.getUserList().size() + "人");
            binding.teamNameTV.setText(contact.showName());

            MemberHeaderAdapter adapter = new MemberHeaderAdapter(R.layout.head_item);
            adapter.setList(contact.getUserList());
            binding.memberRV.setAdapter(adapter);

            //置顶
            binding.topSW.setOnCheckedChangeListener(null);
            // Any positive group order counts as pinned, and do-not-disturb is on only when the
            // conversation status is 1.
            binding.topSW.setChecked(contact.getGroupOrder() > 0);
            binding.topSW.setEnabled(true);

            //免打扰
            binding.noDisturbSW.setOnCheckedChangeListener(null);
            binding.noDisturbSW.setChecked(contact.getCurrentConversationStatus() == 1);
            binding.noDisturbSW.setEnabled(true);

            //置顶聊天开关监听
            binding.topSW.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CpsAnalysisUtils.trackEventName("置顶聊天点击");
                viewModel.onTopSwitchClicked((Switch) buttonView, contact.getGroupId());
            });

            //消息免打扰开关监听
            binding.noDisturbSW.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CpsAnalysisUtils.trackEventName("消息免打扰点击");
                viewModel.onDisturbSwitchClicked((Switch) buttonView, contact.getGroupId());
            });

            binding.quitGroupTV.setEnabled(true);

            showDeleteMemberWindow();

            //群公告
            if (!TextUtils.isEmpty(contact.getGroupNotice())) {
                binding.tvGroupNotice.setText(contact.getGroupNotice());
                binding.tvGroupNotice.setVisibility(View.VISIBLE);
            } else {
                binding.tvGroupNotice.setText("暂无公告");
            }
            // The lambda reads the contact field when tapped, so the notice screen gets the latest
            // state, not the one from this refresh.
            binding.clGroupnotice.setOnClickListener(view1 -> {
                ARouter.getInstance().build("/uikit/android/GroupNoticeActivity")
                        .withParcelable("recentContact", contact)
                        .navigation();
            });
        }
    }

    private boolean isShow = false;

    /**
     * 被踢出群聊后弹出窗口提示，并返回上一个界面
     */
    private void showDeleteMemberWindow() {
        // Any nonzero in-group value shows the notice. isShow limits it to one dialog for the
        // activity's life, however often refresh runs, and confirming it leaves the screen.
        if (contact.getInGroup() != 0 && !isShow) {
            isShow = true;
            WarmDialog.init(this, "", "您已退出当前群聊", "", dialog -> {
                dialog.dismiss();
                onBackPressed();
            }, false).show();
        }

    }

    private void initViewsVisible() {
        if (contact == null) {
            return;
        }

        //群邀请好友码
        if (ChipsHelper.isQds() || ChipsHelper.isQdb()) {
            binding.addMemberLL.setVisibility(View.VISIBLE);
        }
        //群举报
        if (ChipsHelper.isSp()) {
            binding.reportLL.setVisibility(View.VISIBLE);
        }

        //自动群不显示退群、解散群
        if (!contact.isAuto()) {
            binding.quitGroupLL.setVisibility(View.VISIBLE);
            if (viewModel.isGroupOwner(contact)) {
                binding.quitGroupTV.setVisibility(View.GONE);
                binding.disbandGroupTV.setVisibility(View.VISIBLE);
            } else {
                binding.quitGroupTV.setVisibility(View.VISIBLE);
                binding.disbandGroupTV.setVisibility(View.GONE);
            }
        } else {
            binding.quitGroupLL.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are used: a rename patches the name in place, and a member
        // change redraws from the current contact.
        if (resultCode != RESULT_OK) return;
        if (requestCode == GroupChatSettingViewModel.CHANGE_NAME_REQUEST_CODE) {
            //刷新群名
            String name = data.getStringExtra("name");
            contact.setGroupName(name);
            binding.teamNameTV.setText(contact.showName());
        } else if (requestCode == GroupChatSettingViewModel.GROUP_MEMBER_REQUEST_CODE) {
            refresh();
        }
    }

    private void initEvent() {
        // Either bus event closes the screen, whatever message or time it carries.
        LiveEventBus.get("refresh_dggimmessage", IMMessage.class).observe(this, new androidx.lifecycle.Observer<IMMessage>() {
            @Override
            public void onChanged(IMMessage imMessage) {
                finish();
            }
        });
        LiveEventBus.get("refresh_dggimmessagebytime", Long.class).observe(this, new androidx.lifecycle.Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Performance-tracing hooks: begin marks are placed before each super call and end marks
        // after it.
        QAPMTraceEngine.INSTANCE.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.Companion.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.Companion.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.Companion.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.Companion.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.Companion.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.Companion.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.Companion.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Drives the settings screen for one chat conversation. initView resolves the group id and asks
 * the view model for group info. It also reads the conversation's do-not-disturb status straight
 * into its switch. Each contact the view model publishes on recentContact is passed to initData,
 * which fills the header, name, remark, switches and visible rows and wires the switch listeners
 * to view-model calls. Remark and group-name edits come back through onActivityResult, and two
 * LiveEventBus events close the screen. The lifecycle overrides wrap each super call with QAPM
 * instrumentation calls.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.SettingContent;
import com.renmerio.im.basesdk.bean.UserSettingMsg;
import com.renmerio.im.basesdk.bean.message.DggIMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.role.IMRole;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityPersonChatSettingBinding;
import com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class PersonChatSettingActivity extends ImBaseActivity<ImActivityPersonChatSettingBinding, PersonChatSettingViewModel> {

    /**
     * Filled from the launch intent's "groupId" extra before initView runs; when null or empty,
     * initView replaces it with the helper's current group id.
     */
    @Autowired
    String groupId;

    /**
     * The contact being configured; set by the recentContact observers, and read by every click
     * listener and by onActivityResult.
     */
    private RecentContact contact;

    /**
     * Request code for the remark editor; onActivityResult uses it to route the returned "remark"
     * extra.
     */
    private final int SETTING_REQUEST_CODE = 1;
    /**
     * Request code for the group-name editor; onActivityResult uses it to route the returned
     * "name" extra.
     */
    private final int CHANGE_NAME_REQUEST_CODE = 2;

    /**
     * Role of the other user, cached by the query in initData and by changeVisible so that later
     * visibility checks skip the lookup.
     */
    private IMRole imSingleRole;

    /**
     * True while switch states are seeded from loaded data, so the change listeners skip it.
     */
    private boolean seedingSwitches;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_person_chat_setting;
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(groupId)) {
            groupId = ImGroupDataHelper.getInstance().currentGroupId();
        }

        viewModel.getGroupInfo(this, groupId);

        // Seeds the do-not-disturb switch on its own, apart from initData; the switch is checked
        // only when the status equals 1. If this answer arrives after initData has set the
        // listener, the seedingSwitches flag keeps that listener from firing.
        ChipsIM.getService().queryRecentContactById(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact recentContact) {
                seedingSwitches = true;
                binding.noDisturbSW.setChecked(recentContact.getCurrentConversationStatus() == 1);
                seedingSwitches = false;
                binding.noDisturbSW.setEnabled(true);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        // Every contact emitted here goes through initData, so the screen is rebuilt from the
        // newest contact.
        viewModel.recentContact.observe(this, recentContact -> {

            contact = recentContact;

            initData();
        });
    }

    /**
     * With a null contact, or one without another user, only the header and the finish-on-refresh
     * events are set up; all switches and rows keep their layout defaults.
     */
    private void initData() {

        IMLogUtil.i("recentContact==" + contact);
        binding.setModel(viewModel);

        binding.headerView.titleTV.setText("聊天设置");
        binding.headerView.backTV.setOnClickListener(view -> onBackPressed());

        // Everything that needs the other user sits inside this guard, so a contact without
        // userInfo leaves only the header and the finish events in place.
        if (contact != null && contact.userInfo() != null) {

            viewModel.receiveId = contact.userInfo().getImUserId();

            // Only for users whose isC() is false; the result is stored in imSingleRole and is not
            // applied to any view here.
            if (!contact.userInfo().isC()) {
                ChipsIM.getService().queryImRoleById(contact.userInfo().getImUserId(), new RequestCallback<IMRole>() {
                    @Override
                    public void onSuccess(IMRole imRole) {
                        imSingleRole = imRole;
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            initViewsVisible();

            // Binds the contact's own group id, which can differ from the groupId field used to
            // load it.
            binding.setGroupId(contact.getGroupId());
            viewModel.refreshImUserinfo(this, contact.userInfo().getImUserId());

            // Handles contacts emitted later: it saves the contact to the recent list and pushes
            // each non-empty icon of the other users. It then redraws the header and resets name
            // and remark from the new contact.
            viewModel.recentContact.observe(this, contact -> {
                // 更新联系人头像
                ChipsIM.getService().updateRecentUserList(contact);
                for (IMUserInfo userInfo : contact.userInfoOther()) {
                    if (!TextUtils.isEmpty(userInfo.getUserIcon())) {
                        ChipsIM.getService().updateOtherInfoUserIcon(userInfo.getImUserId(), userInfo.getUserIcon(), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                IMLogUtil.d("更新用户头像成功");
                            }

                            @Override
                            public void onError(int code, String msg) {
                                IMLogUtil.d("更新用户头像成功");
                            }
                        });
                    }
                }

                this.contact = contact;
                String showName = this.contact.showName();
                String path = this.contact.userInfo().getUserIcon();

                // The user type is passed to the icon loader only when the contact can reply and
                // has other users; otherwise an empty type is passed.
                if (this.contact.canReply() && !CommonUtils.isEmpty(this.contact.userInfoOther())) {
                    IMHeaderGlideUtil.loadSessionP2PIcon(PersonChatSettingActivity.this, path, this.contact.userInfo().getShowName(), binding.headerIV, this.contact.userInfo().getUserType());
                } else {
                    IMHeaderGlideUtil.loadSessionP2PIcon(PersonChatSettingActivity.this, path, this.contact.userInfo().getShowName(), binding.headerIV, "");
                }
                viewModel.name.set(showName);
                viewModel.remark.set(this.contact.getNoteName());
            });

            // An empty icon is ignored. Otherwise the icon overwrites the contact's own icon, is
            // saved to the recent list and pushed for that user, and then the header is reloaded.
            viewModel.imUserInfo.observe(this, userInfo -> {

                if (TextUtils.isEmpty(userInfo.getUserIcon())) {
                    return;
                }
                contact.userInfo().setUserIcon(userInfo.getUserIcon());
                ChipsIM.getService().updateRecentUserList(contact);
                if (!TextUtils.isEmpty(userInfo.getUserIcon())) {
                    ChipsIM.getService().updateOtherInfoUserIcon(userInfo.getImUserId(), userInfo.getUserIcon(), new RequestCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            IMLogUtil.d("更新用户头像成功");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            IMLogUtil.d("更新用户头像成功");
                        }
                    });
                }

                String path = contact.userInfo().getUserIcon();
                if (contact.canReply() && !CommonUtils.isEmpty(contact.userInfoOther())) {
                    IMHeaderGlideUtil.loadSessionP2PIcon(PersonChatSettingActivity.this, path, contact.userInfo().getShowName(), binding.headerIV, contact.userInfo().getUserType());
                } else {
                    IMHeaderGlideUtil.loadSessionP2PIcon(PersonChatSettingActivity.this, path, contact.userInfo().getShowName(), binding.headerIV, "");
                }

            });
            // Initial render from the contact that triggered this call, using the same icon rule
            // as the observers above.
            String showName = contact.showName();
            String path = contact.userInfo().getUserIcon();

            if (contact.canReply() && !CommonUtils.isEmpty(contact.userInfoOther())) {
                IMHeaderGlideUtil.loadSessionP2PIcon(PersonChatSettingActivity.this, path,contact.userInfo().getShowName(), binding.headerIV,contact.userInfo().getUserType());
            } else {
                IMHeaderGlideUtil.loadSessionP2PIcon(PersonChatSettingActivity.this, path, contact.userInfo().getShowName(), binding.headerIV, "");
            }

            viewModel.name.set(showName);
            viewModel.remark.set(contact.getNoteName());
            // Raised while switch states are set in code. On a second call to initData, the
            // listeners registered by the first call are still attached and would otherwise send
            // view-model requests.
            seedingSwitches = true;
            binding.topSW.setChecked(contact.getGroupOrder() > 0);
            binding.topSW.setEnabled(true);
            // Requires at least one entry in userInfoOther; the switch is checked when the first
            // entry's rejType is above zero.
            binding.blackListSW.setChecked(contact.userInfoOther().get(0).getRejType() > 0);
            binding.blackListSW.setEnabled(true);
            seedingSwitches = false;

            // Each listener passes the switch itself to the view model. The top and do-not-disturb
            // listeners key on the contact's group id; the blacklist listener uses the user id.
            binding.topSW.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (seedingSwitches) return;
                CpsAnalysisUtils.trackEventName("置顶聊天点击");
                viewModel.onTopSwitchClicked((Switch) buttonView, contact.getGroupId());
            });

            binding.noDisturbSW.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (seedingSwitches) return;

                CpsAnalysisUtils.trackEventName("消息免打扰点击");
                viewModel.onDisturbSwitchClicked((Switch) buttonView, contact.getGroupId());

            });
            binding.blackListSW.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (seedingSwitches) return;
                CpsAnalysisUtils.trackEventName("加入黑名单点击");
                viewModel.onBlackListSwitchClicked((Switch) buttonView, contact.userInfo().getImUserId());
            });
        }

        // Runs on every call, even when the contact guard above was skipped, so the finish events
        // are always registered.
        initEvent();
    }

    /**
     * Only shows rows, except for the online row, which it may hide. Rows that are not shown keep
     * their layout visibility.
     */
    private void initViewsVisible() {
        if (contact == null) return;
        IMUserInfo userInfo = contact.userInfo();
        if (userInfo == null) return;
        String userType = userInfo.getUserType();
        boolean canReply = contact.canReply();

        boolean isVisitor = "VISITOR".equals(userType);

        // The add-member icon needs a Qds or Qdb build and a contact that is not auto, can reply
        // and whose group type is not 5.
        if (ChipsHelper.isQds() || ChipsHelper.isQdb()) {
            //群单不需要添加联系人
            if (!contact.isAuto() && canReply && (contact.getGroupType() != 5)) {
                binding.addMemberIV.setVisibility(View.VISIBLE);
            }
        }

        if (ChipsHelper.isQds() && userInfo.isC()) {

            // A non-auto contact gets the nickname-remark editor. An auto contact gets the
            // group-name editor, but only when its group type is 5.
            if (!contact.isAuto()) {

                binding.remarkLL.setVisibility(View.VISIBLE);
                binding.tvNames.setText("昵称备注");

                binding.remarkLL.setOnClickListener(view -> {
                    CpsAnalysisUtils.trackEventName("备注昵称点击");
                    ARouter.getInstance().build("/imModule/ChangeRemarkActivity")
                            .withString("remarkName", contact.getNoteName())
                            .withString("userId", contact.userInfo().getImUserId())
                            .navigation(PersonChatSettingActivity.this, SETTING_REQUEST_CODE);
                });
            } else {
                if (contact.getGroupType() == 5) {
                    binding.remarkLL.setVisibility(View.VISIBLE);
                    binding.tvNames.setText("群聊名称");

                    binding.remarkLL.setOnClickListener(view -> {
                        ARouter.getInstance().build("/imModule/ChangeGroupNameActivity")
                                .withString("groupId", contact.getGroupId())
                                .withString("name", contact.getGroupName())
                                .navigation(PersonChatSettingActivity.this, CHANGE_NAME_REQUEST_CODE);
                    });
                }
            }

        }

        // Visitors never get the blacklist row, whatever the build.
        boolean isQds = ChipsHelper.isQds() && !isVisitor;
        boolean isSp = ChipsHelper.isSp() && !isVisitor;
        if ((isQds || isSp) && contact.canReply() && canReply && (contact.getGroupType() != 5)) {
            binding.blackListLL.setVisibility(View.VISIBLE);
        }

        if (ChipsHelper.isSp() && canReply) {
            binding.reportLL.setVisibility(View.VISIBLE);
        }

        // The online row shows only for "ORDINARY_USER" contacts outside Sp and Qdb builds, with
        // group type not 5. Only then is the online state requested into onLineSW; every other
        // case hides the row.
        if (!ChipsHelper.isSp() && canReply && (contact.getGroupType() != 5) && !ChipsHelper.isQdb()) {
            int onlineVisible = userType.equals("ORDINARY_USER") ? View.VISIBLE : View.GONE;
            binding.onLineLL.setVisibility(onlineVisible);
            if (View.VISIBLE == onlineVisible)
                viewModel.requestOnlineData(binding.onLineSW, contact.getGroupId());
        } else {
            binding.onLineLL.setVisibility(View.GONE);
        }

        if (canReply)
            binding.chatRecordLL.setVisibility(View.VISIBLE);

        // The user's settings JSON can add the custom remark row.
        setFunctionSetting(userInfo.getUserSetting());

    }

    // 设置自定义功能
    private void setFunctionSetting(String userSetting) {
        // Empty input hides the row. Non-empty input only shows the row when a remark is found;
        // otherwise the layout visibility is left as it is.
        if (!TextUtils.isEmpty(userSetting)) {

            try {
                List<UserSettingMsg> msgList = new ArrayList<>();
                // Expects a JSON array of setting messages; the empty list created above is always
                // replaced by this result.
                msgList = new Gson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>() {
                }.getType());

                // Every "IM_USER_Remark" entry with a non-empty userRemark shows the row and sets
                // its text, so the last such entry wins. For example, remarks "a" then "b" leave
                // "b" shown.
                for (UserSettingMsg msg : msgList) {
                    if ("IM_USER_Remark".equals(msg.getSettingType())) {
                        if (msg.getSettingContent() != null) {
                            SettingContent settingContent = new Gson().fromJson(msg.getSettingContent(), SettingContent.class);
                            if (!TextUtils.isEmpty(settingContent.getUserRemark())) {
                                binding.functionsettingLayout.setVisibility(View.VISIBLE);
                                binding.tvFunctionsetting.setText(settingContent.getUserRemark());
                            }
                        }

                    }
                }
            } catch (Exception ignored) {
            }

        } else {
            binding.functionsettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view only for an Sp build with isSP set, a non-auto contact, a contact that can
     * reply and a planner role of 1, and hides it in every other case. Without a cached role it
     * first queries and caches the role; if that query fails, the view is left unchanged.
     */
    private void changeVisible(String userType, boolean canReplay, Boolean isSP, LinearLayout view) {
        if (imSingleRole != null) {
            if (isSP && ChipsHelper.isSp() && !contact.isAuto() && canReplay && imSingleRole.getPlannerRole() == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            ChipsIM.getService().queryImRoleById(contact.userInfo().getImUserId(), new RequestCallback<IMRole>() {
                @Override
                public void onSuccess(IMRole imRole) {
                    imSingleRole = imRole;
                    if (isSP && ChipsHelper.isSp() && !contact.isAuto() && canReplay && imSingleRole.getPlannerRole() == 1) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped, so the contact and view model keep their old
        // values.
        if (resultCode != RESULT_OK) return;
        if (requestCode == SETTING_REQUEST_CODE) {
            // Saves the new remark on the contact, then recomputes the shown name from the
            // contact.
            String remark = data.getStringExtra("remark");
            contact.setNoteName(remark);
            viewModel.remark.set(remark);
            viewModel.name.set(contact.showName());

        } else if (requestCode == CHANGE_NAME_REQUEST_CODE) {
            // The returned group name replaces the shown name directly.
            String name = data.getStringExtra("name");

            contact.setGroupName(name);
            viewModel.name.set(name);
        }
    }

    /**
     * Either refresh event closes this screen; the observers are tied to this activity's
     * lifecycle.
     */
    private void initEvent() {
        LiveEventBus.get("refresh_dggimmessage", DggIMMessage.class).observe(PersonChatSettingActivity.this, message -> {
            finish();
        });
        LiveEventBus.get("refresh_dggimmessagebytime", Long.class).observe(PersonChatSettingActivity.this, time -> {
            finish();
        });

    }

    /**
     * Tracing starts before super.onCreate, and the end mark is recorded after it, so the creation
     * work falls between the two marks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press, then lets the default handling decide the result.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end marks surround super.onRestart so the restart work falls between them.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Begin and end marks surround super.onResume so the resume work falls between them.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told about the start before super.onStart, and the end mark follows
        // it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the state monitor before super.onStop runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

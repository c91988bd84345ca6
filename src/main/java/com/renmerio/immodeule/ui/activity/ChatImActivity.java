/*
 * Hosts a chat screen on top of BaseChatImActivity by filling in the hooks it calls: layout and
 * container ids, conversation entry and exit, keyboard setup, observer registration and voice-UI
 * toggles. Most per-conversation work is handed to baseImFactory, which initView takes from
 * BaseImManager; each use of it is guarded by a null check. When a conversation is entered, the
 * factory's header view is installed, the title is set, observers are registered and a user-info
 * message may be requested. Two observers share the recentContact field with the rest of the
 * class: one keeps the title and cached session info in step with updates for the open group, and
 * the other reacts to incoming voice or video call messages. Picked files come back through
 * onActivityResult and are posted on an event bus.
 */
package com.renmerio.immodeule.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.GroupType;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.app.BaseImManager;
import com.renmerio.immodeule.bean.FileBean;
import com.renmerio.immodeule.databinding.CpImChatActivityBinding;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.im_module.util.TimeHelper;
import com.renmerio.imrtc.ui.videocall.TRTCVideoCallActivity;
import com.renmerio.imuikit.controller.file.FileControllerImp;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.utils.MapHelper;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.ActivityUtils;

public class ChatImActivity extends BaseChatImActivity<CpImChatActivityBinding, ChatImViewModel> {
    /**
     * Set from the picked file's Uri in onActivityResult.
     */
    String chooseFilePath;
    /**
     * Applies an update only when its group id matches the open conversation's, so updates for
     * other chats are ignored. A match replaces the stored contact, refreshes the cached session
     * info and retitles the header. It reads this.recentContact, which setTitleName stores before
     * register(true) in enterConversationSuc.
     */
    private Observer<RecentContact> observer = recentContact -> {
        if (recentContact.getGroupId().equals(this.recentContact.getGroupId())) {
            this.recentContact = recentContact;
            ImGroupDataHelper.getInstance().refreshSessionInfo(this.recentContact);
            setTitleName(recentContact);
        }
    };

    /**
     * If a call is live for this same group, the call screen is brought forward over the top
     * activity. A live call in another group leaves the message unhandled. With no live call, the
     * factory's call action runs with 1 for a voice message and 2 for any other message.
     */
    private Observer<IMMessage> voiceVideoObserver = (message) -> {
        if (VideoStatusHelper.with().isLiving1()) {
            if (VideoStatusHelper.with().getGroupId().equals(recentContact.getGroupId())) {
                TRTCVideoCallActivity.startAc(ActivityUtils.getTopActivity());
            } else {
                if (VideoStatusHelper.with().isLiving()) return;
            }
        }else {
            if (baseImFactory == null) return;
            if (message.isVoicePhone()) {
                baseImFactory.doCallClick(1);
            } else {
                baseImFactory.doCallClick(2);
            }
        }
    };

    @Override
    protected void initView() {
        // Every later delegation checks this for null and skips its work when it is missing.
        baseImFactory = BaseImManager.with().justImManager();

        // This placeholder header stays until doImFunction swaps in the factory's own view.
        binding.flClientHead.addView(LayoutInflater.from(this).inflate(R.layout.header, null, false));
    }

    /**
     * Registers the map selection callback for the group, then lets the factory set up the
     * conversation. removeAllViews clears the placeholder from initView, so the factory's view is
     * not stacked on top of it.
     */
    private void doImFunction(RecentContact recentContact){
        MapHelper.getInstance().selectMapCallBack(this,recentContact.getGroupId());
        if (baseImFactory!= null ){
            baseImFactory.doFunction(this,recentContact);
            binding.flClientHead.removeAllViews();
            binding.flClientHead.addView(baseImFactory.getView());
        }
    }

    /**
     * @description 点击返回
     * @param view 控件
     */
    public void clickLeftBack(View view) {
        // Debounces rapid taps so back is not triggered twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        onBackPressed();
    }

    /**
     * @description 聊天设置点击
     * @param view 控件
     */
    public void clickSetting(View view) {
        CpsAnalysisUtils.trackEventName("聊天设置点击");
        // Other listeners are told to hide their panel through the "hideRV" event, and the
        // keyboard is closed, before any navigation happens.
        LiveEventBus.get("hideRV", Boolean.class).post(true);
        KeyBroadManager.hideKeyboard(view);
        // Routing depends on group type. One-to-one chats open single-chat settings unless the
        // peer's user type is "VISITOR", which shows a warning toast instead. CHAT_FOR_GROUP and
        // CHAT_FOR_WX open their settings only when getInGroup() is 0; otherwise a toast is shown.
        // Other group types do nothing.
        if (recentContact.getGroupType() == GroupType.CHAT_FOR_PERSON.getIndex()) {
            if ("VISITOR".equals(recentContact.userInfo().getUserType())) {
                CpsToastUtils.showWarning("对方未登录，该功能不可用，请尽快提醒客户登录哦");
                return;
            }
            ARouter.getInstance().build("/im/android/SingleSetting")
                    .withString("groupId", recentContact.getGroupId())
                    .navigation();
        } else if (recentContact.getGroupType() == GroupType.CHAT_FOR_GROUP.getIndex()) {
            if (recentContact.getInGroup() == 0) {
                ARouter.getInstance().build("/imModule/TeamChatSettingActivity").navigation();
            } else {
                CpsToastUtils.showNormal("您已不在此群聊中");
            }

        } else if (recentContact.getGroupType() == GroupType.CHAT_FOR_WX.getIndex()) {
            if (recentContact.getInGroup() == 0) {
                ARouter.getInstance().build("/im/android/SingleSetting")
                        .withString("groupId", recentContact.getGroupId())
                        .navigation();
            } else {
                CpsToastUtils.showNormal("您已不在此群聊中");
            }
        }

    }

    /**
     * Stores the contact as the current conversation before the factory retitles, so the observers
     * compare against it.
     */
    private void setTitleName(RecentContact recentContact) {
        this.recentContact = recentContact;
        if (baseImFactory != null) {
            baseImFactory.setTitle(recentContact);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_im_chat_activity;
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_client_chatting;
    }

    /**
     * One flag switches the factory's listeners and both observers on or off together, so passing
     * false detaches all three.
     */
    @Override
    public void register(boolean isRegister) {
        if (baseImFactory != null) {
            baseImFactory.register(isRegister);
        }
        ChipsIM.getObserve().observeRecentContact(observer, isRegister);
        ChipsIM.getObserve().observeVoiceVideoMessage(voiceVideoObserver,isRegister);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy, which releases the factory and both
        // observer lambdas; the lambdas capture this activity.
        baseImFactory = null;
        observer = null;
        voiceVideoObserver = null;
    }

    @Override
    public void enterConversationSuc(RecentContact result) {
        // Order matters: the factory is set up first, setTitleName then stores the contact the
        // observers compare against, and only after that are the observers registered.
        doImFunction(result);
        setTitleName(result);
        register(true);
        getUserInfoAndSendMsg(result);
    }

    /**
     * Runs only when ChipsHelper.isSp() is true, the group type is 2, user info exists and the
     * peer's type is not "MERCHANT_M". It re-queries the contact for fresh data. If
     * TimeHelper.hasOneDay reports true, it stamps the current send time before the view model
     * fetches user info and sends.
     */
    private void getUserInfoAndSendMsg(RecentContact result){
        if (ChipsHelper.isSp() && result.getGroupType() == 2 && result.userInfo() != null) {
            if(!result.userInfo().getUserType().equals("MERCHANT_M")){
                ChipsIM.getService().queryRecentContactById(result.getGroupId(), new RequestCallback<RecentContact>() {
                    @Override
                    public void onSuccess(RecentContact data) {
                        if (TimeHelper.hasOneDay(data)){
                            TimeHelper.setSendTime(data, System.currentTimeMillis());
                            viewModel.getUserInfoAndSendMsg(ChipsIMSDK.getUserId(),data.getGroupId());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // When the lookup fails, the same check and send use the contact that was
                        // passed in.
                        if (TimeHelper.hasOneDay(result)){
                            TimeHelper.setSendTime(result,System.currentTimeMillis());
                            viewModel.getUserInfoAndSendMsg(ChipsIMSDK.getUserId(),result.getGroupId());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setKeyBordConfig(RecentContact recentContact) {
        if (baseImFactory != null) {
            baseImFactory.setKeyBordConfig(recentContact);
        }
    }

    @Override
    public void exitConversation() {
        // groupId is inherited from the base activity, because this class does not declare it.
        ChipsIM.getService().exitConversation(groupId);
    }

    @Override
    public void voiceUiShow() {
        // Header clicks stay disabled while the voice UI is shown and are re-enabled by
        // voiceUiHidden.
        if (baseImFactory!= null){
            baseImFactory.headerViewCanClick(false);
        }
    }

    @Override
    public void voiceUiHidden() {
        if (baseImFactory!= null){
            baseImFactory.headerViewCanClick(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file picker's request code is handled. A file is posted on "chooseFilePath" only
        // when both its path and its display name resolve; otherwise the pick is dropped without
        // notice.
        if (resultCode == Activity.RESULT_OK && requestCode == FileControllerImp.REQUEST_CODE) {
            Uri uri = data.getData();
            chooseFilePath = FileNewUtil.getPath(this, uri);
            String realName = getFileRealNameFromUri(this,uri);
            if (!TextUtils.isEmpty(chooseFilePath) && !TextUtils.isEmpty(realName)){
                FileBean bean = new FileBean();
                bean.setName(realName);
                bean.setPath(chooseFilePath);
                LiveEventBus.get("chooseFilePath", FileBean.class)
                        .post(bean);
            }
        }
    }

    /**
     * 通过Uri返回文件名<br>
     */
    public static String getFileRealNameFromUri(Context context, Uri fileUrl) {
        // Returns null for a null context or Uri, or when no DocumentFile can be built. Otherwise
        // it returns whatever name DocumentFile reports, which may itself be null and which
        // onActivityResult then rejects.
        if (context == null || fileUrl == null) return null;
        DocumentFile documentFile = DocumentFile.fromSingleUri(context,
                fileUrl);
        if (documentFile == null) return null;
        return documentFile.getName();
    }

    @Override
    protected void onResume() {
        // Each lifecycle override brackets its super call with QAPM begin and end hooks. Keep the
        // hooks in this position around super, because that position decides which span the
        // monitor measures.
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Runs on every resume, so the evaluation check repeats whenever the user returns to the
        // chat.
        initPlannerInfo();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Does nothing until both a conversation and a view model exist. For contacts with group type
     * 2 that can reply, it looks up the receiver's role and requests an evaluation only for roles
     * 0 or 2.
     */
    private void initPlannerInfo() {
        if (recentContact == null || viewModel== null) return;
        if (recentContact.getGroupType() == 2 && recentContact.canReply()) {
            viewModel.getImRole(recentContact.getReceiveId(), imRole -> {
                if (imRole.getRole() == 0 || imRole.getRole() == 2) {
                    IMLogUtil.e("执行了onResume");
                    viewModel.getEvaluate(recentContact.getReceiveId());
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's setup falls inside the
        // measured creation.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // App-state monitor start and stop reports go out before the super calls.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

/*
 * Provides a lighter chat screen on BaseChatImActivity, using a generic view model and no
 * per-conversation factory. It hides the title bar's top section, wires the back and title taps,
 * and sets the service keyboard's function icons and fast keyboard data. It also toggles title-bar
 * clickability around the voice UI. Entering a conversation only registers the map callback, and
 * register does nothing. File picks are resolved and posted on the "chooseFilePath" event in the
 * same way as in ChatImActivity.
 */
package com.renmerio.immodeule.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.bean.FileBean;
import com.renmerio.immodeule.databinding.CpsServiceImClientChatActivityBinding;
import com.renmerio.imuikit.controller.file.FileControllerImp;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.utils.MapHelper;
import com.renmerio.imuikit.widget.keybord.CpsKeyBordConfig;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class ChatServiceActivity extends BaseChatImActivity<CpsServiceImClientChatActivityBinding, BaseViewModel> {

    /**
     * Path of the most recently picked file, set in onActivityResult.
     */
    String chooseFilePath;

    @Override
    protected int getContainerId() {
        return R.id.fl_client_chatting;
    }

    @Override
    public void enterConversationSuc(RecentContact result) {
        // Only the map selection callback is set up here; no title update, observer registration
        // or user-info request runs.
        MapHelper.getInstance().selectMapCallBack(this,result.getGroupId());
    }

    @Override
    public void setKeyBordConfig(RecentContact recentContact) {
        // The contact is ignored, so every conversation gets the same service function icons and
        // fast keyboard data.
        CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setServiceDefaultFunctionIcons());
        CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastOnline());
    }

    @Override
    public void exitConversation() {
        ChipsIM.getService().exitConversation(groupId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cps_service_im_client_chat_activity;
    }

    @Override
    protected void initView() {
        // Hides topBar; the back and title listeners below are still attached to their views.
        binding.dggTitleBar.bind.topBar.setVisibility(View.GONE);
        // Back taps are debounced so onBackPressed does not fire twice.
        binding.dggTitleBar.bind.ivLeft.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            onBackPressed();
        });
        // Tapping the title posts "hideRV" and closes the keyboard, the same side effects as the
        // settings tap in ChatImActivity, but without any navigation.
        binding.dggTitleBar.bind.tvTitleBarName.setOnClickListener(view->{
            LiveEventBus.get("hideRV", Boolean.class).post(true);
            KeyBroadManager.hideKeyboard(view);
        });
    }

    /**
     * Left empty because this screen has no observers to attach or detach.
     */
    @Override
    public void register(boolean isRegister) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick is posted only for the file picker's request code with RESULT_OK, and only when
        // both the resolved path and the display name are non-empty. Any other result is dropped
        // without notice.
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
        // A null context, Uri or DocumentFile each yields null, and onActivityResult then drops
        // the pick.
        if (context == null || fileUrl == null) return null;
        DocumentFile documentFile = DocumentFile.fromSingleUri(context,
                fileUrl);
        if (documentFile == null) return null;
        return documentFile.getName();
    }

    @Override
    public void voiceUiShow() {
        // The title bar becomes unclickable while the voice UI shows and clickable again in
        // voiceUiHidden.
        binding.dggTitleBar.setClickable(false);
    }

    @Override
    public void voiceUiHidden() {
        binding.dggTitleBar.setClickable(true);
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
        // Each lifecycle override brackets its super call with QAPM hooks. Their position around
        // super decides which span the monitor measures.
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
    protected void onStart() {
        // App-state start and stop are reported to the monitor before the super calls.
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

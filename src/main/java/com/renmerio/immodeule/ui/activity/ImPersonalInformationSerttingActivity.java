/*
 * Shows the signed-in user's nickname and lets them open the nickname editor. initDatas loads the
 * name from the local user database using the SDK's user id, then listens for changeNikeName
 * events. A new name posted elsewhere therefore replaces the text while this screen is alive.
 * initDatas1 loads the name through the network API and registers the same listener. gotoEditName
 * routes to the edit page, passing the current text.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityPersonInformationBinding;
import com.altenex.net.exception.ErrorInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

/**
 * 描述:个人信息呈现页
 */
public class ImPersonalInformationSerttingActivity extends ImBaseActivity<ImActivityPersonInformationBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_person_information;
    }

    @Override
    protected void initView() {
        initTitleBar();
        initDatas();
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("个人信息");
    }

    private void initDatas() {
        //从数据库获取
        DBImUserHelper.Companion.getInstance().queryUserById(ChipsIMSDK.getUserId(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo userInfo) {
                // A missing nickname shows an empty string instead of keeping the layout's text.
                binding.tvName.setText(!TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getNickName() : "");
            }

            // Database errors are ignored, so the field keeps whatever text it had.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
        // The observer is bound to this activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        LiveEventBus.get("changeNikeName", String.class).observe(this, s -> binding.tvName.setText(s));
    }

    private void initDatas1() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("userId", ChipsIMSDK.getUserId());
        // Sends the user id in a query map to the chat API and passes each response through
        // IMNetCheck.check before it reaches onNext. On error, the base handling runs first and
        // then a toast is shown.
        HttpManager.get().create(SDKUtil.BASE_SP, ChatApi.class)
                .getNikename(parmas)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<String>(this) {
                    @Override
                    public void onNext(String nikeName) {
                        binding.tvName.setText(nikeName);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        CpsToastUtils.showNormal("获取失败");
                    }
                });
        LiveEventBus.get("changeNikeName", String.class).observe(this, s -> binding.tvName.setText(s));
    }

    /**
     * 编辑昵称
     */
    public void gotoEditName(View view) {
        //跳转昵称编辑页面
        ARouter.getInstance()
                .build("/uikit/android/ImEditNikeNameActivity")
                .withString("nikename", binding.tvName.getText().toString())
                .navigation();
    }

    /**
     * Lifecycle overrides wrap the super calls in performance-tracing begin and end hooks, and key
     * presses are reported before normal handling.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

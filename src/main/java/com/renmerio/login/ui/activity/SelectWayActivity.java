/*
 * Shows a screen where the user picks how to verify their identity, either by the original phone
 * number or by password, and opens the matching page through an ARouter path. The activity hands
 * itself to the layout binding. Its two public methods take a View, the shape of a click handler,
 * and each ignores rapid repeat taps. The lifecycle overrides only add QAPM performance markers
 * around the default behaviour.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.databinding.ActivitySelectWayBinding;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

/**
 * 选择原手机号，密码
 */
public class SelectWayActivity extends DggComBaseActivity<ActivitySelectWayBinding, MvvmBaseViewModel> {

    @Override
    protected void initView() {
        viewDataBinding.loginToolbar.setTitleTxt("选择验证方式");
        // Gives the layout this activity as its data, through which it can reach the two click
        // methods.
        viewDataBinding.setData(this);
    }

    /**
     * Nothing needs loading for this screen, so initData is empty.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        viewDataBinding.loginToolbar.setLeftCloseClickListener(view -> finish());
    }

    /**
     * 原手机号验证
     */
    public void originalPhoneVerify(View view) {
        // Rapid repeat taps are dropped so the page opens once.
        if (LoginNoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Navigates with this activity as context; the route string has to match the path the
        // target page is registered under.
        ARouter.getInstance().build("/account_security/original_phone").navigation(this);
    }

    /**
     * 密码验证
     */
    public void passwordVerify(View view) {
        if (LoginNoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Same pattern as originalPhoneVerify, for the password route.
        ARouter.getInstance().build("/account_security/password").navigation(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_way;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so creation falls inside the trace, and the end
        // marker follows it.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press, then leaves both the handling and the return value to the default
        // behaviour.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end markers bracket the superclass call so the restart is measured.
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
        // The start is reported before the superclass call and the stop in onStop likewise.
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

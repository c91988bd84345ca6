/*
 * Shows a plain confirmation screen after a password is set, using the generic base view model
 * because it has no data of its own. Its only action is the OK button, which closes this screen
 * alone and leaves the screens below it in place. The lifecycle overrides report start, resume,
 * restart, stop and key events to the QAPM SDK around the matching base calls.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.databinding.ActivityPasswordSetSuccessBinding;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.ActivityUtils;

/**
 * The generic MvvmBaseViewModel type argument means this screen gets the base class's setup
 * without any screen-specific state or requests.
 */
public class PasswordSetSuccessActivity extends DggComBaseActivity<ActivityPasswordSetSuccessBinding, MvvmBaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_set_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only this activity is finished; whatever screen launched it becomes visible again.
        viewDataBinding.btnOK.setOnClickListener(v -> {
            ActivityUtils.finishActivity(this);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's layout inflation and init
        // calls fall inside the traced span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The key press is reported first and then handled normally, so back-key behaviour is
        // unchanged.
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
        // The monitor is told the activity started before the base call, and the end marker is
        // recorded after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Only the stop is reported; there is no matching end marker for this step.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}

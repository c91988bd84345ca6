/*
 * Shows R.layout.activity_test with empty init hooks; its only behaviour is wrapping lifecycle
 * callbacks and key presses with QAPM performance-monitoring calls keyed by the class name. Each
 * begin call runs before the super call and each end call after it, so the recorded span covers
 * the framework's own work for that callback.
 */
package com.renmerio.savvy.ui.activity.test;

import android.os.Bundle;
import android.view.KeyEvent;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.savvy.R;
import com.renmerio.savvy.databinding.ActivityTestBinding;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class TestActivity extends DggBaseActivity<ActivityTestBinding, IMvvmBaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
        // trace, and activityCreateEndIns closes it afterwards.
        QAPMTraceEngine.startTracing(TestActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is recorded before handling; the super result is returned unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, TestActivity.this.getClass().getName());
        // actionName为Activity 对应的class名称
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart and resume use the same begin-before-super, end-after-super bracketing.
        QAPMAppInstrumentation.activityRestartBeginIns(TestActivity.this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(TestActivity.this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }


    @Override
    protected void onStart() {
        // Start and stop are reported to the application state monitor; onStop has no matching end
        // call.
        QAPMApplicationStateMonitor.getInstance().activityStarted(TestActivity.this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }


    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(TestActivity.this.getClass().getName());
        super.onStop();
    }
}

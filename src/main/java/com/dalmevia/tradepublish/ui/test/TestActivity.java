/*
 * Test screen that shows activity_test_tradepublish through the base activity and sets up no data,
 * views or listeners. The lifecycle and key hooks wrap the super call with QAPM instrumentation
 * calls, reporting a start before super and an end after it.
 */
package com.dalmevia.tradepublish.ui.test;

import android.os.Bundle;
import android.view.KeyEvent;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.dalmevia.tradepublish.R;
import com.dalmevia.tradepublish.databinding.ActivityTestTradepublishBinding;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class TestActivity extends DggBaseActivity<ActivityTestTradepublishBinding, IMvvmBaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_tradepublish;
    }

    /**
     * Left empty because the screen only shows its layout.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // trace.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press before normal handling and returns super's result unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode,event);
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
        // onStop only reports the stop before super; no end call follows it.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

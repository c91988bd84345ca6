/*
 * Hosts the self-operated order-placing screen by loading SelfPlaceOrderFragment into a plain
 * container layout, passing the launching intent's extras through unchanged as the fragment's
 * arguments. Each lifecycle override wraps the superclass call in QAPM instrumentation calls keyed
 * by this class's name.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.SelfPlaceOrderFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

/**
 * @说明: 自营下单
 */
public class SelfPlaceOrderActivity extends OrderBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so base-class setup falls inside the traced span;
        // the end call at the bottom of this method pairs with it.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        // The fragment class and arguments are handed to the FragmentManager, which creates the
        // instance. getExtras() returns null when the intent carried no extras, and the fragment
        // then gets no arguments.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_content,
                        SelfPlaceOrderFragment.class,
                        getIntent().getExtras()).commit();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is only reported here. The base activity's return value is passed back
        // unchanged, so back and other key handling behave as before.
        QAPMActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
        // Start and stop are both reported to the state monitor before the superclass runs.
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

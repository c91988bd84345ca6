/*
 * Shows the contract application screen by hosting ApplyContractFragment in the shared fragment
 * container layout. startApplyContractActivity opens it by router path with four string extras.
 * onCreate passes the intent extras unchanged to the fragment as its arguments. The remaining
 * overrides wrap the superclass lifecycle and key calls in QAPM monitoring.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.ApplyContractFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

/**
 * 申请合同页面
 */
public class ApplyContractActivity extends OrderBaseActivity {

    /**
     * The extras are keyed cusOrderId, orderId, companyId and templateId, the names the fragment
     * must read. Request code 100 returns this screen's result to the caller's onActivityResult.
     */
    public static void startApplyContractActivity(Activity activity, String cusOrderId, String orderId, String companyId, String templateId) {
        DGGRouter.getInstance().build("/cpsc/order/ApplyContractActivity")
                .withString("cusOrderId", cusOrderId)
                .withString("orderId", orderId)
        .withString("companyId", companyId)
        .withString("templateId", templateId)
                .navigation(activity, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, ApplyContractFragment.class,getIntent().getExtras()).commit();
        QAPMAppInstrumentation.activityCreateEndIns();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is only reported; returning the superclass result leaves back and other
        // key handling unchanged.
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
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told before super.onStart and the end marker is set after it, so
        // the measured span covers the base class start.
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

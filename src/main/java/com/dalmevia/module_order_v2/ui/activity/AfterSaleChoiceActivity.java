/*
 * Shows the after-sale type picker by hosting AfterSaleChoiceFragment in the shared fragment
 * container layout. startAfterSaleChoiceActivity opens it by router path. onCreate hands the
 * launching intent's extras to the fragment as its arguments, so whatever the caller put in the
 * route reaches the fragment. The other overrides only add QAPM monitoring calls around the
 * superclass calls.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.AfterSaleChoiceFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

/**
 * 选择售后类型
 */
public class AfterSaleChoiceActivity extends OrderBaseActivity {

    /**
     *  选择售后类型的
     * @param cusOrderId 订单ID
     */
    public static void startAfterSaleChoiceActivity(Activity activity , String cusOrderId){
        // The order id travels under the key "orderId", so the fragment must read that key.
        // Request code 100 routes this screen's result back to the caller's onActivityResult.
        DGGRouter.getInstance().build("/cpsc/order/afterSale")
                .withString("orderId",cusOrderId)
                .navigation(activity, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup is measured;
        // activityCreateEndIns below marks the end of creation.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // replace with a Class and a Bundle lets the fragment manager instantiate the fragment
        // itself and set the extras as its arguments.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, AfterSaleChoiceFragment.class,getIntent().getExtras()).commit();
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
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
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

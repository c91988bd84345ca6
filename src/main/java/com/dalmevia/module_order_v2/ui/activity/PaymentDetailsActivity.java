/*
 * Shows an order's payment details by hosting a PaymentDetailsFragment in a container layout. The
 * launching intent's extras become that fragment's arguments. Lifecycle callbacks send begin and
 * end marks to QAPM around each super call.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.PaymentDetailsFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

public class PaymentDetailsActivity extends OrderBaseActivity {
    /**
     * The three extras cusOrderId, cusOrderNo and isIntention are read only by the fragment,
     * because onCreate passes the whole extras bundle on to it.
     */
    public static void startPaymentDetailsActivity(Activity activity,String cusOrderId,String cusOrderNo,boolean isIntention){
        DGGRouter.getInstance().build("/cpsc/order/PaymentDetailsActivity")
                .withString("cusOrderId",cusOrderId)
                .withString("cusOrderNo",cusOrderNo)
                .withBoolean("isIntention",isIntention)
                .navigation(activity,100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Unlike the details screen, the fragment is committed on every onCreate, with no check of
        // savedInstanceState and without a tag, so it cannot be looked up by tag later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, PaymentDetailsFragment.class, getIntent().getExtras()).commit();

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
        // The start report comes before the super call and the end mark after it, so the span
        // covers the platform's onStart work.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before the super call runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Hosts PushOrderFragment in a container layout and hands it this activity's Intent extras as
 * arguments. Callers open it through startPushOrderActivity, which sets the order extras and
 * starts it for a result. The lifecycle overrides only add QAPM trace marks around their super
 * calls.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.PushOrderFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

/**
 * 推单
 */
public class PushOrderActivity extends OrderBaseActivity {
    /**
     * The orderId parameter is sent as the cusOrderId extra, and cusOrderNo keeps its own name.
     * The caller receives the result with request code 100.
     */
    public static void startPushOrderActivity(Activity activity, String orderId, String cusOrderNo) {
        DGGRouter.getInstance().build("/cpsc/order/PushOrderActivity")
                .withString("cusOrderId", orderId)
                .withString("cusOrderNo", cusOrderNo)
                .navigation(activity, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // The extras the route set, such as cusOrderId and cusOrderNo, become the fragment's
        // arguments. Because savedInstanceState is not checked, a recreated activity replaces any
        // restored fragment with a new one built from the same extras.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, PushOrderFragment.class, getIntent().getExtras()).commit();
        // Marked only after the fragment transaction is committed, so the traced create span
        // includes it.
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

/*
 * Shopping-cart screen built on SingleWebActivity. It adds a subscription to the
 * "kCPSCRefreshShoppingCartNotification" LiveEventBus channel. Any post on that channel calls the
 * inherited refreshJsPage. The remaining overrides only wrap the superclass lifecycle calls in
 * QAPM instrumentation.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

public class ShoppingCarActivity extends SingleWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The observer is registered after super.onCreate so the base setup has run before any
        // refresh arrives. Observing with this activity as lifecycle owner delivers events only
        // while it is active and detaches on destroy. The HashMap payload is ignored.
        LiveEventBus.get("kCPSCRefreshShoppingCartNotification", HashMap.class).observe(this, e -> {
            refreshJsPage();
        });
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only reports the key code. The superclass result is returned unchanged.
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

/*
 * Shows the user's order list in share mode. It sets a fixed title, makes the back icon finish the
 * activity, and loads OrderTypeListFragment with a newly built argument bundle. Each lifecycle
 * override wraps the superclass call in QAPM instrumentation calls keyed by the class name.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.OrderTypeListFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

/**
 * @说明: 普通列表
 */
public class ShareOrderActivity extends OrderBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragement_title);
        ((TextView)findViewById(R.id.tv_title)).setText("我的订单");
        // The back icon only finishes the activity. It sets no result.
        findViewById(R.id.iv_back).setOnClickListener(v->{
            finish();
        });
        // The intent's extras are not forwarded as a whole. The fragment receives exactly two
        // arguments: isShare set to true, and the intent's "params" string under the key
        // "shareParams". If "params" is absent, getStringExtra returns null, so shareParams is
        // null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShare",true);
        bundle.putString("shareParams",getIntent().getStringExtra("params"));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_content, OrderTypeListFragment.class, bundle)
                .commit();
        // Closes the create span opened by startTracing at the top of onCreate.
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is only recorded. The base activity still decides the return value.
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
        // The state monitor is notified before super.onStart, and in onStop before super.onStop.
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

/*
 * Lists the contracts of one order by routing here with an order id and or customer order id and
 * hosting ContractListFragment under a fixed title. The launch extras become the fragment's
 * arguments unchanged, so the fragment decides how to query with whichever ids are present. The
 * screen is opened for a result with request code 100.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.ContractListFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

public class OrderContractListActivity extends OrderBaseActivity {

    /**
     * 订单合同 （列表）
     */
    public static void startOrderContractListActivity(Activity activity, String orderId, String cusOrderId) {
        Postcard postcard = DGGRouter.getInstance()
                .build("/cpsc/order/OrderContractListActivity");
        // Each id is added only when it is non-null, so a missing id leaves no key at all in the
        // extras rather than a null value.
        if (orderId != null) {
            postcard.withString("orderId", orderId);
        }
        if (cusOrderId != null) {
            postcard.withString("cusOrderId", cusOrderId);
        }
        // Request code 100 routes any result set by this screen or its fragment to the caller's
        // onActivityResult.
        postcard.navigation(activity, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragement_title);
        // Passing the extras as arguments means the fragment sees orderId and cusOrderId exactly
        // as the router put them, including their absence.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, ContractListFragment.class, getIntent().getExtras())
                .commit();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("订单合同");
        // The back arrow finishes without setting a result.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key and lifecycle overrides only add QAPM tracing around the super calls.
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

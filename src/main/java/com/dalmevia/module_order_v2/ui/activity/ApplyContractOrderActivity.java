/*
 * Shows the list of orders for a contract application by hosting ApplyContractListFragment in the
 * shared fragment container layout, under the tag "apply_contract_order".
 * startApplyContractOrderActivity opens it by router path with the customer order id. onCreate
 * passes the intent extras to the fragment as its arguments. When any screen started from here
 * finishes with RESULT_OK, this activity reports RESULT_OK to its own caller and closes. The other
 * overrides add QAPM monitoring only.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.ApplyContractListFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

/**
 * 申请合同的订单列表
 */
public class ApplyContractOrderActivity extends OrderBaseActivity {

    public static void startApplyContractOrderActivity(Activity activity, String cusOrderId) {
        DGGRouter.getInstance().build("/cpsc/order/ApplyContractOrderActivity")
                .withString("cusOrderId", cusOrderId)
                .navigation(activity, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // The tag lets other code look this fragment up with findFragmentByTag instead of by
        // container id.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,
                ApplyContractListFragment.class,
                getIntent().getExtras(),
                "apply_contract_order")
                .commit();
        QAPMAppInstrumentation.activityCreateEndIns();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity can still dispatch the result, including to a
        // fragment that started the request.
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a successful result from any child ends this screen.
        // setResult carries no data Intent, so the caller receives RESULT_OK with null data. Any
        // other result code leaves this screen open.
        if(resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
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

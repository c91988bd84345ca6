/*
 * Opens a contract preview by routing to this screen with a contract id and number, then hosting
 * ContractPreviewFragment in a generic fragment container. The launch extras are passed through
 * unchanged as the fragment's arguments, so the fragment reads contractId and contractNo itself.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.ContractPreviewFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

public class ContractPreviewActivity extends OrderBaseActivity {

    /**
     * 合同预览
     *
     * @param contractId
     * @param contractNo
     */
    public static void startContractPreviewActivity(String contractId, String contractNo) {
        // Launched without an activity or request code, so the caller gets no result back.
        DGGRouter.getInstance()
                .build("/cpsc/order/ContractPreviewActivity")
                .withString("contractId", contractId)
                .withString("contractNo", contractNo)
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // replace with the fragment class and getIntent().getExtras() lets the FragmentManager
        // build the fragment with those extras as its arguments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, ContractPreviewFragment.class, getIntent().getExtras())
                .commit();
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

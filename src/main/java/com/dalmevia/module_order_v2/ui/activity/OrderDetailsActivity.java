/*
 * Shows one order's details by hosting an OrderDetailsFragment under the tag "order_details", with
 * the launching intent's extras as its arguments. A later intent rebuilds the fragment only when
 * its orderId differs from the one the fragment holds. A RESULT_OK from any screen started here
 * makes the fragment refresh through realOrderDetails. Content is drawn under a transparent status
 * bar, and lifecycle callbacks send begin and end marks to QAPM.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.ui.fragment.OrderDetailsFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

public class OrderDetailsActivity extends OrderBaseActivity {
    /**
     * The orderId extra becomes the fragment's argument bundle in onCreate, and onNewIntent
     * compares later intents against it.
     */
    public static void startOrderDetailsActivity(Activity activity,String orderId){
        DGGRouter.getInstance().build("/cpsc/order/orderDetail")
                .withString("orderId",orderId)
                .navigation(activity,100);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // On recreation the fragment manager restores the tagged fragment itself, so replacing it
        // again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, OrderDetailsFragment.class, getIntent().getExtras(),"order_details").commit();
        }
        // Draw content behind a transparent status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lays content under the status bar, and LAYOUT_STABLE keeps the
        // reported insets fixed when the system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("order_details");
        if (fragment != null) {
            // TextUtils.equals treats two nulls as equal. With current "A" and new "B" the
            // fragment is rebuilt from the new extras; with "A" and "A" it stays. Without a tagged
            // fragment nothing happens.
            if (!TextUtils.equals(intent.getStringExtra("orderId"), fragment.getArguments().getString("orderId"))) {
                fm.beginTransaction()
                        .replace(R.id.fragment_content, OrderDetailsFragment.class,
                                intent.getExtras(), "order_details")
                        .commit();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK refreshes, whatever the request code; the instanceof check also covers a
        // missing fragment.
        if(resultCode == Activity.RESULT_OK){
            Fragment details_fragment = getSupportFragmentManager().findFragmentByTag("order_details");
            if(details_fragment instanceof OrderDetailsFragment){
                ((OrderDetailsFragment)details_fragment).realOrderDetails();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin marks come before the super call and end marks after it, so the span they measure
        // covers the platform's own work.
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

/*
 * Hosts a ProductClassifyFragment in its layout container and hands it the launch intent's extras.
 * onCreate hides the action bar, runs ARouter injection, inflates the layout and wires the back
 * button, then adds and commits the fragment.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.page.fragment.classify.ProductClassifyFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class ProductClassifyV2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The QAPM trace starts before super.onCreate, and its end marker follows the fragment
        // commit, so the whole setup is timed.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ARouter.getInstance().inject(this);
        setContentView(R.layout.ac_classify_base_ly);
        initView();
        // getExtras returns null when the intent carries no extras, so the fragment factory can
        // receive null instead of a bundle.
        Bundle bundle = new Bundle();
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.mAcClassifyLy, ProductClassifyFragment.getInstance(bundle))
                .commit();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    public void initView() {
        // The back image finishes the activity through a NoDoubleOnClickListener rather than a
        // plain click listener.
        findViewById(R.id.imageBack).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses, and the restart, resume, start and stop callbacks below, are reported to
        // QAPM around their super calls.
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

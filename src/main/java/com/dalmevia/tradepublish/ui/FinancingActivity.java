/*
 * Activity that shows the activity_financing layout, with performance tracing wrapped around its
 * creation.
 */
package com.dalmevia.tradepublish.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmevia.tradepublish.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

/**
 * 我的融资 (route /publish/trade/financing): hosts FinancingFragment, which activity_financing names.
 */
public class FinancingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the trace covers the whole creation.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financing);
        // Closes the creation trace after the layout is set.
        QAPMAppInstrumentation.activityCreateEndIns();
    }
}

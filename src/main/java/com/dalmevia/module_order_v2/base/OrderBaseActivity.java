/*
 * Base activity that, in onCreate, lets its window draw the system bar backgrounds and applies the
 * DARK system UI overlay setting to the decor view.
 */
package com.dalmevia.module_order_v2.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmevia.module_order_v2.util.Brightness;
import com.dalmevia.module_order_v2.util.StateBarUtil;

public class OrderBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag must be set for the window to paint the bar backgrounds itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        StateBarUtil.Companion.setSysUIOverlay(getWindow().getDecorView(), Brightness.DARK);
    }
}

/*
 * A bare activity that only inflates activity_home_debug as its content view, with no other logic.
 */
package com.renmerio.module_v2_home.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.module_v2_home.R;

public class HomeDebugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_debug);
    }
}

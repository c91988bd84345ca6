/*
 * A bare activity that only inflates activity_test_order as its content view on creation, nothing
 * more.
 */
package com.renmerio.module_order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestOrderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_order);
    }
}

/*
 * A screen reached through the classify_details route, which the body adapter opens when a chip is
 * tapped. It only sets its content layout.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalmevia.flutter.reform.R;

@Route(path = "/reform/flutter/classify_details")
public class ReformClassifyItemDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_classify_item_details);
    }
}

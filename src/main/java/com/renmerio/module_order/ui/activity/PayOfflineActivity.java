/*
 * Reads an offline payment's order details from the launching intent and shows a layout that draws
 * beneath the status bar. Only the intent extras are read here; payInfo is not assigned by this
 * class.
 */
package com.renmerio.module_order.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.entity.PayInfo;

@Route(path = "/cpsc/order/offlinePay")
public class PayOfflineActivity extends AppCompatActivity {
    public String cusOrderId;
    public String payType;

    /**
     * A sub-order is marked by the integer tag 1. The extra defaults to 0 when absent, so a launch
     * without it counts as not a sub-order.
     */
    public boolean isSubOrder() {
        return subOrderTag == 1;
    }

    public int subOrderTag;
    public int paySurplus;

    public String cusOrderNo;

    public PayInfo payInfo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cusOrderId = getIntent().getStringExtra("cusOrderId");
        payType = getIntent().getStringExtra("payType");
        subOrderTag = getIntent().getIntExtra("subOrderTag", 0);
        paySurplus = getIntent().getIntExtra("paySurplus", 0);

        cusOrderNo = getIntent().getStringExtra("cusOrderNo");


        setContentView(R.layout.activity_pay_offline);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // On API levels below 23 the status bar gets a translucent dark tint instead of being
        // fully transparent. The layout flags above let the content extend beneath the bar in both
        // cases.
        if (Build.VERSION.SDK_INT < 23) {
            getWindow().setStatusBarColor(0x22000000);
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

}

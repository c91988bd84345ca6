/*
 * Opens the shared single web page under a router path and reloads that page each time the cart
 * refresh event is posted on LiveEventBus.
 */
package com.renmerio.lib_common.jsbridge;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

@Route(path = "/common/android/ShoppingCarActivity")
public class ShoppingCarActivity extends SingleWebActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with this activity as lifecycle owner binds the subscription to its lifecycle;
        // the HashMap payload is ignored.
        LiveEventBus.get("kCPSCRefreshShoppingCartNotification",HashMap.class).observe(this,item->{
            refreshJsPage();
        });
    }
}

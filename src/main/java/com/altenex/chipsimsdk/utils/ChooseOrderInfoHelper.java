/*
 * Connects an activity to an order-sharing flow for one group chat. The constructor subscribes to
 * the "shareOrder" event, tied to the activity's lifecycle. chooseOrderInfo routes to the order
 * picker. Each event that arrives then calls sendOrderInfo with the stored group id, and the call
 * is skipped when that id is empty.
 */
package com.altenex.chipsimsdk.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ChooseOrderInfoHelper {
    public static final String KEY_SHARE_ORDER = "shareOrder";
    private final FragmentActivity activity;
    String groupId;

    public ChooseOrderInfoHelper(FragmentActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
        chooseOrderCallBack();
    }

    /**
     * 订单回调
     */
    public void chooseOrderCallBack() {
        // The event payload is ignored and only the stored groupId is used.
        LiveEventBus.get(KEY_SHARE_ORDER, String.class).observe(activity, poiItemBean -> {
            if (!TextUtils.isEmpty(groupId)) {
                sendOrderInfo(groupId);
            }
        });
    }

    /**
     * 选择订单
     */
    public void chooseOrderInfo() {
        ARouter.getInstance().build("/order/shareOrder").navigation();
    }

    /**
     * 发送订单
     */
    public void sendOrderInfo(String sessionId) {

    }

    /**
     * 选择的是基础订单
     */
    public void chooseBasisOrderInfo() {

    }

    /**
     * 发送基础订单
     */
    public void sendBasisOrderInfo() {

    }
}

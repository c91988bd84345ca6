/*
 * Declares the payment module's ARouter service, where each payment call reports its outcome
 * asynchronously to the RxJava Observer it is given, as a map of string keys to values.
 */
package com.renmerio.service.pay;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observer;

import java.util.HashMap;

/**
 * @desc : 支付模块对外提供方法
 */
public interface PayProvider extends IProvider {
    void aliPay(final String orderInfo, Observer<HashMap<String, Object>> observer);
    void weChat(String orderInfo, Observer<HashMap<String, Object>> observer);
    /**
     * Unlike the two methods above, which take order info, this and cpsPay take an order id.
     */
    void wechatAppPay(String orderId, boolean mergePay, Observer<HashMap<String, Object>> observer);

    void cpsPay(String orderId, String payChannel, Observer<HashMap<String, Object>> observer);
}

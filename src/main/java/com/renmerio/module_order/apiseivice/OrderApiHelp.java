/*
 * Gives callers an OrderApi built by RxHttpUtils under the key "order".
 */
package com.renmerio.module_order.apiseivice;

import com.altenex.library.RxHttpUtils;

public class OrderApiHelp {
    public static OrderApi getOrderApi() {
        return RxHttpUtils.createApi("order",  ConstantUrl.TEST_Order_URL,OrderApi.class);
    }
}

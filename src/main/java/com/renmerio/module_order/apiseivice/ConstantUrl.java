/*
 * Computes the order service base URL once, at class initialization.
 */
package com.renmerio.module_order.apiseivice;

import com.renmerio.lib_common.CpsConstant;

public class ConstantUrl {
    public static String TEST_Order_URL = CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/";
}

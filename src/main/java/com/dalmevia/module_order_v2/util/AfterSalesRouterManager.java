/*
 * Opens an after-sales mini-program page through ARouterManager.navApplets, using an app id chosen
 * from the current DomainConfig environment. The three public entry points each pick a page path
 * and pass it to startAfterSalesApp, which builds the shared parameter map.
 */
package com.dalmevia.module_order_v2.util;

import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.routerbase.ARouterManager;

import java.util.HashMap;

public class AfterSalesRouterManager {

    /**
     * The flags are checked in order isT, isD, isP, and the first true one wins; when none is
     * true, the initial value is returned.
     */
    private static String getAfterSalesAppId() {
        String appId = "YOUR_AFTER_SALES_APP_ID";

        if (DomainConfig.with().isT()) {
            appId = "YOUR_AFTER_SALES_APP_ID_TEST";
        } else if (DomainConfig.with().isD()) {
            appId = "YOUR_AFTER_SALES_APP_ID_DEV";
        } else if (DomainConfig.with().isP()) {
            appId = "YOUR_AFTER_SALES_APP_ID";
        }
        return appId;
    }

    public static void startAfterSalesIngDetails(String orderId, String skuIds) {
        String path = "pages/index_child/detail/index";
        // The status filter is appended to orderId as an extra query fragment, so the applet
        // receives it inside the orderId parameter rather than under its own key.
        startAfterSalesApp(orderId + "&afterSaleStatusNoList=AFTERSALE_STATUS_1,AFTERSALE_STATUS_2,AFTERSALE_STATUS_3", skuIds, path);
    }

    public static void startAfterSales(String orderId, String skuIds) {
        String path = "pages/index_child/handle/index";
        startAfterSalesApp(orderId, skuIds, path);
    }

    public static void startAfterSalesList(String orderId, String skuIds) {
        String path = "pages/index_child/searchList/searchList";

        startAfterSalesApp(orderId, skuIds, path);
    }

    private static void startAfterSalesApp(String orderId, String skuIds, String path) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("isApp", true);
        params.put("orderId", orderId);
        params.put("skuIds", skuIds);//售后需要的参数
        // The same skuIds value is sent under both keys.
        params.put("orderSkuDetailId", skuIds);//售后需要的参数
        ARouterManager.navApplets(getAfterSalesAppId(), true, params, path);
    }
}

/*
 * Holds one static RouterCallback; setRouterCallback replaces it, and getRouterCallback returns
 * null until it is set.
 */
package com.renmerio.imuikit.route;

public class RouteConfig {

    private static RouterCallback routerCallback;

    public static RouterCallback getRouterCallback() {
        return routerCallback;
    }

    /**
     * 设置路由回调
     * @param reference
     */
    public static void setRouterCallback(RouterCallback reference) {
        routerCallback = reference;
    }
}

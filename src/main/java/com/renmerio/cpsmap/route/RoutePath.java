/*
 * Route path constants. The two map paths share the "/cpsmap/android/" prefix, while the
 * car-service path sits apart under "/base".
 */
package com.renmerio.cpsmap.route;

public final class RoutePath {
    /**
     * BASE CONFIG
     */
    private static final String BASE_PATH = "/cpsmap/android/";
    public static final String PATH_MAP = BASE_PATH + "LocationMapActivity";
    public static final String PATH_MAP_DETAIL = BASE_PATH + "LocationDetailActivity";

    public static final String BASE_CAR_SERVICE = "/base/car_service";
}

/*
 * Launches one of three map apps with a driving route to a destination. Each open method builds
 * that app's URI scheme string and hands it to open, which pins the intent to the app's package.
 * The is…Installed checks share installed, and open itself does not check, so callers check first.
 * A start of exactly 0,0 means no start is given: openTencentMap sends CurrentLocation, and the
 * other two leave the start parameters out.
 */
package com.mpaas.aar.demo.custom.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起腾讯、高德、百度地图导航到终点（起点为 0,0 时由地图用当前位置）
 */
public class MapUtl {

    /**
     * Package names. Each one both identifies the app for installed and pins the intent to that
     * app in open.
     */
    private static final String TENCENT = "com.tencent.map";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";

    public static boolean isTencentMapInstalled(Context context) {
        return installed(context, TENCENT);
    }

    public static boolean isGdMapInstalled(Context context) {
        return installed(context, GAODE);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return installed(context, BAIDU);
    }

    public static void openTencentMap(Context context, double fromLat, double fromLng, String fromName,
                                      double toLat, double toLng, String toName) {
        // fromcoord goes through coord, so a 0,0 start becomes CurrentLocation. tocoord is always
        // the raw pair, e.g. 31.2,121.5 gives tocoord=31.2,121.5. Names go through Uri.encode so
        // spaces and non-ASCII text stay inside their query value.
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(fromName) + "&fromcoord=" + coord(fromLat, fromLng)
                + "&to=" + Uri.encode(toName) + "&tocoord=" + toLat + "," + toLng + "&referer=cpscustomer";
        open(context, uri, TENCENT);
    }

    public static void openGaoDeNavi(Context context, double fromLat, double fromLng, String fromName,
                                     double toLat, double toLng, String toName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=cpscustomer");
        // The start is left out only when both values are exactly 0, so the app plans from its own
        // position. A start of 0,121.5 is still sent.
        if (fromLat != 0 || fromLng != 0) {
            uri.append("&slat=").append(fromLat).append("&slon=").append(fromLng).append("&sname=").append(Uri.encode(fromName));
        }
        uri.append("&dlat=").append(toLat).append("&dlon=").append(toLng).append("&dname=").append(Uri.encode(toName))
                .append("&dev=0&t=0");
        open(context, uri.toString(), GAODE);
    }

    public static void openBaiDuNavi(Context context, double fromLat, double fromLng, String fromName,
                                     double toLat, double toLng, String toName) {
        // coord_type=gcj02 declares that the coordinates are in the GCJ-02 system, so callers pass
        // coordinates in that system.
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        if (fromLat != 0 || fromLng != 0) {
            uri.append("&origin=latlng:").append(fromLat).append(",").append(fromLng).append("|name:").append(Uri.encode(fromName));
        }
        uri.append("&destination=latlng:").append(toLat).append(",").append(toLng).append("|name:").append(Uri.encode(toName));
        open(context, uri.toString(), BAIDU);
    }

    private static String coord(double lat, double lng) {
        // Example: (0,0) gives "CurrentLocation" and (31.2,121.5) gives "31.2,121.5". A zero in
        // only one of the two values still produces numbers.
        return lat == 0 && lng == 0 ? "CurrentLocation" : lat + "," + lng;
    }

    private static boolean installed(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and only
            // that case maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the VIEW intent to that one app. If the app is not installed,
        // startActivity throws ActivityNotFoundException, so check with the matching is…Installed
        // method first.
        intent.setPackage(packageName);
        // Needed when context is not an Activity, e.g. the application context, because starting
        // an activity from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

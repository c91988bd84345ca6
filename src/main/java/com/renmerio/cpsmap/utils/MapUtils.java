package com.renmerio.cpsmap.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方地图：已安装的地图应用、调起高德/腾讯地图导航，位置消息的静态地图图片地址。
 */
public class MapUtils {

    /** 高德、百度、腾讯地图的包名 */
    public static final String[] paks = new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};

    /** 高德静态地图服务 */
    private static final String STATIC_MAP_URL = "https://restapi.amap.com/v3/staticmap";

    /**
     * 已安装的地图应用（paks 中的包名）
     */
    public static List<String> getMapApps(Context context) {
        List<String> apps = new ArrayList<>();
        List<PackageInfo> installed = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : installed) {
            for (String pak : paks) {
                if (pak.equals(info.packageName)) {
                    apps.add(pak);
                }
            }
        }
        return apps;
    }

    /**
     * 调起腾讯地图驾车路线；起点坐标为 0 时从“我的位置”出发
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0) {
            uri.append("&from=").append(Uri.encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            uri.append("&from=").append(Uri.encode("我的位置"));
        }
        uri.append("&to=").append(Uri.encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon);
        uri.append("&referer=").append(context.getPackageName());
        start(context, uri.toString(), paks[2]);
    }

    /**
     * 调起高德地图路线规划；起点坐标为 0 时从当前位置出发
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        if (slat != 0) {
            uri.append("&sname=").append(Uri.encode(sname)).append("&slat=").append(slat).append("&slon=").append(slon);
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname));
        uri.append("&dev=0&t=0");
        start(context, uri.toString(), paks[0]);
    }

    private static void start(Context context, String uri, String pak) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pak);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 位置消息的地图图片：以该点为中心、带标记的静态地图
     */
    public static String getMapUrl(double latitude, double longitude) {
        String location = longitude + "," + latitude;
        return STATIC_MAP_URL + "?location=" + location + "&zoom=16&size=600*300&markers=mid,,A:" + location;
    }
}

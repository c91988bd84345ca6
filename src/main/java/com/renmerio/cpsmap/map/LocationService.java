package com.renmerio.cpsmap.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位服务：一个高德定位客户端，连续定位（高精度、带地址），由 MapInit 注册监听、开始与停止。
 */
public class LocationService {

    private final AMapLocationClient client;

    public LocationService(Context context) {
        client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        client.setLocationOption(option);
    }

    public void registerListener(AMapLocationListener listener) {
        if (listener != null) {
            client.setLocationListener(listener);
        }
    }

    public void unregisterListener(AMapLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        if (!client.isStarted()) {
            client.startLocation();
        }
    }

    public void stop() {
        client.stopLocation();
    }

    public void onDestroy() {
        client.onDestroy();
    }
}

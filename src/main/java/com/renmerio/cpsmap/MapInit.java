/*
 * Holds one LocationService for the process. initMap records privacy consent with the AMap
 * services SDK and creates the service; after that, setLocationService and stopLocation attach and
 * detach listeners and start and stop it. Every method except initMap checks for null first, so
 * these calls do nothing until initMap has run.
 */
package com.renmerio.cpsmap;

import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.renmerio.cpsmap.map.LocationService;

public class MapInit {

    private static MapInit init;

    /**
     * Creates the instance on the first call; later calls return that same instance and the
     * service it holds.
     */
    public static MapInit getInstance() {
        if (init == null) {
            init = new MapInit();
        }
        return init;
    }

    public LocationService locationService;

    public void initMap(Application application) {
        /**
         * 设置隐私政策已展示
         */
        ServiceSettings.updatePrivacyShow(application, true, true);
        /**
         * 设置用户已同意隐私政策
         */
        ServiceSettings.updatePrivacyAgree(application, true);
        /***
         * 定位服务类
         * */
        locationService = new LocationService(application.getApplicationContext());
    }

    public void setLocationService(AMapLocationListener amapLocationListener) {
        Log.d("=====>", "注册");
        if (locationService != null) {
            locationService.registerListener(amapLocationListener);
            locationService.start();
        }
    }

    /**
     * Stops the service before removing the listener. The activity calls this from both its
     * listener's first callback and its onDestroy.
     */
    public void stopLocation(AMapLocationListener amapLocationListener) {
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(amapLocationListener);
        }
    }

    public void onDestroy() {
        if (locationService != null) {
            locationService.onDestroy();
        }
    }
}

/*
 * Map controller that hands map choice to the MapHelper singleton and offers a static check for
 * whether GPS or network location is switched on.
 */
package com.renmerio.imuikit.controller.map;

import android.content.Context;
import android.location.LocationManager;

import com.renmerio.imuikit.utils.MapHelper;

public class MapControllerImp extends MapController {

    @Override
    public void chooseMap() {
        MapHelper.getInstance().chooseMapInfo();
    }


    public static boolean isLocServiceEnable(Context context) {
        boolean gps = false;
        boolean network = false;
        try {
            LocationManager locationManager
                    = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        } catch (Exception e) {
            // Any failure while reading the providers, such as a missing location service, is
            // reported as disabled.
            return false;
        }
        //有一个能用，就用
        return gps || network;
    }

}

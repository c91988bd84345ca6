/*
 * Turns one location fix into one "reserveLocation" event. It first writes the fix's city and
 * province into the cached recent-history CityBean. It then looks for a matching city in the
 * fragment's locationCity list. A match is posted with location true; otherwise a new CityBean
 * built from the fix is posted with location false. After posting on either path it stops location
 * updates for this listener.
 */
package com.renmerio.home.ui.fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.home.cache.CpsCacheHomeDataHelp;
import com.renmerio.lib_common.bean.CityBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

class HomeFragmentLocationListener implements AMapLocationListener {
    final HomeFragment homeFragment;

    HomeFragmentLocationListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The cached bean is updated whether or not a city match is found below.
        CityBean cacheHomeHistoryRecentData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
        cacheHomeHistoryRecentData.setCityName(aMapLocation.getCity());
        cacheHomeHistoryRecentData.setProvinceName(aMapLocation.getProvince());

        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cacheHomeHistoryRecentData);
        CityBean cityBean;

        // match the located city against the known cities by the first four digits of the area code
        if (homeFragment.locationCity != null && homeFragment.locationCity.getCityList() != null
                && aMapLocation.getAdCode() != null && aMapLocation.getAdCode().length() >= 4) {
            for (int index = 0; index < homeFragment.locationCity.getCityList().size(); index++) {
                // Compares 4-character prefixes: a fix with area code "123456" matches a listed
                // city whose code starts with "1234". The first match wins.
                if (homeFragment.locationCity.getCityList().get(index).getCode().substring(0, 4).equals(aMapLocation.getAdCode().substring(0, 4))) {
                    // The matched entry is changed in place, so the fragment's own city list now
                    // carries the located names and flag.
                    cityBean = homeFragment.locationCity.getCityList().get(index);
                    cityBean.setProvinceName(aMapLocation.getProvince());
                    cityBean.setCityName(aMapLocation.getCity());
                    cityBean.setLocation(true);
                    LiveEventBus.get("reserveLocation", CityBean.class).post(cityBean);
                    MapInit.getInstance().stopLocation(this);
                    return;
                }
            }
        }
        // With no match, both the name and code fields are filled from the fix, so consumers find
        // them set either way.
        cityBean = new CityBean();
        cityBean.setName(aMapLocation.getCity());
        cityBean.setCityName(aMapLocation.getCity());
        cityBean.setProvinceName(aMapLocation.getProvince());
        cityBean.setAdCode(aMapLocation.getAdCode());
        cityBean.setCode(aMapLocation.getAdCode());
        cityBean.setLocation(false);
        LiveEventBus.get("reserveLocation", CityBean.class).post(cityBean);
        MapInit.getInstance().stopLocation(this);
    }
}

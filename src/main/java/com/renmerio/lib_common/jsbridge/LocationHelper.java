/*
 * Reads and writes two home-city values in the CpsMMKVHelper store opened with CACHE_DATE_KEY. The
 * city list is kept as a Gson JSON string. The recent city is read as a CityBean object and falls
 * back to the city provider's default.
 */
package com.renmerio.lib_common.jsbridge;

import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LocationHelper {

    public static final String CACHE_DATE_KEY = "dataCacheKey";
    public static final String HOME_SITE_CITY_ = "homeSiteCityData";
    public static final String HOME_HISTORY_RECENT_CITY_ = "homeHistoryRecentData";

    /**
     * The TypeToken keeps the generic type so Gson builds a List of CityBean. If the stored string
     * is null, Gson returns null, so callers must handle a null list.
     */
    public static List<CityBean> getCacheHomeCityData() {
        String json = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_SITE_CITY_, String.class);
        return new Gson().fromJson(json, new TypeToken<List<CityBean>>() {
        }.getType());
    }

    /**
     * Serializes the list to JSON so the string read in getCacheHomeCityData can be parsed back.
     */
    public static void setCacheHomeCityData(List<CityBean> cityBeans) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_SITE_CITY_, new Gson().toJson(cityBeans));
    }

    public static CityBean getCacheHomeHistoryRecentData() {
        CityBean json = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_RECENT_CITY_, CityBean.class);
        // When nothing is stored under the recent key, the default home city is returned instead
        // of null.
        return json == null ? ChipsProviderFactory.getCityProvider().getDefaultHomeCity() : json;
    }
}

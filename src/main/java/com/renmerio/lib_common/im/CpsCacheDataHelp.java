/*
 * Caches the home page's city data in one MMKV store as Gson JSON: the site city list, a
 * most-recent-first history list of at most six cities, and the single most recent city. Writing a
 * history city also records it as the recent city. Readers parse the JSON back into CityBean
 * lists, and the recent-city reader falls back to a built-in default city when nothing is stored.
 */
package com.renmerio.lib_common.im;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.lib_common.bean.CityBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CpsCacheDataHelp {

    public static final String CACHE_DATE_KEY = "dataCacheKey";
    public static final String HOME_CMS_CONFIG_DATA = "homeCmsConfigData";
    public static final String HOME_SITE_CITY_ = "homeSiteCityData";
    public static final String HOME_HISTORY_SITE_CITY_ = "homeHistorySiteCityData";
    public static final String HOME_HISTORY_RECENT_CITY_ = "homeHistoryRecentData";

    /**
     * Stores the whole list as one JSON string, replacing any earlier list.
     */
    public static void setCacheHomeCityData(List<CityBean> homeSiteCityData) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_SITE_CITY_, new Gson().toJson(homeSiteCityData));
    }

    public static void setCacheHomeHistoryCityData(CityBean historyCity) {
        // The recent city is written before the history list is read, so it is updated even if
        // parsing the list fails.
        setCacheHomeHistoryRecentData(historyCity);
        String historyCityJsonStr = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_SITE_CITY_, String.class);
        List<CityBean> historyCityList = new Gson().fromJson(historyCityJsonStr, new TypeToken<List<CityBean>>() {
        }.getType());
        // With no parsed list, history starts as just this city.
        if (historyCityList == null) {
            historyCityList = new ArrayList<>();
            historyCityList.add(historyCity);
            CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(historyCityList));
        } else {
            // The new city goes first, so a repeated city moves to the front: with history [A, B,
            // C] and B added again, the result is [B, A, C].
            List<CityBean> newHistoryCityList = new ArrayList<>();
            newHistoryCityList.add(historyCity);
            for (CityBean city : historyCityList) {
                //code 或城市名相同则视为重复，不再加入
                if (!city.getCode().equals(historyCity.getCode()) && !city.getName().equals(historyCity.getName())) {
                    newHistoryCityList.add(city);
                }
            }
            // Caps history at six: adding G to six stored cities gives seven entries, and subList
            // keeps G plus the five newest old ones.
            if (newHistoryCityList.size() >= 6) {
                CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(newHistoryCityList.subList(0, 6)));
            } else {
                CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(newHistoryCityList));
            }
        }

    }

    /**
     * Stores the CityBean object itself, not a JSON string as the list keys do.
     */
    public static void setCacheHomeHistoryRecentData(CityBean historyCity) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_RECENT_CITY_, historyCity);
    }

    public static CityBean getCacheHomeHistoryRecentData() {
        CityBean historyCity = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_RECENT_CITY_, CityBean.class);
        // With nothing stored, callers get a fresh default city with code 510100 instead of null.
        if (historyCity == null) {
            historyCity = new CityBean();
            historyCity.setSpell("chengdu");
            historyCity.setCode("510100");
            historyCity.setId("510100");
            historyCity.setPid("510000");
            historyCity.setName("成都");
            historyCity.setCityName("成都");
            historyCity.setPName("四川省");
            historyCity.setProvinceName("四川省");

            return historyCity;
        } else {
            return historyCity;
        }
    }

    public static List<CityBean> getCacheHomeCityData() {
        // Unlike the history reader this has no empty check, so when Gson gets a null string the
        // caller receives null.
        String cacheHomeCityJson = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_SITE_CITY_, String.class);
        List<CityBean> cacheHomeCityData = new Gson().fromJson(cacheHomeCityJson, new TypeToken<List<CityBean>>() {
        }.getType());
        return cacheHomeCityData;
    }

    public static List<CityBean> getCacheHomeHistoryCityData() {
        String cacheHomeHistoryCityJson = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_SITE_CITY_, String.class);
        // Empty or missing JSON yields a new empty list, so callers never get null from this path.
        if (!StringUtil.isEmpty(cacheHomeHistoryCityJson)) {
            List<CityBean> cacheHomeHistoryCityData = new Gson().fromJson(cacheHomeHistoryCityJson, new TypeToken<List<CityBean>>() {
            }.getType());
            return cacheHomeHistoryCityData;
        } else {
            return new ArrayList<>();
        }
    }


}

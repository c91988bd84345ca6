/*
 * Persists home-screen data in the one CpsMMKVHelper store opened with CACHE_DATE_KEY and reads it
 * back through static methods, so the class keeps no instance state. The city list, the cms config
 * and the history list are saved as Gson JSON strings and parsed on read, while the recent city is
 * handed to putObject as an object. setCacheHomeHistoryCityData first records the city as recent,
 * then reads, merges and rewrites the history list. The getters differ on empty storage: the
 * history getter yields an empty list, the recent getter a fixed default city, and the other two
 * whatever Gson returns.
 */
package com.renmerio.home.cache;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.home.ui.fragment.entity.HomeCmsEntity;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.lib_common.bean.CityBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据缓存解析工具
 */
public class CpsCacheHomeDataHelp {
    //缓存Key
    public static final String CACHE_DATE_KEY = "dataCacheKey";
    //城市SiteCity缓存字段
    public static final String HOME_SITE_CITY_ = "homeSiteCityData";
    //首页cms配置缓存
    public static final String HOME_CMS_CONFIG_DATA = "homeCmsConfigData";
    //历史城市SiteCity缓存字段
    public static final String HOME_HISTORY_SITE_CITY_ = "homeHistorySiteCityData";
    //切换城市的历史记录缓存
    public static final String HOME_HISTORY_RECENT_CITY_ = "homeHistoryRecentData";

    /**
     * 缓存首页城市数据
     *
     * @param cities
     */
    public static void setCacheHomeCityData(List<CityBean> cities) {
        // Stored as a JSON string, which getCacheHomeCityData reads back with String.class and
        // then parses into a list.
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_SITE_CITY_, new Gson().toJson(cities));
    }

    /**
     * 缓存首页cms配置数据
     *
     * @param cities
     */
    public static void setCacheHomeCmsConfigData(HomeCmsEntity cities) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_CMS_CONFIG_DATA, new Gson().toJson(cities));
    }

    /**
     * 缓存首页历史使用的城市数据
     */
    public static void setCacheHomeHistoryCityData(CityBean cityBean) {
        // The recent city is written first, on its own key, before the history list is touched.
        setCacheHomeHistoryRecentData(cityBean);
        final String homeHistorySiteCityJson = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_SITE_CITY_, String.class);
        // Gson returns null for a null JSON string, which is how a missing history is detected
        // below.
        final List<CityBean> homeHistoryCacheCity = new Gson().fromJson(homeHistorySiteCityJson, new TypeToken<List<CityBean>>() {
        }.getType());
        if (null == homeHistoryCacheCity) {
            List<CityBean> cityBeans = new ArrayList<>();
            cityBeans.add(cityBean);
            CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(cityBeans));
        } else {
            // The new city goes first, so the saved list is ordered most recent first.
            List<CityBean> cityBeans = new ArrayList<>();
            cityBeans.add(cityBean);
            for (CityBean item : homeHistoryCacheCity) {
                // An older entry matching on code or on name is dropped, so picking a city again
                // moves it to the front instead of adding it twice.
                if (item.getCode().equals(cityBean.getCode()) || item.getName().equals(cityBean.getName()))
                    continue;
                cityBeans.add(item);
            }
            // Caps the list at six: with six distinct cities cached and a new seventh chosen, the
            // merged list has seven and subList(0, 6) drops the oldest; choosing a city already
            // present keeps six.
            if (cityBeans.size() >= 6) {
                List<CityBean> result = cityBeans.subList(0, 6);
                CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(result));

            } else {
                CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(cityBeans));
            }
        }
    }

    /**
     * 缓存切换城市历史记录的数据
     *
     * @param cityBean
     */
    public static void setCacheHomeHistoryRecentData(CityBean cityBean) {
        // Stored as the object itself rather than as JSON, so it must be read back with
        // CityBean.class as below.
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_RECENT_CITY_, cityBean);
    }

    /**
     * 获取切换城市历史记录的数据
     */
    public static CityBean getCacheHomeHistoryRecentData() {
        CityBean cityBean = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_RECENT_CITY_, CityBean.class);
        // With nothing stored, a fixed default city is built, so this method never returns null.
        if (cityBean == null) {
            cityBean = new CityBean();
            cityBean.setSpell("chengdu");
            cityBean.setCode("510100");
            cityBean.setId("510100");
            cityBean.setPid("510000");
            cityBean.setName("成都");
            cityBean.setCityName("成都");
            cityBean.setPName("四川省");
            cityBean.setProvinceName("四川省");
        }
        return cityBean;
    }

    /**
     * 获取首页城市数据
     */
    public static List<CityBean> getCacheHomeCityData() {
        final String homeSiteCityJson = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_SITE_CITY_, String.class);
        // Null when nothing has been cached yet, so callers must check before use.
        final List<CityBean> homeCacheCity = new Gson().fromJson(homeSiteCityJson, new TypeToken<List<CityBean>>() {
        }.getType());
        return homeCacheCity;
    }

    /**
     * 获取首页cms配置数据
     */
    public static HomeCmsEntity getCacheHomeCmsConfigData() {
        final String homeCmsConfigJson = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_CMS_CONFIG_DATA, String.class);
        // Same null result as the city list getter when no config has been saved.
        final HomeCmsEntity homeHistoryCacheCity = new Gson().fromJson(homeCmsConfigJson, new TypeToken<HomeCmsEntity>() {
        }.getType());
        return homeHistoryCacheCity;
    }

    /**
     * 获取首页切换城市历史记录的数据
     */
    public static List<CityBean> getCacheHomeHistoryCityData() {
        final String homeHistoryCityJson = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_SITE_CITY_, String.class);
        // Empty storage yields a new empty list instead of null.
        if (!StringUtil.isEmpty(homeHistoryCityJson)) {
            return new Gson().fromJson(homeHistoryCityJson, new TypeToken<List<CityBean>>() {
            }.getType());
        } else {
            return new ArrayList<>();
        }

    }

}

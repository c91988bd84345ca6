/*
 * Caches home-page data as strings in one CpsMMKVHelper instance named by CACHE_DATE_KEY, with one
 * entry per key constant. Each setter turns its data into JSON (Gson for the city, recommend and
 * history lists, fastjson for the CMS config and tab data), and each getter must parse with the
 * same library under the same key. The recent city is stored differently: the CityBean object
 * itself goes to putObject and is read back as CityBean. Saving a history city also saves it as
 * the recent city.
 */
package com.renmerio.module_v2_home.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_v2_home.ui.entity.HomeCmsEntity;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CpsCacheHomeDataHelp {
    public static final String HOME_SITE_CITY_ = "homeSiteCityData";
    public static final String HOME_CMS_CONFIG_DATA = "homeCmsConfigData";
    public static final String RECOMMEND_DATA = "recommendData";

    public static final String HOME_HISTORY_SITE_CITY_ = "homeHistorySiteCityData";

    public static final String HOME_HISTORY_RECENT_CITY_ = "homeHistoryRecentData";

    public static final String HOME_INDUSTRY_NUMBER = "IndustryNumber";

    public static final String HOME_TAB_DATA = "homeTabData";


    /**
     * Name of the store instance that every method opens; all the keys above are entries inside
     * it.
     */
    public static final String CACHE_DATE_KEY = "dataCacheKey";

    /**
     * Gson output; getCacheHomeCityData parses it back with Gson under the same key.
     */
    public static void setCacheHomeCityData(List<CityBean> cityBeans) {
        String siteCityList = new Gson().toJson(cityBeans);
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_SITE_CITY_, siteCityList);
    }

    /**
     * fastjson output, so getCacheHomeCmsConfigData must keep using fastjson to read it.
     */
    public static void setCacheHomeCmsConfigData(HomeCmsEntity homeCmsEntity) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_CMS_CONFIG_DATA, JSON.toJSONString(homeCmsEntity));
    }

    public static void setCacheRecommendData(List<CmsAdEntity> recommendEntity) {
        String json = new Gson().toJson(recommendEntity);
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(RECOMMEND_DATA, json);
    }

    public static void setHomeIndustryNumber(String number) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_INDUSTRY_NUMBER, number);
    }

    /**
     * An empty stored string comes back as null, so callers only need a null check.
     */
    public static String getHomeIndustryNumber() {
        String s = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_INDUSTRY_NUMBER, String.class);
        if (TextUtils.isEmpty(s))
            return null;
        return s;
    }

    /**
     * Puts cityBean at the front of the history, drops older entries that match it, and keeps at
     * most six. For example, a history of A to F plus a new G gives seven entries, which are
     * trimmed to G, A, B, C, D, E.
     */
    public static void setCacheHomeHistoryCityData(CityBean cityBean) {
        setCacheHomeHistoryRecentData(cityBean);
        String s = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_SITE_CITY_, String.class);
        // Gson gives null for a null string, which sends a first save down the single-entry branch
        // below.
        List<CityBean> list = new Gson().fromJson(s, new TypeToken<List<CityBean>>() {
        }.getType());
        List<CityBean> historyList = new ArrayList<>();
        historyList.add(cityBean);
        if (list == null) {
            CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(historyList));
            return;
        }
        for (CityBean bean : list) {
            // 去掉与当前城市重复的记录
            if (!bean.getCode().equals(cityBean.getCode()) && !bean.getName().equals(cityBean.getName())) {
                historyList.add(bean);
            }
        }
        // 最多保留6条历史城市
        if (historyList.size() >= 6) {
            CpsMMKVHelper.getInstance(CACHE_DATE_KEY)
                    .putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(historyList.subList(0, 6)));
        } else {
            CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_SITE_CITY_, new Gson().toJson(historyList));
        }
    }

    /**
     * Stores the bean object, not a JSON string; the matching getter reads it back as CityBean.
     */
    public static void setCacheHomeHistoryRecentData(CityBean cityBean) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_HISTORY_RECENT_CITY_, cityBean);
    }

    public static void saveHomeTabData(List<DataDictionaryChildBean> data) {
        CpsMMKVHelper.getInstance(CACHE_DATE_KEY).putObject(HOME_TAB_DATA, JSON.toJSONString(data));
    }

    /**
     * Returns an empty list when nothing is stored; a parse failure is printed and also leaves the
     * empty list.
     */
    public static List<DataDictionaryChildBean> getHomeTabData() {
        String s = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_TAB_DATA, String.class);
        List<DataDictionaryChildBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(s)) return list;
        try {
            list = JSON.parseArray(s, DataDictionaryChildBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * With no stored recent city, falls back to the city provider's default home city.
     */
    public static CityBean getCacheHomeHistoryRecentData() {
        CityBean cityBean = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_RECENT_CITY_, CityBean.class);
        if (cityBean == null) {
            cityBean = ChipsProviderFactory.getCityProvider().getDefaultHomeCity();
            return cityBean;
        }
        return cityBean;
    }

    /**
     * There is no empty check here, so the result is null when nothing has been stored.
     */
    public static List<CityBean> getCacheHomeCityData() {
        String s = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_SITE_CITY_, String.class);
        List<CityBean> list = new Gson().fromJson(s, new TypeToken<List<CityBean>>() {
        }.getType());
        return list;
    }


    /**
     * Returns null both for an empty entry and for a fastjson parse failure.
     */
    public static HomeCmsEntity getCacheHomeCmsConfigData() {
        String s = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_CMS_CONFIG_DATA, String.class);
        if (TextUtils.isEmpty(s))
            return null;
        try {
            return JSON.parseObject(s, HomeCmsEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a new empty list rather than null when nothing is stored.
     */
    public static List<CityBean> getCacheHomeHistoryCityData() {
        String s = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(HOME_HISTORY_SITE_CITY_, String.class);
        if (!StringUtil.isEmpty(s)) {
            List<CityBean> list = new Gson().fromJson(s, new TypeToken<List<CityBean>>() {
            }.getType());
            return list;
        }
        return new ArrayList<>();
    }


    /**
     * Returns null, not an empty list, when nothing is stored.
     */
    public static List<CmsAdEntity> getCacheRecommend() {
        String s = CpsMMKVHelper.getInstance(CACHE_DATE_KEY).getObject(RECOMMEND_DATA, String.class);
        if (TextUtils.isEmpty(s))
            return null;
        return new Gson().fromJson(s, new TypeToken<List<CmsAdEntity>>() {
        }.getType());
    }


}

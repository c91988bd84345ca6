/*
 * Central set of string keys for CacheDao, so each cached entry is named once and keys do not
 * clash.
 */
package com.renmerio.lib_common.cmsdb;

/**
 * 统一管理key 防止重复
 */
public interface CacheKey {

    //分类页
    String PRODUCT_CLASSIFY_TABS = "product_classify_tabs";
    //商品分类
    String PRODUCT_CLASSIFY_GROUP = "product_classify_group_";
    //分类推荐
    String PRODUCT_CLASSIFY_RECOMMEND = "product_classify_recommend";
    //分类中间banner
    String PRODUCT_CLASSIFY_AD = "product_classify_ad";
    //首页 附近 城市缓存
    String HOME_SITE_CITIES = "home_site_cities";

    /**
     * Like HOME_SITE_CITIES, this key has a bundled JSON default in CacheDao.cacheAssets, used
     * when nothing is stored.
     */
    String HOME_SITE_CITY_CACHE = "home_site_city_cache";
    //商品列表 具备筛选页缓存
    String GET_SERVICE_GOODS_SIFT = "getServiceGoodsSift";

    String GET_SERVICE_GOODS_SIFT_SORT = "get_service_goods_sift_sort";

    /**
     * No asset default is registered for this key, so a cache miss yields an empty string.
     */
    String GET_HOME_LOCATION_CITY = "getLocationCity";

    String GET_TRADE_CACHE_AREA = "get_trade_cache_area";

    String GET_TRADE_CACHE_FILTER = "get_trade_cache_filter";

    String GET_SAVVY_ONE_TABS = "get_savvy_one_tabs";

    String GET_SETTING_PAGE_NAVIGATION = "get_setting_page_navigation";
}

/*
 * Records home-page analytics events. Most public methods fill a property map and call track with
 * a short key, and getTractArray turns that key into an event code and an event name. The
 * three-argument track and the duration methods log these values and pass them to CpsAnalysisHelp.
 * Product clicks skip the lookup and give the code directly, while product exposures go to
 * HomeAnalysisGoodVisitUtil and are reported on its background thread.
 */
package com.renmerio.module_v2_home.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV4CommodityNewEntity;

import java.util.HashMap;
import java.util.List;

public class HomeAnalysisUtil {

    //首页浏览
    public static void homeLookTime() {
        // With a null entity this yields the page-level map, in which every content field is an
        // empty string.
        track("homeLookTime", getGoodItemMap(null, false));
    }

    //首页停留时长开始
    public static void homeLookAllTimeStart() {
        HashMap<String, Object> map = getGoodItemMap(null, false);
        String[] arrayResult = getTractArray("homeLookAllTime");
        // Uses the same lookup key as homeLookAllTimeEnd, so the start and end calls carry an
        // identical code and event name.
        trackDurationStart(arrayResult[0], arrayResult[1], map);
    }

    //首页停留时长结束
    public static void homeLookAllTimeEnd() {
        HashMap<String, Object> map = getGoodItemMap(null, false);
        String[] arrayResult = getTractArray("homeLookAllTime");
        trackDurationEnd(arrayResult[0], arrayResult[1], map);
    }

    //点击首页顶部7天条款
    public static void clickHomeTopRefund() {
        // Click events on fixed elements carry only element_name_sp.
        HashMap<String, Object> map = new HashMap();
        map.put("element_name_sp", "首页7天不满意退全款元素点击");
        track("clickHomeTopRefund", map);
    }

    //首页banner广告浏览
    public static void homeBanner(CmsAdEntity entity) {
        HashMap<String, Object> map = new HashMap();
        map.put("recommend_number_sp", "未接入");
        map.put("advert_site_sp", entity.getLocationName());
        // The site code comes from a fixed string resource rather than from the entity, so every
        // banner visit reports the same code.
        map.put("advert_site_code_sp", ResourcesHelper.getString(R.string.HOME_TOP_BANNER_CODE_1));
        map.put("advert_number_sp", entity.getMaterialCode());
        map.put("advert_name_sp", entity.getMaterialName());
        track("homeBanner", map);
    }

    //首页banner点击
    public static void clickHomeTopBanner(CmsAdEntity entity) {
        HashMap<String, Object> map = new HashMap();
        map.put("recommend_number_sp", "未接入");
        map.put("advert_site_sp", entity.getLocationName());
        map.put("advert_site_code_sp", ResourcesHelper.getString(R.string.HOME_TOP_BANNER_CODE_1));
        map.put("advert_number_sp", entity.getMaterialCode());
        map.put("advert_name_sp", entity.getMaterialName());
        track("clickHomeTopBanner", map);
    }

    //首页搜索
    public static void clickHomeTopSearch() {
        HashMap<String, Object> map = new HashMap();
        map.put("element_name_sp", "首页搜索按钮元素点击");
        track("clickHomeTopSearch", map);
    }

    //首页滚动按钮点击
    public static void clickHomeScrollItem(CmsNavigationEntity cmsNavigationEntity) {
        HashMap<String, Object> map = new HashMap();
        // The element name is taken from the navigation entry, so it varies with the tapped item.
        map.put("element_name_sp", cmsNavigationEntity.getName());
        track("clickHomeScrollItem", map);
    }

    //首页广告浏览，flag用户区分不同的广告位置标识
    public static void homeAds(List<CmsAdEntity> list, List<String> flag) {
        for (int i = 0; i < list.size(); i++) {
            String path = flag.get(i);
            CmsAdEntity entity = list.get(i);
            HashMap<String, Object> map = new HashMap();
            map.put("recommend_number_sp", "未接入");
            map.put("advert_site_sp", entity.getLocationName());
            map.put("advert_site_code_sp", path);
            map.put("advert_number_sp", entity.getMaterialCode());
            map.put("advert_name_sp", entity.getMaterialName());
            track("homeAds", map);
        }

    }

    //点击首页广告
    public static void clickHomeAds(CmsAdEntity entity) {
        HashMap<String, Object> map = new HashMap();
        map.put("recommend_number_sp", "未接入");
        map.put("advert_site_sp", entity.getLocationName());
        map.put("advert_site_code_sp", ResourcesHelper.getString(R.string.HOME_TOP_BANNER_CODE_1));
        map.put("advert_number_sp", entity.getMaterialCode());
        map.put("advert_name_sp", entity.getMaterialName());
        track("clickHomeAds", map);
    }


    //首页商品item点击
    public static void clickGoodItem(HomeV4CommodityNewEntity entity, boolean isRight) {
        // Goes straight to the three-argument track with a fixed code and event, bypassing
        // getTractArray.
        track("SPP000119", "p_contentClick", getGoodItemMap(entity, isRight));
    }

    //首页商品item曝光
    public static void visitGoodItem(HomeV4CommodityNewEntity entity, boolean isRight) {
        HashMap<String, Object> map = getGoodItemMap(entity, isRight);
        // Passes the map to the background singleton instead of tracking here, so the exposure is
        // reported asynchronously under that class's own code.
        HomeAnalysisGoodVisitUtil.getInstance().start(map);
    }

    /**
     * Builds the content properties shared by product events. With a null entity every key except
     * is_marketing_sp is present with an empty string value. With an entity the values come from
     * its getters, and isRight prefixes only the level-1 category name, so a first category named
     * Tax becomes 为你推荐-Tax.
     */
    private static HashMap<String, Object> getGoodItemMap(HomeV4CommodityNewEntity entity, boolean isRight) {
        String rightFlag = "";
        if (isRight) rightFlag = "为你推荐-";
        String activityDes = entity == null ? "" : entity.getActivityTagName();
        HashMap<String, Object> map = new HashMap();
        map.put("content_type_sp", entity == null ? "" : "商品");
        if (entity != null) map.put("is_marketing_sp", activityDes);
        map.put("content_level_1_sp", entity == null ? "" : (rightFlag + entity.getFirstCategoryName()));
        map.put("content_level_1_code_sp", entity == null ? "" : entity.getFirstCategoryCode());
        map.put("content_level_2_sp", entity == null ? "" : entity.getSecondCategoryName());
        map.put("content_level_2_code_sp", entity == null ? "" : entity.getSecondCategoryCode());
        map.put("commodity_type_sp", entity == null ? "" : "服务商品");
        map.put("content_id_sp", entity == null ? "" : entity.getId());
        map.put("content_name_sp", entity == null ? "" : entity.getProductShowName());
        map.put("now_price_sp", entity == null ? "" : entity.getPointPrice());
        return map;
    }


    /**
     * 埋点的上传
     *
     * @param trackKey  tract key
     * @param trackData
     */
    public static void track(String trackKey, HashMap<String, Object> trackData) {
        // A key that getTractArray does not list gives an array of two nulls, which are then
        // passed on as the code and the event name.
        String[] arrayResult = getTractArray(trackKey);
        track(arrayResult[0], arrayResult[1], trackData);
    }

/**
 * 埋点的上传
 *
 * @param trackCode  code
 * @param trackKey   key
 * @param trackData
 */
public static void track(String trackCode, String trackKey, HashMap<String, Object> trackData) {
    log("========================");
    log("code>>:" + trackCode + "===eventName==" + trackKey);
    // fastjson serializes the payload only for this log line; the map itself is what goes to the
    // helper.
    log("埋点数据>>:" + JSON.toJSONString(trackData));
    // Unlike the three-argument CpsAnalysisHelp.track used by HomeAnalysisGoodVisitUtil, this call
    // passes an extra true argument.
    CpsAnalysisHelp.track(trackCode, trackKey, trackData, true);
}


    /**
     * 非静态页面埋点的上传-开启时长统计
     *
     * @param trackCode
     * @param trackKey
     * @param trackData
     */
    public static void trackDurationStart(String trackCode, String trackKey, HashMap<String, Object> trackData) {
        log("===========浏览时长埋点开始=============");
        log("code>>:" + trackCode + "===eventName==" + trackKey);
        log("埋点数据>>:" + JSON.toJSONString(trackData));
        CpsAnalysisHelp.trackDurationStart(trackCode, trackKey, trackData);
    }

    /**
     * 非静态页面埋点的上传-结束时长统计
     *
     * @param trackCode
     * @param trackKey
     * @param trackData
     */
    public static void trackDurationEnd(String trackCode, String trackKey, HashMap<String, Object> trackData) {
        log("===========浏览时长埋点结束=============");
        log("code>>:" + trackCode + "===eventName==" + trackKey);
        log("埋点数据>>:" + JSON.toJSONString(trackData));
        CpsAnalysisHelp.trackDurationEnd(trackCode, trackKey, trackData);
    }

    static private void log(String temp) {
        // Writes at info level under tag "11" with a common prefix, so each step of every event
        // shows up together in Logcat.
        Log.i("11", "首页埋点日志:" + temp);
    }


    /**
     * Maps a call-site key to a two-element array holding the event code at index 0 and the event
     * name at index 1; for example, homeBanner gives SPP000112 and p_advertVisit. Several keys
     * share an event name such as p_eleClick and differ only by code.
     */
    private static String[] getTractArray(String tractKey) {
        String[] arrayResult = new String[2];
        switch (tractKey) {
            //首页浏览
            case "homeLookTime":
                arrayResult[0] = "SPP000109";
                arrayResult[1] = "p_pageView";
                break;
            //首页停留时长
            case "homeLookAllTime":
                arrayResult[0] = "SPP000110";
                arrayResult[1] = "p_pageviewDuration";
                break;
            //点击首页顶部7天条款
            case "clickHomeTopRefund":
                arrayResult[0] = "SPP000111";
                arrayResult[1] = "p_eleClick";
                break;
            //首页banner浏览
            case "homeBanner":
                arrayResult[0] = "SPP000112";
                arrayResult[1] = "p_advertVisit";
                break;
            //点击首页banner
            case "clickHomeTopBanner":
                arrayResult[0] = "SPP000113";
                arrayResult[1] = "p_advertClick";
                break;
            //点击首页搜索
            case "clickHomeTopSearch":
                arrayResult[0] = "SPP000114";
                arrayResult[1] = "p_eleClick";
                break;
            //首页滑动楼层
            case "clickHomeScrollItem":
                arrayResult[0] = "SPP000115";
                arrayResult[1] = "p_eleClick";
                break;
            case "clickHomeTab":
                arrayResult[0] = "SPP000118";
                arrayResult[1] = "p_eleClick";
                break;
            case "homeAds":
                arrayResult[0] = "SPP000116";
                arrayResult[1] = "p_advertVisit";
                break;
            case "clickHomeAds":
                arrayResult[0] = "SPP000117";
                arrayResult[1] = "p_advertClick";
                break;
            //未知key保持为空
            default:
                break;

        }
        return arrayResult;
    }

}

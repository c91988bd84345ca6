/*
 * Builds analytics parameter maps for product search, list, click and detail events. Page-level
 * events (searchClick, the map-based commodityClick and the browse methods) start from
 * getDefaultMap's page_url, first_page_name and track_code and go through addBuryingPoint. The
 * bean-based click and detail methods fill category, id, name and price fields themselves and call
 * CpsAnalysisHelp.track with a track code and an event name. The ServerProductV2 methods reuse the
 * product's own tracking map and add only the recommend number. Where a page can be either a
 * search result or a category result, the top activity's class name decides.
 */
package com.dalmevia.flutter.reform.tools;

import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;
import com.dalmevia.flutter.reform.bean.GoodBean;
import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.bean.TransactionBean;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

public class BuryingPointTools {


    /**
     * 商品搜索点击
     */
    public void searchClick(String text){
        // Adds the keyword and its type to the three page fields and reports it as p_searchClick.
        Map<String,Object> extraMap=getDefaultMap("/reform/flutter/search","商品搜索点击","SPP000027");
        extraMap.put("keyword_type","商品");
        extraMap.put("keyword",text);
        addBuryingPoint("p_searchClick",extraMap);
    }

    /**
     *  商品进入搜索结果页点击/商品进入分类结果页点击
     */
    public void commodityClick(String extraUrl,String extraName,String code,Map<String,Object> extraMap){
        Map<String,Object> map=getDefaultMap(extraUrl,extraName,code);
        // Caller entries are merged last, so a key that getDefaultMap also sets, such as
        // track_code, takes the caller's value.
        map.putAll(extraMap);
        addBuryingPoint("p_commodityClick",map);
    }

    /**
     * 服务商品列表/交易商品列表、分类结果页服务商品列表/交易商品列表
     * @param bean 点击的商品
     */
    public void commodityClick(ClassifyDetailsBean bean) {
        HashMap<String,Object> bp_map = new HashMap<>();

        // Each level is read only when the array is long enough. A product with one category name
        // and code sends empty strings for level two instead of throwing.
        bp_map.put("content_level_1_sp", bean.getNames().length >= 1 ? bean.getNames()[0] : "");//所属分类一级
        bp_map.put("content_level_1_code_sp", bean.getCode().length >= 1 ? bean.getCode()[0] : ""); //所属分类一级编码
        bp_map.put("content_level_2_sp", bean.getNames().length >= 2 ? bean.getNames()[1] : "");//所属分类二级
        bp_map.put("content_level_2_code_sp", bean.getCode().length >= 2 ? bean.getCode()[1] : "");//所属分类二级编码

        bp_map.put("recommend_number_sp", bean.getRecommend_number() + "");//所属推荐位编号
        bp_map.put("content_id_sp", bean.getRecommend_number() + "");//内容编号
        // Appending an empty string turns numbers into text and a null title into the text null.
        bp_map.put("content_name_sp", bean.getTitle() + "");//内容名称
        bp_map.put("now_price_sp", bean.getPrice() + "");//商品现价
        bp_map.put("commodity_type_sp", bean.isServer() ? "服务商品" : "交易商品");//商品类型
        bp_map.put("content_type_sp", "商品");

        ActivityUtils.getTopActivity().getClass().getName().contains("SearchResultActivity");
        // Sent directly under SPP000006 as p_contentClick, the same code and event used for
        // ServerProductV2 clicks.
        CpsAnalysisHelp.track("SPP000006", "p_contentClick", bp_map);
    }

    /**
     * 商品分类落地页浏览
     */
    public void classifyBrowse(){
        Map<String,Object> extraMap=getDefaultMap("/reform/flutter/classify","商品分类页","SPP000010");
        browse(extraMap);
    }

    /**
     * 商品搜索结果页浏览
     */
    public void searchResultBrowse(){
        Map<String,Object> extraMap=getDefaultMap("/reform/flutter/search_result","搜索结果页","SPP000006");
        browse(extraMap);
    }

    /**
     * 服务商品列表页浏览
     */
    public void serverListBrowse(){
        Map<String,Object> extraMap;
        String name = ActivityUtils.getTopActivity().getClass().getName();
        // The page url depends on whether the top activity's class name contains
        // SearchResultActivity, and any other activity counts as the category result page. The
        // track code SPP000011 stays the same either way.
        if(name.contains("SearchResultActivity")){
            extraMap=getDefaultMap("/reform/flutter/search_result","服务商品列表页","SPP000011");
        }else {
            extraMap=getDefaultMap("/reform/flutter/classify_result","服务商品列表页","SPP000011");
        }
        browse(extraMap);
    }

    /**
     * 交易商品列表页浏览
     */
    public void tradeListBrowse(){
        Map<String,Object> extraMap;
        String name = ActivityUtils.getTopActivity().getClass().getName();
        // Same choice as serverListBrowse, but with track code SPP000012.
        if(name.contains("SearchResultActivity")){
            extraMap=getDefaultMap("/reform/flutter/search_result","交易商品列表页","SPP000012");
        }else{
            extraMap=getDefaultMap("/reform/flutter/classify_result","交易商品列表页","SPP000012");
        }
        browse(extraMap);
    }

    /***
     * 服务商品详情
     * @param firstLevelName 第一分类名称
     * @param firstLevelCode 第一分类编码
     * @param secondLevelName 第二分类名称
     * @param secondLevelCode 第二分类编码
     * @param content_id_sp 商品ID
     * @param content_name_sp 商品名称
     * @param now_price_sp 当前价格
     */
    private void serviceProduct(String firstLevelName,
                                String firstLevelCode,
                                String secondLevelName,
                                String secondLevelCode,
                                String content_id_sp,
                                String content_name_sp,
                                String now_price_sp){
        ActivityUtils.getTopActivity().getClass().getName().contains("SearchResultActivity");

        HashMap<String,Object> bp_map = new HashMap<>();
        bp_map.put("commodity_type", "服务商品");//商品类型
        bp_map.put("recommend_number_sp", "");//推荐位编号
        bp_map.put("content_type_sp", "商品");//内容类型
        bp_map.put("content_level_1_sp", firstLevelName);//分类一级
        bp_map.put("content_level_1_code_sp", firstLevelCode);//分类一级编码
        bp_map.put("content_level_2_sp", secondLevelName);//所属分类二级
        bp_map.put("content_level_2_code_sp", secondLevelCode);//所属分类二级编码

        bp_map.put("content_id_sp", content_id_sp);//商品ID
        bp_map.put("content_name_sp", content_name_sp);//商品名称
        bp_map.put("now_price_sp", now_price_sp);//当前价格
        // Service and trade detail visits share SPP000007 and p_contentVisit, and the commodity
        // type value tells them apart.
        CpsAnalysisHelp.track("SPP000007", "p_contentVisit", bp_map);
    }

    public void serviceProduct(GoodBean goodBean){
        // Names split on slashes and codes on commas, so "A/B" with "1,2" gives level one A/1 and
        // level two B/2. An empty string splits into one empty element, so both levels get empty
        // fields.
        String[] names = goodBean.getClassCodeLevelName().split("/");
        String[] codes = goodBean.getClassCodeLevel().split(",");
        serviceProduct(names.length >= 1 ? names[0] : "",
                codes.length >= 1 ? codes[0] : "",
                names.length >= 2 ? names[1] : "",
                codes.length >= 2 ? codes[1] : "",
                goodBean.getGoodsNo()+"",
                goodBean.getName()+"",
                goodBean.getSalesPrice()+"");
    }

    public void tradeProduct(TransactionBean bean,Boolean useName){
        ActivityUtils.getTopActivity().getClass().getName().contains("SearchResultActivity");

        HashMap<String,Object> bp_map = new HashMap<>();
        String code = bean.getClassCodeLevel();
        String codeName = bean.getClassPathName();
        String[] names = codeName.split("/");
        String[] codes = code.split(",");

        bp_map.put("commodity_type_sp", "交易商品");//商品类型
        bp_map.put("recommend_number_sp", "");//推荐位编号
        bp_map.put("content_type_sp", "商品");//内容类型
        bp_map.put("content_level_1_sp", names.length>=1?names[0]:"");//所属分类一级
        bp_map.put("content_level_1_code_sp", codes.length>=1?codes[0]:"");//所属分类一级编码
        bp_map.put("content_level_2_sp", names.length>=2?names[1]:"");//所属分类二级
        bp_map.put("content_level_2_code_sp",codes.length>=2?codes[1]:"");//所属分类二级编码

        bp_map.put("content_id_sp", bean.getGoodsCode() + "");//内容编号
        // When useName is true, the bean's own name is used. Otherwise the operating show name is
        // used, or an empty string when there is no operating data.
        bp_map.put("content_name_sp", useName?bean.getName():(bean.getGoodsOperating() != null ? bean.getGoodsOperating().getShowName() : ""));//内容名称
        bp_map.put("now_price_sp", bean.getPlatformPrice() + "");//商品现价
        CpsAnalysisHelp.track("SPP000007", "p_contentVisit", bp_map);

    }

    private Map<String,Object> getDefaultMap(String page_url, String first_page_name, String track_code){
        // Each call returns a new HashMap, so callers can add keys without touching other events.
        Map<String,Object> extraMap=new HashMap<>();
        extraMap.put("page_url",page_url);
        extraMap.put("first_page_name",first_page_name);
        extraMap.put("track_code",track_code);
        return extraMap;
    }

    private void browse(Map<String,Object> map){
        // Every browse is reported as $AppViewScreen, and only the map's page fields tell the
        // pages apart.
        addBuryingPoint("$AppViewScreen", map);
    }

    private void addBuryingPoint(String event, Map<String, Object> extraMap){
    }

    public void commodityClick(ServerProductV2 product, String recommendNumber) {
        HashMap<String, Object> trackingPar = product.getTrackingPar();
        // The recommend number is written into the map returned by getTrackingPar before tracking,
        // replacing any value already under that key.
        trackingPar.put("recommend_number_sp", recommendNumber);
        CpsAnalysisHelp.track("SPP000006", "p_contentClick", trackingPar);
    }

    public void addServiceProductBrowse(ServerProductV2 product, String recommendNumber) {
        HashMap<String, Object> trackingPar = product.getTrackingPar();
        trackingPar.put("recommend_number_sp", recommendNumber);
        // The map is not tracked here but handed to the shared SearchResultAnalysisGoodVisitUtil
        // instance through start.
        SearchResultAnalysisGoodVisitUtil.getInstance().start(trackingPar);
    }
}

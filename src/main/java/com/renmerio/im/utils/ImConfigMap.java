/*
 * Builds a new name-to-address map on every call. Each value joins one of two base URLs, read from
 * CpsConstant at call time, with a fixed service path. Every value ends in a slash.
 */
package com.renmerio.im.utils;

import com.renmerio.lib_common.CpsConstant;

import java.util.HashMap;

public class ImConfigMap {


    public static HashMap<String,String> getUrlMap(){
        HashMap<String, String> urlMap = new HashMap<>();
        // Read on each call rather than cached, so a changed base URL in CpsConstant shows up in
        // the next map built.
        String baseUrl = CpsConstant.getAppBaseUrl();
        String wapUrl = CpsConstant.getBaseUrl();
        urlMap.put("getPlannerStoreInfo",baseUrl+"/crisps-web-bff-api/");
        urlMap.put("getPlannerInfo",baseUrl+"/crisps-app-wap-bff-api/");
        // The only entry built on the second base URL, and the only one with an extra "/api"
        // segment before the service path.
        urlMap.put("getWapBaseUrl",wapUrl+"/api/crisps-app-wap-bff-api/");
        urlMap.put("getCenterBaseUrl",baseUrl+"/merchant-center-manager-v2/");
        urlMap.put("getBaseMiddleUrl",baseUrl+"/crm-middle-app/api/crisps-crm/service/");

        urlMap.put("getBaseUrl",baseUrl+"/crispsimapi/");
        urlMap.put("getBaseImbusiness",baseUrl+"/crisps-im-business-service/");
        urlMap.put("getBaseBigDataUserTag",baseUrl+"/bigdata-data-center/");
        urlMap.put("getBaseBigDataCommon",baseUrl+"/bigdata-common-api/");
        urlMap.put("getEsCenter",baseUrl+"/crisps-staff-online-api/");
        urlMap.put("getAlgorithmCloud",baseUrl+"/alog-nlp-tbp/");
        urlMap.put("getResourceCenter",baseUrl+"/resource-distribution-center/");
        urlMap.put("getQuickQuizList",baseUrl+"/nlp-session-trace/");
        urlMap.put("getSpBaseUrl",baseUrl+"/crisps-c-middle-service-api/");
        return urlMap;
    }


}

/*
 * Builds the payload that opens an IM consultation from a featured-session popup. Callers chain
 * setMap and setPlanner on one instance and then call applay. applay serializes the single
 * IMCreateBean held by the instance with Gson and passes the JSON to the IM provider. Calling the
 * setters again overwrites fields of that same bean.
 */
package com.renmerio.module_v2_home.utils;

import com.renmerio.lib_common.bean.IMCreateBean;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class FeaturedSessionUtils {
    //消息模板ID
    String templateId = "618b33d85898e500066623d5";
    IMCreateBean createBean;

    {
        createBean = new IMCreateBean();
    }

    /**
     * Reads secondTypeName, cityName, industry and businessAddress from the map. If secondTypeName
     * is absent, string concatenation makes the title end in the literal text null.
     */
    public FeaturedSessionUtils setMap(Map<String, Object> map){
        createBean.setTemplateId(templateId);//消息模板ID
        Map<String, Object> stringObjectMap = new HashMap<>(8);
        stringObjectMap.put("title","需求："+map.get("secondTypeName"));
        stringObjectMap.put("content","");
        stringObjectMap.put("key1","注册城市:");
        stringObjectMap.put("key2","经营业务:");
        stringObjectMap.put("key3","实际经营地址:");
        stringObjectMap.put("value1",map.get("cityName"));
        stringObjectMap.put("value2",map.get("industry"));
        stringObjectMap.put("value3",map.get("businessAddress"));
        stringObjectMap.put("forwardAbstract","精选咨询消息");
        createBean.setExtContent(stringObjectMap);
        IMCreateBean.AnalysisExtBean analysisExtBean=new IMCreateBean.AnalysisExtBean();
        analysisExtBean.setConsult_type_sp("首页精选弹窗");
        analysisExtBean.setContent_name_sp("");
        analysisExtBean.setContent_id_sp("");
        createBean.setExt(analysisExtBean);
        return this;
    }

    public FeaturedSessionUtils setPlanner(String userId){
        createBean.setUserId(userId);//规划师id
        return this;
    }

    /**
     * 申请
     */
    public void applay(){
        ChipsProviderFactory.getImProvider().jumpIm(new Gson().toJson(createBean));
    }
}

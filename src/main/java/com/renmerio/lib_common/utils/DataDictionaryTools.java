/*
 * Lazily created singleton holding a small map from four fixed keys to the ext1 text of
 * data-dictionary entries. addDictionaryByArray fills the map from a list, and getCode reads it
 * back. Values remain until the same code appears in a later list.
 */
package com.renmerio.lib_common.utils;

import android.util.ArrayMap;

import com.renmerio.lib_common.bean.DataDictionaryChildBean;

import java.util.List;

public class DataDictionaryTools
{
    private static DataDictionaryTools tools;

    private DataDictionaryTools()
    {
        this.dictionary=new ArrayMap<>();
        dictionary.clear();
    }

    public static DataDictionaryTools getInstance(){
        if(tools==null){
            tools=new DataDictionaryTools();
        }
        return tools;
    }

    ArrayMap<String,String> dictionary;
    /**
     * 根据code字段获取对应字典值ext1
     */
    public static final String companyCode       =  "companyCode";     //公司简称
    public static final String trademarkCode     =  "trademarkCode";   //商标简称
    public static final String patentCode        =  "patentCode";      //专利简称
    public static final String qualificationsCode = "qualificationsCode";       //资质简称

    public String getCode(String key){
       // Returns "" for keys that are unknown or not yet loaded. If the stored ext1 was null, it
       // returns null.
       return dictionary.containsKey(key) ? dictionary.get(key) : "";

    }

    /**
     * 将list通过ext1存入map
     * @param list
     */
    public void addDictionaryByArray(List<DataDictionaryChildBean> list)
    {
        // The list must be non-null. Codes other than the four listed are ignored, and a later
        // entry with the same code overwrites an earlier one.
        for(DataDictionaryChildBean bean:list){
            if("CATE-JYZY-GS".equals(bean.getCode())){
                dictionary.put(companyCode,bean.getExt1());
            }
            else if("CATE-JYZY-ZZ".equals(bean.getCode())){
                dictionary.put(qualificationsCode,bean.getExt1());
            }
            else if("CATE-JYZY-SB".equals(bean.getCode())){
                dictionary.put(trademarkCode,bean.getExt1());
            }
            else if("CATE-JYZY-ZL".equals(bean.getCode())){
                dictionary.put(patentCode,bean.getExt1());
            }
        }
    }
}

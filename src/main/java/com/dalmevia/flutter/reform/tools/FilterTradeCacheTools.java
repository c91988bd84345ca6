/*
 * Stores a tree of trade filters in its own MMKV store, so that any node can be read back later as
 * a FilterBean by key. addFilter writes each top-level bean under getExt4(); through the recursive
 * addChildFilter it writes every descendant under getCode(), children before their parent.
 * getFilterByCode reads one node back and returns null for unknown keys.
 */
package com.dalmevia.flutter.reform.tools;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.dalmevia.flutter.reform.bean.FilterBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FilterTradeCacheTools {
    protected static String FilterCache = "Filter_Trade_Cache_Flutter_Reform";

    public void addFilter(List<FilterBean> filterBeans) {
        for (FilterBean filterBean : filterBeans) {
            addChildFilter(filterBean);
            CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(filterBean.getExt4(), new Gson().toJson(filterBean));
        }
    }

    private void addChildFilter(FilterBean filterBean){
        // getChildren() must be non-null at every level; a later node with the same code
        // overwrites an earlier one.
        for (FilterBean filterBeanChild : filterBean.getChildren()) {
            addChildFilter(filterBeanChild);
            CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(filterBeanChild.getCode(), new Gson().toJson(filterBeanChild));
        }
    }

    public FilterBean getFilterByCode(String code) {
        // contains is checked first, so a missing code gives null rather than a bean parsed from
        // the "{}" default.
        if (CpsMMKVHelper.getInstance(FilterCache).getMmkv().contains(code)) {
            String json = CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(code, "{}");
            return new Gson().fromJson(json, new TypeToken<FilterBean>() {
            }.getType());
        }else{
            return null;
        }
    }

    public static void clearCache(){
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().clearAll();
    }

    public static boolean haveCache(){
        try {
            if (CpsMMKVHelper.getInstance(FilterCache).getMmkv().allKeys().length>0){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }
}

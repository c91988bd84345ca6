/*
 * Caches the service-filter options in one MMKV store as Gson JSON: service categories with their
 * sub-services, sort options and price ranges. addServerFilter converts a ServerSiftBean into
 * LocalSiftBean lists, keeps them on the instance and writes them. The getters read a key only on
 * first use per instance and keep the result, so a fresh instance sees the latest write while an
 * older one keeps its copy. clearCache and haveCache act on the whole store.
 */
package com.dalmevia.flutter.reform.tools;

import android.util.ArrayMap;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.dalmevia.flutter.reform.bean.ServerSiftBean;
import com.dalmevia.flutter.reform.bean.ServerSiftCategoryBean;
import com.dalmevia.flutter.reform.bean.ServerSiftPriceBean;
import com.dalmevia.flutter.reform.bean.local.ServerSiftCategorySecondLevelBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FilterServerCacheTools {
    /**
     * Every key below lives in the MMKV instance with this id, and the id is also the key prefix.
     */
    private static String FilterCache = "Filter_Server_Cache_Flutter_Reform";

    //全部服务
    private String serverFilter = FilterCache + "_serverFilter";
    private String serverFilter_child = FilterCache + "_serverFilter_child";
    //价格
    private String serverPrice = FilterCache + "_serverPrice";
    //排序
    private String serverSort = FilterCache + "_serverSort";
    public static boolean isAdd = false;
    /**
     * Set to true by addServerFilter and not reset anywhere in this class.
     */
    public static boolean isAddServerSort = false;

    private List<LocalSiftBean> localSiftBeans;

    private ArrayMap<String, List<LocalSiftBean>> serverSiftChildren;

    private List<LocalSiftBean> localPrices,localSort;

    //获取本地全部服务,只读取一次
    public List<LocalSiftBean> getLocalSiftBeans() {
        if (localSiftBeans == null) {
            // A key that was never written yields "[]", so the result is then an empty list rather
            // than null.
            String json = CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(serverFilter, "[]");
            localSiftBeans = new Gson().fromJson(json, new TypeToken<List<LocalSiftBean>>() {
            }.getType());
        }
        return localSiftBeans;
    }

    public ArrayMap<String, List<LocalSiftBean>> getServerSiftChildren() {
        if (serverSiftChildren == null) {
            // Keys are the first-level ids plus "不限", as written by addServerFilter; "{}" gives an
            // empty map when nothing is stored.
            String json = CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(serverFilter_child, "{}");
            serverSiftChildren = new Gson().fromJson(json, new TypeToken<ArrayMap<String, List<LocalSiftBean>>>() {
            }.getType());
        }
        return serverSiftChildren;
    }

    public List<LocalSiftBean> getLocalSort() {
        if (localSort == null) {
            String json = CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(serverSort, "[]");
            localSort = new Gson().fromJson(json, new TypeToken<List<LocalSiftBean>>() {
            }.getType());
        }
        return localSort;
    }

    public List<LocalSiftBean> getLocalPrices() {
        if (localPrices == null) {
            String json = CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(serverPrice, "[]");
            localPrices = new Gson().fromJson(json, new TypeToken<List<LocalSiftBean>>() {
            }.getType());
        }
        return localPrices;
    }

    //增加服务分类筛选
    public void addServerFilter(ServerSiftBean serverSiftBean) {
        isAddServerSort = true;
        List<ServerSiftCategoryBean> categoryList = serverSiftBean.getCategoryList();
        //一级服务
        localSiftBeans = new ArrayList<>();
        localSiftBeans.add(new LocalSiftBean("不限", "不限","不限"));
        //子服务
        serverSiftChildren = new ArrayMap<>();
        List<LocalSiftBean> serverSiftBeans1 = new ArrayList<>();
        serverSiftBeans1.add(new LocalSiftBean("不限", "不限","不限","不限"));
        serverSiftChildren.put("不限", serverSiftBeans1);
        // categoryList, each getSecondLevelList, sortList and priceList are iterated directly, so
        // none of them may be null.
        for (ServerSiftCategoryBean entity : categoryList) {
            localSiftBeans.add(new LocalSiftBean(entity.getName(), entity.getCode(),entity.getId()));
            List<LocalSiftBean> serverSiftBeans = new ArrayList<>();
            serverSiftBeans.add(new LocalSiftBean("不限", "不限","不限",entity.getId()));
            for (ServerSiftCategorySecondLevelBean child : entity.getSecondLevelList()) {
                serverSiftBeans.add(new LocalSiftBean(child.getName(), child.getCode() ,child.getId(),child.getParentId()));
            }
            serverSiftChildren.put(entity.getId(), serverSiftBeans);
        }
        // Each group is written right after it is built, so the sort and price keys are written
        // only if the category pass finished without throwing.
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(serverFilter, new Gson().toJson(localSiftBeans));
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(serverFilter_child, new Gson().toJson(serverSiftChildren));

        //增加排序
        List<ServerSiftPriceBean> sortList = serverSiftBean.getSortList();
        localSort = new ArrayList<>();
        for (ServerSiftPriceBean entity : sortList) {
            // Sort entries take ext1 as their third value; the price entries below take ext2.
            localSort.add(new LocalSiftBean(entity.getName(), entity.getCode(),entity.getExt1()));
        }
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(serverSort, new Gson().toJson(localSort));

        //增加价格筛选
        List<ServerSiftPriceBean> priceList = serverSiftBean.getPriceList();
        localPrices = new ArrayList<>();
        for (ServerSiftPriceBean entity : priceList) {
            localPrices.add(new LocalSiftBean(entity.getName(), entity.getCode(),entity.getExt2()));
        }
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(serverPrice, new Gson().toJson(localPrices));
    }

    //清除本地筛选缓存
    public static void clearCache() {
        // Removes every key in the store but not the fields of existing instances, which keep
        // returning the lists they already loaded.
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().clearAll();
    }

    public static boolean haveCache() {
        // Any exception while opening the store or listing its keys counts as no cache.
        try {
            if (CpsMMKVHelper.getInstance(FilterCache).getMmkv().allKeys().length > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}

/*
 * Turns an area data dictionary into three levels of filter options and keeps them as JSON in one
 * MMKV store. addDataDictionaryEntity rebuilds the in-memory list and two maps, each seeded with a
 * nationwide entry, then writes all three under separate keys; the getters later parse those keys
 * back. Level-two lists are keyed by level-one id and level-three lists by level-two id, so each
 * level's options are looked up by the selected parent's id. haveCache and clearCache are static
 * and act on the whole store.
 */
package com.dalmevia.flutter.reform.tools;

import android.util.ArrayMap;

import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 缓存地址数据
 */
public class AreaCacheTools {

    /**
     * Every instance uses this same store name, so all of them share one set of data.
     */
    private static final String FilterCache="Filter_Area_Cache_Flutter_Reform";

    /**
     * Keys inside the store for the level-one list and the level-two and level-three maps.
     */
    private String cache_one="cache_one";

    private String cache_two="cache_two";

    private String cache_three="cache_three";

    /**
     * Working copies that addDataDictionaryEntity fills and each getter replaces with the object
     * it parses.
     */
    List<LocalSiftBean> oneLevels=new ArrayList<>();
    ArrayMap<String, List<LocalSiftBean>> twoLevelMaps=new ArrayMap<>();
    ArrayMap<String, List<LocalSiftBean>> threeLevelMaps=new ArrayMap<>();

    /**
     *  是否已有地址缓存
     */
    public static  boolean  haveCache(){
        boolean have=false;
        try {
            // Any stored key counts as a cache. A failure while reading is reported as no cache
            // rather than thrown.
            have=CpsMMKVHelper.getInstance(FilterCache).getMmkv().allKeys().length > 0;
        }catch (Exception e){

        }

        return have;
    }

    /**
     *  缓存地址
     *  最前面写死不限选项
     */
    public void addDataDictionaryEntity(DataDictionaryEntity entity){
        // Resetting first stops repeated calls from stacking old entries. Example: province p1
        // with city c1 holding d1 and d2 gives level one [全国, p1], level two {全国: [不限], p1: [不限,
        // c1]} and level three {全国: [不限], c1: [不限, d1, d2]}.
        setDefaultLevel();
        for (DataDictionaryChildBean levelBean: entity.getChildren()) {
            oneLevels.add(new LocalSiftBean(levelBean.getName(),levelBean.getCode(),levelBean.getId(),levelBean.getPcode()));
            List<LocalSiftBean> twoLevels=new ArrayList<>();
            // Each child list starts with a 不限 entry whose fourth argument is the parent id,
            // matching the real children added after it.
            twoLevels.add(new LocalSiftBean("不限","不限","不限",levelBean.getId()));
            for (DataDictionaryChildBean twoLevelBean: levelBean.getChildren()) {
                twoLevels.add(new LocalSiftBean(twoLevelBean.getName(),twoLevelBean.getCode(),twoLevelBean.getId(),levelBean.getId()));
                List<LocalSiftBean> threeLevels=new ArrayList<>();
                threeLevels.add(new LocalSiftBean("不限","不限","不限",twoLevelBean.getId()));
                for (DataDictionaryChildBean threeLevelBean: twoLevelBean.getChildren()) {
                    threeLevels.add(new LocalSiftBean(threeLevelBean.getName(),threeLevelBean.getCode(),threeLevelBean.getId(),twoLevelBean.getId()));
                }
                // The map is keyed by id alone, so a level-two id repeated under another province
                // replaces the earlier list.
                threeLevelMaps.put(twoLevelBean.getId(),threeLevels);
            }
            twoLevelMaps.put(levelBean.getId(),twoLevels);
        }
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(cache_one,new Gson().toJson(oneLevels));
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(cache_two,new Gson().toJson(twoLevelMaps));
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().putString(cache_three,new Gson().toJson(threeLevelMaps));
    }

    public  List<LocalSiftBean> getOneLevels(){
        // With nothing stored, the default "[]" parses to an empty list rather than null; the map
        // getters use "{}" the same way.
        oneLevels=new Gson().fromJson(CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(cache_one,"[]"),
                new TypeToken<List<LocalSiftBean>>(){}.getType());
        return oneLevels;
    }

    public  ArrayMap<String, List<LocalSiftBean>> getTwoLevelMaps(){
        twoLevelMaps=(ArrayMap<String, List<LocalSiftBean>>)new Gson().fromJson(CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(cache_two,"{}"),
                new TypeToken<ArrayMap<String, List<LocalSiftBean>>>(){}.getType());
        return twoLevelMaps;
    }

    public  ArrayMap<String, List<LocalSiftBean>> getThreeLevelMaps(){
        threeLevelMaps=(ArrayMap<String, List<LocalSiftBean>>)new Gson().fromJson(CpsMMKVHelper.getInstance(FilterCache).getMmkv().getString(cache_three,"{}"),
                new TypeToken<ArrayMap<String, List<LocalSiftBean>>>(){}.getType());
        return threeLevelMaps;
    }

    private void setDefaultLevel(){
        oneLevels.clear();
        // The nationwide entry comes first at level one, and the key 全国 maps to a single 不限 option
        // at levels two and three.
        oneLevels.add(new LocalSiftBean("全国","全国","全国","全国"));
        twoLevelMaps.clear();
        List<LocalSiftBean> twoLevels=new ArrayList<>();
        twoLevels.add(new LocalSiftBean("不限","不限","全国","全国"));
        twoLevelMaps.put("全国",twoLevels);
        threeLevelMaps.clear();
        List<LocalSiftBean> threeLevels=new ArrayList<>();
        threeLevels.add(new LocalSiftBean("不限","不限","全国","全国"));
        threeLevelMaps.put("全国",threeLevels);
    }

    public static void clearCache(){
        // Removes every key in the store, after which haveCache returns false.
        CpsMMKVHelper.getInstance(FilterCache).getMmkv().clearAll();
    }

}

/*
 * Runs an asynchronous AMap POI keyword search and turns its results into plain maps for an
 * OnSearchLocationListener. searchByKeyWord stores the context, listener and query in fields, then
 * registers this object as the search callback. onPoiSearched later reads those same fields, so
 * each new search replaces both the listener and the query that incoming results are matched
 * against. Every search asks for page number 0 with at most 20 items.
 */
package com.altenex.dggcustomview.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.dggcustomview.listener.OnSearchLocationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接口调用类
 */
public class GaodeMapUtils implements PoiSearch.OnPoiSearchListener {

    private Context mcontext;
    private OnSearchLocationListener mOnSearchLocationListener;

    private int currentPage = 1;
    private PoiSearch.Query query;
    private String city = "成都";

    /**
     * 根据地址搜索
     *
     * @param keyWord
     * @param center
     * @param onSearchLocationListener
     */

    public void searchByKeyWord(Context context, String keyWord, LatLng center, OnSearchLocationListener onSearchLocationListener) {

        // An empty or null keyword returns without calling the listener at all.
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        this.mcontext = context;
        this.mOnSearchLocationListener = onSearchLocationListener;
        // The city comes from the stored "embedCity" value; when it is missing or empty, an empty
        // city string is passed instead.
        String city1 = CpsMMKVHelper.with().getString("embedCity");
        /**
         * 输入参数
         */
        query = new PoiSearch.Query(keyWord, "", TextUtils.isEmpty(city1) ? "" : city1);

        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(mcontext, query);

        } catch (AMapException e) {
            e.printStackTrace();
            if (null != mOnSearchLocationListener) {
                mOnSearchLocationListener.onSearchFail();
            }
        }
        // A failed construction has already reported onSearchFail, so this only stops before the
        // search is started.
        if (poiSearch == null) {
            return;
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<HashMap<String, Object>> dataList = new ArrayList<>();
            // Results whose query is not the one last built here, or a null result, are dropped
            // with no callback, so a slower earlier search cannot overwrite newer results.
            if (result != null && result.getQuery() != null && result.getQuery().equals(query)) {
                List<PoiItem> poiItemslist = result.getPois();
                if (poiItemslist != null && poiItemslist.size() > 0) {
                    int itemListlllll = poiItemslist.size();
                    PoiItem poiItem;
                    for (int i = 0; i < itemListlllll; i++) {
                        poiItem = poiItemslist.get(i);
                        if (null != poiItem) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("lat", poiItem.getLatLonPoint().getLatitude());
                            map.put("lng", poiItem.getLatLonPoint().getLongitude());
                            map.put("aoiName", poiItem.getTitle());
                            // The parts are joined with no separator: province "P", city "C", ad
                            // name "A" and snippet "S" give "PCAS".
                            map.put("address", poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                            dataList.add(map);
                        }
                    }
                    if (null != mOnSearchLocationListener) {
                        mOnSearchLocationListener.onSearchSuccess(dataList);
                    }
                } else {
                    // A successful search with no items still reports success, passing an empty
                    // list.
                    if (null != mOnSearchLocationListener) {
                        mOnSearchLocationListener.onSearchSuccess(dataList);
                    }
                }
            }
        } else {
            // Any result code other than success reports failure.
            if (null != mOnSearchLocationListener) {
                mOnSearchLocationListener.onSearchFail();
            }
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}

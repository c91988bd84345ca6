package com.renmerio.lib_common.jsbridge;

import com.amap.api.services.core.PoiItem;

import java.util.HashMap;

/**
 * Flattens an AMap PoiItem into a map for the JS bridge.
 */
public class PoiItemBeanHelper {

    /**
     * 参数	    类型	说明
     * name	    string	地点名称
     * type	    string	地点类型
     * adcode	string	地点code
     * address	string	地点地址
     * city	    string	城市名
     * province string	省份名
     * distance int	    距离
     * typecode string	类型code
     * tel	    string	电话
     * hasIndoorMap object 室内图数据
     * businessArea	string	商圈
     * images	array	图片
     */
    public static HashMap<String, Object> getPoiItemBean(PoiItem poiItemBean) {
        // Keys follow the table above plus parkingType. Values are passed as returned, so any of
        // them may be null. poiItemBean must not be null, and a new map is built on each call.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("district", poiItemBean.getAdName());
        hashMap.put("province", poiItemBean.getProvinceName());
        hashMap.put("typecode", poiItemBean.getTypeCode());
        hashMap.put("tel", poiItemBean.getTel());
        hashMap.put("hasIndoorMap", poiItemBean.getIndoorData());
        hashMap.put("businessArea", poiItemBean.getBusinessArea());
        hashMap.put("images", poiItemBean.getPhotos());
        hashMap.put("parkingType", poiItemBean.getParkingType());
        hashMap.put("city", poiItemBean.getCityName());
        hashMap.put("adcode", poiItemBean.getAdCode());
        hashMap.put("name", poiItemBean.getTitle());
        hashMap.put("type", poiItemBean.getTypeDes());
        hashMap.put("distance", poiItemBean.getDistance());
        hashMap.put("address", poiItemBean.getSnippet());
        return hashMap;
    }

}

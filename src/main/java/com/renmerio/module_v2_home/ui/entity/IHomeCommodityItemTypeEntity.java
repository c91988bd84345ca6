/*
 * Marks home-feed entries with an item-type code from the constants below; getIndex returns 1
 * unless an implementer overrides it.
 */
package com.renmerio.module_v2_home.ui.entity;

public interface IHomeCommodityItemTypeEntity {

    /**
     * 0 全品， 1 非全品
     */
    default int getIndex(){
        return 1;
    }


    //商品条目
    int mItemTypeCommodity = 0;
    //广告
    int mItemTypeCommodityAds = 1;
    //专题
    int mItemTypeCommodityDic = 2;
    //推荐
    int mItemTypeCommodityTj = 3;
    //im推荐
    int mItemTypeCommodityIm = 4;

    int mItemTypeCommodityBanner = 5;
    /**
     * 条目类型
     */
    int getItemType();

}

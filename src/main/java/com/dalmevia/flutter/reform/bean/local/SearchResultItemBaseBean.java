/*
 * Item-type constants, implicitly public static final, for search result rows that extend
 * MultiItemEntity and so supply getItemType.
 */
package com.dalmevia.flutter.reform.bean.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface SearchResultItemBaseBean extends MultiItemEntity {
    int mItemTypeCommodity = 0;
    int mItemTypeCommodityAds = 1;
    int mItemTypeXqCard = 2;
}

package com.renmerio.module_v2_home.ui.model;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum ShowImageType {
    SPECIAL_OFFER,//特惠活动
    INFORMATION_FEATURED,//资讯精选
    COMMODITY,//菜品
}

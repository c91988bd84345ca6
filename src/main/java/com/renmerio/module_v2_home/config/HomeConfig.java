/*
 * Builds keys for the survey-popup flags and passes them to the dcgg provider, using
 * isShowListDcgg to check a flag and makeListNotShowDcgg to record that a popup was shown. Tab
 * keys are "dcwj_" plus the tab, so tab "abc" gives "dcwj_abc". The product-list key
 * "dcwj_home_wntj" equals the key for a tab named "home_wntj", so the two would share one flag.
 */
package com.renmerio.module_v2_home.config;

import com.renmerio.service.ChipsProviderFactory;

public class HomeConfig {
    /**
     * 获取tab调查问卷key
     */
    public static String getHomeOtherTabKey(String tab) {
        return "dcwj_" + tab;
    }

    /*判断首页商品列表是否显示调查公告*/
    public static boolean showShowHomeGoodListDcgg() {
        return ChipsProviderFactory.getDcggProvider().isShowListDcgg(getShowHomeGoodListDcggKey());
    }

    /**
     * 写入首页商品列表公告已经弹出过
     */
    public static void writeNotShowHomeGoodList() {
        ChipsProviderFactory.getDcggProvider().makeListNotShowDcgg(getShowHomeGoodListDcggKey());
    }

    /**
     * 判断tab否是已经弹出过
     */
    public static boolean showCurTabDcwj(String tab) {
        return ChipsProviderFactory.getDcggProvider().isShowListDcgg(getHomeOtherTabKey(tab));
    }

    /**
     * 写入当前tab公告已经弹出过
     */
    public static void writeCurTabNotShowDcwj(String tab) {
        ChipsProviderFactory.getDcggProvider().makeListNotShowDcgg(getHomeOtherTabKey(tab));
    }

    /*获取首页商品列表公告key*/
    public static String getShowHomeGoodListDcggKey() {
        return "dcwj_home_wntj";
    }
}

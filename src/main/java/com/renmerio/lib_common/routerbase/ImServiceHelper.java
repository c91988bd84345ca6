/*
 * Customer-service entry points that forward to the IM provider. Only chatImServiceByV is public,
 * and it first drops repeated taps.
 */
package com.renmerio.lib_common.routerbase;

import android.app.Activity;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.service.ChipsProviderFactory;

/**
 * 客服入口
 */
public class ImServiceHelper {

    public static final String MY_ENTRANCE = "STAFF_SET_UP";//设置包含"我的" tab 的采购端
    public static final String CHANGE_PASSWORD = "STAFF_NOT_PASSWARD_CODE";//初始密码还没重置

    /**
     * 和客服中心聊天
     */
    public static void chatImServiceByV(String productId) {
       // A tap that NoDoubleClickUtils judges a double click returns without opening a chat.
       if (NoDoubleClickUtils.isDoubleClick()) return;
        ChipsProviderFactory.getImProvider().chatImServiceByV(productId);
    }

    private static void queryUserInfo(Activity activity, String userId) {
        ChipsProviderFactory.getImProvider().queryUserInfo(activity, userId);
    }

    private static void chatImService(String userId, String userName) {
        ChipsProviderFactory.getImProvider().chatImService(userId,userName);
    }

    private static void jumpToImService(String code) {
        ChipsProviderFactory.getImProvider().jumpToImService(code);
    }

}

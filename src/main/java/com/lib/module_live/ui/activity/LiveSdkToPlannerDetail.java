/*
 * Answers live SDK callbacks by navigating within the app: planner details open as a web page and
 * audience centres go through a shared router helper.
 */
package com.lib.module_live.ui.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.live.sdk.router.LiveSdkService;
import com.renmerio.login.utils.StringUtil;

/**
 * Same path as LiveRouterPath.LIVE_TO_ANCHOR_CENTER, so ARouter lookups by that constant reach
 * this class.
 */
@Route(path = "/livesdk_interface/ToAnchorCenter")
public class LiveSdkToPlannerDetail implements LiveSdkService<String> {
    @Override
    public void init(Context context) {

    }

    @Override
    public void queryDictionary(String mchUserId, String userId, String mchDetailId) {
        // Only mchUserId enters the URL, e.g. 42 gives the base URL plus
        // /planner/detail?mchUserId=42&isShare=0.
        ARouterManager.nvToWeb(StringUtil.buildString(CpsConstant.getBaseUrl() + "/planner/detail?mchUserId=",
                mchUserId,"&isShare=0"),true);
    }

    @Override
    public void ToAnchorCenter() {

    }

    @Override
    public void toAudienceCenter(String userId, String type) {
        SavvyARooterUtils.toWebHomePage(userId, type);
    }
}

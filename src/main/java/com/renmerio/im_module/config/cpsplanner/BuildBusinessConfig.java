/*
 * Returns the business-card route "/mine/business_card", the conversation's IM parameters and the
 * back key "shareOrder", with no parameter callback. Its route and key match
 * ShareBusinessCardConfig, but without that class's callback it sends no name-card message itself.
 */
package com.renmerio.im_module.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im_module.config.ImConfigHelper;
import com.altenex.chipsimsdk.controller.BaseCustomConfig;

import java.util.HashMap;

public class BuildBusinessConfig extends BaseCustomConfig {

    public static final String PATH_BUSINESS_CARD = "/mine/business_card";
    /**
     * Same value as ShareOrderConfig.KEY_SHARE_ORDER.
     */
    public static final String KEY_BUSINESS_CARD = "shareOrder";

    public BuildBusinessConfig(FragmentActivity activity, RecentContact recentContact) {
        super(activity, recentContact);
    }

    @Override
    public String getPath() {
        return PATH_BUSINESS_CARD;
    }

    @Override
    public HashMap<String, Object> param() {
        return ImConfigHelper.getIMParams(getRecentContact());
    }

    @Override
    public String getBackKey() {
        return KEY_BUSINESS_CARD;
    }

    @Override
    public ParamCallBack setParamCallBack() {
        return null;
    }

}

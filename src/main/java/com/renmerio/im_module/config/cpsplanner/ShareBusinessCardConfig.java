/*
 * Shares the planner's business card. It returns the "/mine/business_card" route, the
 * conversation's IM parameters and the key "shareOrder". Its parameter callback passes the value
 * it receives to NetMessageHelper.sendNameCard for the conversation's group, and
 * ShareBusinessCardObserver reports the result.
 */
package com.renmerio.im_module.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im_module.config.ImConfigHelper;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.controller.BaseCustomConfig;

import java.util.HashMap;

/**
 * Description : 规划师-分享名片
 */
public class ShareBusinessCardConfig extends BaseCustomConfig {

    public static final String PATH_BUSINESS_CARD = "/mine/business_card";
    /**
     * Same value as ShareOrderConfig.KEY_SHARE_ORDER and BuildBusinessConfig.KEY_BUSINESS_CARD.
     */
    public static final String KEY_BUSINESS_CARD = "shareOrder";

    public ShareBusinessCardConfig(FragmentActivity activity, RecentContact recentContact) {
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
        return param -> {
            // The group id is read when the callback runs, not when the callback is created.
            NetMessageHelper.sendNameCard(getRecentContact().getGroupId(), param)
                    .subscribe(new ShareBusinessCardObserver(this));
        };
    }

}

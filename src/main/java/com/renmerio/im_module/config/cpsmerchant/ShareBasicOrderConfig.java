/*
 * Merchant-side config for sharing a basic product. It returns the route "ShareBasicOrder", the
 * conversation's IM parameters and the back key "keyShareBasicOrder". Unlike the customer order
 * share, it provides no parameter callback, so this class itself never sends a message.
 */
package com.renmerio.im_module.config.cpsmerchant;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im_module.config.ImConfigHelper;
import com.altenex.chipsimsdk.controller.BaseCustomConfig;

import java.util.HashMap;

/**
 * Description : 商家-分享基础商品
 */
public class ShareBasicOrderConfig extends BaseCustomConfig {

    public final static String PATH_SHARE_BASIC_ORDER = "ShareBasicOrder";
    public final static String KEY_SHARE_BASIC_ORDER = "keyShareBasicOrder";

    public ShareBasicOrderConfig(FragmentActivity activity, RecentContact recentContact) {
        super(activity, recentContact);
    }

    @Override
    public String getPath() {
        return PATH_SHARE_BASIC_ORDER;
    }

    @Override
    public HashMap<String, Object> param() {
        return ImConfigHelper.getIMParams(getRecentContact());
    }

    @Override
    public String getBackKey() {
        return KEY_SHARE_BASIC_ORDER;
    }

    @Override
    public ParamCallBack setParamCallBack() {
        // Returns null rather than an empty lambda, so this config has no callback object at all.
        return null;
    }
}

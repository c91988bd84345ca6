/*
 * Configures a chat action for sharing an order: it returns the fixed route
 * "/cpsc/order/shareOrder", the conversation's IM parameters from ImConfigHelper and the back key
 * "shareOrder". Its parameter callback sends the value it receives as a network message to the
 * current conversation's group. ShareOrderObserver reports how that send ends.
 */
package com.renmerio.im_module.config.cpscustomer;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im_module.config.ImConfigHelper;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.controller.BaseCustomConfig;

import java.util.HashMap;

/**
 * Description :分享订单/商品配置
 */
public class ShareOrderConfig extends BaseCustomConfig {

    public static final String PATH_SHARE_ORDER = "/cpsc/order/shareOrder";
    public static final String KEY_SHARE_ORDER = "shareOrder";

    public ShareOrderConfig(FragmentActivity activity, RecentContact recentContact) {
        super(activity, recentContact);
    }

    @Override
    public String getPath() {
        return PATH_SHARE_ORDER;
    }

    @Override
    public HashMap<String, Object> param() {
        return ImConfigHelper.getIMParams(getRecentContact());
    }

    @Override
    public String getBackKey() {
        return KEY_SHARE_ORDER;
    }

    @Override
    public ParamCallBack setParamCallBack() {
        // Each run of the callback sends a new request, using the group id read at that moment.
        // The fixed identifier string is passed through unchanged.
        return param -> {
            NetMessageHelper.sendNetMessage(getRecentContact().getGroupId(),"5fcef0aec24ddd00065a8c94",param)
                    .subscribe(new ShareOrderObserver(this));
        };
    }

}

/*
 * Targets the "/flutter/main" route with a map that names the customer annotation page and carries
 * the conversation's IM parameters under "pageParams". The back key is "CustomerPage", and there
 * is no parameter callback.
 */
package com.renmerio.im_module.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im_module.config.ImConfigHelper;
import com.altenex.chipsimsdk.controller.BaseCustomConfig;

import java.util.HashMap;

public class CustomerAnnotationConfig extends BaseCustomConfig {
    public static final String CUSTOMER_PAGE = "/flutter/main";
    public static final String KEY_CUSTOMER = "CustomerPage";

    public CustomerAnnotationConfig(FragmentActivity activity, RecentContact recentContact) {
        super(activity, recentContact);
    }

    @Override
    public String getPath() {
        return CUSTOMER_PAGE;
    }

    @Override
    public HashMap<String, Object> param() {
        HashMap<String, Object> stringObjectMap = ImConfigHelper.getIMParams(getRecentContact());
        // The copy is taken before the put, so "route" holds the original IM parameters and has no
        // nested "route" of its own. For example, {a=1} becomes {a=1, route={a=1}}.
        stringObjectMap.put("route", new HashMap<>(stringObjectMap));
        HashMap<String, Object> per = new HashMap<>();
        per.put("pageParams", stringObjectMap);
        per.put("page", "cpsplanner/product/customer_annotation_page");
        return per;
    }

    @Override
    public String getBackKey() {
        return KEY_CUSTOMER;
    }

    @Override
    public ParamCallBack setParamCallBack() {
        return null;
    }
}

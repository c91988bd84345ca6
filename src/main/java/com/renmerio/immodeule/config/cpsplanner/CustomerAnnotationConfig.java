/*
 * Opens the Flutter host route with a page name and a pageParams map built from the standard chat
 * parameters, and registers on CustomerPage without a listener.
 */
package com.renmerio.immodeule.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.config.BaseCustomConfig;
import com.renmerio.immodeule.config.ImConfigHelper;

import java.util.HashMap;

public class CustomerAnnotationConfig extends BaseCustomConfig{

    public static final String KEY_CUSTOMER = "CustomerPage";

    public static final String CUSTOMER_PAGE = "/flutter/main";

    public CustomerAnnotationConfig(FragmentActivity activity, RecentContact recentContact) {
        super(activity, recentContact);
    }

    @Override
    public HashMap<String, Object> param() {
        HashMap<String, Object> paramsMap = ImConfigHelper.getIMParams(getRecentContact());
        // The copy is taken before the put, so route holds the five (or four) chat keys and no
        // reference back to paramsMap. Without the copy, the JSON serialization in toPath would
        // follow that self-reference without end.
        paramsMap.put("route", new HashMap<>(paramsMap));
        HashMap<String, Object> paramsFlutterMap = new HashMap<>();
        paramsFlutterMap.put("pageParams",paramsMap);
        paramsFlutterMap.put("page", "cpsplanner/product/customer_annotation_page");
        return paramsFlutterMap;
    }

    @Override
    public String getBackKey() {
        return KEY_CUSTOMER;
    }

    @Override
    public String getPath() {
        return CUSTOMER_PAGE;
    }

    @Override
    public ParamCallBack setParamCallBack() {
        return null;
    }
}

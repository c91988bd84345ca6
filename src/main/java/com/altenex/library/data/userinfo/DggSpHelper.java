/*
 * Thin wrapper over SPUtils' default store. The user profile is kept as one JSON string under
 * QDS_USER_INFO, with an empty string as the default when nothing is stored.
 */
package com.altenex.library.data.userinfo;

import net.altenex.dggutil.SPUtils;

public class DggSpHelper {
    public static final String QDS_USER_INFO = "dgg_user_info";

    public static String getString(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    public static void commitString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void setUserInfoJson(String json) {
        commitString(QDS_USER_INFO, json);
    }

    public static String getUserInfoJson() {
        return getString(QDS_USER_INFO, "");
    }
}

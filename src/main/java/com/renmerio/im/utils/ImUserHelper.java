/*
 * Static readers over the MMKV store named by ORDER_KEY, each returning one key's value as a
 * String. Nothing here writes to the store, so the values are whatever another part of the program
 * last saved.
 */
package com.renmerio.im.utils;

import com.renmerio.mmkv.helper.CpsMMKVHelper;

public class ImUserHelper {

    public static final String ORDER_KEY = "User";
    public static final String USER_ID = "userId";
    public static final String USER_TYPE = "userType";
    public static final String USER_INFO_JSON = "userInfoJson";
    public static final String USER_PHONE = "userPhone";
    public static final String USER_TOKEN = "token";

    public static String getPhone(){
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_PHONE,String.class);
    }

    public static boolean isLogin() {
        // Logged in only when the token is present and non-empty; an empty stored string counts as
        // logged out.
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class) != null
                && CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class).length()>0;
    }

    public static String getUserId() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_ID, String.class);
    }

    public static String getToken() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class);
    }

    public static String getUserType() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TYPE, String.class);
    }
}

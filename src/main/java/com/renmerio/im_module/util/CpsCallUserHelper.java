/*
 * Holds key names for storing call-user, order and phone data, plus static accessors for call-user
 * info and requirement fields. getPhone and getCallUserInfo return null.
 */
package com.renmerio.im_module.util;

import com.renmerio.immodeule.bean.PlannerInfo;
import com.google.gson.Gson;

public class CpsCallUserHelper {

    public static final String CALL_USER_INFO = "callUserInfo";
    public static final String CALL_USER_INFO_KEY = "callUserInfoKey";

    public static final String ORDER_KEY = "User";
    public static final String USER_PHONE = "userPhone";

    public static String getPhone() {
        return null;
    }

    public static void saveCallUserInfo(PlannerInfo data) {
        // A null PlannerInfo returns before any Gson work.
        if (data == null) {
            return;
        }
        new Gson().toJson(data);
    }

    public static PlannerInfo getCallUserInfo() {
        return null;
    }

    public static void cleanCallUserInfo() {
    }

    public static void requireCode(String requireCode) {
    }

    public static void requireName(String requireName) {
    }

    public static void areaCode(String areaCode) {
    }
}

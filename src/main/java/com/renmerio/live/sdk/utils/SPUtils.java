/*
 * Reads the app's private "data" SharedPreferences through AppApplication.appContext, which must
 * be set before any call.
 */
package com.renmerio.live.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renmerio.live.sdk.activity.AppApplication;

public class SPUtils {

    public static final String SP_NAME_DATA = "data";


    public static SharedPreferences getPreferences() {
        return AppApplication.appContext.getSharedPreferences(SP_NAME_DATA, Context.MODE_PRIVATE);
    }

    public static boolean isMe(String userId) {
        SharedPreferences sharedPreferences = AppApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        // The stored id is an int and defaults to -1 when absent. For example, a stored 42 becomes
        // "42" and matches userId "42", while a null userId never matches.
        String id = String.valueOf(sharedPreferences.getInt("userId", -1));
        return TextUtils.equals(userId, id);
    }
}

/*
 * Saves and reads the last entered phone number in the private "login_share_data" preferences
 * file.
 */
package com.renmerio.login.utils;

import android.content.Context;

import net.altenex.dggutil.SPUtils;

public class SPUtil {

    public static void savePhone(String phone) {
        // Null or empty values are ignored, so this method never clears a stored number.
        if (phone == null || phone.isEmpty()) return;
        SPUtils spUtils = SPUtils.getInstance("login_share_data", Context.MODE_PRIVATE);
        spUtils.put("cps_login_input_phone", phone, false);
    }

    public static String getPhone() {
        SPUtils spUtils = SPUtils.getInstance("login_share_data", Context.MODE_PRIVATE);
        // Returns null if nothing has been saved.
        return spUtils.getString("cps_login_input_phone", null);
    }
}

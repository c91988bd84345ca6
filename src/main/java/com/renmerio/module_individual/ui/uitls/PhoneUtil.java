/*
 * Opens the dialer with a number filled in, and does nothing for a null context or an empty
 * number.
 */
package com.renmerio.module_individual.ui.uitls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨打电话
 */
public class PhoneUtil {

    /**
     * 打开拨号界面并填好号码，由用户确认拨出
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting from a non-Activity context needs NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Failures such as having no dialer app are swallowed.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}

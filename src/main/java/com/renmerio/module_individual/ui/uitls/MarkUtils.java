/*
 * Sends the user to the app's own listing in an app market, or shows a toast when no installed app
 * can handle the market link.
 */
package com.renmerio.module_individual.ui.uitls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renmerio.cpsui.utils.CpsToastUtils;

/**
 * 去应用市场给应用评分
 */
public class MarkUtils {

    public static void byIntentOpen(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Lets a non-Activity context start the market screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            CpsToastUtils.showNormal("未检测到应用市场");
            return;
        }
        context.startActivity(intent);
    }
}

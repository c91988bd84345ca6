/*
 * Applies a status bar colour through ImmersionBar and switches to dark status bar text when the
 * colour is light, judged by its perceived brightness.
 */
package com.mpaas.aar.demo.custom.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 小程序设置的状态栏颜色（#RRGGBB）；浅色底用深色字
 */
public class StatusBarUtil {

    public static void setStatusBar(ImmersionBar immersionBar, String colorHex) {
        // A null bar or an empty colour does nothing. A string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        if (immersionBar == null || TextUtils.isEmpty(colorHex)) {
            return;
        }
        int color = Color.parseColor(colorHex);
        // BT.601 luma weights; alpha is ignored. E.g. #4974F5 gives (0.299·73 + 0.587·116 +
        // 0.114·245)/255 ≈ 0.46, so light text; #FFFFFF gives 1.0 and dark text.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        immersionBar.statusBarColorInt(color).statusBarDarkFont(luminance > 0.5).init();
    }
}

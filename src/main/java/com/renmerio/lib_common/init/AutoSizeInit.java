/*
 * Initialises AndroidAutoSize with the Application and keeps text sizes independent of the system
 * font scale setting.
 */
package com.renmerio.lib_common.init;

import android.app.Application;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 屏幕适配初始化：按设计稿宽度（清单 meta-data design_width_in_dp）适配，字体不随系统缩放。
 */
public class AutoSizeInit {

    public static void initAutoSize(Application application) {
        AutoSizeConfig.getInstance()
                .init(application)
                .setExcludeFontScale(true);
    }
}

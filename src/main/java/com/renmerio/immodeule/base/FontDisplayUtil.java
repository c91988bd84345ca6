/*
 * Changes the font scale an activity renders with, either by wrapping its base context in a
 * configuration with a new fontScale or by handing back replacement Resources. Both helpers copy
 * the current Configuration before editing it, so the source configuration keeps its own scale.
 * recreate restarts the activity so that a newly chosen scale is picked up.
 */
package com.renmerio.immodeule.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.renmerio.im.basesdk.utils.IMLogUtil;

/**
 * @描述:全局字体设置的接着类
 */
public class FontDisplayUtil {
    /**
     * activity 重建
     */
    public static void recreate(Activity activity) {
        activity.recreate();
    }

    /**
     * Activity 设置字体大小
     */
    public static Context attachBaseContext(Context newBase, float fontScale) {
        // Works on a copy so the base context's configuration is untouched; the returned context
        // is what the activity should attach instead of newBase.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        IMLogUtil.i("changeActivityFontScaleA " + configuration.fontScale + ", " + fontScale);
        configuration.fontScale = fontScale;
        return newBase.createConfigurationContext(configuration);
    }

    /**
     * Activity 拦截App里resource 资源以改变字体大小
     * fontScale 未变化时直接返回原 resources
     */
    public static Resources getResources(Context baseContext, Resources resources, float fontScale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        IMLogUtil.i("changeActivityFontScaleR " + configuration.fontScale + ", " + fontScale);
        // Exact float comparison: current 1.0 with requested 1.0 returns the given resources,
        // while requested 1.3 builds a fresh configuration context on every call.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            Context fontScaleContext = baseContext.createConfigurationContext(configuration);
            return fontScaleContext.getResources();
        }
        return resources;
    }
}

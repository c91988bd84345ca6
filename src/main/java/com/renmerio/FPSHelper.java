/*
 * Picks one of the default display's supported modes by refresh rate (the highest, the lowest or
 * one near 90) and writes its id into the window's preferredDisplayModeId. Each method scans and
 * logs every mode, starting from the first mode as the fallback choice. Each also catches any
 * exception and only logs it, so a failure leaves the window attributes unchanged.
 */
package com.renmerio;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import net.altenex.dggutil.LogUtils;

/**
 * 设置帧率
 */
public class FPSHelper {

    public void setMaxFps(Activity activity) {
        try {
            // An empty array makes modes[0] throw an index exception, which the catch below logs.
            Display.Mode[] modes = activity.getWindowManager().getDefaultDisplay().getSupportedModes();

            //保存最高刷新率的分辨率Id
            int finalModeId = modes[0].getModeId();
            float maxRefreshRate = modes[0].getRefreshRate();

            for (Display.Mode mode : modes) {
                LogUtils.e("刷新率:" + mode.toString());
                maxRefreshRate = Math.max(maxRefreshRate, mode.getRefreshRate());
                // The test is equality after raising the running maximum, so ties go to the last
                // mode: rates 60, 120, 120 select the third mode's id, and the target log line can
                // print more than once.
                if (maxRefreshRate == mode.getRefreshRate()) {
                    finalModeId = mode.getModeId();
                    LogUtils.e("目标 刷新率:" + mode.toString());
                }
            }

            LogUtils.e("目标 刷新率:" + maxRefreshRate);
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();

            //设置最高刷新率
            params.preferredDisplayModeId = finalModeId;
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
            LogUtils.e("刷新率获取失败：" + e.getMessage());
        }
    }

    public void setMinFps(Activity activity) {
        try {
            Display.Mode[] modes = activity.getWindowManager().getDefaultDisplay().getSupportedModes();

            //保存最低刷新率的分辨率Id
            int finalModeId = modes[0].getModeId();
            float minRefreshRate = modes[0].getRefreshRate();

            for (Display.Mode mode : modes) {
                LogUtils.e("刷新率:" + mode.toString());
                minRefreshRate = Math.min(minRefreshRate, mode.getRefreshRate());
                // The same tie rule holds for the minimum: rates 60, 90, 60 keep 60 and select the
                // third mode's id.
                if (minRefreshRate == mode.getRefreshRate()) {
                    finalModeId = mode.getModeId();
                }
            }

            LogUtils.e("目标 刷新率:" + minRefreshRate);
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();

            //设置最低刷新率
            params.preferredDisplayModeId = finalModeId;
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
            LogUtils.e("刷新率获取失败：" + e.getMessage());
        }
    }

    public void set90Fps(Activity activity) {
        try {
            Display.Mode[] modes = activity.getWindowManager().getDefaultDisplay().getSupportedModes();

            //保存90刷新率的分辨率Id
            int finalModeId = modes[0].getModeId();
            float refreshRate = modes[0].getRefreshRate();

            for (Display.Mode mode : modes) {
                LogUtils.e("刷新率:" + mode.toString());
                // The int cast truncates, so 90.0 and 90.9 match but 89.9 does not; the last match
                // wins, and with no match the first mode stays selected.
                if (90 == (int) mode.getRefreshRate()) {
                    finalModeId = mode.getModeId();
                    refreshRate = mode.getRefreshRate();
                }
            }

            LogUtils.e("目标 刷新率:" + refreshRate);
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();

            //设置90刷新率
            params.preferredDisplayModeId = finalModeId;
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
            LogUtils.e("刷新率获取失败：" + e.getMessage());
        }
    }
}

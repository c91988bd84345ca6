/*
 * Hands the float view to the service through a static field, because a View cannot travel in an
 * Intent. The service then shows it with EasyFloat under a fixed tag at the top right. The same
 * tag lets onDestroy dismiss it, and Status.mIsShowFloatWindow follows the window's life.
 */
package com.renmerio.immodeule.groupTrtc.floatwindow;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.immodeule.groupTrtc.Status;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

/**
 * Keeps a group call's float window (a FloatCallView) over all apps while the call screen is in the background;
 * Status.mIsShowFloatWindow tells whether it shows. Stopping the service closes the window.
 */
public class FloatWindowService extends Service {

    private static final String FLOAT_TAG = "groupCallFloat";

    private static View sFloatView;

    public static void startFloatService(Context context, View floatView) {
        // Must be set before startService, because onCreate reads it. If the service is already
        // running, onCreate does not run again and only the field changes.
        sFloatView = floatView;
        context.startService(new Intent(context, FloatWindowService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, FloatWindowService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (sFloatView == null) {
            // With no view to show, the service ends at once and leaves the flag untouched.
            stopSelf();
            return;
        }
        EasyFloat.with(this)
                .setTag(FLOAT_TAG)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.TOP | Gravity.RIGHT, DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 25))
                .setLayout(sFloatView)
                .show();
        Status.mIsShowFloatWindow = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EasyFloat.dismiss(FLOAT_TAG, true);
        Status.mIsShowFloatWindow = false;
        // Clears the static field so the view, and its context with it, is not held after the
        // window closes.
        sFloatView = null;
    }
}

/*
 * Process-wide toast front end. After init stores the application context, each show call first
 * checks that there is text. It then displays the toast at once on the main thread, or posts the
 * work to the main thread through a main-looper handler. Displaying cancels the previous toast
 * before building a styled one through CpsToast, so only the latest message stays up. lastToast is
 * read and written only inside showNow, which runs on the main thread.
 */
package com.renmerio.cpsui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.renmerio.cpsui.weight.toast.CpsToast;

/**
 * 全局提示：init 传入应用上下文后，任意线程都可调用，提示在主线程显示，新提示替换正在显示的提示
 */
public class CpsToastUtils {

    /**
     * These type codes choose a CpsToast style in showNow; any other code falls back to the normal
     * style.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SUCCESS = 1;
    private static final int TYPE_WARNING = 2;
    private static final int TYPE_ERROR = 3;

    private static Context context;
    private static Toast lastToast;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Stores the application context instead of the one passed in, so an Activity passed here
        // is not kept alive.
        CpsToastUtils.context = context.getApplicationContext();
    }

    public static void showNormal(CharSequence message) {
        show(TYPE_NORMAL, message);
    }

    public static void showNormal(int resId) {
        // The resource-id variants resolve the string only after init; before init they do
        // nothing.
        if (context != null) {
            showNormal(context.getString(resId));
        }
    }

    public static void showSuccess(CharSequence message) {
        show(TYPE_SUCCESS, message);
    }

    public static void showWarning(CharSequence message) {
        show(TYPE_WARNING, message);
    }

    public static void showWarning(int resId) {
        if (context != null) {
            showWarning(context.getString(resId));
        }
    }

    public static void showError(CharSequence message) {
        show(TYPE_ERROR, message);
    }

    /**
     * 未 init 或内容为空时不提示
     */
    private static void show(int type, CharSequence message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(type, message);
        } else {
            handler.post(() -> showNow(type, message));
        }
    }

    private static void showNow(int type, CharSequence message) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        switch (type) {
            case TYPE_SUCCESS:
                lastToast = CpsToast.success(context, message);
                break;
            case TYPE_WARNING:
                lastToast = CpsToast.warning(context, message);
                break;
            case TYPE_ERROR:
                lastToast = CpsToast.error(context, message);
                break;
            default:
                lastToast = CpsToast.normal(context, message);
                break;
        }
        lastToast.show();
    }
}

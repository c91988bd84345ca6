package net.altenex.dggutil;

import android.view.View;

/**
 * Toasts through {@link com.blankj.utilcode.util.ToastUtils}; {@link #setGravity} holds for the toasts shown after it
 * (-1 for all three: the system's place).
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showShort(int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    public static void showLong(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }

    public static void showLong(int resId) {
        com.blankj.utilcode.util.ToastUtils.showLong(resId);
    }

    public static void showCustomShort(View view) {
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setDurationIsLong(false).show(view);
    }

    public static void showCustomLong(View view) {
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setDurationIsLong(true).show(view);
    }
}

/*
 * Simple message dialogs for mini program pages.
 */
package com.mpaas.aar.demo.custom.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * 小程序用的通用提示框
 */
public class DialogMpaasUtils {

    /**
     * 只有一个“确定”按钮的提示
     */
    public static void currencyDialog(Activity activity, String message) {
        // A null or finishing activity gets no dialog, rather than attaching one to a window that
        // is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show();
    }
}

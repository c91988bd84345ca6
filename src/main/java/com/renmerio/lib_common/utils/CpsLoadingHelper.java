/*
 * Lazily created singleton that keeps at most one loading dialog, built on the top activity and
 * reused across showLoading calls. The reference is cleared when the dialog is dismissed or fails
 * to show, so the next call builds a new dialog on whichever activity is then on top.
 */
package com.renmerio.lib_common.utils;

import android.content.DialogInterface;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;

import net.altenex.dggutil.ActivityUtils;

/**
 * 避免各个页面封装的控件不统一，统一封装封装loading到{@link CpsLoadingHelper}
 */
public class CpsLoadingHelper {

    private static CpsLoadingHelper helper;
    private CpsLoadingDialog cpsLoadingDialog = null;

    public static CpsLoadingHelper with() {
        if (helper == null) {
            helper = new CpsLoadingHelper();
        }
        return helper;
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void showLoading(String msg) {
        if (cpsLoadingDialog == null) {
            // The dialog stays bound to the activity that was on top when it was created, even if
            // another activity is on top later.
            cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            cpsLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The identity check keeps a late dismiss of an older dialog from clearing a
                    // newer one.
                    if (cpsLoadingDialog == dialog) {
                        cpsLoadingDialog = null;
                    }
                }
            });
        }
        try {
            cpsLoadingDialog.show(msg, false);
        } catch (Exception e) {
            e.printStackTrace();
            // The reference is dropped after a failed show, so the next call creates a fresh
            // dialog.
            cpsLoadingDialog = null;
        }
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so a created but hidden dialog stays
        // cached.
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
            cpsLoadingDialog = null;
        }
    }

}

/*
 * Keeps one shared loading dialog. with() returns a lazily created instance, showLoading builds
 * the dialog on the current top activity when none exists, and dismiss closes it. The field is
 * reset to null after a dismiss or a failed show, so the next showLoading builds a fresh dialog.
 */
package com.renmerio.immodeule.util;

import android.content.DialogInterface;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;

import net.altenex.dggutil.ActivityUtils;

public class CpsLoadingHelper {
    private static volatile CpsLoadingHelper helper;
    private CpsLoadingDialog cpsLoadingDialog = null;

    public static CpsLoadingHelper with() {
        if (helper == null) {
            synchronized (CpsLoadingHelper.class) {
                helper = new CpsLoadingHelper();
            }
        }
        return helper;
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void showLoading(String text) {
        if (cpsLoadingDialog == null) {
            cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            cpsLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clears the field only if the dismissed dialog is still the current one, so a
                    // late callback from an older dialog does not drop a newer one.
                    if(cpsLoadingDialog == dialog) cpsLoadingDialog = null;
                }
            });
        }

        try {
            cpsLoadingDialog.show(text, false);
        } catch (Exception e) {
            e.printStackTrace();
            // A dialog that threw on show is dropped, so the next call creates a new one instead
            // of reusing it.
            cpsLoadingDialog = null;
        }

    }

    public void dismiss() {
        // Does nothing when there is no dialog or it is not showing.
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
            cpsLoadingDialog = null;
        }
    }
}

/*
 * Keeps a single process-wide loading dialog shared by callers such as CallPhoneUtil, so one
 * caller may show it and another dismiss it. The dialog is attached to whichever activity is on
 * top when it is created.
 */
package com.renmerio.im_module.util;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;

import net.altenex.dggutil.ActivityUtils;

public class CpsLoadingHelper {

    private static CpsLoadingHelper helper;
    private CpsLoadingDialog cpsLoadingDialog = null;

    public synchronized static CpsLoadingHelper with() {
        if (helper == null) {
            helper = new CpsLoadingHelper();
        }
        return helper;
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void showLoading(String message) {
        try {
            // The dialog is created only when none is held; if creating or showing it throws, the
            // reference is dropped so the next call retries with the current top activity.
            if (cpsLoadingDialog == null) {
                cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            }
            cpsLoadingDialog.show(message,false);
        } catch (Exception e) {
            cpsLoadingDialog = null;
        }
    }

    public void dismiss() {
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
            // Clearing the reference after dismissal makes the next showLoading build a new dialog
            // on the activity that is on top at that time.
            cpsLoadingDialog = null;
        }
    }

}

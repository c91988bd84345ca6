/*
 * Spinner dialog whose content is a bare ProgressBar. Back presses and outside touches cannot
 * close it, so its owner must dismiss it; the transparent window background leaves only the
 * spinner visible.
 */
package com.altenex.cp_scan.scanhelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 加载中：居中的转圈，不可取消
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}

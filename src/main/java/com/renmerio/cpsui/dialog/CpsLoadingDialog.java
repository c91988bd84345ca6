/*
 * Modal loading dialog styled by cps_Loading_Dialog, with an optional caption that is set on each
 * show call. Touching outside the dialog does not close it, and the back key closes it only when
 * the caller passes cancelable as true.
 */
package com.renmerio.cpsui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renmerio.cpsui.R;

/**
 * 加载中弹窗：show(message, cancelable) 显示文字（为空时只显示转圈），cancelable 决定返回键能否关闭
 */
public class CpsLoadingDialog extends Dialog {

    public CpsLoadingDialog(Context context) {
        super(context, R.style.cps_Loading_Dialog);
        setContentView(R.layout.cps_dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    public void show(String message, boolean cancelable) {
        TextView tv = findViewById(R.id.message);
        // A null or empty message hides the caption completely, so text from an earlier show does
        // not linger.
        if (message == null || message.length() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(message);
            tv.setVisibility(View.VISIBLE);
        }
        setCancelable(cancelable);
        show();
    }

    /**
     * 页面已关闭时显示或关闭都会抛异常，这里只打印，不影响调用方
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

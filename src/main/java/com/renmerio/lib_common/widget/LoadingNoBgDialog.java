/*
 * Shows a loading dialog with a fixed style and layout, no dimmed background and an optional
 * message line. The message overload sets the text, the cancel behavior and centered gravity, then
 * calls the overridden show(), which clears the dim before the dialog appears. Exceptions from
 * showing or dismissing are printed instead of thrown.
 */
package com.renmerio.lib_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renmerio.cpsui.R;

public class LoadingNoBgDialog extends Dialog {

    public LoadingNoBgDialog(Context context) {
        super(context, R.style.cps_Loading_Dialog);
        setContentView(R.layout.cps_dialog_loading);
    }

    public void show(String message, boolean cancelable) {
        show(message, cancelable, null);
    }

    @Override
    public void show() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0f;
        getWindow().setAttributes(params);
        super.show();
    }

    public void show(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        TextView tv = findViewById(R.id.message);
        // A null or empty message hides the text view, so no blank line is shown.
        if (message == null || message.length() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(message);
            tv.setVisibility(View.VISIBLE);
        }
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        // Gravity is set on the attributes object before show() writes those same attributes back
        // through setAttributes.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        try {
            show();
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

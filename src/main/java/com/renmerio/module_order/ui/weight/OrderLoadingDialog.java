/*
 * Loading dialog with an optional message. The three-argument show hides the message view for null
 * or empty text, sets cancelability, the cancel listener, centre gravity and a 0.2 dim, then calls
 * the no-argument show, which sets cancelable to true and the dim to 0 before displaying; those
 * two values therefore take effect whatever was passed. Exceptions from showing and dismissing are
 * printed and not rethrown.
 */
package com.renmerio.module_order.ui.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renmerio.cpsui.R;

public class OrderLoadingDialog extends Dialog {

    public OrderLoadingDialog(Context context){
        super(context, R.style.cps_Loading_Dialog);
        setContentView(R.layout.cps_dialog_loading);
    }


    public void show(String message, boolean cancelable) {
        show(message, cancelable, null);
    }

    public void show(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // The message view comes from the layout set in the constructor.
        TextView tv = findViewById(R.id.message);
        if (message == null || message.length() == 0)
            tv.setVisibility(View.GONE);
        else {
            tv.setText(message);
            tv.setVisibility(View.VISIBLE);
        }

        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.2f;

        getWindow().setAttributes(lp);
        // Any exception from showing is printed and swallowed, so callers never see it.
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        setCancelable(true);
        lp.dimAmount = 0f;
        getWindow().setAttributes(lp);
        super.show();
    }

    @Override
    public void dismiss() {
        // As with show, a failure to dismiss is printed and not thrown.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

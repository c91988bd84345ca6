/*
 * Shows a one-button dialog built from dialog_one_btn_layout, with a settable title and button
 * text; tapping the button dismisses the dialog and then runs the optional callback.
 */
package com.renmerio.lib_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmerio.lib_common.R;

public class CommonOneBtnDialog extends Dialog {


    public CommonOneBtnDialog(@NonNull Context context,OnCommonOneBtnDialogClickCallBack callBack) {
        super(context, R.style.dialog_style_common_one_btn);
        setContentView(R.layout.dialog_one_btn_layout);
        // Dismissal happens first, so the dialog is already closing when the callback runs; with a
        // null callback the tap only closes it.
        getConfirmBtn().setOnClickListener(v -> {
           dismiss();
           if (callBack != null){
               callBack.onClick();
           }
        });
    }

    public void setTitleText(String text) {
        getTitleTv().setText(text);
    }

    public void setConfirmBtnText(String text) {
        getConfirmBtn().setText(text);
    }

    /**
     * Looks the view up on each call, relying on the content view set in the constructor.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.acDialogOneBtnTitle);
    }

    public TextView getConfirmBtn(){
        return findViewById(R.id.acDialogOneConfirmBtn);
    }

    public interface OnCommonOneBtnDialogClickCallBack{
        void onClick();
    }
}

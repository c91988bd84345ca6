/*
 * Builds a confirm and cancel prompt on a ModifyDialog from the dialog_warm layout. The private
 * constructor fills the title, content and button labels, using 取消 and 确定 when a label is empty,
 * shows or hides the icon and the title, applies a white rounded background, turns off outside
 * dismissal and then wires both buttons. The static init overloads all pass no icon and no cancel
 * listener, and differ only in the labels and title visibility. Cancel always dismisses after its
 * listener runs; confirm only calls its listener, which gets the instance so it can dismiss it.
 */
package com.renmerio.module_order.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.module_order.R;

import java.util.Objects;

public class WarmOrderDialog {

    private ModifyDialog warmDialog;

    private WarmOrderDialog(@DrawableRes int iconDrawable,
                            Context context,
                            String warmTitle,
                            String warmContent,
                            String cancelTxt,
                            String confirmTxt,
                            boolean showTitle,
                            CancelClickListener cancelClickListener,
                            ConfirmClickListener confirmClickListener) {
        warmDialog = ModifyDialog.init(context, R.layout.dialog_warm);
        warmDialog.setText(R.id.warmTitle, TextUtils.isEmpty(warmTitle) ? "" : warmTitle)
                .setText(R.id.warmContent, warmContent)
                .setText(R.id.warmCancel, TextUtils.isEmpty(cancelTxt) ? "取消" : cancelTxt)
                .setText(R.id.warmConfirm, TextUtils.isEmpty(confirmTxt) ? "确定" : confirmTxt);
        ImageView tv = (ImageView) warmDialog.getView(R.id.tv_notice);
        // A resource id of 0 means no icon, and every init passes 0, so the icon is hidden for
        // them.
        if (iconDrawable == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setImageResource(iconDrawable);
        }
        // The title shows only when showTitle is true and the title is non-empty; an empty title
        // hides it even when showTitle is true.
        if (showTitle) {
            warmDialog.getView(R.id.warmTitle).setVisibility(View.VISIBLE);
        } else {
            warmDialog.getView(R.id.warmTitle).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(warmTitle)) {
            warmDialog.getView(R.id.warmTitle).setVisibility(View.GONE);
        }

        // Run from the constructor, so every instance starts white and not closable from outside;
        // callers can call these chained setters again after init.
        setThemeBackground("#FFFFFF");
        isAllowExternal(false);

        warmDialog.setClick(R.id.warmCancel, view -> {
            if (cancelClickListener != null) {
                // The listener runs before dismissal, so it sees the dialog still showing.
                cancelClickListener.cancelClick(this);
            }
            warmDialog.dismiss();
        });

        // Confirm does not dismiss; the listener gets this instance to call dismiss when it is
        // done.
        warmDialog.setClick(R.id.warmConfirm, view -> {
            if (confirmClickListener != null) {
                confirmClickListener.confirmClick(this);
            }
        });
    }


    public static WarmOrderDialog init(Context context, String warmTitle, String warmContent, ConfirmClickListener confirmClickListener) {
        return new WarmOrderDialog(0, context, warmTitle, warmContent, "", "", true, null, confirmClickListener);
    }

    public static WarmOrderDialog init(Context context,
                                       String warmTitle,
                                       String warmContent,
                                       String cancelTxt,
                                       String confirmTxt,
                                       ConfirmClickListener confirmClickListener) {
        return new WarmOrderDialog(0, context, warmTitle, warmContent, cancelTxt, confirmTxt, true, null, confirmClickListener);
    }

    public static WarmOrderDialog init(Context context,
                                       String warmTitle,
                                       String warmContent,
                                       boolean showTitle,
                                       ConfirmClickListener confirmClickListener) {
        return new WarmOrderDialog(0, context, warmTitle, warmContent, "", "", showTitle, null, confirmClickListener);
    }


    public WarmOrderDialog setThemeBackground(String color) {
        // The window is made transparent so only the rounded drawable on warmRoot shows, behind a
        // 50% dim.
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setDimAmount(0.5f);
        GradientDrawable bgDrawable = new GradientDrawable();
        // The colour must be in a form Color.parseColor accepts, such as "#FFFFFF", or it throws
        // IllegalArgumentException.
        bgDrawable.setColor(Color.parseColor(color));
        // GradientDrawable takes the radius in pixels, not dp.
        bgDrawable.setCornerRadius(23);
        warmDialog.setBackground(R.id.warmRoot, bgDrawable);
        return this;
    }

    public WarmOrderDialog isAllowExternal(boolean isAllowExternal) {
        warmDialog.isAllowExternal(isAllowExternal);
        return this;
    }

    public void show() {
        // Showing an open dialog or dismissing a closed one does nothing, as both methods check
        // isShowing first.
        if (warmDialog != null && warmDialog.getDialog() != null &&
                !warmDialog.getDialog().isShowing()) {
            warmDialog.show();
        }
    }

    public void dismiss() {
        if (warmDialog != null && warmDialog.getDialog() != null && warmDialog.getDialog().isShowing()) {
            warmDialog.dismiss();
        }
    }

    public interface ConfirmClickListener {
        void confirmClick(WarmOrderDialog warmOrderDialog);
    }

    public interface CancelClickListener {
        void cancelClick(WarmOrderDialog warmOrderDialog);
    }

}

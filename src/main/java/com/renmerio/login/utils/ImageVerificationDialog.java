/*
 * Wraps a ModifyDialog that shows a verification image and a four-character code field. init must
 * run first: it inflates the layout, wires the close, cancel, submit and image-tap handlers, and
 * keeps submit disabled until four characters are entered. Callers supply the listeners, push new
 * images with setImage, and decide when to dismiss after a submit. The field is cleared on show,
 * on image tap, on cancel, on close and after each non-empty submit, so an old code does not carry
 * over.
 */
package com.renmerio.login.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.R;
import com.renmerio.login.widget.AfterTextWatcher;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * @ Description: 刷新验证码验证框
 */
public class ImageVerificationDialog {
    private ModifyDialog dialog;
    private ImageView verificationImage;
    private EditText editInputVerify;
    /**
     * The listeners are read at click time, so they may be set before or after init.
     */
    private OnSubmitClickListener submitClickListener;
    private OnCancelClickListener cancelClickListener;
    private OnVerifyImageClickListener imageClickListener;

    /**
     * Returns this so calls can be chained. Every method except isShowing and the setters uses
     * dialog or its views, so it needs init to have run.
     */
    public ImageVerificationDialog init(Context context) {
        dialog = ModifyDialog.init(context, R.layout.dialog_image_verification);
        verificationImage = (ImageView) dialog.getView(R.id.verificationImage);
        // Tapping the image clears the typed code before notifying the listener, so the next image
        // starts with an empty field.
        verificationImage.setOnClickListener((v) -> {
            editInputVerify.setText("");
            if (imageClickListener != null) {
                imageClickListener.onClick();
            }
        });
        // Close dismisses without calling the cancel listener, unlike btnCancel below.
        dialog.getView(R.id.mDialogPwCloseBtn).setOnClickListener((v -> {
            if (editInputVerify != null && !TextUtils.isEmpty(editInputVerify.getText().toString())) {
                editInputVerify.setText("");
            }
            dialog.dismiss();
        }));
        // Assigns editInputVerify; the handlers above read it only when clicked.
        initClickBtnConfirm(dialog);
        dialog.isAllowExternal(false);
        // The cancel listener runs after dismiss, and the field is cleared last.
        dialog.setClick(R.id.btnCancel, (v) -> {
            dialog.dismiss();

            if (cancelClickListener != null) {
                cancelClickListener.onClick();
            }
            if (editInputVerify != null && !TextUtils.isEmpty(editInputVerify.getText().toString())) {
                editInputVerify.setText("");
            }
        });
        // Submit does not dismiss the dialog; the listener decides that, and the field is cleared
        // after the listener returns. Input that is empty after trimming shows a warning and is
        // not submitted.
        dialog.setClick(R.id.btnSubmit, (v) -> {
            String input = editInputVerify.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                CpsToastUtils.showWarning("请输入验证码");
                return;
            }

            if (submitClickListener != null) {
                submitClickListener.onClick(input);
            }
            if (editInputVerify != null && !TextUtils.isEmpty(editInputVerify.getText().toString())) {
                editInputVerify.setText("");
            }
        });
        dialog.setLayoutParams(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(105), ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    private void initClickBtnConfirm(ModifyDialog dialog) {
        editInputVerify = (EditText) dialog.getView(R.id.editInputVerify);
        TextView btnSubmit = (TextView) dialog.getView(R.id.btnSubmit);
        btnSubmit.setClickable(false);
        btnSubmit.setEnabled(false);
        editInputVerify.addTextChangedListener((AfterTextWatcher) s -> {
            // Because of the 4-character cap below, only exactly four characters enables submit.
            // #504974F5 is the same blue with alpha 0x50, used for the disabled look.
            if (s.length() >= 4) {
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);
                btnSubmit.setTextColor(Color.parseColor("#4974F5"));
            } else {
                btnSubmit.setClickable(false);
                btnSubmit.setEnabled(false);
                btnSubmit.setTextColor(Color.parseColor("#504974F5"));
            }
        });
        // Reuses the name filter, so listed symbols, lone spaces and newlines are dropped and the
        // length is capped at 4.
        editInputVerify.setFilters(EditTextInputUtil.getInputNameEmojiFilter(4));
    }

    public void showErrorCode10331Title(int code) {
        // Code 10331 swaps the plain title for the mTitleLy layout; any other code restores the
        // plain title.
        if (code == 10331) {
            dialog.getView(R.id.mTitleTv).setVisibility(View.GONE);
            dialog.getView(R.id.mTitleLy).setVisibility(View.VISIBLE);
        } else {
            dialog.getView(R.id.mTitleTv).setVisibility(View.VISIBLE);
            dialog.getView(R.id.mTitleLy).setVisibility(View.GONE);
        }
    }

    public void setImage(Bitmap bitmap) {
        verificationImage.setImageBitmap(bitmap);
        TextView btnSubmit = (TextView) dialog.getView(R.id.btnSubmit);
        // Each new image puts submit back in its disabled, dimmed state.
        btnSubmit.setClickable(false);
        btnSubmit.setEnabled(false);
        btnSubmit.setTextColor(Color.parseColor("#504974F5"));
    }

    public void setSubmitClickListener(OnSubmitClickListener listener) {
        this.submitClickListener = listener;
    }

    public void setCancelClickListener(OnCancelClickListener listener) {
        this.cancelClickListener = listener;
    }

    public void setImageClickListener(OnVerifyImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public interface OnSubmitClickListener {
        void onClick(String code);
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public interface OnVerifyImageClickListener {
        void onClick();
    }

    public void show() {
        // Clears any code left from a previous showing before the dialog is displayed.
        if (editInputVerify != null && !TextUtils.isEmpty(editInputVerify.getText().toString())) {
            editInputVerify.setText("");
        }
        dialog.show();
    }

    public boolean isShowing() {
        // Can be called before init; it returns false then.
        if (dialog != null && dialog.getDialog() != null)
            return dialog.getDialog().isShowing();
        else
            return false;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

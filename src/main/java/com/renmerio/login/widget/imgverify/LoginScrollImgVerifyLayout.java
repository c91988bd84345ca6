/*
 * Vertical container that inflates the scroll-image verification layout and wires its buttons: the
 * confirm button passes an empty string to a caller-supplied consumer, while the close button and
 * the cancel button share one caller-supplied click listener. setContent fills the message text.
 * The consumer is read at click time, so setCallBack may come before or after the view is shown.
 */
package com.renmerio.login.widget.imgverify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;

import com.renmerio.login.databinding.LyVerifyScrollImgBinding;

public class LoginScrollImgVerifyLayout extends LinearLayout {
    LyVerifyScrollImgBinding binding;

    private Consumer<String> callBack;

    public LoginScrollImgVerifyLayout(Context context) {
        this(context, null);
    }

    public LoginScrollImgVerifyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoginScrollImgVerifyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflated without a parent and then added as this container's single child.
        binding = LyVerifyScrollImgBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initListener();
    }

    private void initListener() {
        binding.warmConfirm.setOnClickListener(v -> {
            // Confirm clicks before setCallBack has been called are ignored.
            if (callBack != null) {
                // The consumer always receives an empty string, so it only signals that confirm
                // was pressed.
                callBack.accept("");
            }
        });
    }

    public void setCallBack(Consumer<String> callBack) {
        this.callBack = callBack;
    }

    public void setCloseListener(View.OnClickListener listener) {
        binding.mDialogScrollImgCloseBtn.setOnClickListener(listener);
        binding.warmCancel.setOnClickListener(listener);
    }

    public void setContent(String content) {
        binding.mDialogScrollImgContent.setText(content);
    }
}

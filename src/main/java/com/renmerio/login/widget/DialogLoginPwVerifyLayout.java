/*
 * A password-confirmation panel with two password fields, each with a clear button and a show/hide
 * toggle, plus a confirm button. Text watchers and focus listeners keep those icons and each
 * field's warning in step with the field contents. Every edit in either field runs checkConfirmBtn
 * to enable or disable confirm. A confirm click passes a double-click guard and then compares the
 * two trimmed entries: a mismatch shows the second field's warning, and a match hands the first
 * field's trimmed text to the consumer given to setCommitClick. commitFail lets the caller mark
 * the first field as failed afterwards.
 */
package com.renmerio.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.util.Consumer;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.R;
import com.renmerio.login.databinding.DialogInputPwLayoutBinding;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;

public class DialogLoginPwVerifyLayout extends FrameLayout {

    /**
     * Generated view binding for the inflated layout; every listener reads and writes views
     * through it, so it is assigned before initView runs.
     */
    DialogInputPwLayoutBinding binding;

    public DialogLoginPwVerifyLayout(Context context) {
        this(context, null);
    }

    public DialogLoginPwVerifyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DialogLoginPwVerifyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added as a child, so its root sits
        // inside this FrameLayout; initView must follow because it touches the bound views.
        binding = DialogInputPwLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.btnConfirm.setBtnText("确定");
        binding.mDialogPwEv1.addTextChangedListener(new BaseLoginEdittextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Visibility is decided on trimmed text, so a field holding only spaces counts as
                // empty and keeps its icons hidden; any edit also hides that field's warning.
                int show = TextUtils.isEmpty(binding.mDialogPwEv1.getText().toString().trim()) ? View.GONE : View.VISIBLE;
                binding.mDialogPw1Close.setVisibility(show);
                binding.mDialogPw1Switch.setVisibility(show);
                binding.mDialogPw1Warning.setVisibility(View.GONE);
                checkConfirmBtn();
            }
        });
        binding.mDialogPwEv2.addTextChangedListener(new BaseLoginEdittextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int show = TextUtils.isEmpty(binding.mDialogPwEv2.getText().toString().trim()) ? View.GONE : View.VISIBLE;
                binding.mDialogPw2Close.setVisibility(show);
                binding.mDialogPw2Switch.setVisibility(show);
                binding.mDialogPw2Warning.setVisibility(View.GONE);
                checkConfirmBtn();
            }
        });

        // Clearing the text fires the watcher above, which hides the icons and disables confirm
        // because the field is now empty.
        binding.mDialogPw1Close.setOnClickListener(view -> binding.mDialogPwEv1.setText(""));
        binding.mDialogPw2Close.setOnClickListener(view -> binding.mDialogPwEv2.setText(""));

        binding.mDialogPw1Switch.setOnClickListener(view -> {
            // The field counts as revealed when it uses the HideReturnsTransformationMethod
            // singleton; the click then switches to masking, otherwise it reveals. setSelection
            // puts the cursor back at the end, and the icon becomes the closed eye when masked and
            // the open eye when revealed.
            boolean b = binding.mDialogPwEv1.getTransformationMethod() == HideReturnsTransformationMethod.getInstance();
            binding.mDialogPwEv1.setTransformationMethod(b ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            binding.mDialogPwEv1.setSelection(binding.mDialogPwEv1.getText().length());
            binding.mDialogPw1Switch.setImageResource(b ?
                    R.drawable.ic_login_pw_close_b : R.drawable.ic_login_pw_look_b);
        });
        binding.mDialogPw2Switch.setOnClickListener(view -> {
            boolean b = binding.mDialogPwEv2.getTransformationMethod() == HideReturnsTransformationMethod.getInstance();
            binding.mDialogPwEv2.setTransformationMethod(b ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            binding.mDialogPwEv2.setSelection(binding.mDialogPwEv2.getText().length());
            binding.mDialogPw2Switch.setImageResource(b ?
                    R.drawable.ic_login_pw_close_b : R.drawable.ic_login_pw_look_b);
        });

        binding.mDialogPwEv1.setOnFocusChangeListener((v, hasFocus) -> {
            // 0 is View.VISIBLE, so icons show only while the field has focus and non-blank text;
            // losing focus hides them and also clears the warning.
            int show = hasFocus ? 0 : View.GONE;
            if (TextUtils.isEmpty(binding.mDialogPwEv1.getText().toString().trim())) {
                show = View.GONE;
            }
            binding.mDialogPw1Close.setVisibility(show);
            binding.mDialogPw1Switch.setVisibility(show);
            binding.mDialogPw1Warning.setVisibility(View.GONE);
        });
        binding.mDialogPwEv2.setOnFocusChangeListener((v, hasFocus) -> {
            int show = hasFocus ? 0 : View.GONE;
            if (TextUtils.isEmpty(binding.mDialogPwEv2.getText().toString().trim())) {
                show = View.GONE;
            }
            binding.mDialogPw2Close.setVisibility(show);
            binding.mDialogPw2Switch.setVisibility(show);
            binding.mDialogPw2Warning.setVisibility(View.GONE);
        });
    }

    public void setCloseListener(OnClickListener closeListener) {
        binding.mDialogPwCloseBtn.setOnClickListener(closeListener);
    }

    /**
     * Replaces the confirm listener, which LoginButton forwards to its inner Button. A double
     * click is ignored first, then a mismatch shows the warning, and only equal entries reach the
     * consumer. With a null consumer, clicks still validate but deliver nothing.
     */
    public void setCommitClick(Consumer<String> commitClick) {
        binding.btnConfirm.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            boolean sameFlag = check2PwSame();
            if (!sameFlag) {
                showWarning();
                return;
            }
            if (null != commitClick) {
                commitClick.accept(binding.mDialogPwEv1.getText().toString().trim());
            }
        });
    }

    /**
     * Marks the first field as failed and hides its icons, and resets the second field. The next
     * edit or focus change on a field hides its warning again.
     */
    public void commitFail() {
        binding.mDialogPw1Warning.setVisibility(View.VISIBLE);
        binding.mDialogPw1Close.setVisibility(View.GONE);
        binding.mDialogPw1Switch.setVisibility(View.GONE);

        binding.mDialogPw2Warning.setVisibility(View.GONE);
        binding.mDialogPw2Close.setVisibility(View.GONE);
        binding.mDialogPw2Switch.setVisibility(View.GONE);
    }


    /**
     * 校验2个输入框内容是否一样
     */
    private boolean check2PwSame() {
        String pwStr = binding.mDialogPwEv1.getText().toString().trim();
        String pwStrC = binding.mDialogPwEv2.getText().toString().trim();

        // Both sides are trimmed first, so "abc " and "abc" count as equal.
        return TextUtils.equals(pwStr, pwStrC);
    }

    /**
     * 显示异常提示
     */
    public void showWarning() {
        // Besides the toast, the second field shows its warning with its icons hidden until the
        // next edit or focus change there.
        CpsToastUtils.showWarning("确认密码和新密码不一致");
        binding.mDialogPw2Warning.setVisibility(View.VISIBLE);
        binding.mDialogPw2Close.setVisibility(View.GONE);
        binding.mDialogPw2Switch.setVisibility(View.GONE);
    }

    /**
     * Enabled only when both trimmed entries are non-empty and each has at least 8 characters;
     * equality is left to the click. Example: "12345678" and "1234567" give true from the first
     * field, then false because the second has 7; "1234567" with anything stays false.
     */
    public void checkConfirmBtn() {
        String trim = binding.mDialogPwEv1.getText().toString().trim();
        String pwStrC = binding.mDialogPwEv2.getText().toString().trim();

        boolean enable = false;
        if (!TextUtils.isEmpty(trim) && trim.length() >= 8) {
            enable = true;
        }
        if (!TextUtils.isEmpty(pwStrC) && enable) {
            if (pwStrC.length() < 8) {
                enable = false;
            } else {
                enable = true;
            }
        }
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(pwStrC)) {
            enable = false;
        }
        binding.btnConfirm.setBtnClick(enable);
    }

    /**
     * Sets the message text shown in the panel.
     */
    public void setContent(String str) {
        binding.mDialogPwContent.setText(str);
    }
}

/*
 * Shows two login dialogs on the top activity, both built from ModifyDialog layouts with the back
 * key swallowed so it cannot close them. The password dialog sends the new password through
 * LoginVerifyViewModel.updatePw and reports the outcome to the caller's callback. The slider
 * dialog, reached through showOtherLoginDevice, runs the model's checkTxVerifyCode once the slider
 * layout reports a result. Each call builds a fresh dialog and a fresh view model, so nothing is
 * shared between calls.
 */
package com.renmerio.login.ui.dialog;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.login.R;
import com.renmerio.login.ui.activity.viewmodel.LoginVerifyViewModel;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.widget.DialogLoginPwVerifyLayout;
import com.renmerio.login.widget.imgverify.LoginScrollImgVerifyLayout;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

public class LoginVerifyDialogUtil {

    public static void showPwEasyDialog(String oldPw, Consumer<String> callback) {
        ModifyDialog dialog = ModifyDialog.init(ActivityUtils.getTopActivity(), R.layout.dialog_input_pw_hint_layout);
        dialog.isAllowExternal(false);
        DialogLoginPwVerifyLayout view = (DialogLoginPwVerifyLayout) dialog.getView(R.id.mDialogLoginPwVerifyLayout);
        view.setContent("系统账号安全体系升级，当前账号密码强度低，为了保护您的隐私安全，请立即修改个人密码。");
        // Each commit creates a new LoginVerifyViewModel and passes it the old and new password.
        // Result code 0 dismisses the dialog and hands the new password to the callback, 10210
        // calls commitFail on the layout, and any other code leaves the dialog open unchanged.
        view.setCommitClick(pw12 -> {
            LoginVerifyViewModel viewModel = new LoginVerifyViewModel();
            viewModel.updatePw(oldPw, pw12, code1 -> {
                if (code1 == 0) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.accept(pw12);
                    }
                } else if (code1 == 10210) {
                    view.commitFail();
                }
            });
        });
        // Closing reports an empty string, so a caller tells a skipped change from a real one by
        // checking for an empty value.
        view.setCloseListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.accept("");
            }
        });
        // Returning true consumes the back key so it cannot dismiss the dialog; every other key
        // gets default handling.
        dialog.getDialog().setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        // Width is the app screen width less 80dp; for example, 1080px at density 3 gives 1080 −
        // 240 = 840px.
        dialog.setLayoutParams(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(80), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public static void showOtherLoginDevice(String token) {
        // The slider result string is ignored; only the token and the fixed code 10330 go to
        // checkTxVerifyCode.
        showScrollImgDialog(s -> new LoginVerifyViewModel().checkTxVerifyCode(token, 10330));
    }

    private static void showScrollImgDialog(Consumer<String> callback) {
        ModifyDialog dialog = ModifyDialog.init(ActivityUtils.getTopActivity(), R.layout.dialog_scroll_img_layout);
        // Width is set on the window attributes here and again through setLayoutParams below, with
        // a 105dp margin there.
        dialog.getDialog().getWindow().getAttributes().width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50));
        dialog.getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.isAllowExternal(false);
        LoginScrollImgVerifyLayout view = (LoginScrollImgVerifyLayout) dialog.getView(R.id.mDialogLoginPwVerifyLayout);
        view.setContent("当前账号已经在其他地方登录，继续操作会让当前登录者掉线，请注意保护账号安全，如果密码泄露，请及时登录修改密码。");
        view.setCallBack(s -> {
            // A result that LoginNoDoubleClickUtils reports as a double click is dropped, so it
            // neither dismisses the dialog nor reaches the callback.
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            dialog.dismiss();
            if (callback != null) {
                callback.accept(s);
            }
        });
        // Closing only dismisses; the callback is not called, so no verification request is sent.
        view.setCloseListener(v -> {
            dialog.dismiss();
        });
        dialog.getDialog().setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        dialog.setLayoutParams(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(105), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

}

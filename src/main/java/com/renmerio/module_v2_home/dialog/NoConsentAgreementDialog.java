/*
 * Shows a full-screen, non-cancelable dialog fragment that blocks the app until the service and
 * privacy agreement is accepted. Tapping its root opens the agreement dialog from
 * ChipsProviderFactory's main model provider. Agreeing records consent, initialises the SDK with
 * the application and dismisses this fragment; declining records removal and leaves it showing.
 * Back presses are intercepted: the first shows a toast, and a second within two seconds finishes
 * all activities. onCreateView reads getDialog(), so it needs a dialog to exist already.
 */
package com.renmerio.module_v2_home.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renmerio.base.dialog.ActivityStyleDialogFragment;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_v2_home.databinding.DialogHomeNoConsentAgreementBinding;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.lib_common.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class NoConsentAgreementDialog extends DialogFragment {
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no press is
     * pending.
     */
    private long outTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the translucent theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.TranslucentTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no dialog, as when it is not shown as a
        // dialog.
        Objects.requireNonNull(getDialog()).setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return getRootView(inflater, container);
    }

    /**
     * Sets or clears only the light-status-bar bit and keeps the other system UI flags; true asks
     * for dark icons. It returns early below API 23, and any exception, such as a missing window,
     * is swallowed.
     */
    public void changStatusIconCollor(boolean canChange) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        try {
            View decorView = Objects.requireNonNull(getDialog()).getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (canChange) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Optional listener run after the base class's dismiss handling; null means no callback.
     */
    ActivityStyleDialogFragment.DismissCallBack dismissCallBack;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissCallBack) {
            dismissCallBack.onDismiss();
        }
    }

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws after state is
     * saved; any other exception is swallowed.
     */
    public void safeDismiss() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    public void setDismissCallBack(ActivityStyleDialogFragment.DismissCallBack back) {
        dismissCallBack = back;
    }

    public interface DismissCallBack {
        void onDismiss();
    }

    /**
     * Sets up the immersion bar and the key listener on the dialog before inflating the content.
     * It returns the inflated root for onCreateView.
     */
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        ImmersionBar.with(this)
                .navigationBarColor(com.renmerio.module_v2_home.R.color.white)
                .statusBarDarkFont(true)
                .init();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed even when the press is filtered as a double click, so the
                // dialog never closes on back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        loginOutToDesk();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                    LogUtils.e("...........");
                    return true;
                }
                return false;
            }
        });

        DialogHomeNoConsentAgreementBinding dialogBinding = DialogHomeNoConsentAgreementBinding.inflate(inflater, container, false);
        dialogBinding.getRoot().setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                showTipDialog();
            }
        });
        return dialogBinding.getRoot();
    }

    /**
     * Worked example: with outTime 0, a press at 10000 gives a gap over 2000, so the toast shows
     * and outTime becomes 10000. A press at 11500 gives a gap of 1500, so all activities finish
     * and outTime resets to 0.
     */
    private void loginOutToDesk() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - outTime > 2000) {
            CpsToast.normal(getContext(), "再按一次退出" + DomainConfig.with().getAppName()).show();
            outTime = secondTime;
        } else {
            outTime = 0;
            ActivityUtils.finishAllActivities();
        }
    }

    private void showTipDialog() {
        ChipsProviderFactory
                .getMainModelProvider()
                .showServiceAndPrivacyDialog(getActivity(), "同意协议", "不同意", modifyDialog -> {
                    // dismiss is called only when the agreement dialog is actually showing.
                    if (null != modifyDialog.getDialog() && modifyDialog.getDialog().isShowing()) {
                        modifyDialog.dismiss();
                    }
                    // Consent is recorded before the SDK is initialised, so initialisation happens
                    // only after agreement.
                    ChipsProviderFactory.getAppSet().userConsentAgreement();
                    ChipsProviderFactory.getAppSet().initSdk(Utils.getApp());
                    dismissAllowingStateLoss();
                }, modifyDialog -> {
                    if (null != modifyDialog.getDialog() && modifyDialog.getDialog().isShowing()) {
                        modifyDialog.dismiss();
                    }
                    // Declining does not dismiss this fragment, so the user stays on the blocking
                    // screen.
                    ChipsProviderFactory.getAppSet().userRemoveAgreement();

                }).show();
    }

    private void initData() {

    }

    private void initView() {

    }
}

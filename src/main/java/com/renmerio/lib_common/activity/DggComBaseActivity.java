/*
 * Base for data-binding activities. It sets a white navigation bar with dark status-bar text and
 * shows or hides a loading dialog in response to the app-wide showLoading and hideLoading events.
 * It also provides toast helpers and can hide the soft keyboard on touches when a subclass opts
 * in.
 */
package com.renmerio.lib_common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.ActivityUtils;

/**
 * @packgename com.renmerio.lib_common.activity
 */
public abstract class DggComBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends DggBaseActivity<V, VM> {

    private CpsLoadingDialog cpsLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        cpsLoadingDialog = new CpsLoadingDialog(this);
        // observe(this) ties the observer to this activity's lifecycle. Every open subclass
        // instance receives the event, so only the activity on top shows its dialog; with two
        // activities stacked, the lower one ignores it.
        LiveEventBus.get("showLoading", Boolean.class).observe(this, isShow -> {
            if (isShow) {
                if (ActivityUtils.getTopActivity() == DggComBaseActivity.this) {
                        cpsLoadingDialog.show();
                }
            }
        });
        LiveEventBus.get("hideLoading", Boolean.class).observe(this, isHide -> {
            // Every instance reacts, but only a dialog that is currently showing is dismissed; a
            // false value does nothing.
            if (isHide && cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
                cpsLoadingDialog.dismiss();
            }
        });
    }

    /**
     * super is not called and nothing is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * This hook does nothing here; the dialog appears only through the showLoading event.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFailure(int error, String msg) {

    }

    /**
     * 显示提示框 成功
     *
     * @param msg
     */
    public void cpsSuccessToast(String msg) {
        CpsToast.success(this, msg).show();
    }

    /**
     * 显示提示框 失败
     *
     * @param msg
     */
    public void cpsErrorToast(String msg) {
        CpsToast.error(this, msg).show();
    }

    /**
     * 显示提示框 警告
     *
     * @param msg
     */
    public void cpsWarningToast(String msg) {
        CpsToast.warning(this, msg).show();
    }

    /**
     * 显示提示框 通用
     *
     * @param msg
     */
    public void cpsToast(String msg) {
        CpsToast.normal(this, msg).show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Off unless a subclass overrides isHideKeyBord to return true; either way, the touch is
        // still passed on to super.
        if (isHideKeyBord()) {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            View view = getWindow().peekDecorView();
            // peekDecorView returns null before the window's decor exists, and in that case
            // nothing is hidden.
            if (view != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 触摸时是否隐藏软键盘
     */
    protected boolean isHideKeyBord() {
        return false;
    }
}

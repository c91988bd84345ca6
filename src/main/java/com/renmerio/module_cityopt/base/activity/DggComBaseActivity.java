/*
 * Base activity for this module's screens. After the parent's creation it sets a white navigation
 * bar with dark status-bar text. It gives the loading, empty and failure hooks empty bodies, and
 * offers four toast helpers that differ only in the CpsToast style they show.
 */
package com.renmerio.module_cityopt.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.module_cityopt.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class DggComBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends DggBaseActivity<V, VM> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * These empty bodies make a call to any of the three hooks do nothing unless a subclass
     * overrides it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFailure(int code, String message) {

    }

    public void cpsSuccessToast(String message) {
        CpsToast.success(this, message).show();
    }

    public void cpsErrorToast(String message) {
        CpsToast.error(this, message).show();
    }

    public void cpsWarningToast(String message) {
        CpsToast.warning(this, message).show();
    }

    public void cpsToast(String message) {
        CpsToast.normal(this, message).show();
    }
}

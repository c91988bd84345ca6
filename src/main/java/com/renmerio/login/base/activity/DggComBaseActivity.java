/*
 * Base activity for the login screens. After the parent setup it injects ARouter extras, sets dark
 * status-bar icons and a white navigation bar, and ties a loading dialog to two LiveEventBus
 * channels. Toast helpers wrap the four CpsToast styles, and several parent hooks are left empty.
 */
package com.renmerio.login.base.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.login.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.ActivityUtils;

public abstract class DggComBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends DggBaseActivity<V, VM> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ARouter-injected fields from the launch extras, so subclasses can use them once
        // super.onCreate returns.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        initLoading();
    }

    private CpsLoadingDialog cpsLoadingDialog;

    private void initLoading() {
        cpsLoadingDialog = new CpsLoadingDialog(this);
        LiveEventBus.get("showLoading", Boolean.class).observe(this, aBoolean -> {
            // Every live instance observes the same key, so the top-activity check lets only the
            // foreground screen show its dialog.
            if (aBoolean && ActivityUtils.getTopActivity() == this) {
                cpsLoadingDialog.show("加载中", false);
            }
        });
        LiveEventBus.get("hideLoading", Boolean.class).observe(this, aBoolean -> {
            // Hiding has no top-activity check, so a true value dismisses the dialog in any
            // instance where it is showing.
            if (aBoolean) {
                if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
                    cpsLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Empty and does not call super, so the parent's state saving is skipped and nothing is
     * written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void showLoading() {

    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void showFailure(int code, String msg) {

    }

    public void cpsSuccessToast(String msg) {
        CpsToast.success(this, msg).show();
    }

    public void cpsErrorToast(String msg) {
        CpsToast.error(this, msg).show();
    }

    public void cpsWarningToast(String msg) {
        CpsToast.warning(this, msg).show();
    }

    public void cpsToast(String msg) {
        CpsToast.normal(this, msg).show();
    }

}

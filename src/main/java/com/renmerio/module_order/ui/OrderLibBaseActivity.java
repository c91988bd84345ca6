/*
 * Gives order-module screens one shared loading dialog and helpers to show it with a default,
 * resource or literal message and to hide it. The dialog is built in initContentViewBefore, so the
 * helpers do nothing before that hook runs. A show call is ignored while the dialog is already
 * visible, and dismiss acts only when it is showing.
 */
package com.renmerio.module_order.ui;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_order.R;

public abstract class OrderLibBaseActivity<V extends ViewDataBinding,VM extends IMvvmBaseViewModel> extends DggComBaseActivity<V, VM> {

    private CpsLoadingDialog mLoadingDialog;

    @Override
    public void initContentViewBefore() {
        super.initContentViewBefore();
        mLoadingDialog = new CpsLoadingDialog(this);
    }

    protected void showLoadingDialog() {
        showLoadingDialog(getString(R.string.order_loading_txt));
    }

    protected void showLoadingDialog(@StringRes int msg) {
        showLoadingDialog(getString(msg));
    }

    protected void showLoadingDialog(String msg) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show(msg, true);
        }
    }

    protected void showCommitDialog() {
        showCommitDialog( getString(R.string.order_commit_txt));
    }
    protected void showCommitDialog(@StringRes int msg) {
        showCommitDialog(getString(msg));
    }

    /**
     * The commit helpers show the same dialog instance as the loading helpers and differ only in
     * their default text.
     */
    protected void showCommitDialog(String msg) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show(msg, true);
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}

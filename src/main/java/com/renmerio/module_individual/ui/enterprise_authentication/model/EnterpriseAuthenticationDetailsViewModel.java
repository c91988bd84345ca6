/*
 * Cancels an enterprise authentication record through delEnterprise while a loading dialog is
 * shown. On success it closes the dialog, posts the same "add_enterprise_success" event the add
 * flow uses so listeners refresh, and signals delSuccess. On error the base observer's handling
 * runs and the dialog is closed.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.model;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.enterprise_authentication.request.EnterpriseAuthenticationViewRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.ActivityUtils;

/**
 * 描述  企业认证
 */
public class EnterpriseAuthenticationDetailsViewModel extends MvvmBaseViewModel<IBaseView, EnterpriseAuthenticationViewRequest> {
    /**
     * The dialog is tied to whichever activity is on top when it is shown.
     */
    public CpsLoadingDialog loadingDialog;
    public MutableLiveData<String> delSuccess = new MutableLiveData<>();
    /**
     * Observed by the details activity, which rebinds the record it receives; nothing in this
     * class posts to it.
     */
    public MutableLiveData<EnterpriseAuthenticationBean> loadSuccessInfo = new MutableLiveData<>();

    public void cancelEnterpriseInfo(final EnterpriseAuthenticationBean bean) {
        showCommitDialog();

        model.delEnterprise(bean, new ViewModelHttpObserver<Object>(this) {
            @Override
            protected void onSuccess(Object baseData) {
                dismissDialog();
                LiveEventBus.get("add_enterprise_success").post("");
                delSuccess.postValue("");
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);

                dismissDialog();
            }
        });
    }

    public void showCommitDialog() {
        // Reuses a showing dialog and otherwise builds one; unlike the add flow, it passes true as
        // the second show argument.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            loadingDialog.show("提交中..",true);
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}

package com.renmerio.module_v2_home.utils;

import android.content.Context;

import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_v2_home.empty.local.AdsInvitePartnerBean;
import com.renmerio.module_v2_home.ui.network.HomeV5Request;
import com.renmerio.service.ChipsProviderFactory;

import net.altenex.dggrouter.DGGRouter;

/**
 * Opens a link only for users who are partners, and sends everyone else to the invite-application
 * page. A logged-out user is first sent to login, and the check resumes from the login callback.
 * Each check shows a loading dialog while the identity request runs, and hides it on success or
 * error.
 */
public class PartnerUtil {

    /**
     * Created on the first showLoading and reused afterwards, so it stays tied to the Context of
     * that first call.
     */
    private LoadingNoBgDialog mLoadingDialog = null;

    public void requestApplyPartnerInfo(Context context, final String url, final String params) {
        if (!CpsUserHelper.isLogin()) {
            // The partner check starts only from this login callback; without login, nothing else
            // runs.
            ChipsProviderFactory.getLoginProvider().navigation2Login(context,
                    (LoginEntity loginEntity) -> startRequestApplyPartnerStatus(context, url, params));
        } else {
            startRequestApplyPartnerStatus(context, url, params);
        }
    }

    private void startRequestApplyPartnerStatus(Context context, String url, String params) {
        showLoading(context);

        new HomeV5Request().getIdentityInfo(new ViewModelHttpObserver<AdsInvitePartnerBean>() {
            @Override
            protected void onSuccess(AdsInvitePartnerBean data) {
                // The dialog is dismissed before routing so it does not stay over the next screen.
                dismissLoading();
                if (data.isPartner()) {
                    ARouterManager.navigationUrlOrSystemWebView(url, params);
                } else {
                    DGGRouter.getInstance().build("/my/android/applyInvite").navigation();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Hidden on failure too, otherwise the dialog would remain shown after an error.
                dismissLoading();
            }
        });
    }

    private void showLoading(Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingNoBgDialog(context);
        }
        // Guards against a second show() when checks overlap.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}

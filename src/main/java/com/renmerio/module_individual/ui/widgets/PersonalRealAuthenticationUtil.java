/*
 * Runs the personal-centre real-name verification flow, first making sure the user is logged in.
 * It checks the verification status in the cached user info, then on the server, and opens a web
 * page that either shows the verified details or carries out verification through a URL the server
 * returns. One loading dialog is shared by all requests; it is shown before each network call and
 * dismissed on success or error.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.CpsRealStatusEntity;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

/**
 * 个人中心实名认证
 */
public class PersonalRealAuthenticationUtil {

    /**
     * Created on first show and then reused, tied to whichever activity was on top at that time.
     */
    private CpsLoadingDialog cpsLoadingDialog = null;

    /**
     * Matches any menu name containing the verification text; null or empty names return false.
     */
    public static boolean isRealMenu(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        } else {
            return name.contains("实名认证");
        }
    }

    public void startReal(Context context) {
        if (CpsUserHelper.isLogin()) {
            checkRealStatus();
        } else {
            // After a login completes, the same status check runs.
            ChipsProviderFactory.getLoginProvider().navigation2Login(context, loginEntity -> {
                checkRealStatus();
            });
        }
    }

    private void checkRealStatus() {
        //判断本地是否认证，没有认证再去请求接口判断是否已认证。
        if (CpsUserHelper.getUserInfoJson() != null && TextUtils.equals(CpsUserHelper.getUserInfoJson().getRealStatus(), "AUTHENTICATION_SUCCESS")) {
            startRealResultActivity();
            return;
        }
        showLoadingDialog();
        // The loading dialog is shown before the request and stays up until a result page opens or
        // an error arrives.
        PersonApi.getPersonApi().getRealStatus(CpsUserHelper.getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<CpsRealStatusEntity>() {
                    @Override
                    protected void onSuccess(CpsRealStatusEntity response) {
                        //AUTHENTICATION_SUCCESS：成功，显示
                        if (response != null) {
                            handlerRealResult(response.getRealStatus());
                        } else {
                            // A null response is treated as not verified, and the dialog stays up
                            // because requestRealUrl will not show it twice.
                            requestRealUrl();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        // On error the dialog is dismissed and no page opens.
                        dismissLoading();
                    }
                });

    }

    private void handlerRealResult(String status) {
        if (TextUtils.equals(status, "AUTHENTICATION_SUCCESS")) {
            startRealResultActivity();
        } else {
            requestRealUrl();
        }
    }

    private void requestRealUrl() {
        showLoadingDialog();
        String mobile = CpsUserHelper.getPhone();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // Asks for the name and ID card number fields, with the params serialised to JSON.
        params.put("modifyFields", new String[]{"NAME", "CARDNO"});
        PersonApi.getPersonApi().userAuth(GsonUtils.toJson(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        dismissLoading();
                        // The response string is used as the URL of the web page that opens.
                        ARouterManager.nvToWeb(response, true);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        dismissLoading();
                    }
                });
    }

    private void startRealResultActivity() {
        dismissLoading();
        // Opens the personal info page under the base URL for the current user id.
        ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/contract/personalInfo?userId=" + CpsUserHelper.getUserId(), "", true, true);
    }

    private void showLoadingDialog() {
        if (cpsLoadingDialog == null) {
            cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        }
        // The isShowing check stops a second show when checkRealStatus and then requestRealUrl
        // each ask for the dialog.
        if (!cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
    }
}

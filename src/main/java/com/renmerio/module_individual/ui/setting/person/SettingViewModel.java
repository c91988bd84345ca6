/*
 * Older, deprecated settings view model with the same sign-out, complaint-tier and service-phone
 * flows as SettingCMSViewModel, but no CMS row list. Its loginOut also calls
 * CpsAnalysis.isLogin(0) on both success and failure. Its getServiceTel has no network check and
 * does not store the number in MMKV, so callPhone here depends only on telLiveData.
 */
package com.renmerio.module_individual.ui.setting.person;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.utils.LoginOutMessage;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.altenex.library.utils.domain.T;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 个人中心-设置 废弃
 */
@Deprecated
public class SettingViewModel extends MvvmBaseViewModel<SettingView, SettingRequest<T>> {
    public MutableLiveData<CallPhone> telLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * Shows a loading dialog, asks the model to sign out, and closes the dialog in both outcomes
     * after showing a toast.
     */
    public void loginOut(Context context) {
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(context);
        cpsLoadingDialog.show("正在退出登录", false);
        model.loginOut(new CallBack<String>() {
            @Override
            public void onSuccess(String t) {
                CpsToast.success(context, t).show();
                cpsLoadingDialog.dismiss();
                // This runs before the sign-out page step, so CpsAnalysis is updated first.
                CpsAnalysis.isLogin(0);

                LoginOutMessage.init().SetPageLoginOutNew();

            }

            @Override
            public void onFailure(String message) {
                // CpsAnalysis.isLogin(0) also runs on failure, so it is called whatever the server
                // answers.
                CpsAnalysis.isLogin(0);
                CpsToast.error(context, message).show();
                cpsLoadingDialog.dismiss();
            }
        });
    }

    public void getTier(Context context) {
        model.getTier(new CallBack<TierBean>() {
            @Override
            public void onSuccess(TierBean t) {
                LiveEventBus.get("CRISPS-C-COMPLAINT").post(t);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.error(message);
            }
        });
    }

    /**
     * The request is sent even when offline, and a failure shows a toast.
     */
    public void getServiceTel() {
        model.getServiceTel(new CallBack<TierBean>() {
            @Override
            public void onSuccess(TierBean t) {
                telLiveData.postValue(new CallPhone(t.getExt1(), false));
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.error(message);
            }
        });
    }

    /**
     * Reuses a held number with isCall true. Otherwise it shows loading and fetches the number,
     * and the number is not kept in MMKV.
     */
    public void callPhone() {
        CallPhone value = telLiveData.getValue();
        if (value != null) {
            telLiveData.postValue(new CallPhone(value.phone, true));
        } else {
            loadingLiveData.postValue(true);
            model.getServiceTel(new CallBack<TierBean>() {
                @Override
                public void onSuccess(TierBean t) {
                    loadingLiveData.postValue(false);
                    telLiveData.postValue(new CallPhone(t.getExt1(), true));
                }

                @Override
                public void onFailure(String message) {
                    loadingLiveData.postValue(false);
                    CpsToastUtils.error(message);
                }
            });
        }
    }

    /**
     * Like SettingCMSViewModel.CallPhone, but without a position field.
     */
    public static class CallPhone {
        private final String phone;
        private boolean isCall;

        private CallPhone(String phone, boolean isCall) {
            this.phone = phone;
            this.isCall = isCall;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isCall() {
            return isCall;
        }

        public void setCall(boolean call) {
            isCall = call;
        }
    }
}

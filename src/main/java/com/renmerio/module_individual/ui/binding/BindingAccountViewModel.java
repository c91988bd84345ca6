/*
 * Sits between the binding screen and BindingAccountRequest, and reports results over LiveEventBus
 * rather than LiveData fields. bindAccount switches the page to loading, then to content with the
 * record posted on "bind_info", or to the error page. unBindAccount posts the account type on
 * "unbind_info", shows the server message and, for WeChat, queries the anonymous user again.
 * bindLoadService must be called first, because both fields it sets are used by the other methods.
 */
package com.renmerio.module_individual.ui.binding;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.AccountBean;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.utils.domain.T;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kingja.loadsir.core.LoadService;

public class BindingAccountViewModel extends MvvmBaseViewModel<BindingAccountView, BindingAccountRequest<T>> {

    /**
     * Page-state holder supplied by the activity; it is null until bindLoadService runs.
     */
    private LoadService mLoadService;
    /**
     * Used only for toasts. It holds the activity passed to bindLoadService, so it lives as long
     * as this view model.
     */
    private Context context;

    public void unBindAccount(final String type, String accountId) {
        model.unBindingAccount(accountId, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Posts the same type string the activity compares, so only the matching row
                // resets. On failure nothing is posted and the row stays bound.
                LiveEventBus.get("unbind_info").post(type);
                if (!TextUtils.isEmpty(result))
                    CpsToast.success(context, result).show();
                unBindWxAnonymous(type);
            }

            @Override
            public void onFailure(String message) {
                if (!TextUtils.isEmpty(message))
                    CpsToast.error(context, message).show();
            }
        });
    }

    /**
     * 解绑微信后，按当前用户 id 重新查询匿名用户信息
     */
    public void unBindWxAnonymous(String type) {
        // Only a WeChat unbind needs the anonymous user queried again, and only when a user id is
        // present.
        if (TextUtils.equals(type, "AUTH_WECHAT")) {
            String uid = CpsUserHelper.getUserId();
            if (!TextUtils.isEmpty(uid))
                ChipsProviderFactory.getLoginProvider().queryUserAnonymous(uid);
        }
    }

    public void bindAccount() {
        // Loading is shown before the request starts, and both callbacks replace it with content
        // or the error page.
        mLoadService.showCallback(LoadingCallback.class);
        model.bindAccount(new CallBack<AccountBean>() {
            @Override
            public void onSuccess(AccountBean result) {
                mLoadService.showSuccess();
                // The record is sent by event, not returned, so any "bind_info" observer gets it,
                // including the activity's repaint.
                LiveEventBus.get("bind_info").post(result);
            }

            @Override
            public void onFailure(String message) {
                // The failure message is dropped here, and the error page offers a retry instead.
                mLoadService.showCallback(ErrorCallback.class);
            }
        });
    }

    public void bindLoadService(Context context, LoadService service) {
        mLoadService = service;
        this.context = context;
    }
}

/*
 * Runs the network calls for this screen through PersonApiHelper: fetching the current user's
 * account binding record, unbinding one account by id, and fetching app version data. Each call
 * uses the same chain, switching schedulers and subscribing with a success consumer and an error
 * consumer. Results go to the caller's CallBack: onSuccess on a successful response, and onFailure
 * with a message when the server reports failure or the request errors out.
 */
package com.renmerio.module_individual.ui.binding;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.AccountBean;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;

public class BindingAccountRequest<T> extends BaseModel<T> {

    public void bindAccount(CallBack<AccountBean> callBack) {
        // The user id comes from CpsUserHelper at call time, so the record always belongs to
        // whoever is logged in now.
        PersonApiHelper.getBindingApi().findAccount(
                CpsUserHelper.getUserId()
        )
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<AccountBean>() {
                    @Override
                    protected void onSuccess(BaseData<AccountBean> data) {
                        // The payload is handed on as returned; a successful response with no data
                        // reaches the caller as null.
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<AccountBean> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // On a request error with no callback, the error is dropped without
                        // notice.
                        if (callBack == null) return;
                        callBack.onFailure(message);
                    }
                });
    }

    public void unBindingAccount(String accountId, CallBack<String> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        PersonApiHelper.getBindingApi().unBindingAccount(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {
                    @Override
                    protected void onSuccess(BaseData<String> data) {
                        // Unbinding passes on the server's message rather than a payload, which
                        // the view model shows as a toast.
                        callBack.onSuccess(data.getMessage());
                    }

                    @Override
                    public void onFail(BaseData<String> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        if (callBack == null) return;
                        callBack.onFailure(message);
                    }
                });
    }

    public void getAppVersion(CallBack<AppVersionBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        // The query parameters are fixed, so every call asks for the same version record.
        map.put("appcode", "crisps-app");
        map.put("editionsItem", "android");
        map.put("marketCode", "all");
        PersonApiHelper.getAboutApi().getAppVersion(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<AppVersionBean>() {
                    @Override
                    protected void onSuccess(BaseData<AppVersionBean> data) {
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<AppVersionBean> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        if (callBack == null) return;
                        callBack.onFailure(message);
                    }
                });
    }
}

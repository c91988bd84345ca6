/*
 * Model layer for the settings view models: it wraps three PersonApi calls and reports each result
 * through a CallBack. Every request runs through Transformer.switchSchedulers. Each request splits
 * its outcome into three cases: success, a failure reported by the server (onFail) and a transport
 * error (BaseErrorConsumer.onError). These are mapped onto onSuccess and onFailure. getTier and
 * getServiceTel differ only in the code they pass to tier.
 */
package com.renmerio.module_individual.ui.setting.person;

import android.text.TextUtils;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

public class SettingRequest<T> extends BaseModel<T> {

    /**
     * With no stored token, this reports success as "操作成功" without contacting the server, so
     * callers see a signed-out user as a successful sign-out. Otherwise it sends the token.
     */
    public void loginOut(CallBack<String> callBack) {
        if (TextUtils.isEmpty(CpsUserHelper.getToken())) {
            callBack.onSuccess("操作成功");
            return;
        }
        PersonApi.getPersonApi().loginOut(CpsUserHelper.getToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {

                    @Override
                    protected void onSuccess(BaseData<String> bean) {
                        // A success with an empty server message falls back to the same default
                        // text.
                        if (TextUtils.isEmpty(bean.getMessage())) {
                            callBack.onSuccess("操作成功");
                        } else {
                            callBack.onSuccess(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(BaseData<String> bean) {
                        callBack.onFailure(bean.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        if (callBack == null) {
                            return;
                        }
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Requests the "CRISPS-C-COMPLAINT" entry and passes getData() straight to the callback.
     */
    public void getTier(CallBack<TierBean> callBack) {
        PersonApi.getPersonApi().tier("CRISPS-C-COMPLAINT")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<TierBean>() {

                    @Override
                    protected void onSuccess(BaseData<TierBean> studentEntity) {
                        callBack.onSuccess(studentEntity.getData());
                    }

                    @Override
                    public void onFail(BaseData<TierBean> bean) {
                        // A server failure with an empty message is replaced with "服务器异常，请再试", so
                        // callers always get text to show.
                        callBack.onFailure(TextUtils.isEmpty(bean.getMessage()) ? "服务器异常，请再试" : bean.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        if (callBack == null) {
                            return;
                        }
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Same as getTier, but for "CRISPS-C-SERVICE-TEL". Callers read the phone number from ext1.
     */
    public void getServiceTel(CallBack<TierBean> callBack) {
        PersonApi.getPersonApi().tier("CRISPS-C-SERVICE-TEL")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<TierBean>() {

                    @Override
                    protected void onSuccess(BaseData<TierBean> studentEntity) {
                        callBack.onSuccess(studentEntity.getData());
                    }

                    @Override
                    public void onFail(BaseData<TierBean> bean) {
                        callBack.onFailure(TextUtils.isEmpty(bean.getMessage()) ? "服务器异常，请再试" : bean.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        if (callBack == null) {
                            return;
                        }
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }
}

/*
 * Runs the native requests the H5 container needs and turns each RxJava response into a CallBack
 * result.
 */
package com.renmerio.lib_common.jsbridge;

import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.observable.HttpObserver;
import com.altenex.library.interceptor.Transformer;

/**
 * H5 容器用到的请求
 */
public class ApiManager {

    /**
     * 数字签章认证：成功时回调认证页地址
     */
    public static void userAuth(String json, CallBack<String> callBack) {
        // Posts the raw JSON string and switches schedulers through Transformer. Success calls
        // onSuccess with the returned URL, and errors call onFailure with the message.
        JsApiHelper.getJsApi().userAuth(json)
                .compose(Transformer.switchSchedulers())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void onLoginFail() {
                    }

                    @Override
                    protected void onSuccess(String url) {
                        callBack.onSuccess(url);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only the message reaches the caller. The error code is not passed on.
                        callBack.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

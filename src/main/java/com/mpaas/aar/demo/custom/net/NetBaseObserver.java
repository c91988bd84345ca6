/*
 * Observer base that turns any failure into an ErrorInfo code and message and passes it to
 * doErrorAction from the base class. An ApiException keeps its own code and message. Other errors
 * are classified as offline (-1), socket timeout (-2), refused connection (-3), or the HTTP
 * status, with -2 as the fallback.
 */
package com.mpaas.aar.demo.custom.net;

import com.altenex.net.base.BaseObserver;
import com.altenex.net.base.IAutoDisposable;
import com.altenex.net.exception.ApiException;
import com.altenex.net.exception.ErrorInfo;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import net.altenex.dggutil.NetworkUtils;

import retrofit2.HttpException;

public abstract class NetBaseObserver<T> extends BaseObserver<T> {

    public NetBaseObserver(IAutoDisposable autoDisposable) {
        super(autoDisposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    /**
     * Does not call super, so the body is dropped unless a subclass overrides this.
     */
    @Override
    public void onNext(T body) {
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ErrorInfo errorInfo = new ErrorInfo();
        // Starts with the throwable's own message, which only ApiException keeps; every other
        // branch replaces it.
        errorInfo.setMessage(e.getMessage());

        if (e instanceof ApiException) {
            errorInfo.setCode(((ApiException) e).getCode());
        }else {
            // Connectivity is tested before the exception type, so a timeout while offline reports
            // -1, not -2.
            if (!NetworkUtils.isConnected()) {
                errorInfo.setCode(-1);
                errorInfo.setMessage("网络未开启，请检查网络设置");

            } else if (e instanceof SocketTimeoutException) {
                errorInfo.setCode(-2);
                errorInfo.setMessage("网络异常，请检查网络设置");

            } else if (e instanceof ConnectException) {
                errorInfo.setCode(-3);
                errorInfo.setMessage("服务器异常，请再试");
            } else if(e instanceof  HttpException){
                // Uses the response status itself as the code, for example 500 for a server error.
                errorInfo.setCode(((HttpException)e).code());
                errorInfo.setMessage("服务器异常，请再试");

            }else{
                // The fallback shares -2 and its message with a socket timeout.
                errorInfo.setCode(-2);
                errorInfo.setMessage("网络异常，请检查网络设置");
            }
        }
        doErrorAction(errorInfo);
    }
}

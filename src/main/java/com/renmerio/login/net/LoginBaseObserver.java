/*
 * Extends BaseObserver so that an optional loading view is shown on subscription and hidden on the
 * first value, on completion or on error. Any failure is turned into an ErrorInfo code and message
 * before it is passed to doErrorAction. A null loading view simply skips the show and hide steps.
 */
package com.renmerio.login.net;

import com.renmerio.login.utils.NetCodeUtil;
import com.altenex.library.interfaces.ILoadingView;
import com.altenex.net.base.BaseObserver;
import com.altenex.net.base.IAutoDisposable;
import com.altenex.net.exception.ApiException;
import com.altenex.net.exception.ErrorInfo;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import net.altenex.dggutil.NetworkUtils;

import retrofit2.HttpException;

/**
 * description 统一提示错误消息
 */
public class LoginBaseObserver<T> extends BaseObserver<T> {

    private ILoadingView loadingView;

    public LoginBaseObserver(IAutoDisposable disposable) {
        super(disposable);
    }

    public LoginBaseObserver(IAutoDisposable disposable, ILoadingView loadingView) {
        super(disposable);
        this.loadingView = loadingView;
    }

    /**
     * Hides the loading view as soon as a value arrives, before onComplete. No payload handling
     * happens here.
     */
    @Override
    public void onNext(T o) {
        cancelMiss();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if(loadingView != null) loadingView.showLoadingView();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        cancelMiss();
    }

    private void cancelMiss(){
        if(loadingView != null) loadingView.hideLoadingView();
    }

    @Override
    public void onError(Throwable e) {
        // The checks run in order, so the connectivity check wins over the exception type: a
        // SocketTimeoutException while offline gets code -1, not -2. An ApiException keeps its own
        // code and message. An HttpException reports its HTTP status, for example 502, with a
        // generic server text. Any other error gets -2.
        ErrorInfo error = new ErrorInfo();
        error.setMessage(e.getMessage());
        if (e instanceof ApiException) error.setCode(((ApiException) e).getCode());
        else if (!NetworkUtils.isConnected()){
            error.setCode(-1);
            error.setMessage("网络未开启，请检查网络设置");
        }
        else if (e instanceof SocketTimeoutException){
            error.setCode(-2);
            error.setMessage("网络异常，请检查网络设置");
        }
        else if (e instanceof ConnectException){
            error.setCode(-3);
            error.setMessage("服务器异常，请刷新重试");
        }
        else if (e instanceof HttpException){
            error.setCode(((HttpException) e).code());
            error.setMessage("服务器异常，请刷新重试");
        }
        else {
            error.setCode(-2);
            error.setMessage("网络异常，请检查网络设置");
        }
        // Codes for which NetCodeUtil.is5223Or9984 returns true skip doErrorAction, but the
        // loading view is still hidden below.
        if(!NetCodeUtil.is5223Or9984(error.getCode())) {
            doErrorAction(error);
        }
        cancelMiss();
    }
}

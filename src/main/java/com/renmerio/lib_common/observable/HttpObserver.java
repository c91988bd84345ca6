/*
 * Base RxJava observer for responses wrapped in BaseData: onNext routes by server code to
 * onSuccess, onLoginFail or onError, and onError(Throwable) maps transport failures to a code and
 * message before calling the same onError(int, String). Subclasses therefore handle server and
 * transport failures through a single method.
 */
package com.renmerio.lib_common.observable;

import com.altenex.library.bean.BaseData;
import com.altenex.library.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import net.altenex.dggutil.NetworkUtils;

import retrofit2.HttpException;

public abstract class HttpObserver<T> implements Observer<BaseData<T>> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Default log tag; some subclass constructors replace it with the ViewModel's class name.
     */
    protected String TAG = "获取缓存+:";

    @Override
    public void onSubscribe(Disposable d) {

    }
    @Override
    public void onNext(BaseData<T> entity) {
        if (entity.getCode() == ServerCodeKt.SUCCESS){
            onSuccess(entity.getData());
        }else if(entity.getCode()==ServerCodeKt.LOGIN_FAIL){
            onLoginFail();
        }else {
            onErrorByService(entity);
        }
    }


    @Override
    public void onError(Throwable e) {
        // Checked first, so with no connection any exception becomes -1. Other local failures get
        // negative codes, while an HttpException passes its HTTP status, e.g. a 404 response calls
        // onError(404, ...).
        if (!NetworkUtils.isConnected()){
            onError(-1,"网络未开启，请检查网络设置");
        }else if (e instanceof SocketTimeoutException){
            onError(-2,"网络异常，请检查网络设置");
        }else if (e instanceof ConnectException){
            onError(-3,"服务器异常，请再试");
        }else if (e instanceof HttpException){
            onError(((HttpException) e).code(),"服务器异常，请再试");
        }else if (e instanceof ApiException){
            onError(-3,"服务器异常，请再试");
        }else if (e instanceof SocketException){
            onError(-3,"服务器异常，请再试");
        }else {
            onError(-2,"网络异常，请检查网络设置");
        }
    }

    /**
     * 服务器异常
     * @param entity
     */
    protected void onErrorByService(BaseData<T> entity){
        onError(entity.getCode(),entity.getMessage()+"");
    }


    /**
     * 登录失效
     */
    protected abstract void onLoginFail();
    /**
     * 返回成功
     */
    protected abstract void onSuccess(T t);

    /**
     * 失败
     * @param code
     * @param message
     */
    public abstract void onError(int code,String message);



}

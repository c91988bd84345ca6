/*
 * Maps an RxJava error to a code and a message for onError, checked in order: no network gives -1,
 * a socket timeout -2, ConnectException -3, HttpException its HTTP status code, ApiException -3,
 * and anything else -2.
 */
package com.altenex.library.base;

import com.altenex.library.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import net.altenex.dggutil.NetworkUtils;

import retrofit2.HttpException;

public abstract class BaseErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        // This is checked first, so while offline every error reports -1, whatever its type.
        if (!NetworkUtils.isConnected()){
            onError(-1,"网络未开启，请检查网络设置");
        }else  if (throwable instanceof SocketTimeoutException){
            onError(-2,"网络异常，请检查网络设置");

        }else  if (throwable instanceof ConnectException){
            onError(-3,"服务器异常，请再试");
        }else if (throwable instanceof HttpException){
            onError(((HttpException) throwable).code(),"服务器异常，请再试");
        }else if (throwable instanceof ApiException){
            onError(-3,"服务器异常，请再试");
        }else {
            onError(-2,"网络异常，请检查网络设置");
        }
    }
    public abstract  void onError(int code,String des);
}

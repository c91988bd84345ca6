package com.renmerio.videorecording.sandbox.impl;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 沙盒操作的观察者：子类只需处理 onNext，错误默认写入日志
 */
public abstract class SandBoxObserver<T> implements Observer<T> {

    protected String TAG = "SandBoxObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: " + e.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
    }
}

package com.altenex.library.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that gets the result in {@link #onSuccess} or the error's message in {@link #onError(String)}.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    protected abstract void onError(String error);

    protected abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}

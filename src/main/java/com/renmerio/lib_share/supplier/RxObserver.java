/*
 * Observer base whose onError forwards to onComplete, so a subclass handles both endings in one
 * place and writes only onNext.
 */
package com.renmerio.lib_share.supplier;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
         onComplete();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

}

/*
 * Base RxJava Observer whose subclasses implement only onNext. Subscription and completion are
 * ignored, and errors are printed with printStackTrace.
 */
package com.mpaas.aar.demo.custom.widget.slider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只关心每一项结果的观察者：错误打印出来，订阅与完成不处理
 */
public abstract class SandBoxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}

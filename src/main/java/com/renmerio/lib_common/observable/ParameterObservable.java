/*
 * Lets callers push values into an Rx stream by hand through onApply, with a throttleFirst factory
 * that subscribes a Consumer and delivers the first value of each window on the main thread,
 * defaulting to 300 ms.
 */
package com.renmerio.lib_common.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ParameterObservable<T> extends Observable<T> {

    Observer observer;

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Keeps the downstream throttle observer so onApply can feed it; a new subscription
        // replaces it.
        this.observer = observer;
    }

    public void onApply(T t) {
        observer.onNext(t);
    }

    public static ParameterObservable getThrottleFirstObservable(Consumer onNext, long time, TimeUnit unit) {
        ParameterObservable observable = new ParameterObservable();
        // Trampoline subscribes on the calling thread at once, so the observer is set before the
        // factory returns.
        observable.throttleFirst(time, unit)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
        return observable;
    }

    public static ParameterObservable getThrottleFirstObservable(Consumer onNext) {
        return getThrottleFirstObservable(onNext, 300, TimeUnit.MILLISECONDS);
    }

    public static ParameterObservable getThrottleFirstObservable(int time, Consumer onNext) {
        return getThrottleFirstObservable(onNext, time, TimeUnit.MILLISECONDS);
    }
}

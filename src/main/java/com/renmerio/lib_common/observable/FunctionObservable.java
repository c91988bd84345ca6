/*
 * Turns manual calls into a rate-limited Rx stream: a factory builds a FunctionObservable, chains
 * debounce or throttleFirst onto it and subscribes the caller's Consumer. That subscription
 * reaches subscribeActual, which keeps the downstream observer; each apply then runs the front
 * action at once and pushes a value into the chain, and only values that pass the time filter
 * reach the Consumer on the main thread. Debounce defaults to a 300 ms window, throttleFirst to
 * 1000 ms.
 */
package com.renmerio.lib_common.observable;

import android.annotation.SuppressLint;

import com.renmerio.lib_common.functions.DggFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class FunctionObservable <T> extends Observable<DggFunction> {



    /**
     * Set only in subscribeActual, and a later subscription replaces it; apply needs the chain's
     * subscription to have arrived here first.
     */
    Observer observer ;

    DggFunction dggFunction ;

    public FunctionObservable(DggFunction dggFunction){
        this.dggFunction = dggFunction ;
    }

    @Override
    protected void subscribeActual(Observer<? super DggFunction> observer) {
        this.observer = observer ;
    }

    /**
     * Emits the function itself as the item, so the Consumer receives the DggFunction.
     */
    public void apply(){
        this.dggFunction.apply();
        this.observer.onNext(dggFunction);
    }

    /**
     * The front action runs on every call; only the emitted t is filtered.
     */
    public void apply(T t){
        this.dggFunction.apply();
        this.observer.onNext(t);
    }

    public static FunctionObservable getObservable(DggFunction front, Consumer onNext){
        return getObservable(front,onNext, 300,TimeUnit.MILLISECONDS) ;
    }

    public static FunctionObservable getObservable(Consumer onNext){
        return getObservable(()->{},onNext, 300,TimeUnit.MILLISECONDS) ;
    }

    /**
     * subscribeOn the main thread posts the subscription to the main looper, so the observer is
     * stored once that message runs. Debounce keeps only the last call of a burst: calls at 0, 100
     * and 250 ms with a 300 ms window deliver just the 250 ms item at about 550 ms.
     */
    public static FunctionObservable getObservable(DggFunction front, Consumer onNext,long time,TimeUnit unit){
        FunctionObservable observable = new FunctionObservable(front) ;
        observable.debounce(time,unit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext) ;
        return observable ;
    }

    public static FunctionObservable getThrottleFirstObservable(DggFunction front, Consumer onNext,long time,TimeUnit unit){
        FunctionObservable observable = new FunctionObservable(front) ;
        // throttleFirst passes the first call and drops the rest of its window: with 1000 ms,
        // calls at 0, 400 and 1100 ms deliver the 0 and 1100 ms items.
        observable.throttleFirst(time,unit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext) ;
        return observable ;
    }

    public static FunctionObservable getThrottleFirstObservable(DggFunction front, Consumer onNext){
        return getThrottleFirstObservable(front,onNext,1000,TimeUnit.MILLISECONDS);
    }

    public static FunctionObservable getThrottleFirstObservable(Consumer onNext){
        return getThrottleFirstObservable(()->{},onNext);
    }

    /**
     * The int is read as milliseconds.
     */
    public static FunctionObservable getThrottleFirstObservable(int time,Consumer onNext){
        return getThrottleFirstObservable(()->{},onNext,time,TimeUnit.MILLISECONDS);
    }
}

/*
 * Runs at most one repeating timer: startClick cancels any earlier subscription, then subscribes
 * to an RxJava interval that ticks every 200 ms and calls the callback on the Android main thread
 * each tick, until cancel disposes it.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 描述 每200毫秒在主线程重复触发回调，直到调用cancel
 */
public class ClickHelper {
    private static ClickHelper helper;

    /**
     * Static and shared by all callers; onSubscribe stores it and cancel disposes it, leaving the
     * reference in place.
     */
    private static Disposable mDisposable;

    public static ClickHelper with(){
        if (helper == null){
            synchronized (ClickHelper.class){
                if (helper == null)helper = new ClickHelper();
            }
        }
        return helper;
    }

    public void startClick(ClickCallBack callBack){
        // Without this, a second startClick would leave the first timer ticking too.
        cancel();
        // The first tick arrives after 200 ms, not immediately.
        Observable.interval(200,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (callBack != null){
                            callBack.onClickCallBack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() { }
                });
    }

    public void cancel(){
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }
}

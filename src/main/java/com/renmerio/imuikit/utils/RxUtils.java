/*
 * Wraps Observable.timer so that, after the given delay, its single 0 emission and its completion
 * arrive on the Android main thread.
 */
package com.renmerio.imuikit.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Rx 延时：到点后在主线程发出一次并结束，回调里可直接操作控件
 */
public class RxUtils {

    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit).observeOn(AndroidSchedulers.mainThread());
    }
}

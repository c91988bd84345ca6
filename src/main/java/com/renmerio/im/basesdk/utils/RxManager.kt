package com.renmerio.im.basesdk.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object RxManager {
    /**
     * 延迟执行
     * @param delay 延迟时长
     * @param unit 时间单位
     * */
    @JvmStatic
    fun timer(delay: Long, unit: TimeUnit): Observable<Long> =
        Observable.timer(delay, unit).observeOn(AndroidSchedulers.mainThread())

    /**
     * 延迟执行
     * @param delay 延迟时长
     * @param unit 时间单位
     * @param onComplete 执行
     * */
    @JvmStatic
    fun timer(
        delay: Long,
        unit: TimeUnit,
        onComplete: () -> Unit
    ) {
        // The Disposable is not kept, so this cannot be cancelled. Errors are ignored, and
        // onComplete runs on the main thread after the delay.
        Observable.timer(delay, unit).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            Observer<Long> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: Long) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {
                onComplete.invoke()
            }
        })
    }

    /**
     * 延迟执行
     * @param delay 延迟时长
     * @param unit 时间单位
     * @param onTimer 执行
     * @param onRxSubscribe 是否开始
     * */
    @JvmStatic
    fun interval(
        delay: Long,
        unit: TimeUnit,
        onTimer: (Long) -> Unit,
        onRxSubscribe: (Disposable) -> Unit
    ) {
        // onTimer fires every delay period with an increasing count until disposed.
        Observable.interval(delay, unit).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                // The caller receives the Disposable here and can cancel it to stop the ticks.
                onRxSubscribe.invoke(d)
            }

            override fun onNext(t: Long) {
                onTimer.invoke(t)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}

        })
    }

}

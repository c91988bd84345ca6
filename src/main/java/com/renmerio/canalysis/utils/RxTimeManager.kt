/*
 * Wraps a repeating RxJava interval whose ticks reach caller-supplied callbacks on the main
 * thread. Only one Disposable is kept, so a second interval call replaces the reference and
 * disposableRx then stops only the newest timer. An interval never completes on its own, so
 * onComplete is not invoked through this path, and errors are ignored.
 */
package com.renmerio.canalysis.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

object RxTimeManager {

    private var disposable: Disposable? = null

    @JvmStatic
    fun interval(delay: Long, unit: TimeUnit, onNext: (Long) -> Unit, onComplete: () -> Unit) {
        // The first tick comes after delay, not at once, and the values count up from 0.
        Observable.interval(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onNext(aLong: Long) {
                        onNext.invoke(aLong)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {
                        onComplete.invoke()
                    }
                })
    }

    @JvmStatic
    fun disposableRx(){
        if (null != disposable) {
            disposable!!.dispose()
            disposable = null
        }
    }
}

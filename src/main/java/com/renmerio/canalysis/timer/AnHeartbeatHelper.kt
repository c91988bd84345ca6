/*
 * Runs a periodic analytics upload loop. A lazily created singleton starts a 60-second RxJava
 * interval; on the main thread, each tick asks AnalysisService to send all stored database data
 * and sets the install-parameters flag. A separate one-shot 30-second timer sets the same flag
 * earlier. Only the interval's Disposable is kept, so cancelRx stops the repeating upload but not
 * the one-shot timer. pingPongAnMessage calls cancelRx first, so calling it again replaces the
 * loop rather than adding a second one.
 */
package com.renmerio.canalysis.timer

import android.annotation.SuppressLint
import android.util.Log

import com.renmerio.canalysis.buried.CpsInstallHelper
import com.renmerio.canalysis.service.AnalysisService

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AnHeartbeatHelper private constructor() {

    companion object {
        /**
         * A single shared instance is created on first access under a lock, and the private
         * constructor blocks any other instance.
         */
        @JvmStatic
        val with by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnHeartbeatHelper() }
    }


    /**
     * Holds the subscription of the 60-second interval between pingPongAnMessage and cancelRx; it
     * is null when no loop is running.
     */
    private var mDisposable: Disposable? = null

    /**
     * Disposes the repeating tick's subscription, then clears the field so a repeated
     * call does nothing.
     */
    fun cancelRx() {
        if (null != mDisposable) {
            mDisposable!!.dispose()
            mDisposable = null
        }
    }


    fun pingPongAnMessage() {
        cancelRx()
        // The first tick arrives 60 seconds after subscribing, with values 0, 1, 2 and so on, so
        // the upload never fires immediately.
        Observable.interval(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onNext(aLong: Long) {
                    Log.d("xxxxx", "122:" + aLong)

                    AnalysisService.getInstance().sndAllDBDataByTimer()
                    if (!CpsInstallHelper.hasGetParams()) {
                        CpsInstallHelper.setHasGetParams(true)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Stored at subscribe time, before any tick, so cancelRx can stop the loop
                    // right after pingPongAnMessage returns.
                    mDisposable = d
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })


        // A single emission after 30 seconds sets the flag if the first 60-second tick has not
        // done so yet; its Disposable is not stored anywhere.
        Observable.timer(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onNext(aLong: Long) {
                    if (!CpsInstallHelper.hasGetParams()) {
                        CpsInstallHelper.setHasGetParams(true)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })

    }
}

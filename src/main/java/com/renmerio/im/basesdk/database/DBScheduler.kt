/*
 * Extension helpers that subscribe Rx database sources on the io scheduler and deliver results
 * through plain callbacks on the Android main thread. None of them keeps the Disposable from
 * onSubscribe, so each subscription runs until its source finishes and the caller cannot cancel
 * it. They differ in which outcomes reach a callback.
 */
package com.renmerio.im.basesdk.database

import com.renmerio.im.basesdk.utils.IMLogUtil
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Both outcomes reach a callback on the main thread, and the value passed to onSuccess is
 * non-null.
 */
fun <T> Single<T>.subscribeDbResult(onSuccess: (T) -> Unit, onFailed: (Throwable) -> Unit) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object :SingleObserver<T>{
            override fun onSuccess(t: T & Any) {
                onSuccess.invoke(t)
            }

            override fun onError(e: Throwable) {
                onFailed.invoke(e)
            }

            override fun onSubscribe(d: Disposable) {
            }

        })
}

/**
 * Errors end the subscription without any callback or log, so callers see only successful results.
 */
fun <T>Single<T>.subscribeDbResultSuc(onSuccess: (T) -> Unit){
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : SingleObserver<T>{
            override fun onSuccess(t: T & Any) {
                onSuccess.invoke(t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }

        })
}


/**
 * On error only a log line is written; onSuccess runs before the completion log.
 */
fun Completable.subscribeDbResultSuc(onSuccess: () -> Unit) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object :CompletableObserver{
            override fun onComplete() {
                onSuccess()
                IMLogUtil.d("插入消息完毕")
            }

            override fun onError(e: Throwable) {
                IMLogUtil.e("插入消息失败" + e.message)
            }

            override fun onSubscribe(d: Disposable) {
            }

        })
}


/**
 * Same as the one-callback version, except that onFailed runs before the error is logged.
 */
fun Completable.subscribeDbResult(onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object :CompletableObserver{
            override fun onComplete() {
                onSuccess()
                IMLogUtil.d("插入消息完毕")
            }

            override fun onError(e: Throwable) {
                onFailed.invoke(e)
                IMLogUtil.e("插入消息失败" + e.message)
            }

            override fun onSubscribe(d: Disposable) {
            }

        })
}

/**
 * Emitted items are ignored and errors reach no callback. onSuccess runs only when the Observable
 * completes, so one that never completes never calls back.
 */
fun <T> Observable<T>.subscribeRx( onSuccess: () -> Unit) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object :Observer<T>{
            override fun onComplete() {
                onSuccess.invoke()
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: T & Any) {
            }

            override fun onError(e: Throwable) {
            }

        })
}

/*
 * Observer base whose subscribe, next and error callbacks do nothing; subclasses implement only
 * onRxComplete, which runs when the stream completes.
 */
package com.renmerio.im.basesdk.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 描述：自定义的Rx Observer
 */
abstract class RxObserver<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T & Any) {

    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        onRxComplete()
    }

    abstract fun onRxComplete()
}

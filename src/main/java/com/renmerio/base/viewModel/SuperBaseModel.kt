/*
 * Gathers RxJava subscriptions into one lazily created CompositeDisposable so that cancel disposes
 * them together.
 */
package com.renmerio.base.viewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * @des Model 提供给子类
 */
abstract class SuperBaseModel {
    var compositeDisposable: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable?) {
        // A null subscription is ignored and does not create the container.
        if (disposable == null) {
            return
        }
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    fun cancel() {
        if (compositeDisposable != null) {
            // Does nothing when no subscription was added or when the container is already
            // disposed.
            if (!compositeDisposable?.isDisposed!!) {
                compositeDisposable!!.dispose()
            }
        }
    }
}

/*
 * Ties RxJava subscriptions to an Android Lifecycle: bind registers the observer and creates the
 * container, add collects disposables, and ON_DESTROY disposes them all. bind must be called
 * before add.
 */
package com.renmerio.live.sdk.kts.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AutoDisposable : LifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    fun bind(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    fun add(disposable: Disposable) {
        if (!::compositeDisposable.isInitialized) {
            throw NotImplementedError("must bind AutoDisposable to a Lifecycle first")
        }
        compositeDisposable.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes every added subscription but leaves the container usable afterwards.
        compositeDisposable.clear()
    }
}

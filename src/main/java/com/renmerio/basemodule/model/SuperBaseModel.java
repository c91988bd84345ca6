/*
 * Keeps the listeners and pending Rx subscriptions of one model. register and unRegister manage a
 * weakly held listener set, addDisposable collects subscriptions, and cancel drops them all.
 */
package com.renmerio.basemodule.model;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Model 基类：登记监听它的 ViewModel（弱引用），cancel 时取消未完成的请求
 */
public class SuperBaseModel<T> {

    /**
     * Weak references let a listener be garbage-collected without unRegister; the concurrent queue
     * can be iterated while entries are added or removed.
     */
    protected final ConcurrentLinkedQueue<WeakReference<IBaseModelListener>> mListeners = new ConcurrentLinkedQueue<>();

    private CompositeDisposable compositeDisposable;

    /**
     * 注册监听，同一个监听只登记一次
     */
    public void register(IBaseModelListener listener) {
        if (listener == null) {
            return;
        }
        for (WeakReference<IBaseModelListener> reference : mListeners) {
            // Comparison is by identity, so an equal but distinct object is registered again.
            if (reference.get() == listener) {
                return;
            }
        }
        mListeners.add(new WeakReference<>(listener));
    }

    public void unRegister(IBaseModelListener listener) {
        Iterator<WeakReference<IBaseModelListener>> iterator = mListeners.iterator();
        while (iterator.hasNext()) {
            IBaseModelListener item = iterator.next().get();
            // This also drops entries whose listener has been collected, so every call prunes the
            // queue; passing null removes only those entries.
            if (item == null || item == listener) {
                iterator.remove();
            }
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 取消请求
     */
    public void cancel() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // Uses clear rather than dispose, so the container stays usable and later
            // addDisposable calls still track new requests.
            compositeDisposable.clear();
        }
    }
}

/*
 * Supplies the CompositeDisposable that BaseObserver adds each new subscription to.
 */
package com.altenex.net.base;

import io.reactivex.disposables.CompositeDisposable;

public interface IAutoDisposable {
    CompositeDisposable getDisposable();
}

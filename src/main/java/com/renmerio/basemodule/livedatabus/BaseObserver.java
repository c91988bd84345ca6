/*
 * Turns the untyped Observer callback into a typed onchanged call through an unchecked cast.
 */
package com.renmerio.basemodule.livedatabus;

import androidx.lifecycle.Observer;

public abstract class BaseObserver<T> implements Observer {

    @Override
    public void onChanged(Object t) {
        onchanged((T) t);
    }

    public abstract void onchanged(T data);
}

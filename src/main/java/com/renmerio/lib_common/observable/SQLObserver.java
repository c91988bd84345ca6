package com.renmerio.lib_common.observable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base for cache-read callbacks. An error is routed to onComplete, so onNext simply never fires.
 * key and id default to "" and -1.
 */
public abstract class SQLObserver<T> implements Observer<T> {

    protected String key = "";
    protected int id = -1;

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }


}

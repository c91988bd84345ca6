package com.altenex.library.interceptor;

import com.altenex.library.observer.NetworkCallback;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.altenex.dggutil.NetworkUtils;

/**
 * Runs a request on the io threads and hands its result to the main thread.
 */
public class Transformer {
    private static final String NO_NETWORK = "网络未开启，请检查网络设置";

    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return switchSchedulers(null);
    }

    /**
     * As {@link #switchSchedulers()}; without a network the request is not sent and the callback is told.
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final NetworkCallback callback) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (callback != null && !NetworkUtils.isConnected()) {
                        disposable.dispose();
                        callback.onNetWorkFailed(NO_NETWORK);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

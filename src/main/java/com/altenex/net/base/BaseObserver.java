/*
 * Base RxJava observer that ties each subscription to an owner's CompositeDisposable and turns any
 * error into an ErrorInfo with a numeric code. Subclasses supply onNext and may override
 * doErrorAction, which receives that ErrorInfo; the default only logs it.
 */
package com.altenex.net.base;

import android.accounts.NetworkErrorException;
import android.os.NetworkOnMainThreadException;
import android.util.Log;

import com.altenex.net.exception.ApiException;
import com.altenex.net.exception.ErrorInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<T> {
    private CompositeDisposable disposable;

    /**
     * With a null owner no Disposable is tracked, so disposing an owner's composite cannot cancel
     * this subscription.
     */
    public BaseObserver(IAutoDisposable autoDisposable) {
        if (autoDisposable != null)
            disposable = autoDisposable.getDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposable != null) {
            disposable.add(d);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setMessage(e.getMessage());
        errorInfo.setErrorType(e.getClass());
        // An ApiException keeps its own code, the listed connectivity exceptions map to -1 and
        // anything else maps to -2. The -2 code also matches the ApiException that NetCheck throws
        // for a null object.
        if (e instanceof ApiException) {
            errorInfo.setCode(((ApiException) e).getCode());
        } else if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException
                || e instanceof NetworkOnMainThreadException) {
            // network failure
            errorInfo.setCode(-1);
        } else {
            errorInfo.setCode(-2);
        }
        doErrorAction(errorInfo);
    }

    public void doErrorAction(ErrorInfo errorInfo) {
        Log.e("ErrorInfo", errorInfo + "");
    }

}

package com.renmerio.immodeule.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.altenex.net.base.IAutoDisposable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * VM of the IM screens: ImBaseActivity / ImBaseFragment create it through the AndroidViewModel
 * factory and add it to their lifecycle. Requests it starts are disposed when it is cleared.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver, IAutoDisposable {

    private CompositeDisposable disposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public synchronized CompositeDisposable getDisposable() {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        return disposable;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

/*
 * Adds a lazily created CompositeDisposable to BaseModel and disposes it during the base model's
 * cancel.
 */
package com.renmerio.login.net;

import com.renmerio.basemodule.model.BaseModel;
import com.altenex.net.base.IAutoDisposable;

import io.reactivex.disposables.CompositeDisposable;

public class LoginBaseModel<T> extends BaseModel<T> implements IAutoDisposable {

    private CompositeDisposable compositeDisposable;

    @Override
    public void cancel() {
        super.cancel();
        // The field is not cleared after disposing, so later getDisposable calls return the same
        // disposed container.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public CompositeDisposable getDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

}

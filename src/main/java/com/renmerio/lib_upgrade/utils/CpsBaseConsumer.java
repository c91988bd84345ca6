/*
 * An RxJava consumer for BaseData responses that checks connectivity first, then sends code 200 to
 * onSuccess and any other code to onFail.
 */
package com.renmerio.lib_upgrade.utils;

import com.altenex.library.bean.BaseData;
import com.altenex.library.utils.NetUtils;

import io.reactivex.functions.Consumer;

public abstract class CpsBaseConsumer<T> implements Consumer<BaseData<T>> {

    @Override
    public void accept(BaseData<T> data) throws Exception {
        // The offline check runs before the response is read. With no network, onFail always
        // receives the item with its message replaced by a fixed timeout text, whatever code the
        // server sent.
        if (!NetUtils.isNetworkConnected()) {
            data.setMessage("网络超时，请稍后重试!");
            onFail(data);
            return;
        }
        // Once the network is available, a null item reaches neither callback.
        if (data != null) {
            if (data.getCode() == 200) {
                onSuccess(data);
            } else {
                onFail(data);
            }
        }
    }

    protected abstract void onSuccess(BaseData<T> data);

    public abstract void onFail(BaseData<T> data);
}

/*
 * Sorts each BaseData that reaches this RxJava Consumer into onSuccess or onFail. With no network
 * it sets a timeout message and calls onFail; otherwise a code equal to ServerCodeKt.SUCCESS goes
 * to onSuccess and any other code to onFail.
 */
package com.renmerio.lib_common.net;

import com.altenex.library.bean.BaseData;
import com.altenex.library.utils.NetUtils;
import com.renmerio.lib_common.observable.ServerCodeKt;

import io.reactivex.functions.Consumer;

public abstract class CpsBaseConsumer<T> implements Consumer<BaseData<T>> {

    @Override
    public void accept(BaseData<T> t) throws Exception {
        //连接失败时回调
        if (!NetUtils.isNetworkConnected()) {
            t.setMessage("网络超时，请稍后重试!");
            onFail(t);
            return;
        }
        // A null response while online reaches neither callback.
        if (t != null) {
            if (t.getCode() == ServerCodeKt.SUCCESS) {//服务器返回码成功是200
                onSuccess(t);
            } else {//服务器返回码code失败
                onFail(t);
            }
        }

    }

    protected abstract void onSuccess(BaseData<T> value);

    public abstract void onFail(BaseData<T> value);
}

/*
 * Routes a gateway response by its code: 200 passes the payload to onSuccess, 5223 goes to
 * onLoginFail, and any other code goes to onFail. A null response triggers nothing.
 */
package com.altenex.library.base;

import com.altenex.library.bean.BaseData;

import io.reactivex.functions.Consumer;

public abstract class BaseConsumer<T> implements Consumer<BaseData<T>> {
    @Override
    public void accept(BaseData<T> o) throws Exception {
        if (o!=null){
            if (o.getCode()== 200){
                onSuccess(o.getData());
            } else if(o.getCode()==5223){
                //未登录
                onLoginFail(o);
            } else {
                onFail(o);
            }
        }
    }
    public void onLoginFail(BaseData<T> response){};
    protected abstract void onSuccess(T t);
    public abstract void onFail(BaseData<T> data);
}

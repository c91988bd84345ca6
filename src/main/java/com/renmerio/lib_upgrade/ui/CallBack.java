package com.renmerio.lib_upgrade.ui;

public interface CallBack<T>{
    /**
     * 请求成功回调
     * @param t 返回结果
     */
    void onSuccess(T t);

    /**
     * 请求失败
     * @param message 错误信息
     */
    void onFailure(String message);

    /**
     * Does nothing by default, so the code is dropped unless overridden.
     */
    default void onFailure(String message, int code){
    }
}

package com.renmerio.callback;

/**
 * 请求结果回调：成功带数据，失败带提示文字
 */
public interface CallBack<T> {

    void onSuccess(T t);

    void onFailure(String msg);
}

package com.renmerio.callback;

/**
 * 请求结果回调：成功带数据，失败带提示文字
 */
public interface CallBack<T> {

    void onSuccess(T t);

    void onFailure(String msg);

    /**
     * 带错误码的失败，默认按只带提示文字处理
     */
    default void onFailure(String msg, int code) {
        onFailure(msg);
    }
}

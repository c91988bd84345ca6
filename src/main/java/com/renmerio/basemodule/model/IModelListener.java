/*
 * Callbacks for a single load. Implementers must supply the two abstract methods; the overloads
 * that also carry the BaseModel default to doing nothing.
 */
package com.renmerio.basemodule.model;

public interface IModelListener<T> extends IBaseModelListener {

    /**
     * 普通类型  ，一般固定写法即可
     * 如果有特殊情况 可以去特殊的override
     */
    void onLoadFinish(T data);

    void onLoadFail(int eCode, String msg);

    /**
     * 带上model的完成回调，默认空实现
     */
    default void onLoadFinish(BaseModel model, T data) {
    }

    /**
     * 带上model的失败回调，默认空实现
     */
    default void onLoadFail(BaseModel model, int eCode, String msg) {
    }
}

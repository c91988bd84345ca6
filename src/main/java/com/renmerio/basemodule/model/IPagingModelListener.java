/*
 * Callbacks for a paged load. The refresh and load-more flags let a listener tell a reloaded first
 * page from an appended one; only the flag-only overloads are abstract, and the BasePagingModel
 * overloads default to no-ops.
 */
package com.renmerio.basemodule.model;

public interface IPagingModelListener<T> extends IBaseModelListener {

    /**
     * 普通类型  ，一般固定写法即可
     * 如果有特殊情况 可以去特殊的override
     */
    void onLoadFinish(T data, boolean isRefresh, boolean isLoadMore);

    void onLoadFail(int eCode, String msg, boolean isRefresh);

    /**
     * 带上model的完成回调，默认空实现
     */
    default void onLoadFinish(BasePagingModel model, T data, boolean isRefresh, boolean isLoadMore) {
    }

    /**
     * 带上model的失败回调，默认空实现
     *
     * @param isRefresh 是否是刷新
     */
    default void onLoadFail(BasePagingModel model, int eCode, String msg, boolean isRefresh) {
    }
}

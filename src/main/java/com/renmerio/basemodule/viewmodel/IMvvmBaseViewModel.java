package com.renmerio.basemodule.viewmodel;

import java.util.HashMap;

/**
 * Every load overload is a no-op by default; implementers override just the variants they are
 * called with.
 */
public interface IMvvmBaseViewModel<V> {

    /**
     * 加载数据
     *
     * @param url ：请求的Url
     */
    default void load(String url) {
    }

    /**
     * 加载数据
     *
     * @param map ：请求的参数
     */
    default void load(HashMap map) {
    }

    /**
     * 加载一个列表
     *
     * @param isRefresh ：是否是刷新的列表
     */
    default void load(boolean isRefresh) {
    }

    /**
     * 加载一个列表
     * type : int
     */
    default void load(int type) {
    }

    /**
     * 加载详情
     */
    default void load(Object data) {
    }

    /**
     * 把view赋值给MVVM框架
     */
    void attachUi(V pageView);

    /**
     * 默认返回空
     */
    @Deprecated
    default V getPageView() {
        return null;
    }

    /**
     * True only while a view is attached and still reachable; check it before using the view.
     */
    boolean isUiAttach();

    /**
     * detach方法
     * 释放view 和 model
     */
    void detachUi();

    /**
     * 开始分页刷新 默认是刷新  如果刷新加载   需要覆写本方法，return false
     */
    default boolean isPagingRefresh() {
        return true;
    }

    /**
     * 开始刷新
     */
    default void setRefresh() {
    }

    /**
     * 开始加载
     */
    default void setLoadMore() {
    }
}

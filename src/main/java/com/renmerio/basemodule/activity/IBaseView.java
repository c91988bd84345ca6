/*
 * Contract for pages that switch between loading, empty, failure and content layouts.
 */
package com.renmerio.basemodule.activity;

public interface IBaseView {
    /**
     * 展示加载中布局
     */
    void showLoading();

    /**
     * 展示空布局
     */
    void showEmpty();

    /**
     * 展示加载错误布局
     */
    void showFailure(int code, String msg);

    /**
     * 展示状态布局状态之外的布局，比如成功的布局
     */
    void showContent();

}

/*
 * Contract for a page to supply its layout id and its view, data and listener setup hooks.
 */
package com.renmerio.base.tools;

public interface PageInterface {
    /**
     * 布局id
     */
    int getLayoutResId();

    /**
     * 初始化view
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 页面点击事件、输入完成事件监听Listener
     */
    void initListener();
}

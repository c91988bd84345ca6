package com.renmerio.cpsui.popwindow;

import android.view.View;

/**
 * PopWindow父类软协议
 */
public interface PopWindowView {
    /**
     * set layout，号称约定返回布局id
     * @return layout id
     */
    int setLayoutIds();

    /**
     * 初始化布局
     * @param view 布局根视图
     */
    void initView(View view);

    /**
     * 初始化数据
     */
    void initData();
}

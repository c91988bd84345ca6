package com.altenex.chipsimsdk.utils.html;

import android.view.View;

import com.renmerio.imuikit.bean.OperationBean;

/**
 * 当前类 的作用:IM h5跳转解析
 * 拦截html属性
 * 跳转对应界面
 */
public interface CpsClickableListener {
    /**
     * Receives the tapped view and the operation whose attribute text was tapped.
     */
    void onCpsClick(View view, OperationBean bean);
}

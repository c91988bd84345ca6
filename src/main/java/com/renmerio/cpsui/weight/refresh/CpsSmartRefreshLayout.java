package com.renmerio.cpsui.weight.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新控件：布局里没有声明底部时使用 CpsClassicsFooter
 */
public class CpsSmartRefreshLayout extends SmartRefreshLayout {

    public CpsSmartRefreshLayout(Context context) {
        super(context);
    }

    public CpsSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getRefreshFooter() == null) {
            setRefreshFooter(new CpsClassicsFooter(getContext()));
        }
    }
}

package com.renmerio.cpsui.weight.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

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

    /**
     * 换用页面自己的刷新头部
     */
    public void setCustomHeader(RefreshHeader header) {
        setRefreshHeader(header);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getRefreshFooter() == null) {
            setRefreshFooter(new CpsClassicsFooter(getContext()));
        }
    }
}

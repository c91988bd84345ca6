/*
 * SmartRefreshLayout that adds a header and a footer after inflation when the XML supplied none,
 * and lets a page swap the header at runtime.
 */
package com.renmerio.cpsui.weight.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 刷新控件：布局里没有声明头部时使用 ClassicsHeader（页面打开时的 autoRefresh 靠它完成），没有声明底部时使用 CpsClassicsFooter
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
        // Checked after super.onFinishInflate has picked up any header or footer declared in XML,
        // so declared ones take precedence over these defaults.
        if (getRefreshHeader() == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new CpsClassicsFooter(getContext()));
        }
    }
}

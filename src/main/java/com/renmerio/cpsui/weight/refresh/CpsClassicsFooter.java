/*
 * Subclass of the library's ClassicsFooter that changes nothing and only exposes its two view
 * constructors; CpsSmartRefreshLayout adds it when a layout declares no footer.
 */
package com.renmerio.cpsui.weight.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * CpsSmartRefreshLayout 的默认加载更多底部
 */
public class CpsClassicsFooter extends ClassicsFooter {

    public CpsClassicsFooter(Context context) {
        super(context);
    }

    public CpsClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

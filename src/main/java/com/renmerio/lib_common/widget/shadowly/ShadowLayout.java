/*
 * Subclasses com.lihang.ShadowLayout without adding behaviour. Each constructor passes its
 * arguments straight to the superclass.
 */
package com.renmerio.lib_common.widget.shadowly;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带阴影的圆角卡片容器（即 com.lihang.ShadowLayout）
 */
public class ShadowLayout extends com.lihang.ShadowLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

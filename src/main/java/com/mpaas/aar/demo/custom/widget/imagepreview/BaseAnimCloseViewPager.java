/*
 * ViewPager subclass that adds no behaviour, offering only the code and XML constructors.
 */
package com.mpaas.aar.demo.custom.widget.imagepreview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览的翻页容器
 */
public class BaseAnimCloseViewPager extends ViewPager {

    public BaseAnimCloseViewPager(Context context) {
        super(context);
    }

    public BaseAnimCloseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

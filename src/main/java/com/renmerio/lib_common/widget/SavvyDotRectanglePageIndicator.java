/*
 * Adapts ChipsRectanglePageIndicator so every page marker is a small filled circle. init overrides
 * the inherited default spacing, sizes and colours. Both drawable factories build the same oval,
 * so selected and unselected markers differ only in the colour they are given.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.R;

/**
 * savvy圆圈分页器
 */

public class SavvyDotRectanglePageIndicator extends ChipsRectanglePageIndicator {


    public SavvyDotRectanglePageIndicator(Context context) {
        super(context);
    }

    //初始化默认的像素参数
    @Override
    protected void init(Context context) {
        setGravity(Gravity.CENTER);
        margin = DensityUtil.dip2px(context, 4);//实体点的间隙
        mHeight = DensityUtil.dip2px(context, 6);//高度参数默认
        mSmallWidth = DensityUtil.dip2px(context, 6);//小图宽度默认
        // Big and small widths are both 6dp and match the height, so the selected marker is the
        // same size as the others.
        mBigWidth = DensityUtil.dip2px(context, 6);//大图宽度默认
        disToBottom = DensityUtil.dip2px(context, 8);//小图距离底部距离

        selectColor = ContextCompat.getColor(context, R.color.color_white_opacity_40);//选中默认背景颜色
        unSelectColor = ContextCompat.getColor(context, R.color.white);//未选中默认背景颜色
    }


    @Override
    protected Drawable createSmallRectDrawable(int color, int w, int h) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // GradientDrawable applies corner radius only to RECTANGLE shapes, so with OVAL the round
        // look comes from the oval itself.
        drawable.setCornerRadius(w / 2);
        drawable.setShape(GradientDrawable.OVAL);
        // The 1 px stroke uses the fill colour, so it adds no visible outline.
        drawable.setStroke(1, color);
        return drawable;
    }


    @Override
    protected Drawable createBigRectDrawable(int color, int w, int h) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(w / 2);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(1, color);
        return drawable;
    }


}

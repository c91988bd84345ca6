/*
 * Makes the oval indicator 6 dp high with 6 dp widths for both states and a light unselected
 * color. The margin and the selected color stay as the base init sets them.
 */
package com.renmerio.lib_common.widget.indicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PlannerDotRectanglePageIndicator extends DotRectanglePageIndicator{
    public PlannerDotRectanglePageIndicator(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // super.init runs first, so these values replace the base defaults before any dot is
        // built.
        super.init(context);

        mHeight = AutoSizeUtils.dp2px(context,6);
        mSmallWidth = AutoSizeUtils.dp2px(context, 6);
        mBigWidth = AutoSizeUtils.dp2px(context, 6);
        unSelectColor = ContextCompat.getColor(context, R.color.color_F5F5F5);
    }
}

/*
 * Superscript-style span that lifts text by a fixed pixel amount instead of the default
 * superscript shift. It applies the same offset when measuring and when drawing, so layout and
 * rendering agree.
 */
package com.renmerio.lib_common.text.style;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.utils.Utils;

public class ProductUnitSpan extends SuperscriptSpan {
    //默认上移 0.8dp
    private int dp_float = DensityUtil.dip2px(Utils.getApp(),0.8f);

    public ProductUnitSpan() {
        super();
    }

    public void setDp_float(int dp_float) {
        this.dp_float = dp_float;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Subtracting from baselineShift moves text upward, and this override replaces the
        // superclass shift entirely.
        tp.baselineShift -= dp_float;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift -= dp_float;
    }
}

/*
 * An UnderlineSpan that turns underlining off when it draws text.
 */
package com.renmerio.imuikit.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 盖在整段文字上，去掉链接的下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // Nothing else on the paint is changed.
        ds.setUnderlineText(false);
    }
}

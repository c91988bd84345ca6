/*
 * A base for clickable text spans that keep the default link drawing but remove the underline;
 * each subclass supplies onClick.
 */
package com.altenex.chipsimsdk.utils.html;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class CpsClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        //去除下划线
        ds.setUnderlineText(false);
    }

}

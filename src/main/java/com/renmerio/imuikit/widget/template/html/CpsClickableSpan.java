/*
 * Base for clickable text spans that keeps the normal link colour but draws no underline.
 */
package com.renmerio.imuikit.widget.template.html;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class CpsClickableSpan extends ClickableSpan {



    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}

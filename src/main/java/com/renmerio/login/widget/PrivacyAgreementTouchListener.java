/*
 * Handles taps on agreement text by finding the clickable span under the point where the finger
 * lifts.
 */
package com.renmerio.login.widget;

import android.text.Layout;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 协议文字的触摸：抬起时点中 LoginClickableSpan（某条协议）则打开它，点在协议以外则交给 onClickOutSideListener
 * （如勾选同意）。文字须为 SpannableString。
 */
public interface PrivacyAgreementTouchListener extends View.OnTouchListener {
    @Override
    default boolean onTouch(View v, MotionEvent event) {
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        if (text instanceof SpannableString && event.getAction() == MotionEvent.ACTION_UP) {
            // Moves the touch point into text layout coordinates by subtracting padding and adding
            // scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Finds the line at y, then the character offset nearest x on that line.
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // Spans covering that offset; only the first one found is clicked.
            LoginClickableSpan[] link = ((SpannableString) text).getSpans(off, off, LoginClickableSpan.class);
            if (link.length != 0) {
                link[0].onClick(widget);
            } else {
                onClickOutSideListener(v);
            }
        }
        // Returning true consumes every event, including those on non-spannable text, so the
        // TextView's own touch handling does not run.
        return true;
    }

    void onClickOutSideListener(View v);
}

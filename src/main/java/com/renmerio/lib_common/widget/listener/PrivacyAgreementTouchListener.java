/*
 * Touch handler for a TextView whose text is a SpannableString. When the finger lifts, it maps the
 * touch point to a character offset and runs the first TextViewClickableSpan found there. If there
 * is none, it calls onClickOutSideListener, the only method implementers must supply.
 */
package com.renmerio.lib_common.widget.listener;

import android.text.Layout;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public interface PrivacyAgreementTouchListener extends View.OnTouchListener{
    @Override
    default boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // The listener must be attached to a TextView, or this cast fails.
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        // Other text types, and actions other than ACTION_UP, do nothing here but are still
        // consumed.
        if (text instanceof SpannableString) {
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates into layout coordinates. Padding is subtracted first,
                // then the scroll offset is added, so scrolled text still maps to the right
                // character.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                SpannableString stringText = (SpannableString) text;
                // An empty range at off returns the spans that cover that character.
                TextViewClickableSpan[] link = stringText.getSpans(off, off, TextViewClickableSpan.class);

                if (link.length != 0) {
                    link[0].onClick(widget);
                } else {
                    onClickOutSideListener(v);
                }
            }
        }
        // Returns true on every path, so this view consumes every touch event it receives.
        return true;
    }
    void onClickOutSideListener(View v);
}

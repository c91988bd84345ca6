/*
 * Shows a count as a badge: hidden when the count is zero or negative, otherwise visible with a
 * background chosen by the count's size. setNumber stores the value and refreshes the view through
 * upData.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alipay.mobile.antui.basic.AUTextView;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.StringUtil;

public class CpsRedTextView extends com.alipay.mobile.antui.basic.AUTextView {
    int number = 0;

    public CpsRedTextView(Context context) {
        this(context, null);
    }

    public CpsRedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CpsRedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        upData();
    }

    private void upData() {
        // For example, 5 gets the round shape and "5", 42 gets the wider shape and "42", and 150
        // gets the wider shape with 99 plus a " +" suffix, so the badge never shows three digits.
        if (number > 0) {

            if (number < 10) {
                setBackgroundResource(R.drawable.shape_message_round);
                setText(StringUtil.buildString(number));
            }

            if (number >= 10 && number < 100) {
                setBackgroundResource(R.drawable.shape_message_6r);
                setText(StringUtil.buildString(number));
            }

            if (number > 99) {
                setBackgroundResource(R.drawable.shape_message_6r);
                setText(StringUtil.buildString(99, " +"));
            }
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}

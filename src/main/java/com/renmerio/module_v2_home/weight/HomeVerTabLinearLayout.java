/*
 * Shows up to three short text tags in a vertical column and reuses existing TextView children
 * when new data arrives. setData drops surplus children from the end, rewrites the text of the
 * ones it keeps, and builds styled TextViews only for positions past the current child count.
 * Repeated calls therefore do not rebuild the whole column.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.module_v2_home.R;

import java.util.List;

import net.altenex.dggutil.SizeUtils;

public class HomeVerTabLinearLayout extends LinearLayout {

    public HomeVerTabLinearLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public HomeVerTabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public HomeVerTabLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setData(List<String> data) {
        if (data.size() == 0) {
            removeAllViews();
            return;
        }
        // Entries beyond the third are never shown.
        if (data.size() > 3) {
            data = data.subList(0, 3);
        }

        int startCount = getChildCount();
        if (startCount > 0) {
            if (startCount >= data.size()) {
                // Removes from the end down to the new size: with three children and one entry,
                // index 2 and then index 1 are removed and child 0 stays.
                for (int i = startCount; i > data.size(); i--) {
                    removeViewAt(i - 1);
                }
            }
            int duplicateSize = Math.min(startCount, data.size());
            // Every child is cast to TextView, so the column must hold only views this class
            // added.
            for (int i = 0; i < duplicateSize; i++) {
                ((TextView) getChildAt(i)).setText(data.get(i));
            }
            if (startCount >= data.size()) {
                return;
            }
        }

        int childHP = SizeUtils.dp2px(3);
        int childFirMT = SizeUtils.dp2px(2);
        int childOtherMT = SizeUtils.dp2px(4);
        int height = (SizeUtils.dp2px(60) - 2 * childFirMT - 2 * childOtherMT) / 3;
        // New children continue from the old count: with one child and three entries, children 1
        // and 2 are created, and child 0 is only given new text above.
        for (int i = startCount; i < data.size(); i++) {
            TextView childView = createChildView(data.get(i));
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin follows the index in the list, so only a view created at index 0 gets the
            // 2dp margin; every later one gets 4dp.
            if (i > 0) {
                layoutParams.topMargin = childOtherMT;
            } else {
                layoutParams.topMargin = childFirMT;
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            childView.setPaddingRelative(childHP, 2, childHP, 2);
            childView.setLayoutParams(layoutParams);
            addView(childView);
        }
    }

    private TextView createChildView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5C7499));
        textView.setTextSize(10);
        textView.setBackgroundResource(R.drawable.shape_item_user_tag_bg_new);
        return textView;
    }
}

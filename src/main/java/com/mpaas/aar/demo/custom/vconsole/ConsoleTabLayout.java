/*
 * Builds a horizontal strip of equally wide text tabs from a list of labels and highlights one of
 * them. A click passes the child index to the listener but does not change the highlight, so
 * callers must call setSelect, as ConSoleDialog does. selectPosition remembers the highlighted
 * child so setSelect can give the previous one back its default colour, and it is reset to -1
 * whenever the tabs are rebuilt.
 */
package com.mpaas.aar.demo.custom.vconsole;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class ConsoleTabLayout extends LinearLayout {

    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no tab is highlighted.
     */
    private int selectPosition = -1;
    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            QAPMActionInstrumentation.onClickEventEnter(v, this);
            Tracker.onClick(v);
            // setData adds the children in list order, so the child index equals the label's
            // position in the data list.
            int index = indexOfChild(v);
            // A click on the tab that is already highlighted is ignored. The exit hook still runs
            // before returning, so every enter call has a matching exit.
            if (index == selectPosition) {
                QAPMActionInstrumentation.onClickEventExit();
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onClick(index);
            }
            QAPMActionInstrumentation.onClickEventExit();
        }
    };

    public ConsoleTabLayout(Context context) {
        super(context);
    }

    public ConsoleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsoleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConsoleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<String> data) {
        if (data == null) {
            return;
        }
        setOrientation(HORIZONTAL);
        // Rebuilding from scratch means a second call replaces the tabs instead of adding to them.
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            // With MATCH_PARENT and equal weights, every tab ends up the same width, for example
            // 300 px each when 3 tabs share 900 px.
            layoutParams.weight = 1;
            TextView textView = newText(data.get(i));
            addView(textView, layoutParams);
            textView.setOnClickListener(onClickListener);
        }
        // The highlighted child was just removed, so the stored index would no longer be valid.
        selectPosition = -1;
    }

    /**
     * nePosition must be an existing child index, because getChildAt returns null outside that
     * range and the cast call would then throw.
     */
    public void setSelect(int nePosition) {
        if (selectPosition != -1) {
            ((TextView) getChildAt(selectPosition)).setTextColor(0xff555555);
        }
        ((TextView) getChildAt(nePosition)).setTextColor(0xff4974f5);
        this.selectPosition = nePosition;
    }

    private TextView newText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        // This is the default colour that setSelect restores when a tab loses its highlight.
        textView.setTextColor(0xff555555);
        return textView;
    }

    public interface OnItemClickListener {
        void onClick(int index);
    }
}

/*
 * Text view that shows one ellipsized line when collapsed and the full text when expanded.
 * setContent stores the text, and apply pushes the line limit and the text into the view.
 * lineCount measures the whole text at the current width, so both the click handler and onLayout
 * can tell whether there is more than one line.
 */
package com.renmerio.imuikit.widget.expandabletextview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字：收起时只显示一行（末尾省略），点击在展开和收起之间切换
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Line limit in the collapsed state, and also the threshold above which the text can be
     * expanded.
     */
    private static final int LIMIT_LINES = 1;
    private String content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnGetLineCountListener onGetLineCountListener;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            // Text that fits on one line ignores clicks, and so does a view not yet laid out
            // (lineCount returns 0), so its status never changes.
            if (lineCount() <= LIMIT_LINES) {
                return;
            }
            status = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
            apply();
            if (expandOrContractClickListener != null) {
                expandOrContractClickListener.onClick(status);
            }
        });
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        apply();
    }

    private void apply() {
        // The text is set again after the limit changes. Content that wraps to three lines shows
        // one ellipsized line when collapsed and all three when expanded.
        setMaxLines(status == StatusType.STATUS_CONTRACT ? LIMIT_LINES : Integer.MAX_VALUE);
        setText(content);
    }

    /**
     * 全文在当前宽度下的行数
     */
    private int lineCount() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return 0;
        }
        // Measures the stored content, not the displayed layout, so the count covers the full text
        // even while maxLines cuts it to one.
        return new StaticLayout(content, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).getLineCount();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, so the listener can be called many times with the same count.
        if (onGetLineCountListener != null && getWidth() > 0) {
            int lineCount = lineCount();
            onGetLineCountListener.onGetLineCount(lineCount, lineCount > LIMIT_LINES);
        }
    }

    public void setOnGetLineCountListener(OnGetLineCountListener onGetLineCountListener) {
        this.onGetLineCountListener = onGetLineCountListener;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.expandOrContractClickListener = listener;
    }

    public interface OnGetLineCountListener {
        /**
         * @param canExpand 全文超过收起时的行数
         */
        void onGetLineCount(int lineCount, boolean canExpand);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}

/*
 * Switches between the children from the layout and a single empty view. onFinishInflate inflates
 * the empty layout, adds it as the last child and applies the current state, and setViewState then
 * shows either the empty view or every other child. A state set before inflation finishes is kept
 * and applied at that point.
 */
package com.altenex.dggbookpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.altenex.dggbookpage.R;

/**
 * Shows its content (the children given in the layout) or, in the empty state, the empty view.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    /**
     * Any other value, such as 1, hides every child, both the content and the empty view.
     */
    public static final int VIEW_STATE_EMPTY = 2;

    private View emptyView;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot is false so the inflated view takes this parent's layout params but is
        // added explicitly by the next line.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bookpage_empty, this, false);
        addView(emptyView);
        setViewState(viewState);
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Matching is by identity, so children added later in code count as content.
            if (child == emptyView) {
                child.setVisibility(state == VIEW_STATE_EMPTY ? VISIBLE : GONE);
            } else {
                child.setVisibility(state == VIEW_STATE_CONTENT ? VISIBLE : GONE);
            }
        }
    }
}

/*
 * Inflates an empty-state layout into a FrameLayout and offers chained setters that look up its
 * image, text, reload button and container by id. The static init methods store the layout id in a
 * static field and then call the one-argument constructor, which inflates that layout; the setters
 * depend on emptyView having been set this way.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.lib_common.R;

public class CpsEmptyView extends FrameLayout {
    /**
     * Static, so it holds the layout id of the most recent init call and is shared by all
     * instances.
     */
    private static int mLayoutId;
    public View emptyView;

    public CpsEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CpsEmptyView(Context context) {
        super(context);
        setEmptyView(mLayoutId, context);
    }

    public static CpsEmptyView init(Context context) {
        return init(R.layout.base_layout_empty, context);
    }

    public static CpsEmptyView init(int layoutId, Context context) {
        CpsEmptyView.mLayoutId = layoutId;
        return new CpsEmptyView(context);
    }

    private void setEmptyView(int layoutId, Context context) {
        // Inflating with this as root attaches the layout and returns the root, so emptyView is
        // this container rather than the layout's own top view.
        emptyView = LayoutInflater.from(context).inflate(layoutId, this);
    }


    public CpsEmptyView setEmptyImage(int imgId) {
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(imgId);
        return this;
    }

    public CpsEmptyView setEmptyTxt(String title) {
        TextView emptyTxt = emptyView.findViewById(R.id.emptyTxt);
        emptyTxt.setText(title);
        return this;
    }

    public CpsEmptyView setLoadClickListener(OnClickListener loadClickListener) {
        emptyView.findViewById(R.id.emptyLoad).setOnClickListener(loadClickListener);
        return this;
    }

    /**
     * GONE hides the reload button and also removes the space it took in the layout.
     */
    public CpsEmptyView setVisibilityLoadTxt() {
        emptyView.findViewById(R.id.emptyLoad).setVisibility(GONE);
        return this;
    }

    public CpsEmptyView setBackground(int colorResId) {
        emptyView.findViewById(R.id.ll_empty).setBackgroundColor(colorResId);
        return this;
    }
}

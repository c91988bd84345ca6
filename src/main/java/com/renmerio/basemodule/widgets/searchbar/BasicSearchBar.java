/*
 * Builds a horizontal bar from a fixed layout with left, right and middle containers, and
 * optionally fills the middle with a layout named by an XML attribute. Attributes are read first
 * because view setup depends on the stored resource id; callers then add views to the side
 * containers and can clear them again.
 */
package com.renmerio.basemodule.widgets.searchbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmerio.basemodule.R;

/**
 * 搜索框
 */
public class BasicSearchBar extends LinearLayout {
    private Context mContext;
    LinearLayout rootView;
    private int mSearchContent;

    private LayoutInflater inflater;

    LinearLayout publicSearchLeft;
    LinearLayout publicSearchRight;
    RelativeLayout publicSearchLay;

    public BasicSearchBar(Context context) {
        this(context, null);
    }

    public BasicSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initViews(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Reads only the attribute holding a layout resource id; 0 means none was given, and the
        // array is recycled even if reading fails.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicSearchBar);
        try {
            mSearchContent = typedArray.getResourceId(R.styleable.BasicSearchBar_sbSearchBar, 0);
        } finally {
            typedArray.recycle();
        }
    }

    private void initViews(Context context) {
        mContext = context;
        /**
         * 通过布局填充器把自定义View xml布局文件转化为view对象，添加到当前view对象中。
         */
        inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's children are added to this bar and inflate returns
        // this bar itself, so rootView refers to this view.
        rootView = (LinearLayout) inflater.inflate(R.layout.public_search_bar_lay, this, true);
        publicSearchLeft = rootView.findViewById(R.id.public_search_left);
        publicSearchRight = rootView.findViewById(R.id.public_search_right);
        publicSearchLay = rootView.findViewById(R.id.public_search_lay);
        // The middle content is inflated without attaching so it can be added to the middle
        // container instead of to the bar.
        if (mSearchContent != 0) {
            View view = inflater.inflate(mSearchContent, this, false);
            publicSearchLay.addView(view);
        }
    }

    /**
     * 向左侧布局中添加自定义控件
     */
    public void addLeftView(View view) {
        publicSearchLeft.addView(view);
    }

    /**
     * 向右侧布局中添加自定义控件
     */
    public void addRightView(View view) {
        publicSearchRight.addView(view);
    }

    /**
     * 清空控件
     */
    public void clearAll() {
        // Only the side containers are emptied; the middle content stays.
        if (publicSearchLeft.getChildCount() > 0)
            publicSearchLeft.removeAllViews();
        if (publicSearchRight.getChildCount() > 0)
            publicSearchRight.removeAllViews();
    }
}

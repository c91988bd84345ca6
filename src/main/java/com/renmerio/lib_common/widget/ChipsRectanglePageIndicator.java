/*
 * Draws a row of small rectangles, one per real banner item, marking the current page with the big
 * drawable and the others with the small one; subclasses supply both drawables. setViewPager or
 * refreshIndicators reads the item count from the pager's adapter, rebuilds the children and
 * registers this view as a page listener. Each onPageSelected then shrinks the previously marked
 * child and enlarges the new one. Positions are folded modulo the item count, so adapters that
 * report more pages than items still map onto the row.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alipay.mobile.antui.api.AdapterCount;
import com.alipay.mobile.antui.basic.banner.PageIndicator;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.Objects;

public abstract class ChipsRectanglePageIndicator extends LinearLayout implements PageIndicator {

    private ViewPager mViewPager;

    /**
     * Index of the child drawn big, or -1 when none is marked; each rebuild resets it so
     * onPageSelected does not restyle a stale child.
     */
    protected int mLastPosition = -1;
    /**
     * Number of indicator children; at one or fewer, no indicators are drawn.
     */
    protected int realCount;

    protected int selectColor;
    protected int unSelectColor;
    protected int margin;
    protected int mHeight;
    protected int mBigWidth;
    protected int mSmallWidth;
    /**
     * ChipsBannerView applies this as the view's bottom padding.
     */
    protected int disToBottom;

    public ChipsRectanglePageIndicator(Context context) {
        super(context);
        init(context);
    }

    public ChipsRectanglePageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    protected void init(Context context) {
        setGravity(Gravity.CENTER);

        // The margin, height and both widths all default to 4dp, so big and small marks differ
        // only by drawable unless a subclass changes these fields.
        margin = DensityUtil.dip2px(context, 4.0F);
        mHeight = DensityUtil.dip2px(context, 4.0F);
        mSmallWidth = DensityUtil.dip2px(context, 4.0F);
        mBigWidth = DensityUtil.dip2px(context, 4.0F);
        disToBottom = DensityUtil.dip2px(context, 12.0F);

        selectColor = ContextCompat.getColor(context, R.color.savvy_main_color);
        unSelectColor = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public void setViewPager(ViewPager view) {

        // Passing the same pager again does nothing; refreshIndicators handles a changed item
        // list.
        if (mViewPager != view) {
            if (view.getAdapter() == null) {
                // Throws before any state changes when the pager has no adapter.
                throw new IllegalStateException(
                        "RectanglePageIndicator ViewPager does not have adapter instance.");
            }

            if (mViewPager != null) {
                mViewPager.removeOnPageChangeListener(this);
            }
            mViewPager = view;
            // AdapterCount adapters report the item count apart from the page count; other
            // adapters fall back to getCount.
            if (mViewPager.getAdapter() instanceof AdapterCount) {
                realCount = ((AdapterCount) mViewPager.getAdapter()).getRealCount();
            } else {
                realCount = Objects.requireNonNull(mViewPager.getAdapter()).getCount();
            }
            if (mViewPager != null && mViewPager.getAdapter() != null) {
                mLastPosition = -1;
                createIndicators();
                // Removing before adding keeps this view registered at most once, even if it was
                // already listening.
                mViewPager.removeOnPageChangeListener(this);
                mViewPager.addOnPageChangeListener(this);
                // Marks the child for the pager's current item immediately rather than waiting for
                // a page change.
                onPageSelected(mViewPager.getCurrentItem());
            }
        }
    }

    /*
     * 当banner图片有变化时调用刷新
     */
    public void refreshIndicators() {
        // Does nothing until setViewPager has attached a pager with an adapter; after that it
        // repeats setViewPager's rebuild for the same pager.
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            if (mViewPager.getAdapter() instanceof AdapterCount) {
                realCount = ((AdapterCount) mViewPager.getAdapter()).getRealCount();
            } else {
                realCount = mViewPager.getAdapter().getCount();
            }
            mLastPosition = -1;
            createIndicators();
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.addOnPageChangeListener(this);
            onPageSelected(mViewPager.getCurrentItem());
        }
    }

    private void createIndicators() {
        removeAllViews();
        // The big mark here compares the raw current item with the child index; both callers
        // follow with onPageSelected, which folds the position and marks the matching child.
        if (realCount > 1) {
            int currentPos = mViewPager.getCurrentItem();
            int orientation = getOrientation();
            for (int i = 0; i < realCount; i++) {
                if (currentPos == i) {
                    addIndicator(orientation, createBigRectDrawable(selectColor, mHeight, mBigWidth), true);
                } else {
                    addIndicator(orientation, createSmallRectDrawable(unSelectColor, mHeight, mSmallWidth), false);
                }
            }
        }
    }

    private void addIndicator(int orientation, Drawable drawable, boolean big) {
        View view = new View(getContext());
        view.setBackgroundDrawable(drawable);
        if (big) {
            // Sizing through addView gives the child LinearLayout params, which setMargin then
            // casts and edits.
            addView(view, mBigWidth, mHeight);
        } else {
            addView(view, mSmallWidth, mHeight);
        }
        setMargin(orientation, view);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        QAPMActionInstrumentation.onPageSelectedEnter(position, this);
        // With one or no items there are no children to restyle.
        if (realCount <= 1) {
            QAPMActionInstrumentation.onPageSelectedExit();
            return;
        }
        if (mViewPager.getAdapter() == null) {
            QAPMActionInstrumentation.onPageSelectedExit();
            return;
        }
        // For example, with 3 items, page 4 marks child 1.
        position = position % realCount;

        // mLastPosition is -1 right after a rebuild, so the first call only enlarges the current
        // child.
        if (mLastPosition >= 0) {
            View lastView = getChildAt(mLastPosition);
            if (lastView != null) {
                lastView.setBackgroundDrawable(createSmallRectDrawable(unSelectColor, mHeight, mSmallWidth));
                LinearLayout.LayoutParams lastLP;
                if (lastView.getLayoutParams() != null) {
                    lastLP = (LinearLayout.LayoutParams) lastView.getLayoutParams();
                } else {
                    lastLP = new LinearLayout.LayoutParams(mSmallWidth, mHeight);
                }
                // This overload only edits the params; setLayoutParams below applies them.
                setMargin(lastLP);
                lastLP.width = mSmallWidth;
                lastLP.height = mHeight;
                lastView.setLayoutParams(lastLP);

            }
        }
        View currentView = getChildAt(position);
        if (currentView != null) {
            currentView.setBackgroundDrawable(createBigRectDrawable(selectColor, mHeight, mBigWidth));
            LinearLayout.LayoutParams currentLP;
            if (currentView.getLayoutParams() != null) {
                currentLP = (LinearLayout.LayoutParams) currentView.getLayoutParams();
            } else {
                currentLP = new LinearLayout.LayoutParams(mBigWidth, mHeight);
            }
            setMargin(currentLP);
            currentLP.width = mBigWidth;
            currentLP.height = mHeight;
            currentView.setLayoutParams(currentLP);
        }
        mLastPosition = position;
        QAPMActionInstrumentation.onPageSelectedExit();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * These PageIndicator methods have empty bodies; setViewPager(ViewPager) and refreshIndicators
     * are the working entry points.
     */
    @Override
    public void setCurrentItem(int item) {

    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    }

    @Override
    public void notifyDataSetChanged() {
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
    }

    /**
     * A horizontal row gets left and right margins and a vertical one gets top and bottom margins;
     * the params are then reapplied to the view.
     */
    private void setMargin(int orientation, View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        if (orientation == HORIZONTAL) {
            lp.leftMargin = margin;
            lp.rightMargin = margin;
        } else {
            lp.topMargin = margin;
            lp.bottomMargin = margin;
        }
        view.setLayoutParams(lp);
    }


    private void setMargin(LayoutParams lp) {
        if (getOrientation() == HORIZONTAL) {
            lp.leftMargin = margin;
            lp.rightMargin = margin;
        } else {
            lp.topMargin = margin;
            lp.bottomMargin = margin;
        }
    }


    /**
     * Both factories receive the selected or unselected color chosen by the caller, plus the
     * current height and width in pixels.
     */
    protected abstract Drawable createSmallRectDrawable(int color, int mHeight, int mSmallWidth);

    protected abstract Drawable createBigRectDrawable(int color, int mHeight, int mBigWidth);
}

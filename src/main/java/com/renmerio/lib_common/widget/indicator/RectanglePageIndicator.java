/*
 * Draws a page indicator as a row or column of plain views, one per page. setRealCount stores the
 * count and rebuilds every view, drawing the one at currentItem with the selected drawable and
 * width. onPageSelected then shrinks the previously selected view and enlarges the new one without
 * rebuilding. Subclasses supply both drawables and may override init, which runs from the
 * constructor, to change sizes and colors.
 */
package com.renmerio.lib_common.widget.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class RectanglePageIndicator extends LinearLayout implements ChipsPageIndicator{
    protected int margin;
    protected int realCount;
    protected int mHeight;
    protected int mSmallWidth;
    protected int mBigWidth;
    protected int selectColor;
    protected int unSelectColor;
    /**
     * Child index of the view currently drawn as selected, or -1 when no view is selected.
     */
    protected int mLastPosition = -1;
    //当前的页面位置
    protected int currentItem = 0;
    public RectanglePageIndicator(Context context) {
        super(context);
        init(context);
    }

    public RectanglePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Sets 4 dp for the margin, the height and both widths, plus the two colors. Subclasses
     * override this and call super first.
     */
    protected void init(Context context){
        setGravity(Gravity.CENTER);
        margin = AutoSizeUtils.dp2px(context,4);
        mHeight = AutoSizeUtils.dp2px(context,4);
        mSmallWidth = AutoSizeUtils.dp2px(context, 4);
        mBigWidth = AutoSizeUtils.dp2px(context, 4);
        selectColor = ContextCompat.getColor(context, R.color.savvy_main_color);
        unSelectColor = ContextCompat.getColor(context, R.color.white);
    }
    /**
     * 显示所有的指示点
     */
    private void createIndicators() {
        removeAllViews();
        // Starts at -1 so onPageSelected skips restoring an old dot when no view ends up selected,
        // for example when currentItem is outside the new count.
        mLastPosition = -1;
        // With zero or one page, no dots are drawn.
        if (realCount > 1) {
            int orientation = this.getOrientation();
            for (int i = 0; i < realCount; i++) {
                if(currentItem == i){
                    addIndicator(orientation,createBigRectDrawable(selectColor,mHeight,mBigWidth),true);
                    mLastPosition = i;
                }else {
                    addIndicator(orientation,createSmallRectDrawable(unSelectColor,mHeight,mSmallWidth),false);
                }
            }
        }
    }

    private void addIndicator(int orientation, Drawable drawable, boolean isBig){
        View v = new View(getContext());
        v.setBackground(drawable);
        if(isBig){
            // addView with a width and height gives the child LinearLayout params, which setMargin
            // then casts and edits.
            addView(v, mBigWidth, mHeight);
        }else {
            addView(v, mSmallWidth, mHeight);
        }
        setMargin(orientation, v);
    }

    protected abstract Drawable createSmallRectDrawable(int normalColor,int rectHeight,int width);

    protected abstract Drawable createBigRectDrawable(int normalColor,int rectHeight,int width);

    @Override
    public void setRealCount(int count) {
        this.realCount = count;
        createIndicators();
    }

    /**
     * 当viewpager刷新已经滚动时调用
     *
     * @param pagePosition 选中的页面位置
     */
    @Override
    public void onPageSelected(int pagePosition) {
        if(realCount > 1){
            // Wraps page positions from a looping pager. With three dots, page 7 selects dot 1.
            int position = pagePosition % realCount;
            //复位当前view背景
            if (mLastPosition >= 0){
                View earlyView = getChildAt(mLastPosition);
                if (earlyView != null){
                    earlyView.setBackground(createSmallRectDrawable(unSelectColor, mHeight,mSmallWidth));
                    LinearLayout.LayoutParams params;
                    if(earlyView.getLayoutParams() != null){
                        params = ((LayoutParams) earlyView.getLayoutParams());
                    }else {
                        // Fallback params for a view that has none, sized like an unselected dot.
                        params = new LayoutParams(mSmallWidth, mHeight);
                    }
                    setMargin(params);
                    params.width = mSmallWidth;
                    params.height = mHeight;
                    earlyView.setLayoutParams(params);
                }
            }
            //设置当前view背景
            View currentView = getChildAt(position);
            if (currentView != null){
                currentView.setBackground(createBigRectDrawable(selectColor, mHeight, mBigWidth));
                LayoutParams params;
                if(currentView.getLayoutParams() != null){
                    params = ((LayoutParams) currentView.getLayoutParams());
                }else {
                    params = new LayoutParams(mBigWidth, mHeight);
                }
                setMargin(params);
                params.width = mBigWidth;
                params.height = mHeight;
                currentView.setLayoutParams(params);
            }
            // Recorded so the next call knows which dot to shrink.
            mLastPosition = position;
        }
    }

    /**
     * 为指示点的layoutParam设置合适的margin
     * @param orientation 布局方向
     * @param v 指示点
     */
    private void setMargin(int orientation, View v) {
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        if(orientation == HORIZONTAL){
            lp.leftMargin = margin;
            lp.rightMargin = margin;
        }else {
            lp.topMargin = margin;
            lp.bottomMargin = margin;
        }
        v.setLayoutParams(lp);
    }

    /**
     * Unlike the other overload, this only edits lp, and callers apply it with setLayoutParams
     * afterwards.
     */
    private void setMargin(LayoutParams lp){
        if(this.getOrientation() == HORIZONTAL){
            lp.leftMargin = margin;
            lp.rightMargin = margin;
        }else {
            lp.topMargin = margin;
            lp.bottomMargin = margin;
        }
    }
}

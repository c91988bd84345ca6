/*
 * Draws month headers for a RecyclerView of messages, grouping items by the year-month string
 * formatted from each message's create time. getItemOffsets reserves a band of mTitleHeight above
 * position 0 and above each item whose month differs from the item before it. onDraw paints a
 * header into each reserved band. onDrawOver paints a sticky header for the first visible item at
 * the top of the list, and pushes it upward while the next group's header comes in. All three
 * index the same mDatas list by layout position, so it must match the adapter's items in order and
 * size.
 */
package com.renmerio.immodeule.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.utils.DataUtils;

import java.util.List;

/**
 * 分组标题
 **/
public class FileHistoryDecoration extends RecyclerView.ItemDecoration {
    /**
     * Stored as passed, not copied, so changes the caller makes to the list show up on the next
     * layout and draw.
     */
    private List<IMMessage> mDatas;//List
    private Paint mPaint;//画笔
    private Rect mBounds;//绘制的区域
    private static int COLOR_TITLE_BG = Color.parseColor("#F5F5F5");//title的背景色
    private static int COLOR_TITLE_FONT = Color.parseColor("#999999");//title字体颜色
    /**
     * Static but assigned in the constructor, so each new instance overwrites it for all
     * instances.
     */
    private static int mTitleFontSize;//title字体大小
    /**
     * Used both as the reserved top offset and as the drawn band height, so the band exactly fills
     * the gap left above the item.
     */
    private int mTitleHeight;//title的高度
    private Context context;
    private LayoutInflater mInflater;

    public FileHistoryDecoration(Context context, List<IMMessage> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
        mPaint = new Paint();
        mBounds = new Rect();
        // Converts by screen density and truncates, e.g. 32dp at density 3.0 gives 96 px.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                context.getResources().getDisplayMetrics());
        // SP also follows the user's font scale setting, so the title text grows with system font
        // size while the band height stays fixed.
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取有效范围的左右坐标
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //获取的是Item当前的位置，如果被滑动，那么就不是原始的位置
            final int position = params.getViewLayoutPosition();
            // Checked inside the loop, so every child is skipped when there is no data.
            if (mDatas == null || mDatas.isEmpty())
                continue;
            // Skips children whose layout position has no matching entry, such as -1 or a position
            // past the end of the list.
            if (position > mDatas.size() - 1 || position <= -1) {
                continue;
            }
            // The first item always opens a group, so it gets a header without comparing it to a
            // previous item.
            if (position == 0) {
                drawTitleArea(c, left, right, child, params, position);
            } else {//非第一个
                // A null month string draws no header, which matches getItemOffsets reserving no
                // space in that case.
                if (getTimeStr(mDatas.get(position).getCreateTime()) == null) {
                    continue;
                }
                // Draws a header only where the month changes, e.g. items from March, March and
                // April get headers at positions 0 and 2.
                if (!getTimeStr(mDatas.get(position).getCreateTime()).equals(getTimeStr(mDatas.get(position - 1).getCreateTime()))) {
                    //绘制出分组标题的区域
                    drawTitleArea(c, left, right, child, params, position);
                }
            }
        }
    }


    /**
     * 绘制出分组标题的区域
     */
    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        //绘制背景
        mPaint.setColor(COLOR_TITLE_BG);
        // The band runs from (child top − top margin − mTitleHeight) to (child top − top margin),
        // which is exactly the space getItemOffsets reserved.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right,
                child.getTop() - params.topMargin, mPaint);
        //绘制文字
        mPaint.setColor(COLOR_TITLE_FONT);
        //获取文字的宽高的区域
        mPaint.getTextBounds(getTimeStr(mDatas.get(position).getCreateTime()), 0, getTimeStr(mDatas.get(position).getCreateTime()).length(), mBounds);
        // The baseline sits (h/2 − textHeight/2) above the band bottom, e.g. a 96 px band and 30
        // px text put it 33 px up, centring the glyphs. The x position is the child's left padding
        // plus 20dp.
        c.drawText(getTimeStr(mDatas.get(position).getCreateTime()), child.getPaddingLeft()
                + DensityUtil.dip2px(context, 20), child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    /**
     * 由于实现的是View的悬浮效果
     * 那么如果最顶部的Item正在显示的时候再滑动的时候在Item划出可见区域之前，我们的悬浮条还是一直显示，那么我们需要检测下一条是否是新的组
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //第一个可见的itemView
        int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // A negative first-visible position, as with an empty list, draws no sticky header.
        if (firstPosition < 0) {
            return;
        }
        if (mDatas == null || mDatas.isEmpty() || firstPosition > mDatas.size() - 1) {
            return;
        }
        // Records whether the canvas was saved, so restore runs only to match a save.
        boolean flag = false;
        String time = getTimeStr(mDatas.get(firstPosition).getCreateTime());
        //悬浮标题的View，这里取巧了获取第一个可见View，然后获取它的高度，如果不显示悬浮的区域，但是也取到View的高度
        View view = parent.findViewHolderForLayoutPosition(firstPosition).itemView;
        //获取第二个可见View的位置
        if ((firstPosition + 1) < mDatas.size() && time != null) {
            // Push-up case: the next item starts a new month and the first visible item's bottom
            // edge (top + height) is above mTitleHeight. E.g. title 96, height 200, top −150 gives
            // a bottom of 50, so the header shifts by 50 − 96 = −46.
            if (!time.equals(getTimeStr(mDatas.get(firstPosition + 1).getCreateTime())) &&//下一个Item不是同一个组
                    view.getHeight() + view.getTop() < mTitleHeight) {//Item的的高度加上即将要划出的距离（负值）比一个悬浮条距离小
                // Saved before translating, so the shift applies only to this header and not to
                // later drawing.
                c.save();
                flag = true;
                c.translate(0, view.getHeight() + view.getTop() - mTitleHeight);//这里的移动是坐标系的移动
            }
        }
        //绘制出分组标题的区域
        //绘制背景
        mPaint.setColor(COLOR_TITLE_BG);
        // Drawn after the items, so the band covers the top rows at the parent's top padding.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mPaint);
        //绘制文字
        mPaint.setColor(COLOR_TITLE_FONT);
        // The glyph height found here centres the baseline with the same formula as drawTitleArea.
        mPaint.getTextBounds(time, 0, time.length(), mBounds);
        c.drawText(time, view.getPaddingLeft()
                        + DensityUtil.dip2px(context, 20),
                parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        if (flag) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position is used to match what onDraw reads, so the reserved bands and the
        // painted headers line up.
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // An early return leaves the offsets set by super, so the item gets no band.
        if (mDatas == null || mDatas.isEmpty())
            return;
        if (position > mDatas.size() - 1 || position <= -1) {
            return;
        }
        if (position == 0) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else if (getTimeStr(mDatas.get(position).getCreateTime()) != null) {
            // The month comparison mirrors onDraw, so space is reserved exactly where a header is
            // painted.
            if (!getTimeStr(mDatas.get(position).getCreateTime()).equals(getTimeStr(mDatas.get(position - 1).getCreateTime()))) {
                //重置上下左右偏移
                outRect.set(0, mTitleHeight, 0, 0);
            }
        }
    }

    /**
     * The pattern alone sets the grouping: equal strings mean the same group, so a finer pattern
     * would split groups further.
     */
    private String getTimeStr(Long mTime) {
        return DataUtils.millisecondToTimeStr(mTime, "yyyy年MM月");

    }
}

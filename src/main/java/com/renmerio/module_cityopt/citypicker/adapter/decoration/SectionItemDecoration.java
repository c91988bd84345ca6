/*
 * Draws letter headers for a city list as a RecyclerView decoration. getItemOffsets reserves a
 * header-high gap above each item whose section differs from the item before it. onDraw paints
 * those headers into the gaps, beneath the items. onDrawOver paints the first visible item's
 * section header pinned at the top, pushed upward as the next section's header arrives. All three
 * read the same data list by adapter position, so its order must match the adapter's.
 */
package com.renmerio.module_cityopt.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.R;

import java.util.List;

/**
 * 城市列表的字母分组标题：每组第一个城市上方留出标题栏，列表顶部悬浮当前组的标题。
 * 数据的位置与列表的位置一一对应（第 0 位是头部，对应一个空城市，不画标题）。
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<CityBean> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextOffsetX;
    private final Rect mBounds = new Rect();

    public SectionItemDecoration(Context context, List<CityBean> data) {
        mData = data;
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.cp_section_bg));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.cp_section_text));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        // Header height in pixels, for example 96 px at a density of 3. It is both the gap
        // reserved above a section's first item and the height of every drawn header.
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        mTextOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns false for positions at or below 0 (the head row, and -1 for a view with no adapter
     * position) and for positions past the data, so no gap or header is drawn for them. Otherwise
     * getSection() of the compared item must be non-null.
     */
    private boolean isSectionStart(int position) {
        if (position <= 0 || position >= mData.size()) {
            return false;
        }
        return !mData.get(position).getSection().equals(mData.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isSectionStart(parent.getChildAdapterPosition(view))) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isSectionStart(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The header fills the gap reserved by getItemOffsets, right above the child's
                // margin: a child top of 200, margin 0 and height 96 give a header from 104 to
                // 200.
                int bottom = child.getTop() - params.topMargin;
                drawSection(c, parent, bottom - mSectionHeight, bottom, mData.get(position).getSection());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // No pinned header is drawn while the head row is the first visible child.
        if (position <= 0 || position >= mData.size()) {
            return;
        }
        int top = 0;
        // 下一组的标题把悬浮标题顶上去
        if (isSectionStart(position + 1) && first.getBottom() < mSectionHeight) {
            // A first-child bottom of 40 with height 96 gives top -56, so the pinned header ends
            // exactly where the next section's header starts.
            top = first.getBottom() - mSectionHeight;
        }
        drawSection(c, parent, top, top + mSectionHeight, mData.get(position).getSection());
    }

    private void drawSection(Canvas c, RecyclerView parent, int top, int bottom, String section) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
        mTextPaint.getTextBounds(section, 0, section.length(), mBounds);
        // Uses mSectionHeight, not bottom - top, which callers keep equal: height 96 and a text
        // bounds height of 30 give a baseline at top + 63, centring the glyphs.
        c.drawText(section, parent.getPaddingLeft() + mTextOffsetX, top + (mSectionHeight + mBounds.height()) / 2f, mTextPaint);
    }
}

/*
 * Draws a title strip above each contact that begins a new index tag in the contact list it is
 * given. Adapter positions are one ahead of list positions because of a header at position 0, so
 * dataIndex maps a child to its list entry. startsLetter decides whether that entry opens a group,
 * getItemOffsets reserves titleHeight above it, and onDraw paints the strip and the tag into that
 * gap. The list is held by reference, so it must keep the adapter's order and size.
 */
package com.renmerio.immodeule.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.im.basesdk.bean.recent.RecentContact;

import java.util.List;

/**
 * The letter titles of the address book: a title row above the first conversation of each letter (the list
 * has a header at position 0).
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final List<RecentContact> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;

    public TitleItemDecoration(Context context, List<RecentContact> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // 28 dp in pixels; at density 3, for example, the strip is 84 px tall.
        titleHeight = (int) (28 * density);
        paint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private int dataIndex(View view, RecyclerView parent) {
        // The header at position 0 gives -1, and a child being removed can report NO_POSITION
        // (-1), giving -2; startsLetter's range check rejects both.
        return parent.getChildAdapterPosition(view) - 1;
    }

    private boolean startsLetter(int index) {
        return index >= 0 && index < datas.size()
                && (index == 0 || !datas.get(index).getBaseIndexTag().equals(datas.get(index - 1).getBaseIndexTag()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsLetter(dataIndex(view, parent)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = dataIndex(child, parent);
            if (startsLetter(index)) {
                int bottom = child.getTop();
                paint.setColor(Color.parseColor("#F5F6F8"));
                // The strip fills the reserved gap between the child's top and titleHeight above
                // it, inside the parent's left and right padding.
                c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
                paint.setColor(Color.parseColor("#999999"));
                // With an 84 px strip and a 39 px text size, the baseline sits (84-39)/2 = 22.5 px
                // above the child's top; the text starts half a strip height in from the left
                // padding.
                c.drawText(datas.get(index).getBaseIndexTag(), parent.getPaddingLeft() + titleHeight / 2f,
                        bottom - (titleHeight - paint.getTextSize()) / 2, paint);
            }
        }
    }
}

package com.renmerio.immodeule.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the tags of a horizontal tag row: the given gap after every tag but the last.
 */
public class TagsItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public TagsItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        outRect.right = adapter != null && position == adapter.getItemCount() - 1 ? 0 : space;
    }
}

/*
 * Adds horizontal edge spacing to a thumbnail strip: the first item gets left space, and the last
 * item gets right space only when there are more than 10 thumbnails. All other items get zero
 * offsets.
 */
package com.renmerio.videorecording.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int mThumbnailsCount;

    public VideoThumbSpacingItemDecoration(int space, int thumbnailsCount) {
        this.mSpace = space;
        mThumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view without an adapter position returns -1, which falls through to zero offsets.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0){
            outRect.left = mSpace;
            outRect.right = 0;
        }else if (mThumbnailsCount > 10 && pos == mThumbnailsCount - 1){
            outRect.left = 0;
            outRect.right = mSpace;
        }else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}

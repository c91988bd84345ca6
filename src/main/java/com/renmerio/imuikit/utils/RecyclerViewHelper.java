/*
 * Static scroll helpers for a RecyclerView that ignore a null view.
 */
package com.renmerio.imuikit.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {
    public static void scrollToLast(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Scrolls to adapter position 0.
            recyclerView.scrollToPosition(0);
        }
    }

    public static void scrollToPosition(int position, RecyclerView mRecycleview) {
        // A position of -1 is treated as "not found" and ignored, as is a null RecyclerView.
        if (position == -1 || mRecycleview == null) return;
        mRecycleview.scrollToPosition(position);
    }
}

/*
 * Wraps a tab item whose whole root view is the text label.
 */
package com.renmerio.videorecording.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ClassifyTabViewHolder extends RecyclerView.ViewHolder {
    public TextView item;

    public ClassifyTabViewHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException unless the inflated root is a TextView.
        item = (TextView) itemView;
    }
}

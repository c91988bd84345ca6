/*
 * Caches the text label and selection image of one second-level classify row, found by id once
 * when the holder is created so binding can reuse them.
 */
package com.renmerio.videorecording.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.R;

public class ClassifySecondViewHolder extends RecyclerView.ViewHolder {
    public TextView item;
    public ImageView image_select;

    public ClassifySecondViewHolder(View itemView) {
        super(itemView);
        // Either field stays null if the row layout has no view with that id.
        item = itemView.findViewById(R.id.tvClassifySecond);
        image_select = itemView.findViewById(R.id.image_select);
    }
}

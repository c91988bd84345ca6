/*
 * Holds a thumbnail row whose entire item view is the image.
 */
package com.renmerio.videorecording.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class VideoThumbViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageThumb;

    public VideoThumbViewHolder(View itemView) {
        super(itemView);
        // The cast fails with ClassCastException unless the inflated root is an ImageView.
        imageThumb = (ImageView) itemView;
    }
}

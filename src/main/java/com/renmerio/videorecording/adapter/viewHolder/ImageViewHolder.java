/*
 * Keeps one list row's view together with its image view, which is looked up by id once when the
 * holder is created rather than on every bind.
 */
package com.renmerio.videorecording.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image_video);
    }
}

/*
 * Caches a video cell's preview image, selection mark and duration label, looked up by id once, so
 * each bind reuses them.
 */
package com.renmerio.videorecording.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.R;

public class VideosViewHolder extends RecyclerView.ViewHolder {

    public ImageView image,imageSelect;
    public TextView duration;

    /**
     * A field is null if the cell layout lacks that id.
     */
    public VideosViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image_video);
        imageSelect=view.findViewById(R.id.image_select);
        duration = view.findViewById(R.id.tv_video_duration);
    }
}

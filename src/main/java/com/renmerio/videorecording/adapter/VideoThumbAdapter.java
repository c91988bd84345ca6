/*
 * Backs a list of video frame thumbnails. The list always starts with one empty VideoEditInfo, so
 * position 0 is a transparent placeholder and entries added by addInfo start at position 1.
 * Binding loads a non-empty path through Glide after resolving it with VideoUtil.getVideoFilePath,
 * and otherwise shows a transparent drawable.
 */
package com.renmerio.videorecording.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.viewHolder.VideoThumbViewHolder;
import com.renmerio.videorecording.sandbox.entity.VideoEditInfo;
import com.renmerio.videorecording.utils.VideoUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbAdapter extends RecyclerView.Adapter<VideoThumbViewHolder>{

    List<VideoEditInfo> videoEditInfo = new ArrayList<>();
    Context context;

    public VideoThumbAdapter(Context context) {
        this.context = context;
        // leading empty item is shown as a transparent placeholder
        videoEditInfo.add(new VideoEditInfo());
    }

    /**
     * Appends and announces only the new last position, so existing thumbnails are not rebound.
     */
    public void addInfo(VideoEditInfo info){
        videoEditInfo.add(info);
        notifyItemInserted(videoEditInfo.size() - 1);
    }

    @Override
    public VideoThumbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoThumbViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_thumb_,parent,false));
    }

    @Override
    public void onBindViewHolder(VideoThumbViewHolder holder, int position) {
        String videoEditInfoString = videoEditInfo.get(position).path;
        // Any entry with a null or empty path, not just the leading one, is drawn as the
        // placeholder.
        if(!TextUtils.isEmpty(videoEditInfoString)) {
            Glide.with(holder.imageThumb).load(VideoUtil.getVideoFilePath(videoEditInfoString)).into(holder.imageThumb);
        }else{
            // Clearing the Glide request first stops a load started earlier for this recycled
            // holder from later overwriting the placeholder.
            Glide.with(holder.imageThumb).clear(holder.imageThumb);
            holder.imageThumb.setImageResource(R.drawable.shape_transparent);
        }
    }

    @Override
    public int getItemCount() {
        return videoEditInfo.size();
    }
}

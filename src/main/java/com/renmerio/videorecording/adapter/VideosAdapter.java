/*
 * Shows local videos with a thumbnail and duration, and keeps a multi-selection that taps toggle.
 * setModels copies entries into the adapter's list. Every entry must be a LocalVideoEntity,
 * because both getModels and binding cast to it. getSelected returns the live selection list,
 * which click handling keeps changing.
 */
package com.renmerio.videorecording.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.viewHolder.VideosViewHolder;
import com.renmerio.videorecording.sandbox.entity.LocalFile;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.utils.VideoUtil;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosViewHolder> {

    Context context;

    public VideosAdapter(Context context) {
        this.context = context;
    }
    List<LocalFile> models = new ArrayList<>();
    /**
     * Selection is tracked by object, using LocalFile's equality. setModels does not clear it, so
     * entries from an earlier list can stay selected.
     */
    List<LocalFile> selected = new ArrayList<>();
    public void setModels(List<LocalFile> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call; a ClassCastException is thrown if any entry is not a
     * LocalVideoEntity.
     */
    public List<LocalVideoEntity> getModels() {
        List<LocalVideoEntity> models1 = new ArrayList<>();
        for(LocalFile localFile:models){
            models1.add((LocalVideoEntity) localFile);
        }
        return models1;
    }
    public List<LocalFile> getSelected() {
        return selected;
    }

    @Override
    public VideosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideosViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_recording_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideosViewHolder holder, final int position) {
        LocalVideoEntity pictureBean = (LocalVideoEntity) models.get(position);
        holder.duration.setText(pictureBean.getDuration()+"");
        Glide.with(context).load(Uri.parse(pictureBean.getUri())).into(holder.image);
        // Duration is read as milliseconds and divided down to whole seconds, so 65500 becomes 65
        // before formatting. This replaces the raw text set just above.
        holder.duration.setText(VideoUtil.convertSecondsToTime(pictureBean.getDuration()/1000));
        holder.itemView.setOnClickListener(v->{
            // A tap toggles membership by removing the item if present and adding it otherwise,
            // then rebinds only this row. The listener receives the entity whether it was selected
            // or deselected.
            if(selected.contains(models.get(position))){
                selected.remove(models.get(position));
            }else {
                selected.add(models.get(position));
            }
            notifyItemChanged(position);
            if(mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(position,pictureBean);
            }
        });
    }



    @Override
    public int getItemCount() {
        return models.size();
    }


    public interface OnItemClickListener {
        void    onItemClick(int position, LocalVideoEntity localFile);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}

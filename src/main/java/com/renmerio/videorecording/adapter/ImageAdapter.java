/*
 * Shows local image files. setModels replaces the held list and redraws everything.
 * onBindViewHolder loads each item's URI string through Glide into the holder's image, and a click
 * passes the position and file to the optional listener. The adapter keeps its own list, so later
 * changes to the list passed in do not show up.
 */
package com.renmerio.videorecording.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.viewHolder.ImageViewHolder;
import com.renmerio.videorecording.sandbox.entity.LocalFile;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    String TAG = "ImageAdapter";
    Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }
    List<LocalFile> models = new ArrayList<>();
    /**
     * Clears the adapter's list, copies the entries in, and triggers a full rebind; the whole list
     * is also logged as JSON at error level on every call.
     */
    public void setModels(List<LocalFile> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
        Log.e(TAG, "setModels: "+new Gson().toJson(models));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_recording_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        final LocalFile pictureBean = models.get(position);
        // The URI string is parsed on every bind, and the Glide request is tied to the adapter's
        // context, not to the view.
        Glide.with(context).load(Uri.parse(pictureBean.getUri())).into(holder.image);

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks from rows already shown.
        holder.itemView.setOnClickListener(v->{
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
        void onItemClick(int position, LocalFile localFile);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}

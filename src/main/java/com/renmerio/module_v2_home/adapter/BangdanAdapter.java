/*
 * RecyclerView adapter that shows CMS ad entries as an icon with a short label and reports taps
 * with the entry and its position. The inflater is captured in onAttachedToRecyclerView and used
 * by onCreateViewHolder, so the adapter must be attached before any holder is made. Each tap is
 * wrapped in QAPM click tracking and reported to the app log tracker before the listener runs.
 * Glide requests are cleared when views are recycled.
 */
package com.renmerio.module_v2_home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class BangdanAdapter extends RecyclerView.Adapter<BangdanAdapter.BangdanViewHolder>{
    /**
     * Kept by reference; callers that change this list must notify the adapter, and it must not be
     * null because getItemCount reads its size.
     */
    private List<CmsAdEntity> data;
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public BangdanAdapter(List<CmsAdEntity> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onViewRecycled(@NonNull BangdanViewHolder holder) {
        super.onViewRecycled(holder);
        ShapeableImageView ivIcon = holder.ivIcon;

        if (ivIcon != null) {
            // Clearing the request keeps a slow load for an old item from landing in a view that
            // is reused for another item.
            Glide.with(ivIcon.getContext()).clear(ivIcon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CmsAdEntity item, int position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        inflater = LayoutInflater.from(recyclerView.getContext());
    }

    @NonNull
    @Override
    public BangdanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BangdanViewHolder holder = new BangdanViewHolder(parent, inflater);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than bind time, so it stays correct
                    // after inserts or removals; NO_POSITION, during pending layout changes, is
                    // ignored.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(data.get(index), index);
                    }
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BangdanViewHolder holder, int position) {
        CmsAdEntity entity = data.get(position);
        // A null entry leaves the reused holder showing whatever image and label it had before.
        if(entity!=null){
            GlideKtUtil.INSTANCE.with(holder.ivIcon,entity.getMaterialUrl());
            // The label is the second '-' segment, e.g. "Top-Hot-Sale" shows "Hot". A name without
            // '-' clears the text.
            String[] split = entity.getMaterialName().split("-");
            if(split.length>1){
                holder.tv_bangdan.setText(split[1]);
            } else {
                holder.tv_bangdan.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class BangdanViewHolder extends RecyclerView.ViewHolder {
        final ShapeableImageView ivIcon;
        final TextView tv_bangdan;

        public BangdanViewHolder(ViewGroup parent, LayoutInflater inflater) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            super(inflater.inflate(R.layout.adapter_bangdan, parent, false));
            ivIcon = itemView.findViewById(R.id.selectedTwo);
            tv_bangdan = itemView.findViewById(R.id.tv_bangdan);
        }
    }
}

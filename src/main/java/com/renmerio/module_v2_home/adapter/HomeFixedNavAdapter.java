/*
 * Shows at most the first five navigation entries as icon-and-name cells in a plain RecyclerView
 * adapter. setData swaps the list and redraws everything, and clicks go to the listener type
 * declared in HomeSlidePageAdapter, passing the entry and its position. The inflater is only
 * created in onAttachedToRecyclerView, so holders can be created only after the adapter is
 * attached to a RecyclerView. Recycled holders cancel their Glide icon load.
 */
package com.renmerio.module_v2_home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class HomeFixedNavAdapter extends RecyclerView.Adapter<HomeFixedNavAdapter.FixedViewHolder> {
    private List<CmsNavigationEntity> data;
    private LayoutInflater inflater;
    private HomeSlidePageAdapter.OnItemClickListener onItemClickListener;

    public void setData(List<CmsNavigationEntity> data) {
        this.data = data;
        // There is no diffing, so every visible cell rebinds.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(HomeSlidePageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Set once per attach, and onCreateViewHolder relies on it being non-null.
        inflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    public void onViewRecycled(@NonNull FixedViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView ivIcon = holder.ivIcon;
        if (ivIcon != null) {
            // Clearing the request stops a pending or finished load from showing in the icon once
            // the holder is reused for another entry.
            Glide.with(ivIcon.getContext()).clear(ivIcon);
        }
    }

    @NonNull
    @Override
    public FixedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets one listener, set here rather than in onBindViewHolder. It reads the
        // holder's position at click time, so it stays correct after moves.
        FixedViewHolder fixedViewHolder = new FixedViewHolder(parent, inflater);
        fixedViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler. The null and position checks are
                // nested, not early returns, so exit always runs.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (onItemClickListener != null) {
                    int adapterPosition = fixedViewHolder.getAdapterPosition();
                    // A holder whose position is not yet known (NO_POSITION) ignores the tap
                    // instead of indexing the list with -1.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(data.get(adapterPosition), adapterPosition);
                    }
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        return fixedViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FixedViewHolder holder, int position) {
        CmsNavigationEntity navigationEntity = data.get(position);
        holder.tvName.setText(navigationEntity.getName());
        // Icon is loaded at a requested size of 54 by 54.
        GlideKtUtil.INSTANCE.setImageSize(54f, 54f).with(holder.ivIcon, navigationEntity.getNavigationImageUrl());
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            // Caps the count at five: a list of 8 shows entries 0 to 4, and a list of 3 shows all
            // three.
            return Math.min(5, data.size());
        }
        return 0;
    }

    /**
     * Looks up the name and icon views once at creation so binds avoid repeated findViewById
     * calls.
     */
    static class FixedViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;
        final ImageView ivIcon;

        public FixedViewHolder(@NonNull ViewGroup parent, LayoutInflater inflater) {
            super(inflater.inflate(R.layout.item_home_fixed_nav, parent, false));
            tvName = itemView.findViewById(R.id.tv_name);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }

}

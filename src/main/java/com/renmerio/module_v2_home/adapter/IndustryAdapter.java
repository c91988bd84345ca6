/*
 * Shows one image per CmsAdEntity, loaded from the entity's material URL, and reports taps to an
 * optional listener. The adapter holds the caller's list as given, so item count, binding and
 * click lookups all read that list as it currently stands. The inflater is created in
 * onAttachedToRecyclerView, so holders can only be built once the adapter is attached. Glide
 * requests are cleared when a row is recycled, so a reused image view doesn't receive a load meant
 * for an earlier row.
 */
package com.renmerio.module_v2_home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class IndustryAdapter extends RecyclerView.Adapter<IndustryAdapter.IndustryViewHolder> {
    /**
     * Stored without copying; changes the caller makes to this list show up here.
     */
    private List<CmsAdEntity> data;
    private OnItemClickListener onItemClickListener;
    public IndustryAdapter(List<CmsAdEntity> data) {
        this.data = data;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stays null until onAttachedToRecyclerView; onCreateViewHolder depends on it being set.
     */
    private LayoutInflater inflater;

    @Override
    public void onViewRecycled(@NonNull IndustryViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.ivIcon != null) {
            Glide.with(holder.ivIcon.getContext()).clear(holder.ivIcon);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.inflater = LayoutInflater.from(recyclerView.getContext());
    }

    @NonNull
    @Override
    public IndustryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndustryViewHolder holder = new IndustryViewHolder(parent, inflater);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after holders were created still
                // receives taps.
                if (onItemClickListener != null) {
                    // The position is taken at click time rather than bind time, so a row that has
                    // moved reports its current index; NO_POSITION means the row is being removed
                    // or awaits layout, and the click is dropped.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    onItemClickListener.onItemClick(data.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull IndustryViewHolder holder, int position) {
        CmsAdEntity entity = data.get(position);
        // A null entry starts no load, leaving the view as the recycle step cleared it.
        if (entity != null) {
            GlideKtUtil.INSTANCE.with(holder.ivIcon, entity.getMaterialUrl());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inflates adapter_industry without attaching it to the parent and keeps its selectedTwo image
     * view.
     */
    static class IndustryViewHolder extends RecyclerView.ViewHolder {
        final ShapeableImageView ivIcon;
        public IndustryViewHolder(@NonNull ViewGroup parent, LayoutInflater inflater) {
            super(inflater.inflate(R.layout.adapter_industry, parent, false));
            ivIcon = itemView.findViewById(R.id.selectedTwo);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CmsAdEntity entity, int position);
    }
}

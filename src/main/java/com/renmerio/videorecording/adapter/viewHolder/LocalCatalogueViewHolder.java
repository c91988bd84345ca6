/*
 * Caches the five child views of one local catalogue row: a cover image, a selection mark, a type
 * icon, a name and a count. Each is found by id when the holder is created, so an adapter can bind
 * rows without searching the view tree again.
 */
package com.renmerio.videorecording.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.R;

public class LocalCatalogueViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageCover, imageTypeSelect, imageType;//目录缩略图,是否选中,类型图
    public TextView tvCatalogueName, tvCatalogueNum;//目录名称,数量

    /**
     * A field stays null if the row layout has no view with the matching id.
     */
    public LocalCatalogueViewHolder(View itemView) {
        super(itemView);
        imageCover = itemView.findViewById(R.id.imageCover);
        imageTypeSelect = itemView.findViewById(R.id.imageTypeSelect);
        imageType = itemView.findViewById(R.id.imageType);
        tvCatalogueName = itemView.findViewById(R.id.tvCatalogueName);
        tvCatalogueNum = itemView.findViewById(R.id.tvCatalogueNum);
    }
}

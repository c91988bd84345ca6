/*
 * Backs a horizontal strip of video thumbnails: each Bitmap passed to add becomes one fixed-size
 * ImageView cell, and clearAllBitmap empties the strip. Cells are bound by position, so they
 * appear in the order the bitmaps were added.
 */
package com.mpaas.aar.demo.custom.widget.slider;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mpaas.common.ui.api.util.DensityUtil;

import java.util.ArrayList;

public class TCVideoEditerAdapter extends RecyclerView.Adapter<TCVideoEditerAdapter.ViewHolder> {

    private final Context mContext;
    private ArrayList<Bitmap> data = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView;
        }
    }

    public TCVideoEditerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is 34dp wide by 49.5dp tall. VideoCutView divides its scroll offset by a 34dp
        // width to turn pixels into time, so the two widths must match.
        int itemHeight = DensityUtil.dip2px(parent.getContext(), 49.5f);
        int itemWidth = DensityUtil.dip2px(parent.getContext(), 34);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
        // CENTER_CROP fills the whole cell and crops frames whose aspect ratio differs, so no
        // frame is letterboxed.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.thumb.setImageBitmap(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void add(Bitmap bitmap) {
        data.add(bitmap);
        // Only the new last index is announced, so existing cells are not rebound. This must run
        // after the add so that size() - 1 points at the new item.
        notifyItemInserted(data.size() - 1);
    }

    public void clearAllBitmap() {
        data.clear();
        // A full refresh is used because every position has gone at once.
        notifyDataSetChanged();
    }
}

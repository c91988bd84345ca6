/*
 * Holds a growing list of bitmap thumbnails and shows each one in a fixed-size ImageView built in
 * code, without a layout file. Callers append frames one at a time with add and empty the list
 * with clearAllBitmap.
 */
package com.renmerio.videorecording.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.utils.UIUtils;

import java.util.ArrayList;

public class TCVideoEditerAdapter extends RecyclerView.Adapter<TCVideoEditerAdapter.ViewHolder> {
    private ArrayList<Bitmap> data = new ArrayList<Bitmap>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each cell is 34dp wide by 49.5dp tall. CENTER_CROP fills that box and trims whichever
        // side of the bitmap overflows.
        int heightPixels = UIUtils.dp2Px(49.5f);

        int widthPixels = UIUtils.dp2Px(34f);

        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPixels, heightPixels);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.thumb.setImageBitmap(data.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;

        public ViewHolder(View itemView) {
            super(itemView);
            this.thumb = (ImageView) itemView;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only the new last slot is announced, so earlier cells are not rebound as frames arrive.
     */
    public void add(Bitmap b) {
        data.add(b);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Only drops the list's references; the bitmaps are not recycled here.
     */
    public void clearAllBitmap() {
        data.clear();
        notifyDataSetChanged();
    }
}

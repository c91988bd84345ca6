/*
 * RecyclerView adapter for ad images. Each row is an ImageView built in code, full width, with a
 * configurable height and 4dp margins, loaded with rounded corners; a tap routes through
 * ARouterManager using the ad's link type, route and parameters. Call setImageHeight before rows
 * are created, because the height is read only in onCreateViewHolder. setRad takes effect at the
 * next bind, because the radius is read in onBindViewHolder.
 */
package com.renmerio.module_individual.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.canalysis.observe.Observer;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.ui.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

public class ImageRoundAdapter extends RecyclerView.Adapter<ImageRoundAdapter.ImageRoundAdapterHolder> {


    /**
     * Starts empty; setData stores the given list itself rather than a copy.
     */
    public List<AdBean> data = new ArrayList<>();
    /**
     * Corner radius in dp, converted to pixels at bind time.
     */
    private int mRad=6;
    /**
     * Row height in dp, applied only when a holder is created, so a later change does not resize
     * rows that already exist.
     */
    private int mImageHeight=90;

    /**
     * 图片广告点击事件
     */
    public Observer<Integer> itemClick = t -> {
        // t is the adapter position reported by the holder's click listener.
        AdBean bean = data.get(t);
        ARouterManager.navigationUrlBanner(bean.getLinkType(), bean.getNavigation2Router(), bean.getExecuteParam());
    };

    /**
     * 刷新列表
     *
     * @param list 广告数据
     */
    public void setData(List<AdBean> list) {
        // A null list is treated as an empty list, so getItemCount can call size without a null
        // check.
        if (list == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = list;
        }
        notifyDataSetChanged();
    }

    /**
     * 图片圆角
     *
     * @param rad 图片圆角
     */
    public void setRad(int rad) {
        mRad=rad;
    }

    /**
     * 图片高度
     *
     * @param height 图片高度
     */
    public void setImageHeight(int height) {
        mImageHeight=height;
    }

    @Override
    public ImageRoundAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(parent.getContext(),mImageHeight));
        // 4dp margin on every side of each image.
        int dp2px = DensityUtils.dip2px(parent.getContext(),4);
        layoutParams.setMargins(dp2px, dp2px, dp2px, dp2px);
        imageView.setLayoutParams(layoutParams);
        return new ImageRoundAdapterHolder(imageView, itemClick);
    }

    @Override
    public void onBindViewHolder(ImageRoundAdapterHolder holder, int position) {

        int rad = DensityUtils.dip2px(holder.imageView.getContext(), mRad); //获取并设置圆角
        // The same pixel radius goes to all four corners.
        GlideKtUtil.INSTANCE.centerStrategy(1) //全部填充
                .withGranularRounded(holder.imageView, data.get(position).getMaterialUrl(), rad, rad, rad, rad); //圆角
    }



    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class ImageRoundAdapterHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        public ImageRoundAdapterHolder(ImageView itemView, Observer<Integer> itemClick) {
            super(itemView);
            imageView = itemView;
            // NoDoubleOnClickListener filters repeated taps; the position is read when the tap
            // happens, so it follows items that have moved since binding.
            imageView.setOnClickListener(new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View view) {
                    if (itemClick != null) {
                        itemClick.onEvent(ImageRoundAdapterHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}

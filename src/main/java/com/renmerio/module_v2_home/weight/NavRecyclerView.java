/*
 * Shows the children of a DataDictionaryEntity as image cards in a grid. setData picks the layout:
 * children that fit in lines × spanCount cells get a vertical grid of spanCount columns with
 * wrap-content height, and more children get a horizontal grid of lines rows that scrolls
 * sideways. FixedGridLayoutManager fixes each card's size along the scroll axis. TopHotAdapter
 * binds each child's ext fields into a card and, on tap, calls the listener and may open a mini
 * app through the provider factory. setLines, setSpanCount and setBold take effect only on the
 * next setData.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.databinding.HotItemBinding;
import com.renmerio.service.ChipsProviderFactory;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

public class NavRecyclerView extends RecyclerView {

    /**
     * Row count, used both in the fit test in setData and as the span count of the horizontal
     * grid.
     */
    private int lines = 1;
    /**
     * Column count: the span count of the vertical grid, and the number of cards sharing the
     * visible width in the horizontal grid.
     */
    private int spanCount = 3;
    private boolean isBold = false;
    private OnNavItemClickListener onNavItemClickListener;

    public NavRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NavRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(true);
    }

    public NavRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHasFixedSize(true);
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    /**
     * If setData has already built an adapter, the listener goes straight to it and the field is
     * left unchanged. Otherwise the field holds the listener until the next setData hands it to
     * the new adapter.
     */
    public void setOnNavItemClickListener(OnNavItemClickListener onNavItemClickListener) {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof TopHotAdapter) {
            ((TopHotAdapter) adapter).setOnNavItemClickListener(onNavItemClickListener);
        } else {
            this.onNavItemClickListener = onNavItemClickListener;
        }
    }

    public interface OnNavItemClickListener {
        void onClick(RecyclerView recyclerView, DataDictionaryChildBean bean);
    }

    /**
     * The adapter reads the entity's children list on every call, so changes made to that list
     * show up after this full refresh.
     */
    public void onDataChange() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isScroll() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.getItemCount() > lines * spanCount;
    }

    public void setData(DataDictionaryEntity entity, Integer max, int imgWidth, int shPlace) {
        int height = DensityUtil.dip2px(getContext(), 103);
        if (entity.getChildren().size() <= lines * spanCount) {
            setLayoutManager(new FixedGridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false, height));
            // The view must already have layout params, for example from being inflated in a
            // parent layout, or this access fails.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
        } else {
            // Card width is the screen width minus 52dp, shared by spanCount cards: on a 1080px
            // screen at 3x density, (1080 − 156) / 3 = 308px each.
            int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52))/spanCount;
            setLayoutManager(new FixedGridLayoutManager(getContext(), lines, RecyclerView.HORIZONTAL, false, width));
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height * lines;
            setLayoutParams(layoutParams);
        }
        TopHotAdapter adapter = new TopHotAdapter(entity, max, imgWidth, shPlace, isBold);
        if (onNavItemClickListener != null) {
            adapter.setOnNavItemClickListener(onNavItemClickListener);
        }
        setAdapter(adapter);
    }

    private static class FixedGridLayoutManager extends GridLayoutManager {

        private final int itemSize;

        public FixedGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, int itemSize) {
            super(context, spanCount, orientation, reverseLayout);
            this.itemSize = itemSize;
        }

        /**
         * Cards are inflated without a parent, so they have no layout params and RecyclerView
         * takes these defaults. The defaults fix the width in a horizontal grid, or the height in
         * a vertical one, to the itemSize passed in by setData.
         */
        @Override
        public LayoutParams generateDefaultLayoutParams() {
            if (getOrientation() == HORIZONTAL) {
                return new LayoutParams(itemSize, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize);
            }
        }
    }

    private static class TopHotAdapter extends RecyclerView.Adapter<TopHotViewHolder> {

        private final DataDictionaryEntity data;
        private final Integer max;
        private final int imgWidth;
        private final int shPlace;
        private final boolean isBold;
        private RecyclerView recyclerView;
        private OnNavItemClickListener onNavItemClickListener;

        TopHotAdapter(DataDictionaryEntity entity, Integer max, int width, int shPlace, boolean bold) {
            this.data = entity;
            this.isBold = bold;
            this.max = max;
            this.imgWidth = width;
            this.shPlace = shPlace;
        }

        public void setOnNavItemClickListener(OnNavItemClickListener onNavItemClickListener) {
            this.onNavItemClickListener = onNavItemClickListener;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @NonNull
        @Override
        public TopHotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so the root takes its size from FixedGridLayoutManager's
            // defaults; the image is imgWidth dp wide and 95dp tall.
            HotItemBinding binding = HotItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            ViewGroup.LayoutParams layoutParams = binding.ivImage.getLayoutParams();
            int ivWidth = DensityUtil.dip2px(parent.getContext(), imgWidth);
            layoutParams.height = DensityUtil.dip2px(parent.getContext(), 95);
            layoutParams.width = ivWidth;
            binding.ivImage.setLayoutParams(layoutParams);
            TopHotViewHolder holder = new TopHotViewHolder(binding);
            binding.rlMain.setOnClickListener(v -> {
                if (data.getChildren().size() == 0) {
                    return;
                }

                // The position is read at tap time rather than captured at creation, because the
                // holder is reused for other items. NO_POSITION means the item is no longer in the
                // adapter.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                DataDictionaryChildBean bean = data.getChildren().get(position);
                if (onNavItemClickListener != null) {
                    onNavItemClickListener.onClick(recyclerView, bean);
                }
                // For ext1 "2", ext2 holds comma-separated codes: "A,B" sends firstCode A and
                // secondCode B, and "A" sends only firstCode. The map goes to the classify mini
                // app's index page.
                if ("2".equals(bean.getExt1())) {
                    //导航/会场
                    String[] split = bean.getExt2().split(",");
                    Map<String, Object> map = new HashMap<>();
                    if (split.length > 0) {
                        map.put("firstCode",split[0]);
                    }
                    if (split.length > 1) {
                        map.put("secondCode",split[1]);
                    }

                    ChipsProviderFactory.getMpaasProvider().openClassifyApp("2022081012016999",
                            map, "pages/index/index");
                } else if ("1".equals(bean.getExt1())) {
                    // For ext1 "1", ext2 is passed unchanged to openNewTradeDetailsApp; any other
                    // ext1 value reaches only the listener.
                    ChipsProviderFactory.getMpaasProvider().openNewTradeDetailsApp(bean.getExt2());
                }

            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull TopHotViewHolder holder, int position) {
            // The image comes from ext3 and the title from name; ext1 then decides which of the
            // price, tag and detail views show.
            DataDictionaryChildBean bean = data.getChildren().get(position);
            GlideKtUtil.INSTANCE.with(holder.binding.ivImage, bean.getExt3());

            holder.binding.tvHotName.setText(bean.getName());

            // For ext1 values other than 1, 2 and 3, the price, tag and detail views keep whatever
            // state the recycled holder last had.
            if ("1".equals(bean.getExt1())) {
                //商品
                holder.binding.ivQiang.setVisibility(View.GONE);
                holder.binding.tvPrice.setVisibility(View.GONE);
                holder.binding.tvXianshigou.setVisibility(View.GONE);
                holder.binding.tvDetail.setVisibility(View.GONE);
                // Views are hidden first because holders are recycled; ext4 is "price,flag".
                // "9.9,限时购" shows the price with no background plus the 限时购 text. "9.9,other"
                // shows the price on the label background together with ivQiang, and "9.9" shows
                // only the price.
                String[] split = bean.getExt4().split(",");
                if (split.length > 0) {
                    holder.binding.tvPrice.setVisibility(View.VISIBLE);
                    holder.binding.tvPrice.setText(split[0]);
                }
                if (split.length > 1) {
                    if ("限时购".equals(split[1])) {
                        holder.binding.tvXianshigou.setVisibility(View.VISIBLE);
                        holder.binding.tvXianshigou.setText(split[1]);
                        holder.binding.tvPrice.setBackground(null);
                    } else {
                        holder.binding.ivQiang.setVisibility(View.VISIBLE);
                        holder.binding.tvPrice.setBackground(ActivityUtils.getTopActivity().getResources().getDrawable(R.drawable.bg_label_ffe1c8));
                    }
                }
            } else if ("2".equals(bean.getExt1())) {
                //导航/会场
                holder.binding.tvPrice.setVisibility(View.GONE);
                holder.binding.ivQiang.setVisibility(View.GONE);
                holder.binding.tvXianshigou.setVisibility(View.GONE);
                holder.binding.tvDetail.setVisibility(View.VISIBLE);
                holder.binding.tvDetail.setText(bean.getExt4());
            } else if ("3".equals(bean.getExt1())) {
                //活动
                String[] split = bean.getExt4().split(",");
                // Only the part before the first comma is shown as the price; for this type, the
                // label background and ivQiang always show.
                if (split.length > 0) {
                    holder.binding.tvPrice.setVisibility(View.VISIBLE);
                    holder.binding.tvPrice.setText(split[0]);
                }
                holder.binding.ivQiang.setVisibility(View.VISIBLE);
                holder.binding.tvPrice.setBackground(ActivityUtils.getTopActivity().getResources().getDrawable(R.drawable.bg_label_ffe1c8));
                holder.binding.tvXianshigou.setVisibility(View.GONE);
                holder.binding.tvDetail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getExt5())) {
                holder.binding.tvLabel.setVisibility(View.VISIBLE);
                holder.binding.tvLabel.setText(bean.getExt5());
            } else {
                holder.binding.tvLabel.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            int size = data.getChildren().size();
            // A null max shows every child; otherwise the count is capped. For example, max 8 with
            // five children gives 5, and max 3 with five children gives 3.
            if (max == null) {
                return size;
            }
            return Math.min(max, size);
        }
    }

    private static class TopHotViewHolder extends RecyclerView.ViewHolder {

        public final HotItemBinding binding;

        public TopHotViewHolder(HotItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

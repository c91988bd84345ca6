/*
 * RecyclerView that lays out a grid of navigation icons with titles and badges. setData picks the
 * layout: a vertical grid of spanCount columns when the items fit in lines times spanCount,
 * otherwise a horizontal strip of lines rows with fixed-width columns, then builds a fresh
 * TopAdapter over the given list. lines, spanCount and isBold are read only inside setData, so
 * they must be set before it. isScroll tells NavIndicator whether the strip scrolls, and the
 * onDataChange overloads refresh all items or a single one.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyItemFunctionBinding;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;

import java.util.List;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

public class NavRecyclerView extends RecyclerView {

    /**
     * With the defaults of one line and four columns, more than four items switch the view to
     * horizontal scrolling.
     */
    private int lines = 1;
    private int spanCount = 4;

    private boolean isBold = false;

    private OnNavItemClickListener onNavItemClickListener;

    public interface OnNavItemClickListener {
        void onClick(RecyclerView view, NavItemBean itemBean);

    }

    public NavRecyclerView(Context context) {
        this(context, null);
    }

    public NavRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(true);
    }

    public NavRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHasFixedSize(true);
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    /**
     * Goes straight to an existing adapter, or is stored for setData to hand on; this branch
     * leaves the stored field unchanged, so a later setData attaches whatever listener was stored
     * before.
     */
    public void setOnNavItemClickListener(OnNavItemClickListener listener) {
        Adapter adapter = getAdapter();
        if (adapter instanceof TopAdapter) {
            ((TopAdapter) adapter).setOnNavItemClickListener(listener);
        } else {
            this.onNavItemClickListener = listener;
        }
    }

    public void onDataChange() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onDataChange(NavItemBean navItemBean) {
        Adapter<?> adapter = getAdapter();
        // indexInList is the item's position in the adapter list; a negative index means nothing
        // is updated.
        if (adapter != null && navItemBean.indexInList > -1) {
            if (adapter instanceof TopAdapter) {
                TopAdapter topAdapter = (TopAdapter) adapter;
                // The item is replaced only when its index is in range and the name at that slot
                // matches, so a stale or reordered bean is ignored.
                if (topAdapter.data.size() > navItemBean.indexInList &&
                        TextUtils.equals(
                                navItemBean.getName(),
                                topAdapter.data.get(navItemBean.indexInList).getName()
                        )) {
                    // Removing and re-adding at the same index keeps every other position, and it
                    // edits the very list passed to setData, which the adapter holds by reference.
                    topAdapter.data.remove(navItemBean.indexInList);
                    topAdapter.data.add(navItemBean.indexInList, navItemBean);
                    adapter.notifyItemChanged(navItemBean.indexInList);
                }
            }
        }
    }

    public boolean isScroll() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        // getItemCount already applies max; for example one line of four columns with six items
        // returns true.
        return adapter.getItemCount() > lines * spanCount;
    }

    public void setData(List<NavItemBean> data, @Nullable Integer max, int iconSize, int textSize) {
        // Fixed 62 dp per row.
        int height = DensityUtil.dip2px(getContext(), 62f);
        if (data.size() <= lines * spanCount) {
            setLayoutManager(new FixedGridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false, height));
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // getLayoutParams must be non-null here, so setData needs the view to already have
            // layout params, for example from XML or from being added to a parent.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
        } else {

            // Column width is screen width minus 20 dp split over spanCount; on a 1080 px screen
            // at 3x density that is (1080 − 60) / 4 = 255 px, so spanCount columns fill the view
            // and the rest scroll.
            int targetWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px((float) 20)) / spanCount;

            // In horizontal mode the grid's span count is the number of rows, so lines is passed
            // here.
            setLayoutManager(new FixedGridLayoutManager(getContext(), lines, RecyclerView.HORIZONTAL, false, targetWidth));

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Height is fixed at lines rows of 62 dp, since the horizontal grid cannot wrap its
            // content height.
            layoutParams.height = lines * height;
            setLayoutParams(layoutParams);
        }
        TopAdapter topAdapter = new TopAdapter(
                data,
                max,
                iconSize,
                textSize,
                isBold);
        if (onNavItemClickListener != null) {
            topAdapter.setOnNavItemClickListener(onNavItemClickListener);
        }
        setAdapter(topAdapter);
    }

    private static class TopAdapter extends Adapter<TopViewHolder> {

        private final List<NavItemBean> data;
        private final Integer max;
        private final int imageDip;
        private final int textDip;
        private final boolean bold;

        public TopAdapter(List<NavItemBean> data, @Nullable Integer max, int imageDip, int textDip, boolean bold) {
            this.data = data;
            this.max = max;
            this.imageDip = imageDip;
            this.textDip = textDip;
            this.bold = bold;
        }

        /**
         * Kept from attach so clicks can hand the owning list to the listener.
         */
        private RecyclerView recyclerView;

        private OnNavItemClickListener onNavItemClickListener;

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
        public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root has no layout params and the layout manager's
            // default ones, which fix its size, are applied.
            MyItemFunctionBinding binding = MyItemFunctionBinding.inflate(LayoutInflater.from(parent.getContext()));

            ViewGroup.LayoutParams layoutParams = binding.ivImage.getLayoutParams();
            layoutParams.width = DensityUtil.dip2px(parent.getContext(), imageDip);
            layoutParams.height = DensityUtil.dip2px(parent.getContext(), imageDip);
            binding.ivImage.setLayoutParams(layoutParams);
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDip);
            binding.tvTitle.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);

            TopViewHolder topViewHolder = new TopViewHolder(binding);

            topViewHolder.itemView.setOnClickListener(v -> {
                if (onNavItemClickListener != null) {
                    // Clicks on an empty list, or on a holder with no adapter position such as one
                    // being removed, are ignored.
                    if (data.size() == 0) {
                        return;
                    }
                    int position = topViewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onNavItemClickListener.onClick(recyclerView, data.get(position));
                }
            });

            return topViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {

            NavItemBean navItemBean = data.get(position);

            GlideKtUtil.INSTANCE.setImageSize(imageDip, imageDip).with(holder.binding.ivImage, navItemBean.getNavigationImageUrl());

            holder.binding.tvTitle.setText(navItemBean.getName());

            String labelNumber = navItemBean.getLabelNum();
            if (labelNumber != null && !labelNumber.isEmpty()) {
                // A one-character number gets no padding, while longer ones like "12" get 4 dp on
                // each side.
                int padding = labelNumber.length() == 1
                        ? 0
                        : DensityUtil.dip2px(holder.binding.labelNumber.getContext(), 4f);

                holder.binding.labelNumber.setPadding(padding, 0, padding, 0);
                holder.binding.labelNumber.setText(labelNumber);
                holder.binding.labelNumber.setVisibility(VISIBLE);

                // A number label takes priority, so the badge is hidden and its animation cleared.
                holder.binding.menuLabel.setVisibility(GONE);
                holder.binding.menuLabel.clearAnimation();
            } else {
                holder.binding.labelNumber.setVisibility(GONE);
                String badgeText = navItemBean.badgeText();
                if (TextUtils.isEmpty(badgeText)) {
                    holder.binding.menuLabel.setVisibility(GONE);
                    holder.binding.menuLabel.clearAnimation();
                } else {
                    // The badge animation is not started here; the holder's attach listener starts
                    // it when the item view attaches to the window.
                    holder.binding.menuLabel.setVisibility(VISIBLE);
                    holder.binding.menuLabel.setText(badgeText);
                }
            }
        }

        @Override
        public int getItemCount() {
            int size = data.size();
            // A max of 8 with 10 items shows 8; null means no cap.
            return max == null ? size : Math.min(max, size);
        }
    }

    private static class TopViewHolder extends ViewHolder {

        public final MyItemFunctionBinding binding;

        public TopViewHolder(MyItemFunctionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.menuLabel.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Starts a looping 800 ms pulse that plays forwards then backwards, only when
                    // the badge is visible at the moment the item attaches.
                    if (binding.menuLabel.getVisibility() == VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(binding.menuLabel.getContext(), R.anim.nav_tip);
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setDuration(800);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        binding.menuLabel.startAnimation(animation);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Clears the animation on detach only if the badge is gone.
                    if (binding.menuLabel.getVisibility() == View.GONE) {
                        binding.menuLabel.clearAnimation();
                    }
                }
            });

        }
    }

    /**
     * 固定子项尺寸的网格布局：横向时固定宽度，纵向时固定高度
     */
    private static class FixedGridLayoutManager extends GridLayoutManager {

        /**
         * Fixed item size in pixels along the scroll axis: width when horizontal, height when
         * vertical.
         */
        private final int size;

        public FixedGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, int size) {
            super(context, spanCount, orientation, reverseLayout);
            this.size = size;
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // Horizontal items get the fixed width and fill the height; vertical items fill the
            // width and get the fixed height.
            if (getOrientation() == HORIZONTAL) {
                return new GridLayoutManager.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                return new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
            }
        }
    }
}

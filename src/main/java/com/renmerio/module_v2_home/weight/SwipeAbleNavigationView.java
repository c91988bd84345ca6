/*
 * Shows navigation entries as two horizontally scrolling rows with a scroll indicator that tracks
 * them. setDate wraps the whole list as the single item of an outer RecyclerView. That item's
 * convert splits the entries into a top and a bottom row, each with its own adapter. Scrolling the
 * outer list moves the indicator by the fraction scrolled. Item clicks from either row reach the
 * one listener set through setOnItemClickListener.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.adapter.DataBindBaseViewHolder;
import com.renmerio.module_v2_home.databinding.HomeItemSlideNavigationV2Binding;
import com.renmerio.module_v2_home.databinding.LayoutHomeSwipeNavigationV2Binding;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * 可横向滑动的两行导航，导航与滚动指示器写在一起联动。
 */

public class SwipeAbleNavigationView extends FrameLayout {

    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Outer adapter; setDate always gives it exactly one item, the full entry list.
     */
    private BaseQuickAdapter<List<CmsNavigationEntity>, BaseViewHolder> baseQuickAdapter;
    /**
     * Both row adapters are recreated on every convert, so these fields refer to the rows bound
     * most recently.
     */
    private SwipeNavigationAdapter menuCommonTopAdapter;
    private SwipeNavigationAdapter swipeNavigationAdapter;
    //滑动长度
    private int endX;
    /**
     * Top row size from the last convert, used to shorten the indicator's travel.
     */
    private int topSize;
    private LayoutHomeSwipeNavigationV2Binding navigationBinding;

    public SwipeAbleNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        navigationBinding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.layout_home_swipe_navigation_v2, this, false));
        addView(navigationBinding.getRoot());

        baseQuickAdapter = new BaseQuickAdapter<List<CmsNavigationEntity>, BaseViewHolder>(R.layout.home_item_chid_rcv) {
            @Override
            protected void convert(BaseViewHolder holder, List<CmsNavigationEntity> cmsNavigationEntityWh) {
                RecyclerView topRecycle = holder.getView(R.id.topRecycleView);
                RecyclerView bottomRecycle = holder.getView(R.id.bottomRecycleView);
                menuCommonTopAdapter = new SwipeNavigationAdapter();
                topRecycle.setAdapter(menuCommonTopAdapter);
                swipeNavigationAdapter = new SwipeNavigationAdapter();
                bottomRecycle.setAdapter(swipeNavigationAdapter);
                // With fewer than 5 entries the split below puts them all in the top row, so the
                // bottom row is hidden. With exactly 5, the bottom row stays visible but empty.
                if (cmsNavigationEntityWh.size() < 5) {
                    menuCommonTopAdapter.setNewInstance(cmsNavigationEntityWh);
                    bottomRecycle.setVisibility(GONE);
                } else {
                    bottomRecycle.setVisibility(VISIBLE);
                }
                //超过10个显示指示器
                if (cmsNavigationEntityWh.size() <= 10) {
                    // The indicator appears only when there are more than 10 entries.
                    navigationBinding.indicatorScroll.setVisibility(GONE);
                } else {
                    navigationBinding.indicatorScroll.setVisibility(VISIBLE);
                }
                //前10个每5个一组交替分到上下两行，之后的按奇偶分配
                boolean isTop = true;
                int topAmount = 0;
                int bottomAmount = 0;
                List<CmsNavigationEntity> top = new ArrayList<>();
                List<CmsNavigationEntity> bottom = new ArrayList<>();
                // Example with 13 entries: indexes 0-4 go to the top, 5-9 to the bottom, then 10
                // and 12 to the top and 11 to the bottom, giving 7 top and 6 bottom.
                for (int i = 0; i < cmsNavigationEntityWh.size(); i++) {
                    if (i < 10) {
                        if (isTop) {
                            top.add(cmsNavigationEntityWh.get(i));
                            topAmount++;
                            if (topAmount == 5) {
                                topAmount = 0;
                                isTop = false;
                                // Skips the bottom check for this index so the fifth top entry is
                                // not added to the bottom row as well.
                                continue;
                            }
                        }
                        if (!isTop) {
                            bottom.add(cmsNavigationEntityWh.get(i));
                            bottomAmount++;
                            if (bottomAmount == 5) {
                                bottomAmount = 0;
                                isTop = true;
                            }
                        }
                    } else {
                        if (i % 2 == 0) {
                            top.add(cmsNavigationEntityWh.get(i));
                        }
                        if (i % 2 == 1) {
                            bottom.add(cmsNavigationEntityWh.get(i));
                        }
                    }
                }
                topSize = top.size();
                menuCommonTopAdapter.setNewInstance(top);
                swipeNavigationAdapter.setNewInstance(bottom);
                menuCommonTopAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onItemClickListener != null) {
                        // The row adapter is forwarded, so position counts within that row, not
                        // within the original list.
                        onItemClickListener.onItemClick(menuCommonTopAdapter, view, position);
                    }
                });

                swipeNavigationAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(swipeNavigationAdapter, view, position);
                    }
                });
            }
        };
        navigationBinding.parentRecycle.setAdapter(baseQuickAdapter);
        navigationBinding.parentRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                endX += dx;
                // Scrollable distance: the full scroll range plus a fixed padding term, minus the
                // screen width.
                float maxX = navigationBinding.parentRecycle.computeHorizontalScrollRange() + 10 * ScreenUtils.getScreenDensity() + 5f - ScreenUtils.getScreenWidth();
                // Fraction of the scrollable distance covered so far, computed from the
                // accumulated deltas rather than the current offset.
                float rate = endX / maxX;
                // Travel distance is the indicator's own width reduced by 15 - topSize. For
                // example, a width of 40 with topSize 7 gives 32, and a rate of 0.5 then moves the
                // indicator 16 pixels.
                int indicatorWidth = navigationBinding.selectedIndicator.getWidth() - (15 - topSize);
                navigationBinding.selectedIndicator.setTranslationX(indicatorWidth * rate);
            }
        });
    }

    public void setDate(List<CmsNavigationEntity> data) {
        List<List<CmsNavigationEntity>> date = new ArrayList<>();
        // The list is wrapped so the outer adapter binds one page holding both rows.
        date.add(data);
        baseQuickAdapter.setNewInstance(date);
        // Scrolling back to the start makes the reset of endX below match the real scroll
        // position.
        navigationBinding.parentRecycle.scrollToPosition(0);
        //指示器也要回归
        endX = 0;
        navigationBinding.selectedIndicator.setTranslationX(0);
    }

    public void setOnItemClickListener(OnItemClickListener onClick) {
        // A null argument is ignored, so the previously set listener stays active.
        if (onClick != null) {
            onItemClickListener = onClick;
        }
    }

    /**
     * Binds one navigation entry into a data-bound cell of a single row.
     */
    static class SwipeNavigationAdapter extends BaseQuickAdapter<CmsNavigationEntity, DataBindBaseViewHolder<HomeItemSlideNavigationV2Binding>> {

        public SwipeNavigationAdapter() {
            super(R.layout.home_item_slide_navigation_v2);
        }

        @Override
        protected void convert(@NonNull DataBindBaseViewHolder<HomeItemSlideNavigationV2Binding> holder, CmsNavigationEntity cmsNavigationEntity) {
            HomeItemSlideNavigationV2Binding binding = holder.binding();
            LinearLayout root = (LinearLayout) binding.getRoot();
            ViewGroup.LayoutParams params = root.getLayoutParams();
            // Five cells fill the screen width minus 20dp. For example, 1080px at density 3 gives
            // (1080 - 60) / 5 = 204px per cell.
            params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 5;
            root.setLayoutParams(params);
            binding.menuName.setText(cmsNavigationEntity.getName());
            GlideKtUtil.INSTANCE.setImageSize(24, 24).with(binding.menuIcon, cmsNavigationEntity.getNavigationImageUrl(), R.mipmap.default_img_shupan);
            // The label shows only when the name equals this exact text.
            binding.menuLabel.setVisibility(TextUtils.equals(cmsNavigationEntity.getName(), "后收费") ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Two-row, horizontally swiping navigation grid with a small scroll-position indicator. setDate
 * wraps all entries into a single page of an outer RecyclerView; binding that page creates two row
 * adapters and splits the entries between a top and a bottom row. The outer list's scroll listener
 * accumulates offset in endX and moves selectedIndicator in proportion, using topSize recorded
 * during binding. Taps in either row reach the listener from setOnItemClickListener with that
 * row's adapter and position.
 */
package com.renmerio.home.weight;

import android.content.Context;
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
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.home.R;
import com.renmerio.home.adapter.DataBindBaseViewHolder;
import com.renmerio.home.databinding.HomeItemSlideNavigationBinding;
import com.renmerio.home.databinding.LayoutHomeSwipeNavigationBinding;
import com.renmerio.home.ui.fragment.entity.CmsNavigationEntity;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class SwipeAbleNavigationView extends FrameLayout {
    private final Context context;
    private BaseQuickAdapter<List<CmsNavigationEntity>, BaseViewHolder> baseQuickAdapter;
    private SwipeNavigationAdapter menuCommonTopAdapter;
    private SwipeNavigationAdapter swipeNavigationAdapter;
    private OnItemClickListener onItemClickListener;
    private LayoutHomeSwipeNavigationBinding navigationBinding;
    /**
     * Entry count of the top row from the last bind; the indicator's travel range depends on it.
     */
    private int topSize = 0;
    /**
     * Sum of every horizontal scroll delta since the last setDate, which resets it to 0.
     */
    private int endX = 0;
    public SwipeAbleNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View swipe_navigation = LayoutInflater.from(context).inflate(R.layout.layout_home_swipe_navigation, this, false);
        navigationBinding = DataBindingUtil.bind(swipe_navigation);
        addView(navigationBinding.getRoot());
        baseQuickAdapter = new BaseQuickAdapter<List<CmsNavigationEntity>, BaseViewHolder>(R.layout.home_item_chid_rcv) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, List<CmsNavigationEntity> menuEntities) {
                // New row adapters are made on each bind, so the two adapter fields refer to those
                // of the latest bind.
                RecyclerView topRecycleView = (RecyclerView) baseViewHolder.getView(R.id.topRecycleView);
                RecyclerView bottomRecycleView = (RecyclerView) baseViewHolder.getView(R.id.bottomRecycleView);
                menuCommonTopAdapter = new SwipeNavigationAdapter();
                topRecycleView.setAdapter(menuCommonTopAdapter);
                swipeNavigationAdapter = new SwipeNavigationAdapter();
                bottomRecycleView.setAdapter(swipeNavigationAdapter);
                // With fewer than five entries the bottom row is hidden; with exactly five it
                // stays visible but ends up empty.
                if (menuEntities.size() < 5) {
                    menuCommonTopAdapter.setNewInstance(menuEntities);
                    bottomRecycleView.setVisibility(View.GONE);
                } else {
                    bottomRecycleView.setVisibility(View.VISIBLE);
                }
                // Shown only for more than ten entries, the first count at which a row holds more
                // than the five cells that fit across the screen.
                if (menuEntities.size() <= 10) {
                    navigationBinding.indicatorScroll.setVisibility(GONE);
                } else {
                    navigationBinding.indicatorScroll.setVisibility(VISIBLE);
                }
                int topCount = 0;
                boolean isAddTop = true;
                int bottomCount = 0;
                List<CmsNavigationEntity> entityList = new ArrayList<>();
                List<CmsNavigationEntity> entityList2 = new ArrayList<>();
                // The first ten entries fill rows in blocks of five, indexes 0-4 on top and 5-9
                // below; later ones alternate, even on top and odd below, so 14 entries give top
                // 0-4,10,12 and bottom 5-9,11,13, making topSize 7.
                for (int i = 0; i < menuEntities.size(); i++) {
                    if (i < 10) {
                        if (isAddTop) {
                            entityList.add(menuEntities.get(i));
                            topCount++;
                            if (topCount == 5) {
                                topCount = 0;
                                isAddTop = false;
                                // Skips the bottom branch for the entry that just completed the
                                // top block.
                                continue;
                            }
                        }
                        if (!isAddTop) {
                            entityList2.add(menuEntities.get(i));
                            bottomCount++;
                            if (bottomCount == 5) {
                                bottomCount = 0;
                                isAddTop = true;
                            }
                        }
                    } else {
                        if (i % 2 == 0) {
                            entityList.add(menuEntities.get(i));
                        }
                        if (i % 2 == 1) {
                            entityList2.add(menuEntities.get(i));
                        }
                    }
                }
                topSize = entityList.size();
                menuCommonTopAdapter.setNewInstance(entityList);
                swipeNavigationAdapter.setNewInstance(entityList2);

                // Reported positions are within the tapped row, not the original list, and the
                // listener must already be set since it is called without a null check.
                menuCommonTopAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    onItemClickListener.onItemClick(menuCommonTopAdapter, view1, position);
                });

                swipeNavigationAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onItemClickListener.onItemClick(swipeNavigationAdapter, view, position);
                });
            }
        };
        navigationBinding.parentRecycle.setAdapter(baseQuickAdapter);
        navigationBinding.parentRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dx is positive toward the end and negative back, so endX holds the current
                // offset as long as it started at 0.
                endX += dx;
                int extent = navigationBinding.parentRecycle.computeHorizontalScrollRange();
                float proportion = ScreenUtils.getScreenDensity();
                // Scroll range plus a density-scaled allowance minus the screen width serves as
                // the full scroll distance; range 1428 px, density 3 and width 1080 px give 1428 +
                // 30 + 5 - 1080 = 383.
                float horizontal = (extent + 10 * proportion + 5 - ScreenUtils.getScreenWidth());
                float startX = endX / horizontal;
                // A 30 px indicator with topSize 7 gets travel 30 - (15 - 7) = 22, so at endX 383
                // it sits at 22 px and halfway at 11 px.
                float transMaxRange = navigationBinding.selectedIndicator.getWidth() - (15 - topSize);
                navigationBinding.selectedIndicator.setTranslationX(transMaxRange * startX);
            }
        });

    }

    public void setDate(List<CmsNavigationEntity> menuEntities) {
        List<List<CmsNavigationEntity>> entities = new ArrayList<>();
        entities.add(menuEntities);
        // The whole list becomes one outer item, so the outer list holds a single page.
        baseQuickAdapter.setNewInstance(entities);
        navigationBinding.parentRecycle.scrollToPosition(0);
        // Resetting endX and the translation together keeps the indicator matched to the scroll
        // position just returned to the start.
        endX = 0;
        navigationBinding.selectedIndicator.setTranslationX(0);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null) {
            this.onItemClickListener = onItemClickListener;
        }
    }


    static class SwipeNavigationAdapter extends BaseQuickAdapter<CmsNavigationEntity, DataBindBaseViewHolder<HomeItemSlideNavigationBinding>> {
        public SwipeNavigationAdapter() {
            super(R.layout.home_item_slide_navigation);
        }

        @Override
        protected void convert(@NotNull DataBindBaseViewHolder<HomeItemSlideNavigationBinding> homeItemSlideNavigationBindingDataBindBaseViewHolder, CmsNavigationEntity menuEntity) {
            HomeItemSlideNavigationBinding viewBind = homeItemSlideNavigationBindingDataBindBaseViewHolder.binding();
            final LinearLayout root = (LinearLayout) viewBind.getRoot();
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            // Each cell takes a fifth of the screen width less 20 dp; at 1080 px and density 3
            // that is (1080 - 60) / 5 = 204 px.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 5;
            root.setLayoutParams(layoutParams);
            viewBind.menuName.setText(menuEntity.getName());
            GlideUtil.getInstance().with(viewBind.menuIcon, getContext(), menuEntity.getNavigationImageUrl(), R.drawable.default_img_shupan);
        }
    }
}

/*
 * Shows navigation entries as two horizontally scrolling rows with a sliding indicator. `setDate`
 * wraps the whole list as the one item of an outer RecyclerView, and that item's bind splits the
 * entries between a top and a bottom row adapter. The indicator moves by the outer list's scroll
 * offset, scaled by the top row's size. Taps in either row go to the listener given to
 * `setOnItemClickListener`, together with that row's adapter.
 */
package com.renmerio.module_individual.ui.widgets;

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
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyHomeItemFixedNavigationBinding;
import com.renmerio.module_individual.databinding.MyHomeSwipeNavigationBinding;
import com.renmerio.module_individual.ui.adapter.DataBindBaseViewHolder;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

public class SwipeAbleNavigationView extends FrameLayout {
    private MyHomeSwipeNavigationBinding navigationBinding;
    /**
     * `setDate` gives this outer adapter a one-element list, so a single bind builds both rows.
     */
    public BaseQuickAdapter<List<NavItemBean>, BaseViewHolder> baseQuickAdapter;
    private final Context context;
    private SwipeNavigationAdapter swipeNavigationAdapter;
    private SwipeNavigationAdapter menuCommonTopAdapter;
    private int topSize = 0;
    private OnItemClickListener onItemClickListener;

    public SwipeAbleNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    /**
     * Holds the horizontal scroll offset, summed from each `onScrolled` dx; `setDate` resets it to
     * zero.
     */
    private int endX = 0;

    private void initView() {
        navigationBinding = (MyHomeSwipeNavigationBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.my_home_swipe_navigation, this, false));
        addView(navigationBinding.getRoot());
        baseQuickAdapter = new BaseQuickAdapter<List<NavItemBean>, BaseViewHolder>(R.layout.my_home_item_chid_rcv) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, List<NavItemBean> item) {
                RecyclerView topRecycle = helper.getView(R.id.topRecycleView);
                RecyclerView bottomRecycle = helper.getView(R.id.bottomRecycleView);
                // Both row adapters are created anew on every bind, and these fields keep only the
                // latest pair, which the click forwarding below uses.
                menuCommonTopAdapter = new SwipeNavigationAdapter();
                topRecycle.setAdapter(menuCommonTopAdapter);
                swipeNavigationAdapter = new SwipeNavigationAdapter();
                bottomRecycle.setAdapter(swipeNavigationAdapter);
                // With fewer than five entries, the split below puts them all in the top row, so
                // the bottom row is hidden; from five on, the bottom row is shown, even when it is
                // empty at exactly five.
                if (item.size() < 5) {
                    menuCommonTopAdapter.setNewInstance(item);
                    bottomRecycle.setVisibility(View.GONE);
                } else {
                    bottomRecycle.setVisibility(View.VISIBLE);
                }
                // Each entry is a fifth of the screen width less 20dp (see
                // `SwipeNavigationAdapter`), so ten or fewer entries fill at most five columns,
                // and the indicator shows only beyond that.
                if (item.size()<=10){
                    navigationBinding.indicatorScroll.setVisibility(View.GONE);
                }else {
                    navigationBinding.indicatorScroll.setVisibility(View.VISIBLE);
                }
                // The first ten items fill the two rows five at a time; the rest alternate between top and bottom.
                List<NavItemBean> firstDataList = new ArrayList<>();
                List<NavItemBean> secondDataList = new ArrayList<>();
                int firstCount = 0, secondCount = 0;
                boolean isFirst = true;
                // Take 13 entries: indices 0-4 go to the top, 5-9 to the bottom, then 10 and 12 to
                // the top and 11 to the bottom. That gives 7 on top and 6 below, and each column
                // keeps a top and bottom pair.
                for (int i = 0; i < item.size(); i++) {
                    if (i < 10) {
                        if (isFirst) {
                            firstDataList.add(item.get(i));
                            firstCount++;
                            if (firstCount == 5) {
                                isFirst = false;
                                firstCount = 0;
                                // This skip stops the same entry, now that `isFirst` is false,
                                // from also being added to the bottom list by the next block.
                                continue;
                            }
                        }
                        if (!isFirst) {
                            secondDataList.add(item.get(i));
                            secondCount++;
                            if (secondCount == 5) {
                                isFirst = true;
                                secondCount = 0;
                            }
                        }
                    } else {
                        if (i % 2 == 0) {
                            firstDataList.add(item.get(i));
                        }
                        if (i % 2 == 1) {
                            secondDataList.add(item.get(i));
                        }
                    }
                }
                // The indicator's travel uses this value; with 13 entries it is 7.
                topSize = firstDataList.size();
                menuCommonTopAdapter.setNewInstance(firstDataList);
                swipeNavigationAdapter.setNewInstance(secondDataList);
                // Each row passes its own adapter on, so the listener can tell which row was
                // tapped, and position is the index within that row, not the full list.
                // `onItemClickListener` must be set before any tap, since it is called without a
                // null check.
                menuCommonTopAdapter.setOnItemClickListener((adapter, view, position) -> onItemClickListener.onItemClick(menuCommonTopAdapter, view, position));
                swipeNavigationAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onItemClickListener.onItemClick(swipeNavigationAdapter, view, position);
                });
            }
        };
        navigationBinding.parentRecycle.setAdapter(baseQuickAdapter);
        navigationBinding.parentRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dx is summed because `onScrolled` reports only the change since the last call.
                endX += dx;
                // `cutPer` is the full scrollable distance: the content width plus density*10 + 5
                // pixels, less one screen width.
                float cutPer = (navigationBinding.parentRecycle.computeHorizontalScrollRange() + ScreenUtils.getScreenDensity() * 10 + 5 - ScreenUtils.getScreenWidth());
                // `perItem` is the fraction scrolled; for example, `endX` 300 over `cutPer` 600
                // gives 0.5.
                float perItem = (float) endX / cutPer;
                // Travel shrinks as the top row gets shorter: with a 40 px indicator and `topSize`
                // 7 it is 40 - (15 - 7) = 32, so at 0.5 the indicator moves 16 px.
                int maxMove = navigationBinding.selectedIndicator.getWidth() - (15 - topSize);
                navigationBinding.selectedIndicator.setTranslationX(maxMove * perItem);
            }
        });
    }

    /**
     * Replaces the entries and rewinds both the outer list and the indicator, so `endX` restarts
     * from zero and matches the new content.
     */
    public void setDate(List<NavItemBean> navDate) {
        List<List<NavItemBean>> dataSet = new ArrayList<>();
        dataSet.add(navDate);
        baseQuickAdapter.setNewInstance(dataSet);

        navigationBinding.parentRecycle.scrollToPosition(0);
        endX = 0;
        navigationBinding.selectedIndicator.setTranslationX(0);
    }

    /**
     * A null listener is ignored, so this method cannot clear a listener once one is set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    static class SwipeNavigationAdapter extends BaseQuickAdapter<NavItemBean, DataBindBaseViewHolder<MyHomeItemFixedNavigationBinding>> {

        public SwipeNavigationAdapter() {
            super(R.layout.my_home_item_fixed_navigation);
        }

        @Override
        protected void convert(@NonNull DataBindBaseViewHolder<MyHomeItemFixedNavigationBinding> holder, NavItemBean item) {
            MyHomeItemFixedNavigationBinding binding = holder.binding();
            LinearLayout itemRoot = (LinearLayout) binding.getRoot();
            ViewGroup.LayoutParams itemRootParams = itemRoot.getLayoutParams();
            // Each entry is a fifth of the screen width less 20dp; for example, (1080 - 60) / 5 =
            // 204 px on a 1080 px screen at density 3.
            itemRootParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 5;
            itemRoot.setLayoutParams(itemRootParams);

            binding.tvTitle.setText(item.getName());
            binding.labelNumber.setText(item.getLabelNum());
            // The badge is hidden when the label is "0", empty or null, and shown for any other
            // text.
            if (TextUtils.equals("0", item.getLabelNum()) || TextUtils.isEmpty(item.getLabelNum())) {
                binding.labelNumber.setVisibility(View.GONE);
            } else {
                binding.labelNumber.setVisibility(View.VISIBLE);
            }
            // Loads the icon at 22 by 22, with the given mipmap resource as the default image.
            GlideKtUtil.INSTANCE.setImageSize(22, 22)
                    .with(binding.ivImage,
                            item.getNavigationImageUrl(),
                            R.mipmap.default_img_shupan);
        }
    }
}

/*
 * Shows function items as swipeable pages of a ViewPager. The list is cut into pages of
 * item_grid_num, each page becomes a GridView with its own GridFunctionAdapter, and a circle
 * indicator follows the pages. The list comes from the constructor and falls back to the default
 * icons when null. A posted "changeFunction" event swaps it for CpsKeyBordConfig.beans and
 * rebuilds every page. Taps go from the grid adapters to the single listener set by register().
 */
package com.renmerio.imuikit.widget.keybord.function;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;

import androidx.lifecycle.LifecycleOwner;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.imuikit.databinding.UiLayoutChatFuncationBinding;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;
import com.renmerio.imuikit.widget.keybord.CpsKeyBordConfig;
import com.renmerio.imuikit.widget.keybord.adapter.GridFunctionAdapter;
import com.renmerio.imuikit.widget.keybord.emoji.ViewPagerAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class FunctionManger<V extends FactoryFunctionBean> {
    private UiLayoutChatFuncationBinding binding;
    private ViewPagerAdapter mAdapter;
    private List<V> dataList;
    /**
     * These are public and mutable; changing them affects only pages built afterwards.
     */
    public static int item_grid_num = 8;// 每页2行4列,一共8个
    public static int number_columns = 4;// 每行4列
    Context context;
    private List<GridView> gridList = new ArrayList<>();
    private OnFunctionClickListener onFunctionClickListener;

    public FunctionManger(Context context, UiLayoutChatFuncationBinding binding, List<V> data) {
        this.context = context;
        this.binding = binding;
        try {
            if (data == null) {
                this.dataList = (List<V>) DefaultFunctionIcon.getDefaultFunctionIcons();
            } else
                this.dataList = data;
        } catch (Exception e) {
        }

        initFunction();

        // The context must also be a LifecycleOwner, or this cast throws. The posted string is not
        // read: any post reloads the list and rebuilds.
        LiveEventBus.get("changeFunction", String.class).observe((LifecycleOwner) context, s -> {
            this.dataList = (List<V>) CpsKeyBordConfig.beans;
            initFunction();
        });
    }

    public FunctionManger(Context context, UiLayoutChatFuncationBinding binding) {
        this(context, binding, (List<V>) CpsKeyBordConfig.beans);
    }

    private void initFunction() {
        // The adapter is created once and reused across rebuilds; only the pages are regenerated.
        if (mAdapter == null) {
            mAdapter = new ViewPagerAdapter();
        }
        initFunctionData();
        binding.vpFunction.setAdapter(mAdapter);
        binding.vpFunction.setCurrentItem(0);
        binding.indicator.setViewPager(binding.vpFunction);
        binding.indicator.setOnCircleIndicatorListener(new CircleIndicator.OnCircleIndicatorListener() {
            @Override
            public void onSlidingCircle(int index) {

            }
        });
    }

    private void initFunctionData() {
        int totalPage;// 总页数
        if (gridList.size() > 0)
            gridList.clear();
        // Ceiling division: 9 items give 9 / 8 + 1 = 2 pages, 8 items give 1 page, and an empty
        // list gives 0 pages.
        if (dataList.size() % item_grid_num == 0) {
            totalPage = dataList.size() / item_grid_num;
        } else {
            totalPage = dataList.size() / item_grid_num + 1;
        }
        // INVISIBLE keeps the indicator's space. Zero pages also falls into the else branch, which
        // shows it.
        if (totalPage == 1) {
            binding.indicator.setVisibility(View.INVISIBLE);
        } else {
            binding.indicator.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = new GridView(context);
            GridFunctionAdapter gridAdapter = new GridFunctionAdapter<>(dataList, i);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setNumColumns(number_columns);
            gridView.setVerticalSpacing(DensityUtil.dip2px(context, 13));
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setAdapter(gridAdapter);
            gridView.setMotionEventSplittingEnabled(false);
            // The listener field is read at tap time, so register() takes effect even after the
            // pages are built.
            gridAdapter.setOnFunctionClickListener((DefaultFunctionIcon icon) -> {
                if (onFunctionClickListener != null) {
                    onFunctionClickListener.onClick(icon);
                }
            });
            gridList.add(gridView);
        }
        mAdapter.add(gridList);
    }

    /**
     * Holds one listener at a time; a new call replaces the old one.
     */
    public void register(OnFunctionClickListener listener) {
        onFunctionClickListener = listener;
    }
}

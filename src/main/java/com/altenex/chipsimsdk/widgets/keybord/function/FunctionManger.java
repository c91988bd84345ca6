/*
 * Lays out function entries as pages of GridViews inside a ViewPager with a circle indicator, and
 * forwards taps to one registered listener. The constructor stores the given list, or the full
 * default list when it is null, and then runs initFunction. initFunction creates the pager
 * adapter, fills it through initFunctionData, and then attaches it and the indicator to the bound
 * layout. A listener registered after construction still receives taps, because each grid's
 * callback reads the field at click time.
 */
package com.altenex.chipsimsdk.widgets.keybord.function;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.altenex.chipsimsdk.adapter.GridFunctionAdapter;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationBinding;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;
import com.renmerio.imuikit.widget.keybord.emoji.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunctionManger<V extends  FactoryFunctionBean>{
    /**
     * These statics are not final, so changing them alters the paging of managers built
     * afterwards. Eight items over four columns give two rows per page.
     */
    public static int item_grid_num = 8;//每页八个item
    public static int number_columns = 4;//每页四列

    Activity activity;
    LayoutChatFuncationBinding binding;
    private List<GridView> gridList = new ArrayList<>();
    private ViewPagerAdapter mAdapter;
    private List<V> dataList;
    private OnFunctionClickListener onFunctionClickListener;

    /**
     * 功能模块初始化
     */
    public FunctionManger(Activity activity, LayoutChatFuncationBinding binding, List<V> dataList) {
        this.activity = activity;
        this.binding = binding;
        if (dataList == null){
            // The raw-type cast lets the default icon list serve as List<V>; the cast is
            // unchecked.
            this.dataList = (List<V>) (List) DefaultFunctionIcon.getDefaultFunctionIcons();
        }else {
            this.dataList = dataList;
        }

        initFunction();
    }

    /**
     * 功能模块初始化
     *
     * @param activity  上下文
     */
    public FunctionManger(Activity activity, LayoutChatFuncationBinding binding) {
        this(activity, binding, null);
    }

    /**
     * 初始化功能模块
     */
    private void initFunction() {
        // The adapter must exist before initFunctionData runs, because initFunctionData adds the
        // pages to it.
        mAdapter = new ViewPagerAdapter();
        initFunctionData();
        binding.chatMore.vpFunction.setAdapter(mAdapter);
        binding.chatMore.vpFunction.setCurrentItem(0);

        // The indicator is bound only after the adapter has been attached to the pager.
        binding.chatMore.indicator.setViewPager(binding.chatMore.vpFunction);
        binding.chatMore.indicator.setOnCircleIndicatorListener(new CircleIndicator.OnCircleIndicatorListener() {
            @Override
            public void onSlidingCircle(int position) {
            }
        });
    }

    /**
     * 功能模块数据初始化
     */
    private void initFunctionData() {
        // Starts from an empty page list so that pages are not added twice.
        if (gridList.size() > 0) {
            gridList.clear();
        }
        //定义viewPager展示的View的数量
        int page;
        // Ceiling division: 19 entries give 2 full pages plus a remainder of 3, so 3 pages;
        // exactly 8 entries give 1 page.
        if (dataList.size() % item_grid_num == 0) {
            page = dataList.size() / item_grid_num;
        } else {
            page = dataList.size() / item_grid_num + 1;
        }

        // A single page hides the indicator but keeps its space. An empty list gives zero pages,
        // which leaves the indicator visible with no grids.
        if (page == 1) {
            binding.chatMore.indicator.setVisibility(View.INVISIBLE);
        } else {
            binding.chatMore.indicator.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < page; i++) {
            GridView gridView = new GridView(activity);
            // Each page's adapter receives the whole list plus its page number rather than a
            // sublist.
            GridFunctionAdapter adapter = new GridFunctionAdapter(dataList, i);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setNumColumns(number_columns);
            // 13dp of row spacing, converted to pixels for the current screen density.
            gridView.setVerticalSpacing(DensityUtil.dip2px(activity,13));
            // The transparent selector removes the default highlight shown on a pressed cell.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setAdapter(adapter);
            adapter.setOnFunctionClickListener(new OnFunctionClickListener() {
                @Override
                public void onClick(FactoryFunctionBean functionBean) {
                    // Taps that arrive before register has been called are dropped.
                    if (onFunctionClickListener != null){
                        onFunctionClickListener.onClick(functionBean);
                    }
                }
            });
            gridList.add(gridView);
        }
        mAdapter.add(gridList);
    }
    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void register(OnFunctionClickListener functionClickListener){
        this.onFunctionClickListener = functionClickListener;
    }
}

/*
 * A white row of filter tabs laid out in a grid with one column per item, so all items share a
 * single row. Each tab shows a title and an arrow image. A tap flips the item's click flag, which
 * picks a rise or fall image, and redraws only that cell. The default-reset flag picks the blue or
 * grey image and a blue or dark title. setData replaces the items and rebuilds the grid, and its
 * three-argument form can also mark one item as default-reset.
 */
package com.renmerio.cpsui.weight.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.weight.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class TabFilterLayout<T extends TabFilterModel> extends FrameLayout {

    private TabFilterAdapter filterAdapter;
    /**
     * The same list is handed to the adapter, and the click handler reads and changes items
     * through it.
     */
    private List<T> filterData;
    private OnItemClickListener<T> onItemClickListener;
    private RecyclerView recycle;
    private Context context;
    /**
     * Last tapped position. It is recorded only when a listener is set.
     */
    private int currentPosition;

    public TabFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        initListener();
    }

    private void initListener() {
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the tapped item and rebinds that one cell instead of the whole grid.
            filterData.get(position).setClick(!filterData.get(position).isClick());
            filterAdapter.notifyItemChanged(position);
            if (onItemClickListener != null) {
                currentPosition = position;
                onItemClickListener.onItemClick(position, filterData.get(position));
            }
        });
    }

    public void notifyDataSetChanged(){
        filterAdapter.notifyDataSetChanged();
    }

    private void initView(Context context) {
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        setMinimumHeight(UiUtil.dp2Px(44, context));
        recycle = new RecyclerView(context);
        recycle.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        recycle.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        filterAdapter = new TabFilterAdapter();
        recycle.setAdapter(filterAdapter);
        addView(recycle);
    }


    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<T> filterData) {
        if (filterData == null || filterData.size() == 0) {
            this.filterData = new ArrayList<>();
            // A null or empty list installs a fresh empty list and a 2-column grid, so filterData
            // is never null after setData.
            recycle.setLayoutManager(new GridLayoutManager(context, 2));
            filterAdapter.setNewInstance(this.filterData);
            return;
        }
        // The span count equals the item count, which puts every item in one row. For example, 3
        // items give 3 equal columns.
        recycle.setLayoutManager(new GridLayoutManager(context, filterData.size()));
        this.filterData = filterData;
        filterAdapter.setNewInstance(filterData);
    }

    public void setData(List<T> filterData, boolean propsIndex, int currentIndex){
        if (filterData == null || filterData.size() == 0) {
            this.filterData = new ArrayList<>();
            recycle.setLayoutManager(new GridLayoutManager(context, 2));
            filterAdapter.setNewInstance(this.filterData);
            return;
        }
        recycle.setLayoutManager(new GridLayoutManager(context, filterData.size()));
        this.filterData = filterData;
        filterAdapter.setNewInstance(filterData);
        // The default-reset mark is applied only when propsIndex is true and the index is valid.
        // It is set after the list reaches the adapter and is read when each cell binds. Marks
        // already on other items stay.
        if (propsIndex && currentIndex < filterData.size() && currentIndex >= 0) {
            this.filterData.get(currentIndex).setDefaultReset(true);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T itemData);
    }

    public class TabFilterAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public TabFilterAdapter() {
            // filterData is still null here, because the adapter is built in initView before any
            // setData call.
            super(R.layout.weight_item_tabfilter, filterData);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, T itemData) {
            holder.setText(R.id.filterTitle, TextUtils.isEmpty(itemData.getTitle()) ? "" : itemData.getTitle());
            // The two flags pick one of four images: click with default-reset gives rise_blue,
            // click alone gives rise_gary, default-reset alone gives fall_blue, and neither gives
            // fall_gray.
            if (itemData.isClick() && itemData.isDefaultReset()) {
                holder.setImageResource(R.id.filterImage, R.mipmap.rise_blue);
            }
            if (itemData.isClick() && !itemData.isDefaultReset()) {
                holder.setImageResource(R.id.filterImage, R.mipmap.rise_gary);
            }
            if (!itemData.isClick() && itemData.isDefaultReset()) {
                holder.setImageResource(R.id.filterImage, R.mipmap.fall_blue);
            }
            if (!itemData.isClick() && !itemData.isDefaultReset()) {
                holder.setImageResource(R.id.filterImage, R.mipmap.fall_gray);
            }
            holder.setTextColor(R.id.filterTitle, Color.parseColor(itemData.isDefaultReset() ? "#4974F5" : "#222222"));
        }
    }
}

/*
 * Shows a list of filter groups, each as a titled row with a nested four-column grid of its child
 * options, and records at most one chosen child per group, keyed by the group's adapter position.
 * Groups with more than 8 children show only the first 8 until the row's toggle view expands them.
 * onReset selects the first child of every group and makes the next binds collapse the toggles.
 * getShow and getSelectIds read the same selection map to build a summary label and a list of ext2
 * values.
 */
package com.dalmevia.flutter.reform.adapter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.DesignBindingAdapter;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class TradeMoreGroupAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public TradeMoreGroupAdapter() {
        super(R.layout.item_pop_trade_more_group);
    }

    /**
     * Set by onReset and cleared by the first toggle tap; while it is true, every bind forces the
     * toggle back to its collapsed state.
     */
    boolean isReset = false;

    /**
     * Maps a group's outer adapter position to the child picked in that group; put replaces, so
     * each group holds at most one pick.
     */
    ArrayMap<Integer, FilterBean> selectMaps = new ArrayMap<>();

    public ArrayMap<Integer, FilterBean> getSelectMaps() {
        return selectMaps;
    }

    /**
     * Copies the given entries into the existing map instead of keeping the caller's map, then
     * rebinds every row so the highlights match.
     */
    public void setSelectMaps(ArrayMap<Integer, FilterBean> selectMaps) {
        this.selectMaps.clear();
        this.selectMaps.putAll(selectMaps);

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterBean bean) {
        holder.setText(R.id.tv_more_title, bean.getName());

        RecyclerView recyclerView = holder.getView(R.id.recycler_more_child);
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous group's nested list.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);

        DesignBindingAdapter adapter = new DesignBindingAdapter<FilterBean>(R.layout.item_classify_screen_category, BR.filterBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder1, FilterBean bean) {
                // A child is highlighted only when its group has a pick and the ext2 values match,
                // so several children sharing one ext2 value all highlight together.
                holder1.itemView.setSelected(selectMaps.containsKey(holder.getAdapterPosition())&&TextUtils.equals(selectMaps.get(holder.getAdapterPosition()).getExt2(), bean.getExt2()));
                super.convert(holder1, bean);
            }
        };
        adapter.setOnItemClickListener((adp, view, position) -> {
            // Replaces the group's earlier pick with the tapped child, using the group's position
            // at tap time, then redraws only this nested grid.
            selectMaps.remove(holder.getAdapterPosition());

            selectMaps.put(holder.getAdapterPosition(),(FilterBean) adapter.getItem(position));

            adapter.notifyDataSetChanged();
        });

        /*多于8条展示右侧全部按钮*/
        TextView view = holder.getView(R.id.tv_more_right);

        // Exactly 8 children hides the toggle; 9 or more shows it.
        view.setVisibility(bean.getChildren().size() > 8 ? View.VISIBLE : View.GONE);

        if (isReset) {
            view.setSelected(false);
            view.setText(view.isSelected() ? "收起" : "全部");
        }

        view.setOnClickListener(v -> {
            isReset = false;
            view.setSelected(!view.isSelected());
            view.setText(view.isSelected() ? "收起" : "全部");

            adapter.setNewInstance(view.isSelected() ? bean.getChildren() : bean.getChildren().subList(0, 8));
        });

        /*只展示8条*/
        adapter.setNewInstance(bean.getChildren().size() > 8 && !view.isSelected() ? bean.getChildren().subList(0, 8) : bean.getChildren());
        // The list set just above starts with the first 8 children when the group has more than 8,
        // unless the toggle view is still selected from an earlier bind of this recycled row.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Groups with no children get no entry. indexOf matches on FilterBean equality (name and id),
     * so two groups with the same pair both map to the first one's index.
     */
    public void onReset() {
        isReset = true;

        selectMaps.clear();

        /*默认选中每组的第一个子item*/
        List<FilterBean> filterBeans = getData();
        for (FilterBean filterBean : filterBeans) {
            if (filterBean.getChildren().size() > 0) {
                selectMaps.put(filterBeans.indexOf(filterBean), filterBean.getChildren().get(0));
            }
        }

        notifyDataSetChanged();
    }

    /*获取显示的文案*/
    public String getShow() {
        // No picks gives the first fixed label, exactly one gives that child's name, and two or
        // more give the multi-pick label; after onReset with three non-empty groups the result is
        // the multi-pick label.
        if (selectMaps.size() == 0) {
            return "更多";
        } else if (selectMaps.size() == 1) {
            int finalKey = 0;
            // With a single entry the loop ends holding its only key.
            for (Integer key : selectMaps.keySet()) {
                finalKey = key;
            }
            return selectMaps.get(finalKey).getName();
        } else {
            return "多选";
        }
    }

    /**
     * Collects the ext2 value of each pick and skips null or empty ones, so a pick with an empty
     * ext2 adds nothing to the result.
     */
    public List<String> getSelectIds() {
        List<String> ids = new ArrayList<>();

        for (FilterBean filterBean : selectMaps.values()) {
            if (!TextUtils.isEmpty(filterBean.getExt2())) {
                ids.add(filterBean.getExt2());
            }
        }

        return ids;
    }
}

/*
 * Base for adapters that lay rows out as fixed-width columns. Each item is set to the screen width
 * divided by getSpanColumn, and that width is computed once, when the first holder is created.
 * Subclasses build and bind holders through the abstract hooks. Positions past the end of dataList
 * are bound as INVISIBLE, so they keep their space. Because the base getItemCount returns
 * dataList.size(), that branch is reached only when a subclass reports a larger count.
 */
package com.renmerio.module_v2_home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;

/**
 * Description : RecyclerView多页面实现
 */
public abstract class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null after construction; setDataList stores the given list without copying.
     */
    private List<?> dataList;
    private int itemWidth;

    public PageAdapter() {
        dataList = new ArrayList<>();
        itemWidth = 0;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    public List<?> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, a 1080 px screen with 4 columns gives 270 px; integer division drops any
        // remainder, and later column changes are ignored once a width is set.
        if (itemWidth <= 0) {
            itemWidth = ScreenUtils.getScreenWidth() / getSpanColumn();
        }
        RecyclerView.ViewHolder holder = onInitCreateViewHolder(parent, viewType);
        // The view is measured before its width is overridden with the computed column width.
        holder.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        holder.itemView.getLayoutParams().width = itemWidth;
        return holder;
    }

    abstract RecyclerView.ViewHolder onInitCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The width is reapplied on every bind because recycled holders may come from elsewhere.
        holder.itemView.getLayoutParams().width = itemWidth;
        if (position < dataList.size()) {
            holder.itemView.setVisibility(View.VISIBLE);
            onInitBindViewHolder(holder, position);
        } else {
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    abstract void onInitBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    abstract int getSpanColumn();//列数

    /**
     * getSpanRow is declared for subclasses but not read in this class.
     */
    abstract int getSpanRow();//行数
}

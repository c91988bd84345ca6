/*
 * RecyclerView adapter for one page of a paged grid. It receives the full data list plus its page
 * index and maps each on-screen position to an index in that list. As a result, covert and
 * clickItem always receive indices into the full list.
 */
package com.renmerio.basemodule.widgets.pagegrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class PageGridAdapter<T extends ItemModel> extends RecyclerView.Adapter<PageGridHolder> {
    public int itemLay;
    private List<T> data;
    public int currentPage;
    public int pageSize;
    public Context context;

    //布局,当前页，每页数据数
    public PageGridAdapter(List<T> data, int lay, int currentPage, int pageSize) {
        this.data = data;
        this.itemLay = lay;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    @Override
    public PageGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The 10 is only the starting capacity of the holder's view cache.
        return PageGridHolder.getBaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(itemLay, parent, false), 10);
    }

    //数据绑定监听以及布局/数据刷新
    @Override
    public void onBindViewHolder(PageGridHolder holder, int position) {
        int realPos = getRealItemPosition(position);
        holder.itemView.setOnClickListener(v -> {
            clickItem(data.get(realPos), realPos);
        });
        covert(holder, data, realPos);
    }

    /* 计算当前项的位置在数据源集合中的下标 *
     * currentPage 0表示第一页，item的位置同样是从0开始
     * pageSize 8 表示一页中有8个ITem，对应屏幕上4*2的布局
     */
    private int getRealItemPosition(int itemPosition) {
        // For example, page 1 with pageSize 8 maps position 1 to index 9.
        return itemPosition + currentPage * pageSize;
    }

    @Override
    public int getItemCount() {
        // 为了RecyclerView界面均称，每页都显示pageSize个条目
        // 在最后一页，当数据源总数不足pageSize时
        // RecyclerView也将。显示pageSize个条目，此时需做如下处理
        return data.size() <= (currentPage + 1) * pageSize ? data.size() - currentPage * pageSize : pageSize;
    }

    public abstract void covert(PageGridHolder holder, List<T> mDatas, int position);

    public abstract void clickItem(T t, int position);

    public Context getContext() {
        return context;
    }

}

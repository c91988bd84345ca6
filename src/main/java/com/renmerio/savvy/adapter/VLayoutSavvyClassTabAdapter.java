/*
 * Provides a single sticky row in a vlayout list that holds a horizontal RecyclerView of tabs
 * backed by SavvyClassTabAdapter. setTabs stores the list and rebinds. The bind creates the inner
 * adapter once per holder, wires the selection callback and click handling, and passes the tab
 * list again only when it is a different object from the inner adapter's data. setTop keeps an
 * isTop flag recording whether the given position is 2 or more, and rebinds only when that flag
 * changes.
 */
package com.renmerio.savvy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyTab;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VLayoutSavvyClassTabAdapter  extends DelegateAdapter.Adapter<VLayoutSavvyClassTabAdapter.TabViewHolder>{
    Context context;
    List<SavvyTab> tabs = new ArrayList<>();
    /**
     * This field holds the inner adapter most recently created for a holder.
     */
    private SavvyClassTabAdapter adapter;
    /**
     * The callback is handed to each inner adapter when it is created.
     */
    SavvyClassTabAdapter.SelectCallBack callBack;

    public VLayoutSavvyClassTabAdapter(Context context, SavvyClassTabAdapter.SelectCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * Keeps the caller's list reference rather than a copy. The inner adapter receives the list
     * in onBindViewHolder when it is first created or when the list has been replaced.
     */
    public void setTabs(List<SavvyTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    boolean isTop = false;

    /**
     * Positions 0, 1, 2 and 3 give a flag of false, false, true and true. Only the change between
     * 1 and 2, in either direction, triggers a rebind, so repeated calls that leave the flag
     * unchanged cost nothing.
     */
    public void setTop(int position) {
        if (position >= 2) {
            if (!isTop) {
                isTop = true;
                notifyDataSetChanged();
            }
        } else {
            if (isTop) {
                isTop = false;
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The sticky helper keeps the tab row pinned while the list scrolls.
        StickyLayoutHelper layoutHelper = new StickyLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @NotNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_savvy_class_tabs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TabViewHolder holder, int position) {
        // Nothing is bound until at least one tab exists, so the inner adapter is not created for
        // an empty list.
        if (tabs.size() == 0){
            return ;
        }
        // An inner adapter that is null marks a newly created holder. The callback and click
        // handler are attached before the data is set.
        if (holder.tab.getAdapter() == null) {
            adapter = new SavvyClassTabAdapter();
            holder.tab.setAdapter(adapter);
            adapter.setCallBack(callBack);
            // A tab click only passes its position to the inner adapter.
            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                adapter.setOnclickPosition(position1);
            });
            adapter.setNewInstance(tabs);
        } else if (adapter.getData() != tabs) {
            adapter.setNewInstance(tabs);
        }
    }


    /**
     * The head layout is inflated with the tab list as the layout parent but is not attached to
     * it.
     */
    private View getTabHeadView(RecyclerView tab) {
        return LayoutInflater.from(tab.getContext()).inflate(R.layout.item_savvy_class_tab_head, tab, false);
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row; the tabs live inside its nested RecyclerView.
        return 1;
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        RecyclerView tab;
        public LinearLayoutManager recyclerManager ;

        public TabViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.recycler_savvy_class_tab);
             // The horizontal manager lays the tabs out in one scrolling row.
             recyclerManager = new LinearLayoutManager(itemView.getContext());
            recyclerManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tab.setLayoutManager(recyclerManager);
            // Change animations are turned off only when the animator is a SimpleItemAnimator, so
            // tab selection updates rebind in place.
            RecyclerView.ItemAnimator itemAnimator = tab.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }

}

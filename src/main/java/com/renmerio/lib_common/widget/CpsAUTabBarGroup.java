/*
 * Makes a LinearLayout act as a single-choice tab bar over its CpsAuTabBarItem children.
 * initTabGroup must run once the children exist: it collects them, tags each with its index and
 * wires clicks. A click sends the tag index through ParameterObservable, whose consumer moves the
 * selected state and reports the new index to the TabSelectCallBack. setSelectPosition changes the
 * selection without reporting it.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.renmerio.lib_common.observable.ParameterObservable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CpsAUTabBarGroup extends LinearLayout implements View.OnClickListener {
    TabSelectCallBack tabSelectCallBack;
    /**
     * Position in items of the selected tab; set from an item marked selected in the layout, by
     * clicks, or by setSelectPosition.
     */
    int selectPosition=0;
    ArrayList<CpsAuTabBarItem> items = new ArrayList<>();
    public CpsAUTabBarGroup(Context context) {
        this(context, null);
    }

    public CpsAUTabBarGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

        for (CpsAuTabBarItem item: items) {
            item.setSelected(false);
        }

        // Throws IndexOutOfBoundsException if selectPosition is outside items, and fires no
        // TabSelectCallBack.
        items.get(selectPosition).setSelected(true);

    }

    ParameterObservable<Integer> observable = ParameterObservable.getThrottleFirstObservable(100, new Consumer<Integer>() {
        @Override
        public void accept(Integer index) throws Exception {
            // Tapping the tab already selected does nothing; otherwise only the old and new tabs
            // change, e.g. going from 0 to 2 clears item 0, selects item 2 and reports 2.
            if(index!=selectPosition) {
                items.get(selectPosition).setSelected(false);
                items.get(index).setSelected(true);
                selectPosition=index;
                if(tabSelectCallBack !=null) {
                    tabSelectCallBack.onSelectIndex(selectPosition);
                }
            }
        }
    });

    public CpsAUTabBarGroup(Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initTabGroup(){

        getChildItems();

        // With no items nothing is selected or reported; otherwise a callback set before this call
        // receives the starting index.
        if(items.size()>0){
            items.get(selectPosition).setSelected(true);
            if(tabSelectCallBack !=null) {
                tabSelectCallBack.onSelectIndex(selectPosition);
            }
        }
    }

    private void getChildItems() {

        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        items.clear();
        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);

            // Tags are child indices while items.get uses them as list positions, so the two agree
            // only while every child is a CpsAuTabBarItem.
            child.setTag(i);

            if (child instanceof CpsAuTabBarItem) {
                CpsAuTabBarItem cpsAuTabBarItem = (CpsAuTabBarItem) child;
                items.add(cpsAuTabBarItem);

                // If several children are selected in the layout the last one wins; its flag is
                // cleared here so initTabGroup sets it again through setSelected.
                if(child.isSelected()){
                    selectPosition=i;
                    child.setSelected(false);
                }

                child.setOnClickListener(this);

            }
        }
    }

    @Override
    public void onClick(View v) {

        int index  = (int) v.getTag();

        observable.onApply(index);

    }


    public void setTabSelectCallBack(TabSelectCallBack tabSelectCallBack) {
        this.tabSelectCallBack = tabSelectCallBack;
    }


    /**
     * 点击回调
     */
    public interface TabSelectCallBack {
        void onSelectIndex(int index);
    }


    public CpsAuTabBarItem getTabItemByPosition(int i){
        return items.get(i);
    }
}

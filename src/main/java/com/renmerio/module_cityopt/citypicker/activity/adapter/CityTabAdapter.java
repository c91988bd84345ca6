/*
 * Shows a strip of level tabs, one of them selected by selIndex and drawn in blue. New tabs start
 * with a placeholder label and become selected. Labels are replaced in place by removing and
 * re-adding the item at the same index.
 */
package com.renmerio.module_cityopt.citypicker.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_cityopt.R;

public class CityTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before any tab is added.
     */
    private int selIndex = 0;

    public CityTabAdapter() {
        super(R.layout.ap_city_list_item_tab_layout);
    }
    public int getSelIndex(){
        return selIndex;
    }

    /**
     * Appends a placeholder tab and selects it: with 2 tabs, selIndex becomes 2. Only the new tab
     * is redrawn.
     */
    public void addDefaultTab(){
        getData().add("请选择");
        selIndex = getData().size()-1;
        notifyItemChanged(selIndex);
    }

    public void updateSelTabName(String newName){
        // Replaces the label of the selected tab while keeping its position.
        getData().remove(selIndex);
        getData().add(selIndex,newName);
        notifyItemChanged(selIndex);
    }

    /**
     * Moves the selection to index and replaces that tab's label, using the placeholder when
     * newName is empty. Only the tab at index is redrawn.
     */
    public void updateItem(String newName, int index){
        this.selIndex = index;
       if(TextUtils.isEmpty(newName)){
          newName = "请选择";
       }
        getData().remove(index);
        getData().add(index ,newName);
        notifyItemChanged(index);
    }

    /**
     * Redraws the previous and the new tab before storing index, so the highlight moves.
     */
    public void clickUpdateTab(int index){
        if(index != selIndex){
           notifyItemChanged(selIndex);
        }
        notifyItemChanged(index);
        selIndex = index;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.mCityName,item);
        int color = Color.parseColor( getItemPosition(item) ==  selIndex ?"#4974F5" :"#222222");
        holder.setTextColor(R.id.mCityName,color);
    }
}

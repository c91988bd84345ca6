/*
 * Shows a titled list of dictionary children as home list item type 3 and builds the tracking
 * parameters for it.
 */
package com.renmerio.module_v2_home.ui.entity;

import com.renmerio.lib_common.bean.DataDictionaryChildBean;

import java.util.HashMap;
import java.util.List;

public class HomeImEntity implements IHomeCommodityItemTypeEntity{
    List<DataDictionaryChildBean> data;
    private String title;
    private int index;
    /**
     * Starts as true and changes only through setDc.
     */
    private boolean isDc = true;

    public HomeImEntity(String entity,List<DataDictionaryChildBean> data,int index){
        this.title = entity;
        this.data = data;
        this.index = index;
    }

    public boolean isDc() {
        return isDc;
    }

    public void setDc(boolean dc) {
        isDc = dc;
    }

    /**
     * Returns "" when data is null or i is not below data.size(), so a caller can ask for more
     * names than there are children. i is expected to be non-negative.
     */
    public String getChildName(int i){
        if (data != null && i < data.size()){
            return data.get(i).getName();
        }
        return "";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex(){
        return index;
    }

    public List<DataDictionaryChildBean> getData()
    {
        return data;
    }

    /**
     * Builds a new map on each call, holding two fixed label values and the current title under
     * content_name_sp, so a later setTitle shows up in the next call.
     */
    public HashMap<String, Object> getTrackingPar(){
        HashMap<String, Object> par = new HashMap<>();
        par.put("recommend_number_sp","未接入");
        par.put("content_type_sp","问卷调研");
        par.put("content_name_sp",getTitle());
        return par;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}

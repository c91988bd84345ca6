/*
 * Shows a data-dictionary entry as home list item type 2, exposing its children by position.
 * getCount, getChildName and getAndroidRoute each read entity.getChildren() again on every call.
 */
package com.renmerio.module_v2_home.ui.entity;

import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;

import java.util.List;

public class HomeDicEntity implements IHomeCommodityItemTypeEntity {

    private final DataDictionaryEntity entity;
    private final int index;

    public HomeDicEntity(DataDictionaryEntity entity, int index) {
        this.entity = entity;
        this.index = index;
    }

    public int getIndex(){
        return index;
    }

    public List<DataDictionaryChildBean> getChild()
    {
        return entity.getChildren();
    }

    public int getCount(){
        return entity.getChildren().size();
    }

    /**
     * The parameter hides the index field and selects a child, so it must be between 0 and
     * getCount()-1 or List.get throws.
     */
    public String getChildName(int index){
        return entity.getChildren().get(index).getName();
    }

    /**
     * The route string is the child's ext2 value.
     */
    public String getAndroidRoute(int index){
        return entity.getChildren().get(index).getExt2();
    }

    @Override
    public int getItemType() {
        return 2;
    }
}

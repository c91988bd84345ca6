/*
 * Adapts a HomeDcWjBean into home list item type 4, carrying its title, a class code and a list
 * position. The child accessors read the bean's data list on every call.
 */
package com.renmerio.module_v2_home.ui.entity;

import java.util.List;

public class HomeDicImEntity implements IHomeCommodityItemTypeEntity {

    private HomeDcWjBean entity;
    private String classCode;
    private int index;

    public HomeDicImEntity(HomeDcWjBean entity,String classCode,int index){
        this.entity = entity;
        this.classCode = classCode;
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public List<HomeDcWjBean.ChildData> getChild()
    {
        return entity.getData();
    }

    public String getTitle(){
        return entity.getTitle();
    }

    public String getClassCode(){
        return classCode;
    }

    public int getCount(){
        return entity.getData().size();
    }

    /**
     * The parameter hides the index field and selects a child, so it must be within the range
     * given by getCount().
     */
    public String getChildName(int index){
        return entity.getData().get(index).getName();
    }

    @Override
    public int getItemType() {
        return 4;
    }
}

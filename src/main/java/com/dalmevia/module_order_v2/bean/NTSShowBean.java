/*
 * One row of a multi-type list from the BaseRecyclerViewAdapterHelper library. The type passed to
 * the constructor picks the layout through getItemType. The row also carries a name, item text, a
 * formatted completion date and time, and a fold flag.
 */
package com.dalmevia.module_order_v2.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class NTSShowBean implements MultiItemEntity {
    int type = 0;
    String name;
    String items = "";
    String completeTimeFormat = "";
    String completeDateFormat = "";
    /**
     * Rows start folded; setFold changes the flag and isFold reads it back.
     */
    boolean fold = true;

    public NTSShowBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItems() {
        return items;
    }

    public String getCompleteTimeFormat() {
        return completeTimeFormat;
    }

    public void setCompleteTimeFormat(String completeTimeFormat) {
        this.completeTimeFormat = completeTimeFormat;
    }

    public String getCompleteDateFormat() {
        return completeDateFormat;
    }

    public void setCompleteDateFormat(String completeDateFormat) {
        this.completeDateFormat = completeDateFormat;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public final boolean isFold() {
        return fold;
    }

    public final void setFold(boolean fold) {
        this.fold = fold;
    }

    public final String getName() {
        return name;
    }

    //类型2与类型1使用同一种布局
    @Override
    public int getItemType() {
        // Any type other than 2 is returned unchanged, so type 0 stays 0 and type 3 stays 3.
        return type == 2 ? 1 : type;
    }
}

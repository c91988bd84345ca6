/*
 * Category entry with a checked state, a name and an id, whose accessors are named differently
 * from the fields: the CategoryTitle pair works on name and the LiveCategoryCode pair works on id.
 */
package com.lib.module_live.entity;

public class LiveCategoryEntity {
    private boolean isChecked;
    private String name;
    private String id;
    /**
     * No method here assigns picUrl, so getPicUrl returns null for objects built through the
     * constructor.
     */
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public LiveCategoryEntity(boolean isChecked, String name, String id) {
        this.isChecked = isChecked;
        this.name = name;
        this.id = id;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setCategoryTitle(String name) {
        this.name = name;
    }

    public void setLiveCategoryCode(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }



    public String getCategoryTitle() {
        return name;
    }

    public String getLiveCategoryCode() {
        return id;
    }
}

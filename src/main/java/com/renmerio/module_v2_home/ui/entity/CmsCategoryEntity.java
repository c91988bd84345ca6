/*
 * name and title have no setters and are filled from outside, while the ad image list and the
 * checked flag can be replaced.
 */
package com.renmerio.module_v2_home.ui.entity;

import java.util.List;

/**
 * 首页 CMS 聚合数据中的分类项（category）：名称、标题和它的广告图；checked 是页签的选中状态，只在本地设置。
 */
public class CmsCategoryEntity {

    private String name;
    private String title;
    private List<CmsAdEntity> adImageList;
    /**
     * Defaults to false. It is a plain field with no change notification, so code that flips it
     * must refresh the view itself.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public List<CmsAdEntity> getAdImageList() {
        return adImageList;
    }

    public void setAdImageList(List<CmsAdEntity> adImageList) {
        this.adImageList = adImageList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

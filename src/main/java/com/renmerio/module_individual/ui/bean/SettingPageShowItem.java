/*
 * Describes one row of a settings list as a MultiItemEntity for a multi-type adapter. The row
 * holds a jump type, a name and content text, and an optional CmsNavigationEntity, all mutable
 * through setters.
 */
package com.renmerio.module_individual.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.bean.CmsNavigationEntity;

public class SettingPageShowItem implements MultiItemEntity {
    /**
     * The defaults are "router" for jumpType and empty strings for both texts. A row built with
     * the no-argument constructor can therefore be read without null checks.
     */
    String jumpType = "router";
    String showName = "";
    String showContent = "";
    /**
     * Stays null unless setNavItemBean is called, because neither constructor sets it.
     */
    CmsNavigationEntity navItemBean;

    public SettingPageShowItem(){
    }

    /**
     * Overwrites all three defaults with whatever is passed, null included.
     */
    public SettingPageShowItem(String jumpType,String showName,String showContent){
        this.jumpType = jumpType;
        this.showName = showName;
        this.showContent = showContent;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public CmsNavigationEntity getNavItemBean() {
        return navItemBean;
    }

    public void setNavItemBean(CmsNavigationEntity navItemBean) {
        this.navItemBean = navItemBean;
    }

    /**
     * Always returns 0, so every row reports the same view type to the adapter whatever its
     * jumpType.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}

/*
 * Holds one menu cell's display data on top of the page-grid ItemModel. The constructor passes the
 * title and icon address to the parent and keeps its own copies, swapping a null or empty icon
 * address for a fixed default image. Route, label text and label colour start null and are filled
 * only through their setters.
 */
package com.renmerio.module_v2_home.ui.model;

import android.text.TextUtils;

import com.renmerio.basemodule.widgets.pagegrid.ItemModel;

public class MenuEntity extends ItemModel {

    private String menuTitle;   //菜单标题
    private String menuRoute;//路由地址
    private String menuIcon;//菜单icon图地址
    private String menuLabel;//菜单feature标签内容
    private String labelColor;//菜单feature标签颜色

    public MenuEntity(String title, String url) {
        super(title, url,false);
        menuTitle = title;
        // TextUtils.isEmpty is true for both null and "", so either one gets the default image;
        // the parent still receives the caller's original url.
        menuIcon = TextUtils.isEmpty(url) ? "http://img.hb.aicdn.com/73f2fbeb01cd3fcb2b4dccbbb7973aa1a82c420b21079-5yj6fx_fw658" : url;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMenuRoute() {
        return menuRoute;
    }

    public void setMenuRoute(String menuRoute) {
        this.menuRoute = menuRoute;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getMenuLabel() {
        return menuLabel;
    }

    public void setMenuLabel(String menuLabel) {
        this.menuLabel = menuLabel;
    }

    /**
     * Fields that are still null print as the word null rather than being left out.
     */
    @Override
    public String toString() {
        return "MenuEntity{" +
                "menuTitle='" + menuTitle + '\'' +
                ", menuRoute='" + menuRoute + '\'' +
                ", menuIcon='" + menuIcon + '\'' +
                ", menuLabel='" + menuLabel + '\'' +
                ", labelColor='" + labelColor + '\'' +
                '}';
    }


}

/*
 * Represents one menu item with a title, an icon address and optional route, label and label
 * colour, on top of ItemModel. When the icon address given to the constructor is null or empty, a
 * fixed default address is stored instead. The remaining fields are plain properties that start
 * null and change only through their setters.
 */
package com.renmerio.home.model;

import android.text.TextUtils;

import com.renmerio.basemodule.widgets.pagegrid.ItemModel;

public class MenuEntity extends ItemModel {

    public MenuEntity(String title, String url) {
        // The superclass receives the url exactly as given, even when it is empty; the fallback
        // applies only to menuIcon. For example, new MenuEntity("x", "") stores the default
        // address in menuIcon and passes "" to super.
        super(title, url, false);
        this.menuTitle = title;
        this.menuIcon = TextUtils.isEmpty(url) ? "http://img.hb.aicdn.com/73f2fbeb01cd3fcb2b4dccbbb7973aa1a82c420b21079-5yj6fx_fw658" : url;
    }

    /**
     * menuTitle starts equal to the constructor title, but setMenuTitle changes only this field
     * and not the value held by the superclass.
     */
    private String menuTitle;
    private String menuRoute;
    private String menuIcon;
    private String menuLabel;
    private String labelColor;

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

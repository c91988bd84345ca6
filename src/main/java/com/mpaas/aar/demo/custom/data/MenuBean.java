/*
 * Holds the navigation bar configuration: two lists of MenuData entries for the left and right
 * sides, plus text style and background colour strings. The colour values are kept as given and
 * not parsed. All four fields are null until set.
 */
package com.mpaas.aar.demo.custom.data;

import java.util.List;

//右上角的菜单
public class MenuBean {

    public List<MenuData> getLeft() {
        return left;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getLeft.
     */
    public void setLeft(List<MenuData> left) {
        this.left = left;
    }

    public List<MenuData> getRight() {
        return right;
    }

    public void setRight(List<MenuData> right) {
        this.right = right;
    }

    private List<MenuData> left;//无
    private List<MenuData> right;//右边的文案
    private String navigationBarTextStyle;//字体颜色
    private String navigationBarBackgroundColor;//底色

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public void setNavigationBarBackgroundColor(String navigationBarBackgroundColor) {
        this.navigationBarBackgroundColor = navigationBarBackgroundColor;
    }

    public String getNavigationBarTextStyle() {
        return navigationBarTextStyle;
    }

    public void setNavigationBarTextStyle(String navigationBarTextStyle) {
        this.navigationBarTextStyle = navigationBarTextStyle;
    }

}

/*
 * Holds the data for one recommendation tab: two int image values for its left and right sides, a
 * tab name and a tabTable string. All four are set by the constructor and can be changed
 * afterwards through setters.
 */
package com.renmerio.module_v2_home.ui.entity;

public class HomeV2RecommendEntity {

    private int leftImage, rightImage;
    private String tabName;
    private String tabTable;

    public HomeV2RecommendEntity(int leftImage, int rightImage, String tabName, String tabTable) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tabName = tabName;
        this.tabTable = tabTable;
    }

    public int getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(int leftImage) {
        this.leftImage = leftImage;
    }

    public int getRightImage() {
        return rightImage;
    }

    public void setRightImage(int rightImage) {
        this.rightImage = rightImage;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabTable() {
        return tabTable;
    }

    public void setTabTable(String tabTable) {
        this.tabTable = tabTable;
    }

}

/*
 * Mutable description of one tag. The type number chooses the kind of tag, and the strings carry
 * its label and colours.
 */
package com.renmerio.module_v2_home.ui.entity;

/**
 * 商品名称前的标签：类型（0 严选价、1 企业购、2 自定义标签、3/4 活动）、文字、文字颜色和渐变背景的两端颜色。
 */
public class TagBean {

    private int type;
    private String name;
    /**
     * Colours are stored as strings, so each must be parsed into a colour int, for example from a
     * value like "#FF0000", before drawing.
     */
    private String tagTextColor;
    /**
     * The two ends of the background gradient are kept as separate strings, and either may be null
     * until set.
     */
    private String gradientColor1;
    private String gradientColor2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagTextColor() {
        return tagTextColor;
    }

    public void setTagTextColor(String tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    public String getGradientColor1() {
        return gradientColor1;
    }

    public void setGradientColor1(String gradientColor1) {
        this.gradientColor1 = gradientColor1;
    }

    public String getGradientColor2() {
        return gradientColor2;
    }

    public void setGradientColor2(String gradientColor2) {
        this.gradientColor2 = gradientColor2;
    }
}

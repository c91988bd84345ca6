/*
 * Mutable holder for one tag's label text and look. Unlike the other beans it carries defaults, so
 * an unset tag draws with text colour #222222 at size 12.
 */
package com.renmerio.imuikit.bean;

/**
 * 多列排版模板里的一个标签
 */
public class TextListBean {

    private String attribute;
    /**
     * bgColor has no default and stays null until set, unlike fontColor.
     */
    private String bgColor;
    private String fontColor = "#222222";
    /**
     * fontSize is an int here, while OperationBean keeps its size as a string.
     */
    private int fontSize = 12;
    /**
     * height and radius stay 0 until set.
     */
    private int height;
    private int radius;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}

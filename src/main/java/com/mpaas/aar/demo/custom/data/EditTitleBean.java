/*
 * Plain holder filled from JSON through getters and setters. maxlength and type are 0 when never
 * set. The two style fields start as an empty JSON object, so parsing them never meets null unless
 * a setter stores null.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * 标题栏搜索框的设置（sp_customNavigationBar 菜单项 contentDesc 里的 json）：
 * 最大长度、输入类型编码、占位文字及占位与输入框的样式（css 属性名的 json 字符串）
 */
public class EditTitleBean {

    private int maxlength;
    private int type;
    private String placeholder;
    /**
     * Defaults to "{}" so a caller parsing it as JSON gets an empty object when the field is
     * absent.
     */
    private String placeholderStyle = "{}";
    private String style = "{}";

    public int getMaxlength() {
        return maxlength;
    }

    public void setMaxlength(int maxlength) {
        this.maxlength = maxlength;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getPlaceholderStyle() {
        return placeholderStyle;
    }

    public void setPlaceholderStyle(String placeholderStyle) {
        this.placeholderStyle = placeholderStyle;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}

/*
 * Mutable holder for one clickable span of template text: the text to mark, its colour and size,
 * and the click action. Every value is a string kept as given.
 */
package com.renmerio.imuikit.bean;

/**
 * 模板文字里的一段可点击文字：attribute 是要标出的原文，点击时执行 operationClick
 */
public class OperationBean {

    private String attribute;
    private String fontColor;
    /**
     * 整数，单位 dp
     */
    private String fontSize;
    private String operationClick;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * fontSize is a string, so a reader has to parse it to an int before using it as a size.
     */
    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getOperationClick() {
        return operationClick;
    }

    public void setOperationClick(String operationClick) {
        this.operationClick = operationClick;
    }
}

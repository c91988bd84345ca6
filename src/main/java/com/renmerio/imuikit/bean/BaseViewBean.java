/*
 * Plain mutable holder for the layout and visibility attributes of a template node. It has no
 * logic: each getter returns whatever its setter last stored, and setters keep values exactly as
 * given.
 */
package com.renmerio.imuikit.bean;

import java.util.List;

/**
 * 模板消息里每一层节点共有的属性：尺寸和边距（dp）、背景、圆角、排列方向与对齐、显示条件
 */
public class BaseViewBean {

    /**
     * Sizes, the four margins and the corner radius are plain ints that stay 0 until set; the
     * class comment gives dp as the unit for sizes and margins.
     */
    private int width;
    private int height;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int radius;
    /**
     * Colours are kept as the strings given and stay null until set; nothing here parses them.
     */
    private String bgColor;
    private String borderColor;
    /**
     * -1 未设置，0 纵向，1 横向
     */
    private String orientation = "-1";
    /**
     * left / center / right
     */
    private String alignment = "";
    /**
     * 发送方自己看不到这一块
     */
    private boolean senderHide;
    /**
     * 只有这些用户类型能看到，为空时都能看到
     */
    private List<String> showPorts;
    /**
     * 点击时附带的参数（json）
     */
    private String operationParam;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Returns "-1" until setOrientation is called.
     */
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Returns an empty string, not null, until set.
     */
    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    /**
     * Returns false until setSenderHide(true) is called.
     */
    public boolean getSenderHide() {
        return senderHide;
    }

    public void setSenderHide(boolean senderHide) {
        this.senderHide = senderHide;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<String> getShowPorts() {
        return showPorts;
    }

    /**
     * Keeps the passed list reference, so later changes to that list show through this bean.
     */
    public void setShowPorts(List<String> showPorts) {
        this.showPorts = showPorts;
    }

    public String getOperationParam() {
        return operationParam;
    }

    public void setOperationParam(String operationParam) {
        this.operationParam = operationParam;
    }
}

/*
 * One element of a template message layout: a type code, text styling, an image URL, a click
 * action, send and receive operation lists, and nested children, so elements form a tree. When a
 * field is never set, defaults apply: type -1, font size 10, colour #222222, not bold, disabled,
 * maxLength -1. Every list starts empty, so callers can iterate without null checks unless a
 * setter stores null.
 */
package com.renmerio.imuikit.bean;

import java.util.ArrayList;
import java.util.List;

public class ContentViewBean extends BaseViewBean {

    /**
     * -1 marks an element whose type was never set, since no valid code here is negative.
     */
    private int type = -1;
    private String text;
    private int maxLine = 0;
    private boolean textBold = false;
    private int fontSize = 10;
    /**
     * A plain string; the default is a six-digit hex colour with a leading #, and no format is
     * checked when it is set.
     */
    private String fontColor = "#222222";
    private String operationClick;
    private String imageUrl;
    private boolean enable = false;
    /**
     * The -1 default tells "no value given" apart from an explicit 0, which maxLine (default 0)
     * cannot do.
     */
    private int maxLength = -1;
    /**
     * Separate operation lists for the sending and the receiving side, with receiveText as the
     * receiving side's own text.
     */
    private List<OperationBean> sendOperationList = new ArrayList<>();
    private List<OperationBean> receiveOperationList = new ArrayList<>();
    private String receiveText;
    /**
     * Children of the same class let an element nest to any depth, so code that walks the layout
     * has to recurse through contentView.
     */
    private List<ContentViewBean> contentView = new ArrayList<>();
    private List<TextListBean> textList = new ArrayList<>();
    private int lineSpacing;
    /**
     * Spelled rowSpcing in the field, getter and setter alike, so any key mapping based on these
     * names uses that spelling.
     */
    private int rowSpcing;

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getRowSpcing() {
        return rowSpcing;
    }

    public void setRowSpcing(int rowSpcing) {
        this.rowSpcing = rowSpcing;
    }

    public List<TextListBean> getTextList() {
        return textList;
    }

    public void setTextList(List<TextListBean> textList) {
        this.textList = textList;
    }

    public List<OperationBean> getSendOperationList() {
        return sendOperationList;
    }

    public void setSendOperationList(List<OperationBean> sendOperationList) {
        this.sendOperationList = sendOperationList;
    }

    public List<OperationBean> getReceiveOperationList() {
        return receiveOperationList;
    }

    public void setReceiveOperationList(List<OperationBean> receiveOperationList) {
        this.receiveOperationList = receiveOperationList;
    }

    public String getReceiveText() {
        return receiveText;
    }

    public void setReceiveText(String receiveText) {
        this.receiveText = receiveText;
    }

    public List<ContentViewBean> getContentView() {
        return contentView;
    }

    public void setContentView(List<ContentViewBean> contentView) {
        this.contentView = contentView;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public boolean isTextBold() {
        return textBold;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }


    public String getOperationClick() {
        return operationClick;
    }

    public void setOperationClick(String operationClick) {
        this.operationClick = operationClick;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * A boolean getter named getEnable rather than isEnable; tools that derive property names from
     * accessors still see the property enable.
     */
    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}

/*
 * Describes one view element: its type, text and receive text, line and length limits, bold flag,
 * font size and colour, enable flag, click operation, image URL, and lists of send and receive
 * operations. Each instance can also hold child ContentViewBeans, which makes a tree of any depth.
 * Defaults come from the field initializers; the setters store values as given.
 */
package com.altenex.chipsimsdk.bean;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.imuikit.bean.OperationBean;

public class ContentViewBean extends BaseViewBean{

    /**
     * Starts at -1, so a bean whose type was never set differs from one set to 0.
     */
    private int type = -1;
    private String text;
    private int maxLine = 0;
    private boolean textBold = false;//字体是否加粗
    /**
     * Default text settings are size 10, regular weight and colour "#222222".
     */
    private int fontSize = 10;
    /**
     * Kept as a colour string; nothing here parses or checks its format.
     */
    private String fontColor = "#222222";
    private boolean enable = false;
    private String receiveText;
    /**
     * Starts at -1, while maxLine starts at 0, so the two limits have different unset values.
     */
    private int maxLength = -1;
    private String operationClick;
    private String imageUrl;
    /**
     * The operation lists start empty so getters on a new bean never return null; the setters
     * store the caller's list, which may be null.
     */
    private List<OperationBean> sendOperationList = new ArrayList<>();
    private List<OperationBean> receiveOperationList = new ArrayList<>();
    /**
     * This list has the same type as the bean itself, so each child can hold children of its own.
     */
    private List<ContentViewBean> contentView = new ArrayList<>();

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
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

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}

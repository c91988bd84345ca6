/*
 * One clickable agreement. The constructor sets the text and the link, while the title and the two
 * positions are set later through setters.
 */
package com.renmerio.lib_common.bean;

/**
 * 可点击的协议：显示文字、链接，及在整段文字中的起止位置
 */
public class PrivacyAgreementEntity {

    private String privacy;
    private String privacyUrl;
    private String title;
    /**
     * Both positions stay 0 until set, so an unset entity covers the span from 0 to 0.
     */
    private int startLength;
    private int endLength;

    public PrivacyAgreementEntity(String privacy, String privacyUrl) {
        this.privacy = privacy;
        this.privacyUrl = privacyUrl;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * The link has no setter; it is fixed by the constructor.
     */
    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartLength() {
        return startLength;
    }

    public void setStartLength(int startLength) {
        this.startLength = startLength;
    }

    public int getEndLength() {
        return endLength;
    }

    public void setEndLength(int endLength) {
        this.endLength = endLength;
    }
}

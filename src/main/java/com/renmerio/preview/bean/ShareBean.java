/*
 * Holds one share entry as an immutable pair of a title and an icon value, both set in the
 * constructor and only read back.
 */
package com.renmerio.preview.bean;

/**
 * 分享面板的一项：名称与图标资源（0 为无图标）
 */
public class ShareBean {

    private final String title;
    private final int icon;

    public ShareBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}

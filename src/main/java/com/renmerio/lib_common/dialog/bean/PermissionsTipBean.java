/*
 * Holds a permission tip's title, text and the permissions to request, set once in the constructor
 * and read by the tip dialogs.
 */
package com.renmerio.lib_common.dialog.bean;

/**
 * 权限使用说明：标题、说明文字与要申请的权限
 */
public class PermissionsTipBean {

    private final String title;
    private final String content;
    private final String[] permissions;

    public PermissionsTipBean(String title, String content, String[] permissions) {
        this.title = title;
        this.content = content;
        this.permissions = permissions;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored array itself, so changes made by a caller show in the bean.
     */
    public String[] getPermissions() {
        return permissions;
    }
}

/*
 * Read-only holder of fullName, id, realStatus and realUserId strings; with no setters or
 * constructor arguments, only reflection can fill them.
 */
package com.renmerio.module_order.ui.entity;

public class RealStatusEntity {

    private String fullName;
    private String id;
    private String realStatus;
    private String realUserId;

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public String getRealUserId() {
        return realUserId;
    }
}

/*
 * Read-only holder of four strings about a real-status record; with no setters and no constructor
 * arguments, every getter returns null on a new instance.
 */
package com.renmerio.lib_common.bean;

public class RealStatusEntity {

    private String id;
    private String realStatus;
    private String fullName;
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

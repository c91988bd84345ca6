/*
 * Read-only record of four String values, including a status kept as text. With no setters or
 * constructor, each field stays null unless written from outside this class's methods.
 */
package com.renmerio.module_individual.ui.bean;

public class CpsRealStatusEntity {

    private String id;
    private String realStatus;
    private String realUserId;
    private String fullName;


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

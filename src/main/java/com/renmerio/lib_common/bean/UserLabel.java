/*
 * Pairs a tag id with a tag value name, both defaulting to empty strings. The TagInfoName
 * accessors read and write tagValueName, and the one-argument constructor leaves tagInfoId empty.
 */
package com.renmerio.lib_common.bean;

public class UserLabel {
    String tagInfoId="";
    String tagValueName="";

    public UserLabel(){

    }

    public UserLabel(String tagValueName) {
        this.tagValueName = tagValueName;
    }

    public UserLabel(String tagInfoId, String tagValueName) {
        this.tagInfoId = tagInfoId;
        this.tagValueName = tagValueName;
    }

    public String getTagInfoId() {
        return tagInfoId;
    }

    public void setTagInfoId(String tagInfoId) {
        this.tagInfoId = tagInfoId;
    }

    public String getTagInfoName() {
        return tagValueName;
    }

    public void setTagInfoName(String tagValueName) {
        this.tagValueName = tagValueName;
    }
}

/*
 * Plain data holder with public mutable fields and no methods; every field is a String except
 * bindState, a nullable Integer.
 */
package com.renmerio.login.entity;

public class AnonymousBean {

    public String sysCode;
    public String no;
    public String id;
    public String userId;
    public String userNo;
    public String sourceType;
    public String sourceTypeName;
    public String sourceId;
    public Integer bindState;
    public String bindTime;
    public String updaterId;
    public String updaterName;
    public String createTime;
    public String updateTime;

}

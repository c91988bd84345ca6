/*
 * Read-only holder of a department's id, name and code; no method of the class assigns them.
 */
package com.renmerio.immodeule.bean;

/**
 * 商户通讯录的顶级部门
 */
public class TopOrg {

    private String id;
    private String deptName;
    private String deptCode;

    public String getId() {
        return id;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }
}

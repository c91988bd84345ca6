/*
 * Public-field holder grouping user id, sys code and project id with a list of RelationBean
 * entries.
 */
package com.altenex.chipsimsdk.bean;

import java.util.List;

public class UpdataMarkBean {
    public String userId;
    public String sysCode;
    public String projectId;
    public List<RelationBean> relationList;

}

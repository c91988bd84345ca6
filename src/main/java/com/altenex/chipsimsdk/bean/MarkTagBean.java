/*
 * Filter for getMarkTagList; its public fields are set directly, with no accessors.
 */
package com.altenex.chipsimsdk.bean;

public class MarkTagBean {

    public String projectId ; // 项目id
    public String sysCode ; // 系统编码
    public String userId ; // 负责人工号

}

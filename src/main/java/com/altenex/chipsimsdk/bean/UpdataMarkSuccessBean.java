/*
 * Public fields pairing a project id with a tag value id.
 */
package com.altenex.chipsimsdk.bean;

/**
 * 批量打标的一条结果：标记到的项目与标签值
 */
public class UpdataMarkSuccessBean {
    public String projectId;
    public String tagValueId;
}

/*
 * Public-field holder pairing a group id with tag ids to remove and new TagBean entries.
 */
package com.altenex.chipsimsdk.bean;

import java.util.List;

public class TagAddBean {
    public String groupId;
    public List<String> removeTagId;
    public List<TagBean> createTagList;
}

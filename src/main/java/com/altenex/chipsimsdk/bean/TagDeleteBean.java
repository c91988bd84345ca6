/*
 * Public-field holder pairing a group id with a list of tag id strings.
 */
package com.altenex.chipsimsdk.bean;

import java.util.List;

public class TagDeleteBean {
    public String groupId;
    public List<String> tagId;
}

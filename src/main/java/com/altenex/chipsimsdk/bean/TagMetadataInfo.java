/*
 * Public-field holder with two strings, a category code and a classify id.
 */
package com.altenex.chipsimsdk.bean;

public class TagMetadataInfo {
    public String categoryCode;
    public String classifyId;
}

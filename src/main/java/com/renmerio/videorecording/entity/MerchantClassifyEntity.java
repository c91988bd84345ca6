package com.renmerio.videorecording.entity;

/**
 * 商户的内容分类
 */
public class MerchantClassifyEntity {
    private String id;
    private String contentTypeName;

    public String getId() {
        return id;
    }

    public String getContentTypeName() {
        return contentTypeName;
    }
}

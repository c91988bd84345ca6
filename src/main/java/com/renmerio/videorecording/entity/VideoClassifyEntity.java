package com.renmerio.videorecording.entity;

/**
 * 短视频分类
 */
public class VideoClassifyEntity {
    private String id;
    private String name;
    private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

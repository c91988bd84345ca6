package com.renmerio.videorecording.entity;

/**
 * 一条待发布的短视频：表单内容与作者，视频与封面先是本地路径，上传后换成 COS 地址；整条以 json 文件上传
 */
public class VideoPublishEntity {
    public String title;
    public String content;
    public String classifyId;
    public String classifyName;
    public String contentTypeId;
    public String contentTypeName;
    /** 1 所有用户可见 2 仅商户用户可见 */
    public int visibleRange;
    public String videoUrl;
    public String image;
    public long duration;
    public long width;
    public long height;
    /** 1 横屏 2 竖屏 */
    public int videoType;
    public String authorId;
    public String authorName;
    public int authorType;
    public String mchId;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

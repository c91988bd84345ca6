package com.renmerio.videorecording.entity;

/**
 * 发布人：登录 token、作者 id、名称、类型(1 个人 2 商户)与商户 id
 */
public class VideoPublishUserEntity {
    private String token;
    private String authorId;
    private String authorName;
    private int authorType;
    private String mchId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getAuthorType() {
        return authorType;
    }

    public void setAuthorType(int authorType) {
        this.authorType = authorType;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }
}

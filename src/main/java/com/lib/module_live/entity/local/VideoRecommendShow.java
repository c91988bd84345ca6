/*
 * Display item for the video recommendation list, holding a cover, an author name and an author
 * head image, all read-only through getters.
 */
package com.lib.module_live.entity.local;

/**
 * 视频推荐列表的一个展示项：封面、作者名与头像。
 */
public class VideoRecommendShow {

    private String videoCover;
    private String userName;
    private String userHead;

    public String getVideoCover() {
        return videoCover;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }
}

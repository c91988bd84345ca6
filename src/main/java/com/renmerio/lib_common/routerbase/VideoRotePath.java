/*
 * Route path constants for the video component, each built from VIDEO_GROUP; for example
 * VIDEO_LECTURE is /savvy/chips/lecture_details. As interface fields, they are implicitly public
 * static final.
 */
package com.renmerio.lib_common.routerbase;

public interface VideoRotePath {
    /**
     * 视频组件group
     */
    String VIDEO_GROUP = "/savvy/chips";



    /**
     * 视频详情
     */
    String VIDEO_DETAILS = VIDEO_GROUP + "/video_details";

    /**
     * 小视频详情 v2
     */
    String VIDEO_SMALL_VIDEO_DETAIL_PATH_V2 = VIDEO_GROUP + "/small_video_details_v2";

    /**
     * 小视频详情
     */
    String VIDEO_SMALL_VIDEO_DETAIL_PATH = VIDEO_GROUP + "/small_video_details";

    /**
     * 讲座详情
     */
    String VIDEO_LECTURE = VIDEO_GROUP + "/lecture_details";
}

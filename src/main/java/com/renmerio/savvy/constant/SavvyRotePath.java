/*
 * Route path strings; SAVVY_GROUP is the "/savvy/chips" prefix that every other path here extends.
 */
package com.renmerio.savvy.constant;

public interface SavvyRotePath {

    String SAVVY_HOME = "/savvy/chips/home";

    String SAVVY_GROUP ="/savvy/chips";

    String SAVVY_VIDEO_DETAILS ="/savvy/chips/video_details";

    String SAVVY_SMALL_VIDEO_DETAIL_PATH ="/savvy/chips/small_video_details";


    String SAVVY_LECTURE ="/savvy/chips/lecture_details";
}

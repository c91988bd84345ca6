/*
 * Shared string keys, so the code that sends an event or extra and the code that reads it can use
 * one constant instead of repeating literals.
 */
package com.renmerio.imuikit.constant;

public class ImUikitEventKey {

    public final static String TAG_PAGE_SUCCESS = "tag_page_success";
    public final static String REFRESH_DGGIMMESSAGE = "refresh_dggimmessage";
    public final static String REFRESH_DGGIMMESSAGEBYTIME = "refresh_dggimmessagebytime";
    public final static String TAG_REFRESH="tag_refresh";

    public final static String MESSEGEID="messegeId";
    public final static String PHONEMESSEGEID="phonemessegeID";
    public final static String FORWARDWINDOW="forwardWindow";
}

/*
 * Holds the ARouter path strings of the IM screens, which are used to register and open pages such
 * as chat, settings and notices.
 */
package com.renmerio.im_module.base;

public class ImRoutePath
{
    /**
     * 单聊设置页面
     */
    public static final String PATH_IM_SINGLE_SETTING = "/im/android/SingleSetting";

    /**
     * 单聊群或个人备注名
     */
    public static final String PATH_IM_SINGLE_INFO = "/im/android/SingleChatNickNameRemark";

    /**
     * 群设置页面
     */
    public static final String PATH_IM_GROUP_SETTING = "/im/android/GroupSetting";

    /**
     * This is the shared prefix for the later paths; the first three constants write the same
     * prefix out in full.
     */
    private static final String BASE_PATH = "/im/android/";
    /**
     * 聊天页面
     * im/android/ChatActivity
     */
    public static final String PATH_IM_CHAT = BASE_PATH + "ChatActivity";

    public static final String PATH_IM_STRONG_NOTICE_ENTRY = BASE_PATH + "StrongNoticeEntry";

    public static final String PATH_IM_STRONG_NOTICE= BASE_PATH + "StrongNotice";
}

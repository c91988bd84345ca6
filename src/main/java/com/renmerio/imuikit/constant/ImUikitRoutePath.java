/*
 * Route strings for navigating between the component layer's pages. Most are built as BASE_PATH
 * plus a page suffix, and the rest are written out as full literals. Each value is a plain string,
 * so a route only works where the same exact text is registered.
 */
package com.renmerio.imuikit.constant;

/**
 * 组件层,路由跳转地址
 */
public final class ImUikitRoutePath {

    /**
     * Prefix shared by most routes. Changing it moves every path built from it, but not the
     * literals that repeat its text.
     */
    private static final String BASE_PATH = "/uikit/android/";

    /**
     * For example, this resolves to /uikit/android/LocationMapActivity.
     */
    public static final String PATH_MAP = BASE_PATH + "LocationMapActivity";

    public static final String PATH_AITE_USER = BASE_PATH + "AiteUser";
    /**
     * 标注详情
     */
    public static final String PATH_ANNOTATION = BASE_PATH + "Annotation";
    /**
     * 标注管理器
     */
    public static final String PATH_ANNOTATIONMANAGER = BASE_PATH + "AnnotationManager";

    //===========================DggImuikit=========================//

    public static final String ACTIVITY_CP_IM_CHAT_SERVICE = "/uikit/android//service_im/chat_service_activity";

    /**
     * Like the chat service route above it, this literal has a double slash after android, so it
     * is not equal to BASE_PATH plus the suffix.
     */
    public static final String PATH_SELECT_CONTACT_ACTIVITY = "/uikit/android//cp_im/select_contact_activity";
    public static final String PATH_SELECTCONVERSATION = "/uikit/android/select_conversation_activity";
    /**
     * 预览文件
     */
    public static final String PATH_FEILSHAREACTIVITY = "/uikit/android/feilshareactivity";
    /**
     * 文件预览页面管理
     */
    public static final String PATH_FILEHISTORY = "/uikit/android/filehistory";

    /**
     * 文件预览
     */
    public static final String PATH_SHOWFILEACTIVITY = "/uikit/android/showfileactivity";

    /**
     * 预览文件CPS
     */
    public static final String PATH_IMFILEPREVIEWACTIVITY = "/uikit/android/ImFilePreviewActivity";

    /**
     * The only route here outside the /uikit/android/ prefix.
     */
    public static final String BASE_CAR_SERVICE = "/base/car_service";


    /**
     * 直播-云点播播放
     */
    public static final String PATH_TXCLOUDVIDEOPLAYER = "/uikit/android/txcloudvideoplayer";


    /**
     * Suffixes vary in case from here on, such as readdetailactivity and UsefulExpressions; the
     * case is part of the string.
     */
    public static final String PATH_READDETAILACTIVITY = "/uikit/android/readdetailactivity";

    public static final String PATH_IMSHOWTMPLATEFILEACTIVITY = "/uikit/android/imshowtmplatefileactivity";

    public static final String PATH_USE_FUL_EXPRESSIONS = "/uikit/android/UsefulExpressions";

    /**
     * Built from BASE_PATH, unlike the literal above it, so it resolves to
     * /uikit/android/AddUsefulExpressions.
     */
    public static final String PATH_ADD_EDIT_EXPRESSIONS = BASE_PATH + "AddUsefulExpressions";


    public static final String PATH_ADDRESS_BOOK = "/uikit/android/AddressBook";


    /*-----------------群聊---------------------*/

    public static final String PATH_CPSGROUPCHAT="/uikit/android/CpsGroupChat";

    public static final String PATH_TRTCGROUPAUDIOCALLACTIVITY="/uikit/android/TrtcGroupAudioCallActivity";

    public static final String PATH_GROUPPHONESELECTMEMBERACTIVITY="/uikit/android/GroupPhoneSelectMemberActivity";


    /**
     * 查看群公告
     */
    public  final static String PATH_GROUPNOTICEACTIVITY="/uikit/android/GroupNoticeActivity";

    /**
     * 个人信息的修改
     */
    public final static String PATH_PERSONALINFORMATION="/uikit/android/ImPersonalInformationSerttingActivity";


    /**
     * 个人信息的修改
     */
    public final static String PATH_EDITNIKENAME="/uikit/android/ImEditNikeNameActivity";

    /**
     * 聊天界面查找
     */
    public final static String PATH_CPSSEARCHCHATTING="/uikit/android/ImSearchChattingActivity";

    /**
     * 文件图片预览文件
     */
    public final static String PATH_IMAGEANDVIDEOACTIVITY="/uikit/android/ImageAndVideoActivity";

    /**
     * 添加/编辑 标签
     **/
    public static final String PATH_ADD_EDIT_ANOTATION = BASE_PATH + "AddOrEditAnotation";

    /**
     * 提醒设置
     */
    public static final String PATH_IM_ALERTSETTING = BASE_PATH +"AlertSetting";

    /**
     * 自动回复
     */
    public static final String PATH_IM_AUTO_REPLY = BASE_PATH +"AutoReply";

    /**
     * 自动回复设置
     */
    public static final String PATH_IM_AUTO_REPLY_SETTING = BASE_PATH +"AutoReplySetting";
    /**
     * Im 加急消息
     */
    public final static String PATH_IM_STRONG_NOTICE =BASE_PATH+"StrongNotice";
    /**
     *  加急消息入口
     */
    public final static String PATH_IM_STRONG_NOTICE_ENTRY =BASE_PATH+"StrongNoticeEntry";


}

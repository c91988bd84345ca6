/*
 * Route path string constants. Most are BASE_PATH plus a page name; BASE_CAR_SERVICE is the only
 * one outside that prefix.
 */
package com.altenex.chipsimsdk.bean;

public final class RoutePath {
    /**
     * Every prefixed path is built from this value, so changing it moves them all; PATH_MAP, for
     * example, is "/uikit/android/LocationMapActivity".
     */
    private static final String BASE_PATH = "/uikit/android/";

    public static final String PATH_AITE_USER = BASE_PATH + "AiteUser";
    /**
     * 服务
     */
    public static final String BASE_CAR_SERVICE = "/base/car_service";

    public static final String PATH_FILEHISTORY = BASE_PATH + "filehistory";

    public static final String PATH_SHOWFILEACTIVITY = BASE_PATH + "showfileactivity";

    /**
     * Paths are kept exactly as written, mixed case included, as in "CpsGroupChat" and
     * "Cpssearchchatting".
     */
    public static final String PATH_CPSGROUPCHAT = BASE_PATH + "CpsGroupChat";

    public static final String PATH_CPSSEARCHCHATTING = BASE_PATH + "Cpssearchchatting";

    /**
     * 地图
     */
    public static final String PATH_MAP = BASE_PATH + "LocationMapActivity";

    /**
     * 视频图片查看
     */
    public static final String PATH_IMAGEANDVIDEOACTIVITY = BASE_PATH + "ImageAndVideoActivity";

    /**
     * 视频播放
     */
    public static final String PATH_VIDEO_PLAYER_ACTIVITY = BASE_PATH + "VideoPlayerActivity";

    //用于自己添加的腾讯视频播放器
    public static final String PATH_TXCLOUDVIDEOPLAYER = BASE_PATH + "txcloudvideoplayer";

    public static final String PATH_IMFILEPREVIEWACTIVITY = BASE_PATH + "ImFilePreviewActivity";

    /**
     * 常用语
     */
    public static final String PATH_USE_FUL_EXPRESSIONS = BASE_PATH + "UsefulExpressions";

    /**
     * 新增编辑常用语
     */
    public static final String PATH_ADD_EDIT_EXPRESSIONS = BASE_PATH + "AddUsefulExpressions";

    /**
     * 通讯录
     */
    public static final String PATH_ADDRESS_BOOK = BASE_PATH + "AddressBook";

    /**
     * 标记
     */
    public static final String PATH_ANNOTATION = BASE_PATH + "Annotation";

    /**
     * A page registered under one of these paths must use the identical string, spelling included,
     * such as "AddOrEditAnotation".
     */
    public static final String PATH_ANNOTATIONMANAGER  = BASE_PATH + "AnnotationManager";

    public static final String PATH_ADD_EDIT_ANOTATION = BASE_PATH + "AddOrEditAnotation";
}

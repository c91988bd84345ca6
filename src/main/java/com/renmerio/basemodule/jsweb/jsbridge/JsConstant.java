/*
 * Names of the bridge handlers shared by the web page and native code. A page calls a native
 * handler by sending one of these exact strings, so a registerHandler call and the page must use
 * the same value. BaseHanderManger registers the close, status bar, GET, POST, back and three tip
 * names.
 */
package com.renmerio.basemodule.jsweb.jsbridge;

public class JsConstant {

    public static final String DGG_FULL_SCREEN = "dgg_fullScreen";//web端是否全屏,1,代表全屏
    public static final String DGG_JUMP_ROUTE = "dgg_jumpRoute";//路由跳转
    public static final String DGG_SETTITLE = "dgg_setTitle";//设置标题
    public static final String DGG_DEVICE = "dgg_device";//获取设备系统
    public static final String DGG_SET_PAGEPATH = "dgg_setPagePath";//意向客户中H5跳小程序中的web，路由跳转
    public static final String IS_AGREE_AGREEMENT = "isAgreeAgreement";//监听用户是否同意隐私政策
    public static final String DGG_APP_BACK = "dgg_appBack";//用户点击返回键通知原生处理
    public static final String DGG_CHANG_NAVGATION_COLOR = "dgg_change_navgation_color";//修改导航栏颜色
    public static final String DGG_CALL_PHONE = "dgg_callPhone";//拨打电话
    public static final String DGG_ISALL_SCREEN_DEVICE = "dgg_isAllScreenDevice";//是否是异形屏
    public static final String DGG_SCROLL = "dgg_ScrollIntoViewIfNeeded";//设置是否可以滑动
    /**
     * Its handler replies SUCCESS and then finishes the activity.
     */
    public static final String DGG_CLOSE_WEBVIEW = "dgg_close_webView";//关闭页面
    public static final String DGG_SYNC_USER_INFO = "dgg_syncUserInfo";//同步用户信息
    public static final String DGG_FILE_PERVIEW = "dgg_filePerview";//文件预览
    public static final String DGG_WEB_GO_BACK="dgg_webGoBack";//web点击返回键
    public static final String DGG_REFRESH_CITY_INFO="dgg_refreshCityInfo";//刷新城市定位信息

    /**
     * 获取上一个页面传递的城市信息
     */
    public static final String DGG_GET_CITY_INFO="dgg_getCityInfo";
    public static final String DGG_ORDER_CONTRACT_INFO="dgg_setOrderContractInfo";
    public static final String DGG_GET_ORDER_CONTRACT_INFO="dgg_getOrderContractInfo";
    public static final String DGG_CLEAN_WEB = "dgg_CleanWeb";//清除Web浏览器缓存
    public static final String DGG_PAYCOMPLETE = "dgg_payComplete";//支付完成通知原生
    /**
     * Its handler accepts data "1" or "0" and ignores other values.
     */
    public static final String DGG_WEB_STATUS_BAR = "dgg_WebStatusBarStyle";//改变电池栏字体颜色

    /**
     * These three tip handlers all read the msg field of a JSON object.
     */
    public static final String DGG_TEXT_TIP = "dgg_textTip";//普通提示
    public static final String DGG_SUCCESSFULTIP = "dgg_successfulTip";//自定义成功时消息体
    public static final String DGG_ERRORTIP = "dgg_errorTip";//自定义错误也消息体
    public static final String DGG_SHARE = "dgg_share";//分享
    public static final String native_userinfo = "dgg_getUserInfo";//获取用户信息

    /**
     * Unlike most names here, the two network handler names carry no dgg_ prefix.
     */
    public static final String native_net_get = "getRequest";//网络请求
    public static final String native_net_post = "postRequest";//网络请求
    /**
     * Despite the constant's name, the string is dgg_popvc, and its handler only acknowledges the
     * call.
     */
    public static final String native_back = "dgg_popvc";//关闭当前页面



}

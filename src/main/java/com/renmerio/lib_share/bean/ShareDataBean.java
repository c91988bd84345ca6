package com.renmerio.lib_share.bean;

import java.util.HashMap;

/**
 * Public-field holder. paramsMap and the strings stay null unless assigned.
 */
public class ShareDataBean {
    public String shareTile;//标题
    public String description;//描述
    public String shareUrl;//链接
    public String shareMiniId;//小程序id
    public String shareMiniAppPage;//微信分享小程序参数
    public boolean isShowShareResultToast = true;//是否显示分享结果提示 默认显示
    //点击某内容产生的分享id
    public String contentShareId;
    public String contentId;//点击的内容的id
    /**
     * -1 is the default until a content type is assigned.
     */
    public int contentType = -1;//点击的内容的类型
    public String shareImage;//微信分享需要的图片 base64 格式
    public boolean isNeedUploadShareCommitNumber = false;//分享是否需要统计
    public HashMap<String, String> paramsMap;//参数
}

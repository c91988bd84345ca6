package com.renmerio.savvy.video.tipsview;

/**
 * 定义提示tips的请求处理过程中各个状态信息
 */
public enum ErrorInfo {
    /**
     * Only Normal means no tips are shown; the other three are kinds of failure.
     */
    Normal, // 正常，不显示tips
    UnConnectInternet, // 网络未连接
    ServerResponseError, // 服务器返回错误
    ServerRequestError, // 服务器请求错误
}

package com.altenex.chipsimsdk.widgets.superplayer.model.protocol;

/**
 * Success returns the protocol and the params used; failure returns an error code and reason.
 */
public interface IPlayInfoRequestCallback {
    /**
     * 请求成功
     * @param protocol 请求协议
     * @param param 请求参数
     */
    void onSuccess(IPlayInfoProtocol protocol, PlayInfoParams param);
    /**
     * 请求失败
     * @param code 错误码
     * @param reason 失败原因
     */
    void onError(int code, String reason);
}

/*
 * Receives transfer outcomes: a CosResult on success, byte progress, or a code and message on
 * failure; the negative constants are failure codes.
 */
package com.altenex.coshelper;

public interface CosCallback {

    public int NET_EXCEPTION = -1;// 网络异常
    public int FILE_EXCEPTION = -2;// 文件异常
    public int SEVEICE_EXCEPTION = -3;// 服务端异常
    public int PARAMETER_EXCEPTION = -4;// 参数异常
    void onSuccess(CosResult cosResult);

    void onProgress(long progress, long max);

    void onFailed(int code, String msg);
}

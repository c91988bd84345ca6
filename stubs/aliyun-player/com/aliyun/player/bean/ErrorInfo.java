// Stands in for com.aliyun.player.bean.ErrorInfo of the Aliyun player SDK (no registry serves it).
package com.aliyun.player.bean;

public class ErrorInfo {
    public static final int ERROR_LOADING_TIMEOUT = 0x20030002;

    private final int code;
    private final String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

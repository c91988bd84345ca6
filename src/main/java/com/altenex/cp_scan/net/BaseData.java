/*
 * Read-only envelope of a scan API answer; T is the type of the data payload, fixed per call.
 */
package com.altenex.cp_scan.net;

/**
 * 扫码接口的统一返回：code（200 或 0 为成功）、message、data
 */
public class BaseData<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

/*
 * Generic answer envelope; T is the payload type each call declares, and data stays null when the
 * answer carries none.
 */
package com.renmerio.im_module.api;

/**
 * 接口返回的外层：code（200 或 0 为成功）、msg / message 提示和 data。
 */
public class BaseData<T> {
    private int code;
    private String msg;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

package com.altenex.coshelper.bean;

/**
 * The envelope of the backend's answers: code (200 is success), msg or message, and data.
 */
public class BaseResponse<T> {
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

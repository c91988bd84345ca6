/*
 * Holds a result code, an optional message and a payload; only the constructors set the fields,
 * and there are no getters.
 */
package com.renmerio.basemodule.jsweb.jsbridge;

/**
 * 原生回给 H5 的结果：code 为 SUCCESS 或 Fail，msg 为说明，data 为数据
 */
public class JsBridgeBack<T> {

    public static final int SUCCESS = 200;
    public static final int Fail = 500;

    private int code;
    private String msg;
    private T data;

    /**
     * Leaves msg null.
     */
    public JsBridgeBack(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public JsBridgeBack(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}

/*
 * Immutable pair set once in the constructor and read only through its getters; nothing here
 * limits code to particular values.
 */
package com.renmerio.basemodule.model;

/**
 * 加载失败信息：错误码与提示文字，由 loadFailData / loadMoreFailData 发出
 */
public class BaseFailData {

    private int code;
    private String message;

    public BaseFailData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Maps any reply of code, data and message, leaving data as an untyped Object for the caller to
 * convert.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 接口的通用回复：code 200 为成功
 */
public class DefaultModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public Object data;
    @JSONField(name = "message")
    public String message;
}

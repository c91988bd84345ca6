/*
 * Maps a login reply of code, data and message, leaving data as an untyped Object.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商家登录的回复
 */
public class LoginModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public Object data;
    @JSONField(name = "message")
    public String message;
}

package com.renmerio.live.sdk.kts.query;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商家登录的请求：登录方式、平台、终端、用户类型，手机号与密码放在 dataJson 里
 */
public class LoginBean {
    @JSONField(name = "accountChannel")
    public String accountChannel;
    @JSONField(name = "platformType")
    public String platformType;
    @JSONField(name = "client")
    public String client;
    @JSONField(name = "userType")
    public String userType;
    @JSONField(name = "dataJson")
    public DataJsonDTO dataJson;

    public static class DataJsonDTO {
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "password")
        public String password;
    }
}

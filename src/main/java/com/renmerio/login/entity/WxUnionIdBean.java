/*
 * Plain data holder with snake_case field names; expires_in is a nullable Integer.
 */
package com.renmerio.login.entity;

public class WxUnionIdBean {


    public String access_token;
    public Integer expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;

}

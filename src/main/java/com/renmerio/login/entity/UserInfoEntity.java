package com.renmerio.login.entity;

/**
 * 登录组件取得的用户资料，字段与公共的用户资料相同。
 */
public class UserInfoEntity extends com.renmerio.lib_common.bean.UserInfoEntity {
}

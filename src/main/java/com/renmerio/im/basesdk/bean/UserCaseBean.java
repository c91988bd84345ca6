package com.renmerio.im.basesdk.bean;

/**
 * 用户的一条案例（AlluserCaseBean 的列表项）
 */
public class UserCaseBean {
}

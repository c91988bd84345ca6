/*
 * Login-module subtype of the shared agreement entity; the constructor only forwards the name and
 * the link.
 */
package com.renmerio.login.entity;

/**
 * 登录组件里可点击的协议（名称、链接，及在整段文字中的起止位置）。
 */
public class PrivacyAgreementEntity extends com.renmerio.lib_common.bean.PrivacyAgreementEntity {

    public PrivacyAgreementEntity(String privacy, String privacyUrl) {
        super(privacy, privacyUrl);
    }
}

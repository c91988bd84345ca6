/*
 * Adds a weak-password flag and a nested DataBean holding a unionId to the shared login entity;
 * there are only getters, and getData returns null if no data was filled in.
 */
package com.renmerio.login.entity;

/**
 * 登录结果：在公共登录实体之上多出密码强度标记与三方账号信息（微信 unionId）。
 */
public class LoginEntity extends com.renmerio.lib_common.bean.LoginEntity {

    /**
     * 密码过于简单，登录后需提示修改
     */
    private boolean pwEasy;
    private DataBean data;

    public boolean isPwEasy() {
        return pwEasy;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String unionId;

        public String getUnionId() {
            return unionId;
        }
    }
}

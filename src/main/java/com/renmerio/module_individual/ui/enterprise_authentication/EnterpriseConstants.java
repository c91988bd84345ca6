/*
 * Holds the event key this package's list activity observes on LiveEventBus to reload itself.
 */
package com.renmerio.module_individual.ui.enterprise_authentication;

public class EnterpriseConstants {
    /**
     * 添加企业审核 发送刷新企业认证列表成功的消息
     */
    public static final String ACTION_ADD_ENTERPRISE_SUCCESS = "add_enterprise_success";
}

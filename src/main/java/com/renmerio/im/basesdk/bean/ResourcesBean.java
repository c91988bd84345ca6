/*
 * Result of a resource grab: result tells success, routerId and businessId give the target, msg
 * gives the reason on failure.
 */
package com.renmerio.im.basesdk.bean;

/**
 * 抢资源的结果：成功时给出跳转的路由和业务 id，失败时给出提示
 */
public class ResourcesBean {
    /**
     * false by default when the field is absent.
     */
    private boolean result;
    private String msg;
    private String routerId;
    private String businessId;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getRouterId() {
        return routerId;
    }

    public String getBusinessId() {
        return businessId;
    }
}

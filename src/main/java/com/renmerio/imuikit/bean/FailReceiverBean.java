package com.renmerio.imuikit.bean;

/**
 * 发送失败的原因码（4001 已拉黑对方，4002 被对方屏蔽，4003 对方已注销，4004-4006 其它失败）
 */
public class FailReceiverBean {

    private int code;

    public int getCode() {
        return code;
    }
}

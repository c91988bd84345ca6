package com.altenex.chipsimsdk.bean;

import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;

/*
 *@类名称: RevokeStatusBean
 *@描述:撤回功能 - 更新消息状态
 */
public class RevokeStatusBean {

    private DggIMMessage dggIMMessage;

    public DggIMMessage getDggIMMessage() {
        return dggIMMessage;
    }

    public void setDggIMMessage(DggIMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
    }

    /**
     * The message is stored by reference, so later changes to it show through this bean.
     */
    public RevokeStatusBean(DggIMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
    }
}

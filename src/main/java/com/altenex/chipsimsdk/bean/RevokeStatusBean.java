/*
 * Wraps a single IMMessage. There is no no-arg constructor, so a message is given at creation, and
 * the setter can replace it later.
 */
package com.altenex.chipsimsdk.bean;

import com.renmerio.im.basesdk.bean.message.IMMessage;

/*
 *@类名称: RevokeStatusBean
 *@描述:撤回功能 - 更新消息状态
 */
public class RevokeStatusBean {

    private IMMessage dggIMMessage;

    public IMMessage getDggIMMessage() {
        return dggIMMessage;
    }

    public void setDggIMMessage(IMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
    }

    public RevokeStatusBean(IMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
    }
}

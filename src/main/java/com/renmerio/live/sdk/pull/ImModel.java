/*
 * A plain holder with two public fields and no behaviour of its own.
 */
package com.renmerio.live.sdk.pull;

import com.renmerio.im.basesdk.bean.message.IMMessage;

/**
 * 消息列表的一行：第一行是欢迎语(tips)，其余是群消息
 */
public class ImModel {
    public String tips;
    public IMMessage message;
}

/*
 * One row of a list that mixes date headers with message entries; getItemType tells the adapter
 * which kind the row is.
 */
package com.altenex.chipsimsdk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

/**
 * 图片与视频记录的一行：类型 1 为月份标题（只有日期），类型 0 为一条图片或视频消息
 */
public class ImageVideoMessage implements MultiItemEntity {
    private final int itemType;
    private String date;
    private IMMessage dggIMMessage;

    public ImageVideoMessage() {
        // Without an argument the row is type 0, a message entry.
        this(0);
    }

    public ImageVideoMessage(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public IMMessage getDggIMMessage() {
        return dggIMMessage;
    }

    public void setDggIMMessage(IMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
    }

    public IMsgContent getMsgContent() {
        // Throws NullPointerException when no message was set, as on a date header row, so check
        // the row type first.
        return dggIMMessage.getMsgContent();
    }
}

package com.renmerio.immodeule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.im.basesdk.bean.message.IMMessage;

/**
 * A row of the picture and video history: type 1 is a month title (a date only), type 0 one picture
 * or video message.
 */
public class ImageVideoMessage implements MultiItemEntity {

    private final int itemType;
    private String date;
    private IMMessage dggIMMessage;

    public ImageVideoMessage() {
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
}

/*
 * Concrete video controller whose setChatHelper keeps the given helper and replaces any earlier
 * one; transmit takes the message as T.
 */
package com.altenex.chipsimsdk.controller.VideoController;

import com.altenex.chipsimsdk.utils.ChatHelper;

public class VideoControllerImp<T> extends VideoController<T> {
    private ChatHelper helper;

    @Override
    public void setChatHelper(ChatHelper helper) {
        this.helper =helper;
    }
    @Override
    public void transmit(T data) {
        //TODO 消息转发
    }
}

/*
 * Concrete text controller whose setChatHelper keeps the given helper and replaces any earlier
 * one; transmit and copy take the message as T.
 */
package com.altenex.chipsimsdk.controller.TextController;

import com.altenex.chipsimsdk.utils.ChatHelper;

public class TextControllerImp<T> extends TextController<T> {
    private ChatHelper helper;

    @Override
    public void setChatHelper(ChatHelper helper) {
        this.helper =helper;
    }

    @Override
    public void transmit(T data) {
        //TODO 消息转发
    }

    @Override
    public void copy(T data) {
        //TODO 复制
    }
}

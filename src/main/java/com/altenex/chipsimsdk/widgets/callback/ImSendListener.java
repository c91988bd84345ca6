/*
 * Callback that hands a text string over to the message input box.
 */
package com.altenex.chipsimsdk.widgets.callback;

/**
 * 消息发送 向输入框输入数据
 */
public interface ImSendListener {
    void setSendText(String text);
}

/*
 * Callback that receives each incoming message as a raw string.
 */
package com.renmerio.im.basesdk.socket;

public interface MessageCallBack {
    /**
     * 消息回调
      * @param message
     */
    void onMessageCallBack(String message);

}

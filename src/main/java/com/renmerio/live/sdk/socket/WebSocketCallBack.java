package com.renmerio.live.sdk.socket;

/**
 * Receives WebSocket open, text-message, close and connection-error events.
 */
public interface WebSocketCallBack {

    void onOpen();

    void onMessage(String text);

    void onClose();

    void onConnectError(Throwable throwable);
}

/*
 * Reports file transfer progress as current, total and percent, an error as a string, and
 * completion with the finished message.
 */
package com.renmerio.im.basesdk.sdk;

import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;

public interface MessageFileTransCallback {

    void onProgress(long current, long total, int percent);

    void onError(String error);

    void onComplete(DggIMMessage message);
}

/*
 * Selects whether a history query runs from a messageId toward older or newer messages.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public enum  QueryDirectionEnum {
    /**
     * 从messageId向前查
     */
    QUERY_OLD,

    /**
     * 从messageId向后查
     */
    QUERY_NEW
}

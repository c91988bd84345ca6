/*
 * Content types implement toJson to produce the serialized body of a message.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public interface IMsgContent {
    String toJson();
}

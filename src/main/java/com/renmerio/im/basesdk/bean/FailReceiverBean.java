package com.renmerio.im.basesdk.bean;

/**
 * 群发消息中发送失败的接收人
 */
public class FailReceiverBean {
}

package com.renmerio.im.basesdk.bean;

/**
 * 群发消息中发送成功的接收人
 */
public class SuccessReceiverBean {
}

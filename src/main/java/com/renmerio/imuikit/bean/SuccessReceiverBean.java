package com.renmerio.imuikit.bean;

/**
 * 发送成功的接收方
 */
public class SuccessReceiverBean {
}

package com.renmerio.im.basesdk.bean;

/**
 * 阿里云音视频通话的进房参数（应用里只作为接口返回类型出现）
 */
public class AliUserInfo {
}

package com.renmerio.preview.utils;

/**
 * 是否安装了微信（isWeixinAvilible），与支付模块共用 com.renmerio.lib_pay.PayClientUtils
 */
public class CpsPayClientUtils extends com.renmerio.lib_pay.PayClientUtils {
}

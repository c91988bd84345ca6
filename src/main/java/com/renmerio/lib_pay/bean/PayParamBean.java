package com.renmerio.lib_pay.bean;

/**
 * 微信支付下单返回的支付参数，WechatPayInfoBean.payParam
 */
public class PayParamBean {
}

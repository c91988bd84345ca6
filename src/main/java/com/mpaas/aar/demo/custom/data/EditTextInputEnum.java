package com.mpaas.aar.demo.custom.data;

/**
 * editText 适配h5 自定义输入样式  便于ios 写入到H5
 * 比如限制 限数字 手机号等.
 */
public enum EditTextInputEnum {
    /**
     * 默认   含义：允许输入任意字符
     */
    TextState_default,
    /**
     * 限定字符类型: 电话号码.
     * 限定字符个数: 11位数字，不够补0.
     * 限定字符前缀: +86
     */
    TextState_phone,

    /**
     * 限制数据类型：int型.
     * 限定字符个数: 无限制.
     */
    TextState_int,

    /**
     * 限制字符类型:  金额
     * 限定字符个数: 金额满足下一定条件下,数字越大，可输入字符个数越少。
     * 符号前缀: ￥
     */
    TextState_money,

    /**
     * 限制字符类型:  身份证
     * 限定字符个数: 身份证长度为18位。
     */
    TextState_cardId,

    /**
     * 限定字符个数: % 比例
     * 符号前缀: %
     */
    TextState_BFB,

    /**
     * 限制字符类型：邮箱  含@
     * 限定字符个数: 无
     */
    TextState_email,

    /**
     * 限制字符类型:  固话   含 #
     * 限定字符个数: 无
     */
    TextState_landline,

    /**
     * 限制字符类型:  保存样式xxxx xxxx xxxx xxxx     注意代码那边有没有判空
     * 限定字符个数: 银行卡的长度。
     */
    TextState_bankCard,

    /**
     * 限定字符类型: 姓名
     * 限定字符长度： 1-30
     */
    TextState_name,


}

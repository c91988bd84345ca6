/*
 * One function point row: name, sales point, explanation, cost, gift flag and overseas text.
 */
package com.dalmevia.module_order_v2.bean

class FunctionPointVo(
    val functionName: String?,
    val sales: String,//销售点
    val explain: String,//说明
    val cost: String,//费用
    val gift: Boolean,//是否赠送
    val overseas: String,
)

package com.dalmevia.module_order_v2.bean

/**
 * 提交订单 返回参数
 */
class SubmitResultOwn(
  val cusOrderId: String,
  /**
   * 订单号
   */
  val cusOrderNo: String
)

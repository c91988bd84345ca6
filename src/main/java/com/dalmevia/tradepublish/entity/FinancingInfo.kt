package com.dalmevia.tradepublish.entity

/**
 * 融资信息
 */
class FinancingInfo constructor(
    // 融资总金额
    val sumLoanMoneyFormat: String,
    // 经纪人mchUserId
    val plannerMchUserId: String?,
    // 经纪人userId
    val plannerUserId: String,
    val loanDataDetailVOList: List<FinancingItem>
)

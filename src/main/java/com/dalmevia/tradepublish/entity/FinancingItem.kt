package com.dalmevia.tradepublish.entity

/**
 * 融资信息
 */
class FinancingItem constructor(
    val loanProductName: String,
    val loanTime: String,
    val loanInterestTypeName: String,
    val interestRatesWayName: String,
    // 格式化后的贷款金额
    val loanMoneyFormat: String,
    val loanInterestNum: String,
    // 贷款期限
    val loanDeadline: String
)

package com.dalmevia.tradepublish.entity

/**
 * 初始化发布数据信息
 */
class InitPublishData constructor(
    // 行业列表
    val industryList: List<TradeFieldItem>,
    // 区域配置信息
    val registrationArea: TradeFieldItem,
    val taxTypeList: List<TradeFieldItem>,
    val typeList: List<TradeFieldItem>
)

/*
 * Shared read-only view of a published trade, implemented by PublishTradeItem and
 * PublishTradeDetails.
 */
package com.dalmevia.tradepublish.entity

import java.io.Serializable

interface IPublishData : Serializable {
    val kId: String?
    val kCode: String?
    val kName: String?
    val kSellerName: String?
    val kGoodsPrice: String?
    val kFieldList: List<TradeFieldItem>?
}

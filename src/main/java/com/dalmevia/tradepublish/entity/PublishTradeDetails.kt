/*
 * Details of one published trade. The status string decides which actions are allowed, and the
 * k-prefixed properties expose the fields through IPublishData so the same code can handle details
 * and list items.
 */
package com.dalmevia.tradepublish.entity

/**
 * 当前发布的交易详情
 */
class PublishTradeDetails constructor(
    val id: String,
    // 交易编号
    val code: String,
    // 交易物信息
    val name: String,
    // 类别代码
    val classCode: String,
    // 交易类型 @see TradeType.typeOf(type)
    val type: Int,
    // 交易物状态 PRO_STATUS_PUT_AWAY：已上架 PRO_STATUS_SOLD：已售 PRO_STATUS_LOCKED：已锁定 PRO_STATUS_SOLD_OUT：已下架
    // PRO_STATUS_DRAFT：草稿
    val status: String,
    // 标的价
    val goodsPrice: String,
    // 联系电话
    val sellerPhone: String,
    // 联系人
    val sellerName: String,
    // 具体信息集合
    val fieldList: List<TradeFieldItem>
) : IPublishData {
    /**
     * Compares the numeric type with COMPANY's value 1. Any other value, including 2 for
     * trademark, gives false.
     */
    fun isCompany(): Boolean = type == TradeType.COMPANY.obtainValue()

    // 已上架
    fun canShelves(): Boolean {
        return status == "PRO_STATUS_PUT_AWAY"
    }

    // 可编辑
    fun canEdit(): Boolean {
        // Only off-shelf and draft trades pass, so listed, sold and locked ones fail. canDelete
        // applies the same rule.
        return "PRO_STATUS_SOLD_OUT" == status || "PRO_STATUS_DRAFT" == status
    }

    // 可删除
    fun canDelete(): Boolean {
        return "PRO_STATUS_SOLD_OUT" == status || "PRO_STATUS_DRAFT" == status
    }

    override val kId: String get() = id
    override val kCode: String get() = code
    override val kName: String get() = name
    override val kSellerName: String get() = sellerName
    override val kGoodsPrice: String get() = goodsPrice
    override val kFieldList: List<TradeFieldItem> get() = fieldList
}

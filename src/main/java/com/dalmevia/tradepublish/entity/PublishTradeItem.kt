/*
 * List row for a published trade. Besides the status checks it shares with the details entity, it
 * maps the status to a display color and builds a cached description from ext1, ext2 and ext3. It
 * implements IPublishData, so it can be handled through the same interface as PublishTradeDetails.
 */
package com.dalmevia.tradepublish.entity

/**
 * 发布交易条目，交易列表数据源
 */
class PublishTradeItem constructor(
    val id: String,
    // 交易编号
    val code: String,
    // 交易物
    val name: String,
    // 交易物状态
    val status: String,
    // 联系人
    val sellerName: String,
    // 类别公司的话为公司编号，商标的话为注册号
    val classCode: String,
    // 交易物状态中文值
    val statusCn: String,
    // 标的价
    val goodsPrice: String,
    // 交易类型 @see TradeType.typeOf(type)
    val type: Int,
    // 注册地 公司为地区名称，商标为暂为空
    val ext1: String,
    // 类别公司的话为企业名称，商标的话为申请人名称
    val ext2: String,
    // 商标的话为类目名称；公司的话为所属行业
    val ext3: String,
    // 具体信息集合
    val fieldList: List<TradeFieldItem>
) : IPublishData {
    fun canShelves(): Boolean {
        return status == "PRO_STATUS_PUT_AWAY"
    }

    fun canEdit(): Boolean {
        return "PRO_STATUS_SOLD_OUT" == status || "PRO_STATUS_DRAFT" == status
    }

    fun canDelete(): Boolean {
        return "PRO_STATUS_SOLD_OUT" == status || "PRO_STATUS_DRAFT" == status
    }

    /**
     * Any status not named below falls to the listed color, including PRO_STATUS_PUT_AWAY or an
     * unknown value.
     */
    fun stateColor(): Int {
        return when (status) {
            "PRO_STATUS_DRAFT" -> {
                // 草稿
                0xFFFF3B30.toInt()
            }
            "PRO_STATUS_SOLD" -> {
                // 已出售
                0xFF00B365.toInt()
            }
            "PRO_STATUS_SOLD_OUT" -> {
                // 已下架
                0xFFFE8C29.toInt()
            }
            "PRO_STATUS_LOCKED" -> {
                // 锁定
                0xFF999999.toInt()
            }
            else -> {
                // 已挂牌
                0xFF4974F5.toInt()
            }
        }
    }

    /**
     * Filled on the first read of desc and never reset. The ext fields are vals, so the cached
     * text stays consistent with them.
     */
    private var descCache: String? = null

    // 注册地；行业类别
    val desc: String get() {
        if (descCache == null) {
            val buffer = StringBuffer()
            buffer.append(ext1)
            // The check is on the whole buffer, not on ext1 alone, so a separator is added
            // whenever any text came before. For example, "A", "B", "C" gives "A；B；C". An empty
            // ext1 with "B", "C" gives "B；C", and all empty gives "".
            if (buffer.isNotEmpty()) {
                buffer.append("；")
            }
            buffer.append(ext2)
            if (buffer.isNotEmpty()) {
                buffer.append("；")
            }
            buffer.append(ext3)
            descCache = buffer.toString()
        }
        // descCache was set above if it was null, so the non-null assertion holds.
        return descCache!!
    }

    override val kId: String get() = id
    override val kCode: String get() = code
    override val kName: String get() = name
    override val kSellerName: String get() = sellerName
    override val kGoodsPrice: String get() = goodsPrice
    override val kFieldList: List<TradeFieldItem> get() = fieldList
}

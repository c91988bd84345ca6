/*
 * Product model that derives display values (name, price, image, SKU, cycle and attribute text)
 * from its nested goods and operating data. It also exposes them to coupon code through the
 * UseCouponProduct properties. Price, SKU and activity id read only the first entry of goodsList,
 * and price and SKU fall back to empty text when that list is empty.
 */
package com.dalmevia.module_order_v2.bean

import com.dalmevia.module_order_v2.ui.dialog.UseCouponProduct

class Commodity(
    val id: String,
    val name: String,
    val showName: String?,
    val version: String,
    val skuAttrList: List<GoodsAttr>,
    val operating: Operating?,
    val goodsList: List<Goods>,
    val goodsNumber: Int,
    val areaCode: String,
    val areaCodeName: String,
    val takeBackWay: String,
    val proIdea: String,
    val cycleNumber: String?,
    val count: String?,
    val accessoryItem: AccessoryItem?,
    val classCode: String,
) : UseCouponProduct {

    var json: Map<*, *>? = null


    /**
     * Uses name when showName is null or empty.
     */
    val spuShowName: String
        get() = if (showName.isNullOrEmpty()) name else showName


    val price: String
        get() = if (goodsList.isEmpty()) "" else goodsList.first().sales

    /**
     * Gives the first image URL, or empty text when operating, its list or the first entry is
     * missing.
     */
    val img: String get() {
        return operating?.imgFileIdUrls?.firstOrNull() ?: ""
    }


    val skuId: String
        get() = if (goodsList.isEmpty()) "" else goodsList.first().id

    val activeId: String?
        get() = goodsList.firstOrNull()?.activeInfo?.planId

    /**
     * Example: cycleNumber "3" with unit PRO_CYCLE_MONTH gives "3月". A missing accessory item, an
     * empty unit or a null cycleNumber gives "".
     */
    val cycleName: String
        get() {
            val accessoryItem = accessoryItem ?: return ""
            val cycle = accessoryItem.cycle

            val unit = cycle.unit

            if (unit.isNullOrEmpty() || cycleNumber == null) {
                return ""
            }

            return "${cycleNumber}${cycle.unitName}"
        }

    val isMchCollect: Boolean
        get() = "MCH_COLLECT_MODE" == takeBackWay

    val isCountPattern: Boolean
        get() = "PRO_PATTERN_TIMES" == proIdea

    val isCyclePattern: Boolean
        get() = "PRO_PATTERN_CYCLE" == proIdea


    /**
     * The value is built on the first read and then reused, so later reads return that first
     * result.
     */
    private var attrCache: String? = null
    /**
     * Joins attribute value names with ";", so "Red" and "XL" give "Red;XL". An empty list gives
     * "".
     */
    val attr: String
        get() {
            if (attrCache == null) {
                val buffer = StringBuffer()
                skuAttrList.forEach { item ->
                    if (buffer.isNotEmpty()) {
                        buffer.append(";")
                    }
                    buffer.append(item.attrValName)
                }
                attrCache = buffer.toString()
            }
            return attrCache ?: ""
        }

    class Goods(
        val id: String,
        val name: String,
        val sales: String,
        val activeInfo: ActiveInfo?
    )

    class Operating(
        val imgFileIdUrls: List<String>?
    )

    class ActiveInfo(
        val planId: String
    )

    /**
     * Indexes goodsList directly, so it needs at least one goods entry, while skuId falls back to
     * "".
     */
    override val kId: String get() {
        return goodsList[0].id
    }

    override val kClassCode: String get() {
        return classCode
    }

    /**
     * This product type has no trademark price, so this is always null.
     */
    override val kTrademarkPrice: String? get() {
        return null
    }

    override val kPrice: String get() {
        return price
    }

    /**
     * The quantity is returned as decimal text.
     */
    override val kNum: String get() {
        return goodsNumber.toString()
    }

    override val kSpuId: String get() {
        return id
    }

    override val kActivityId: String? get() {
        return activeId
    }


}

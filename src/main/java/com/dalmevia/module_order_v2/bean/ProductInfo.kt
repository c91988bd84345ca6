/*
 * Pairs a product id with its proIdea string, both required.
 */
package com.dalmevia.module_order_v2.bean

class ProductInfo(
    val productId: String,
    val proIdea: String
) {

}

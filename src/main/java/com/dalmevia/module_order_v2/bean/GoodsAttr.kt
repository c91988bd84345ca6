/*
 * A goods attribute, stored as a name and value name pair.
 */
package com.dalmevia.module_order_v2.bean

class GoodsAttr(val attrName: String, val attrValName: String)

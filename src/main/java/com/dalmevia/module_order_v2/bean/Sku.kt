package com.dalmevia.module_order_v2.bean

/**
 * The sku a product's detail info wraps (SpuDetailInfoObj); nothing reads its fields yet.
 */
class Sku

/*
 * Pairs an ordinary count with a gift count as plain integers.
 */
package com.dalmevia.module_order_v2.bean

class CountParam(val count: Int, val giftCount: Int)

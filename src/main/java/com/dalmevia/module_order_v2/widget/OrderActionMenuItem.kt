/*
 * Pairs a menu label with the callback that runs when it is chosen.
 */
package com.dalmevia.module_order_v2.widget

internal class OrderActionMenuItem(val name: String, val onTap: () -> Unit)

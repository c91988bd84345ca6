/*
 * Payment outcomes; AWAIT makes PayResultViewModel poll until SUCCESS.
 */
package com.dalmevia.module_order_v2.viewmodel

enum class PayState {
    SUCCESS, FAIL, AWAIT
}

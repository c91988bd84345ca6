/*
 * Holds two payment-type code strings as compile-time constants.
 */
package com.renmerio.module_order.constant

class PayType {
    companion object {
        const val pos: String = "CRISPS_C_POS"
        const val bank: String = "CRISPS_C_ZFFS_BANK"
    }
}

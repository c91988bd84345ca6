/*
 * Bundles a voucher list with a total count; both fields are mutable.
 */
package com.renmerio.module_order.ui.entity

class VoucherListWrap(var total: Int, var list: List<VoucherListItem>)

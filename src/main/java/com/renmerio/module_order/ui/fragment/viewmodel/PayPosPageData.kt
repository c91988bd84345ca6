/*
 * Holds a pay info together with a code string, both read-only.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import com.renmerio.module_order.ui.entity.PayInfo

class PayPosPageData(val payInfo: PayInfo,
                      val code : String)

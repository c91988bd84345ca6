/*
 * Looks up a dictionary entry by code, throwing if executeCall gives null.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.Dictionary

/*
* 根据编码查询字典
* */
suspend fun OrderRepository.findDictIo(code: String): Dictionary {
    val call = OrderApi.getOrderPayApi().findDict(code)
    return executeCall(call)!!
}

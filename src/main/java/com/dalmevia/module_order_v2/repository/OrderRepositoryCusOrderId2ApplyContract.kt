/*
 * Applies for an online, customer-requested contract on an order with the first party's contact
 * details, and returns true once executeCall returns.
 */
package com.dalmevia.module_order_v2.repository

/*
* 申请合同
* */
suspend fun OrderRepository.cusOrderId2ApplyContractIo(
    cusOrderId: String?,
    party: String,
    name: String,
    phone: String,
    address: String?,
    email: String?
): Boolean {
    val map = mutableMapOf<String, Any?>(
        "cusOrderId" to cusOrderId,
        "contractType" to "ORDER_CONTRACT_TYPE_ONLINE",
        "signMode" to "0"
    )
    map["contractApplyWay"] = "ORDER_CONTRACT_APPLY_TYPE_CUSTOMER"
    map["contractFirstContacts"] = party
    map["contractFirstName"] = name
    map["contractFirstPhone"] = phone
    // Address and email keys are left out of the map, not sent blank, when they are null or empty.
    if (!address.isNullOrEmpty()) map["contractFirstAddr"] = address
    if (!email.isNullOrEmpty()) map["contractFirstEmail"] = email

    val call = OrderApi.getOrderPayApi().cusOrderId2ApplyContract(map)
    executeCall(call)
    return true
}

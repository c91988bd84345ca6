/*
 * Wraps a list of function point entries as one parameter object.
 */
package com.dalmevia.module_order_v2.bean

class FunctionPointParam(
    val functionPointParamList: List<FunctionPointVo>,
)

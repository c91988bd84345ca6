/*
 * Bundles a product's pattern parameters, where cycle and count are required and the rest may be
 * null. functionPointParamList gives null when functionPointParam is absent.
 */
package com.dalmevia.module_order_v2.bean

class ProFeaturesObj(
    val cycleParam: CycleParam,
    val countParam: CountParam,
    val sizeItemParam: SizeItemParam?,
    val targetAmountParam: TargetAmountParam?,
    val customizationParam: CustomizationParam?,
    val functionPointParam: FunctionPointParam?
) {

    val functionPointParamList: List<FunctionPointVo>?
        get() = functionPointParam?.functionPointParamList
}

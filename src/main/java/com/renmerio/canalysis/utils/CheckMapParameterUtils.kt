/*
 * Rejects a parameter map if any key is longer than 50 characters or any value's string form is
 * longer than 1000, showing a toast and returning false; an empty map passes.
 */
package com.renmerio.canalysis.utils

import net.altenex.dggutil.ToastUtils

object CheckMapParameterUtils {


    fun checkParam(map: Map<String, Any?>): Boolean {
        val collect = map.filter {
            it.key.length > 50 || it.value.toString().length > 1000
        }
        if (collect.isNotEmpty()) {
            ToastUtils.showShort("传入的参数过长")
        }
        val param = map.filter {
            it.key.length > 50 || it.value.toString().length > 1000
        }
        return param.isEmpty()
    }


}

/*
 * Defines a generic serializable callback that receives one event value through onEvent.
 */
package com.renmerio.canalysis.observe

import java.io.Serializable

interface Observer<T> : Serializable {
    fun onEvent(data: T)
}

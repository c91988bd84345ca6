/*
 * Holds an int id, a mutable selection flag and a name.
 */
package com.renmerio.live.sdk.kts.vb

data class TestModel(val id: Int, var select: Boolean, val name: String)

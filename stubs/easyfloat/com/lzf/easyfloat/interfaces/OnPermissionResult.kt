// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnPermissionResult): told whether the overlay
// permission is on after the user came back from its settings page.
package com.lzf.easyfloat.interfaces

fun interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}

/*
 * Holds two string tags that separate normal entries from crash entries.
 */
package com.renmerio.canalysis.utils

object TackType {

    const val TYPE_NORMAl = "type_normal"
    const val TYPE_CRASH = "type_crash"

}

// Stand-in for EasyFloat (com.lzf.easyfloat.enums.ShowPattern): where a float shows: over the current activity
// only, only while the app is in the foreground, or all the time.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, ALL_TIME
}

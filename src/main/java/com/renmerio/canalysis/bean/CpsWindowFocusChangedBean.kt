/*
 * Pairs an Activity with whether it has window focus, false by default.
 */
package com.renmerio.canalysis.bean

import android.app.Activity

data class CpsWindowFocusChangedBean(var activity: Activity, var hasFocus: Boolean = false)

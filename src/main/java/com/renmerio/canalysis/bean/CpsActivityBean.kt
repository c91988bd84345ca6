/*
 * Pairs an Activity with a lifecycle stage, onCreate unless another is given.
 */
package com.renmerio.canalysis.bean

import android.app.Activity

data class CpsActivityBean(var activity: Activity, var cpsActivityLife: CpsActivityLife = CpsActivityLife.onCreate)

/*
 * Produces a string ID from five random values followed by the current time in milliseconds. It
 * caches the latest ID and exposes it through one lazily created, synchronized singleton.
 */
package com.renmerio.canalysis.utils

import android.text.TextUtils
import android.util.Log

/**
 * 唯一标识helper
 */
class SingleIdHelper private constructor() {

    var currentSingleId = ""

    fun singleId(): String {

        val time = System.currentTimeMillis()
        val singleId = StringBuffer()
        //拼接5个随机数
        for (i in 0..4) {
            // Math.ceil returns a Double, so each piece appends as something like "13.0". That
            // gives five pieces of three or four characters each before the timestamp.
            val num = Math.ceil(Math.random() * 25)
            singleId.append(num.toString())
        }

        singleId.append(time.toString())
        currentSingleId = singleId.toString()
        return singleId.toString()
    }


    fun currentSingleId(): String {

        // Reuses the cached ID once one exists, so every caller gets the same value until
        // singleId() runs again.
        if (!TextUtils.isEmpty(currentSingleId)) {
            Log.d("eventBackEndCode====>", "eventBackEndCode:$currentSingleId")
            return currentSingleId
        }

        singleId()
        Log.d("eventBackEndCode====>", "eventBackEndCode:$currentSingleId")
        return currentSingleId
    }


    companion object {
        private val singleton: SingleIdHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SingleIdHelper()
        }

        @JvmStatic
        fun getInstance() = singleton
    }
}

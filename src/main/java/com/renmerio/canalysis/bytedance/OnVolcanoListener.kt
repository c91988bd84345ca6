/*
 * Callback contract that receives a JSONObject, possibly null, through onVolcano.
 */
package com.renmerio.canalysis.bytedance

import org.json.JSONObject

interface OnVolcanoListener {
    fun onVolcano(jsonObject: JSONObject?)
}

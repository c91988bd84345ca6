/*
 * Maps response text onto ApplyMicModel through fastjson's parseObject, returning a nullable model
 * for the caller to check.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.ApplyMicModel

internal fun ModelHelper.parseApplyMic(json: String?): ApplyMicModel? {
    return JSON.parseObject(json, ApplyMicModel::class.java)
}

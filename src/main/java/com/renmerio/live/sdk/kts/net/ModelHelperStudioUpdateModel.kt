/*
 * Converts studio update response text into a StudioUpdateModel through fastjson; the call
 * performs no I/O.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.StudioUpdateModel

suspend fun modelHelperStudioUpdateModel(result: String?): StudioUpdateModel? {
    return JSON.parseObject(result, StudioUpdateModel::class.java)
}

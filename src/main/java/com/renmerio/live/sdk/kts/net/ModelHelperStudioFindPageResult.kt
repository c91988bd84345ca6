/*
 * Serializes a FindStudioByPage query to JSON with fastjson and posts it to the paged studio
 * endpoint.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.query.FindStudioByPage

suspend fun modelHelperStudioFindPageResult(findStudioByPage: FindStudioByPage): Any {
    return HttpHelper.getInstance().post(ApiHelper.getInstance().studioFindPage(),JSON.toJSONString(findStudioByPage))
}

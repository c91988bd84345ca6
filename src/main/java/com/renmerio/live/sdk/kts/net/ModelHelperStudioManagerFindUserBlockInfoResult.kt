/*
 * When invoked, serializes the ManagerInfoBean held in the wrapped reference to JSON and suspends
 * on a POST to the studioManagerFindUserBlockInfo address, returning the post call's result.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.query.ManagerInfoBean
import kotlin.jvm.internal.Ref

class ModelHelperStudioManagerFindUserBlockInfoResult( p: Ref.ObjectRef<*>) { private val p: Ref.ObjectRef<*> = p
    suspend operator fun invoke(): Any? {
        return HttpHelper.getInstance()
            .post(
                ApiHelper.getInstance().studioManagerFindUserBlockInfo(),
                JSON.toJSONString(p.element as ManagerInfoBean)
            )
    }
}

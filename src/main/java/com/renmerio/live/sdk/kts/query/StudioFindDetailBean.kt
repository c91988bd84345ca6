/*
 * Holds one nullable id, null by default, that fastjson maps to the JSON key "id".
 */
package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

data class StudioFindDetailBean(

	@JSONField(name = "id")
	val id: String ? = null
)

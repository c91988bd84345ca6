/*
 * Carries one required Int id that fastjson maps to the JSON key "id".
 */
package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

data class StudioManagerDeleteBean(

	@JSONField(name = "id")
	val id: Int
)

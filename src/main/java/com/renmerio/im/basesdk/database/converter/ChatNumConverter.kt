/*
 * Room stores the unread-count map as JSON text through Gson and reads it back.
 */
package com.renmerio.im.basesdk.database.converter

import androidx.room.TypeConverter
import com.renmerio.im.basesdk.utils.GsonHelper
import com.google.gson.reflect.TypeToken

/**
 * desc   : 会话未读数 (groupId -> 未读数量) 以 JSON 文本存储
 */
class ChatNumConverter {
    /**
     * Gson writes a null map as the text null, and reading that text gives null again.
     */
    @TypeConverter
    fun objectToString(nums: HashMap<String, Int>?): String =
        GsonHelper.instance.getGson().toJson(nums)

    @TypeConverter
    fun stringToObject(json: String?): HashMap<String, Int>? {
        // TypeToken keeps the generic type, so counts come back as Int, not Double.
        val type = object : TypeToken<HashMap<String, Int>>() {
        }.type
        return GsonHelper.instance.getGson().fromJson(json, type)
    }
}

/*
 * Lets Room keep an ArrayList of IMUserInfo in one text column by writing it as JSON with the
 * shared Gson and parsing it back.
 */
package com.renmerio.im.basesdk.database.converter

import androidx.room.TypeConverter
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.utils.GsonHelper
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * filePath com.renmerio.im.basesdk.database.converter
 *
 * desc   : 群聊时存储自己的用户信息
 */
class ChatGroupConverter {
    @TypeConverter
    fun objectToString(list: ArrayList<IMUserInfo>?): String =
        GsonHelper.instance.getGson().toJson(list)

    @TypeConverter
    fun stringToObject(json: String?): ArrayList<IMUserInfo>? {
        // The anonymous TypeToken keeps the element type, so Gson rebuilds IMUserInfo items rather
        // than generic maps.
        val listType = object : TypeToken<ArrayList<IMUserInfo>>() {
        }.type
        return GsonHelper.instance.getGson().fromJson(json, listType)
    }
}

/*
 * Room type converter that stores one IMMessage as JSON text in a column and rebuilds it with the
 * shared Gson instance.
 */
package com.renmerio.im.basesdk.database.converter;

import androidx.room.TypeConverter;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.GsonHelper;

public class MessageConverter {
    @TypeConverter
    public String IMUserInfoListToJson(IMMessage tags) {
        return GsonHelper.getInstance().getGson().toJson(tags);
    }

    @TypeConverter
    public IMMessage JsonToIMUserInfoList(String tags) {
        // IMMessage is a plain class, so passing the class literal gives Gson the full target
        // type.
        return GsonHelper.getInstance().getGson().fromJson(tags, IMMessage.class);
    }
}

/*
 * Room type converter that stores a single IMOperationMessage as JSON text and rebuilds it from
 * that text with the shared Gson instance.
 */
package com.renmerio.im.basesdk.database.converter;

import androidx.room.TypeConverter;

import com.renmerio.im.basesdk.bean.IMOperationMessage;
import com.renmerio.im.basesdk.utils.GsonHelper;

public class IMOperationMessageConverter {
    @TypeConverter
    public String IMUserInfoListToJson(IMOperationMessage tags) {
        return GsonHelper.getInstance().getGson().toJson(tags);
    }

    @TypeConverter
    public IMOperationMessage JsonToIMUserInfoList(String tags) {
        // The target is one non-generic class, so a plain class literal is enough here and no
        // TypeToken is needed.
        return GsonHelper.getInstance().getGson().fromJson(tags, IMOperationMessage.class);
    }

}

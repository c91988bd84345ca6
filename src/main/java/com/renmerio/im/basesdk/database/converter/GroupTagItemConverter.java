/*
 * Room type converter that writes an ArrayList of GroupTag to JSON text for one column and parses
 * it back; both methods work on GroupTag lists.
 */
package com.renmerio.im.basesdk.database.converter;

import androidx.room.TypeConverter;

import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GroupTagItemConverter {
    @TypeConverter
    public String IMUserInfoListToJson(ArrayList<GroupTag> tags) {
        return GsonHelper.getInstance().getGson().toJson(tags);
    }

    @TypeConverter
    public ArrayList<GroupTag> JsonToIMUserInfoList(String tags) {
        // The TypeToken keeps the GroupTag element type through erasure, so Gson creates GroupTag
        // objects for each array element.
        Type type = new TypeToken<ArrayList<GroupTag>>() {}.getType();
        return GsonHelper.getInstance().getGson().fromJson(tags, type);
    }
}

/*
 * Room type converter that turns an ArrayList of DisturbConfig into JSON text for a single column
 * and parses it back, using the shared Gson instance.
 */
package com.renmerio.im.basesdk.database.converter;

import androidx.room.TypeConverter;

import com.renmerio.im.basesdk.bean.user.DisturbConfig;
import com.renmerio.im.basesdk.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DisturbConfigConverter {
    @TypeConverter
    public String objectToString(ArrayList<DisturbConfig> msgs) {
        return GsonHelper.getInstance().getGson().toJson(msgs);
    }

    @TypeConverter
    public ArrayList<DisturbConfig> stringToObject(String msgs) {
        // Without this TypeToken, Gson would not know the element class and would build generic
        // maps instead of DisturbConfig objects.
        Type type = new TypeToken<ArrayList<DisturbConfig>>() {}.getType();
        return GsonHelper.getInstance().getGson().fromJson(msgs, type);
    }
}

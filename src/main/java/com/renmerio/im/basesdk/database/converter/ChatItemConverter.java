/*
 * Room type converter that stores an ArrayList of strings as one JSON text column through the
 * shared Gson instance and parses that text back into a list.
 */
package com.renmerio.im.basesdk.database.converter;

import androidx.room.TypeConverter;

import com.renmerio.im.basesdk.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChatItemConverter {
    @TypeConverter
    public String  objectToString(ArrayList<String> msgs) {
        return GsonHelper.getInstance().getGson().toJson(msgs);
    }

    @TypeConverter
    public ArrayList<String> stringToObject(String msgs) {
        // The TypeToken records the full generic type, so Gson knows to build an ArrayList whose
        // elements are strings.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return GsonHelper.getInstance().getGson().fromJson(msgs, type);
    }
}

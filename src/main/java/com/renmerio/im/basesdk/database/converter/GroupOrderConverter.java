/*
 * Room type converter that saves an ArrayList of GroupOrder as JSON text in one column and
 * restores it through the shared Gson instance.
 */
package com.renmerio.im.basesdk.database.converter;

import androidx.room.TypeConverter;

import com.renmerio.im.basesdk.bean.user.GroupOrder;
import com.renmerio.im.basesdk.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GroupOrderConverter {
    @TypeConverter
    public String objectToString(ArrayList<GroupOrder> msgs) {
        return GsonHelper.getInstance().getGson().toJson(msgs);
    }

    @TypeConverter
    public ArrayList<GroupOrder> stringToObject(String msgs) {
        // The TypeToken carries the GroupOrder element type, so the parsed list holds real
        // GroupOrder objects rather than generic maps.
        Type type = new TypeToken<ArrayList<GroupOrder>>() {}.getType();
        return GsonHelper.getInstance().getGson().fromJson(msgs, type);
    }
}

/*
 * Converts a list of GroupTag objects to a JSON array string and back, using the shared Gson
 * instance.
 */
package com.renmerio.im.basesdk.util;

import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GroupTagItemConverter {

    public String IMUserInfoListToJson(List<GroupTag> articleList) {
        return GsonHelper.getInstance().getGson().toJson(articleList);
    }

    public List<GroupTag> JsonToIMUserInfoList(String jsonStr) {
        // The anonymous TypeToken subclass keeps the GroupTag element type, so Gson builds
        // GroupTag items rather than generic maps.
        Type type = new TypeToken<List<GroupTag>>(){}.getType();
        return GsonHelper.getInstance().getGson().fromJson(jsonStr, type);
    }

}

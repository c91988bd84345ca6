package com.renmerio.im.basesdk.util;

import com.renmerio.im.basesdk.model.GroupTag;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GroupTagItemConverter {

    public String IMUserInfoListToJson(List<GroupTag> articleList) {
        return GsonInstance.getInstance().getGson().toJson(articleList);
    }

    public List<GroupTag> JsonToIMUserInfoList(String jsonStr) {
        // The anonymous TypeToken subclass keeps GroupTag as the element type, which erasure would
        // drop from a plain List.class.
        Type type = new TypeToken<List<GroupTag>>(){}.getType();
        return GsonInstance.getInstance().getGson().fromJson(jsonStr, type);
    }

}

/*
 * Converts a list of IMUserInfo objects to a JSON array string and back, using the shared Gson
 * instance.
 */
package com.renmerio.im.basesdk.util;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class RecentItemConverter {

    public String IMUserInfoListToJson(List<IMUserInfo> articleList) {
        return GsonHelper.getInstance().getGson().toJson(articleList);
    }

    public List<IMUserInfo> JsonToIMUserInfoList(String jsonStr) {
        // The anonymous TypeToken subclass keeps the IMUserInfo element type, so Gson builds
        // IMUserInfo items rather than generic maps.
        Type type = new TypeToken<List<IMUserInfo>>(){}.getType();
        return GsonHelper.getInstance().getGson().fromJson(jsonStr, type);
    }

}

/*
 * Builds and returns the review-status request for a planner, sending the current user, the
 * message counts and, when it is set, the static tag list.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.imuikit.api.ApiService;
import com.renmerio.imuikit.count.MessageCountManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CpsReviewHelper {

    /**
     * Shared static list set through setTagNameList and read each time a request is built; null
     * until set.
     */
    private static List<String> tagNameList;

    /**
     * 获取
     *
     * @return
     */
    public static List<String> getTagNameList() {
        return tagNameList;
    }

    public static void setTagNameList(List<String> tagNameList) {
        CpsReviewHelper.tagNameList = tagNameList;
    }

    /**
     * 获取评价
     *
     * @param plannerId
     * @return
     */
    public static Observable<BaseResponse<Integer>> findStatus(String plannerId) {
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("plannerId", plannerId);
        map.put("userId", ChipsIMSDK.getUserId());
        // The counts are read when findStatus is called, so they reflect that moment rather than
        // the moment the returned Observable is used.
        map.put("userMsgCount", MessageCountManager.with().getImSendMessagesCount());
        map.put("plannerMsgCount", MessageCountManager.with().getImOtherMessagesCount());
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        // plannerTagList is left out of the map when the list is null or empty.
        if (!CommonUtils.isEmpty(getTagNameList())) {
            map.put("plannerTagList", getTagNameList());
        }
        return HttpManager.get().create(SDKUtil.BASE_SP, ApiService.class).findStatus(map);
    }
}

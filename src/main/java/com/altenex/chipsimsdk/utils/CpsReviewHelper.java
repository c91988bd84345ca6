package com.altenex.chipsimsdk.utils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.altenex.chipsimsdk.api.ApiManager;
import com.altenex.chipsimsdk.api.ImUrl;
import com.altenex.chipsimsdk.utils.count.MessageCountManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CpsReviewHelper {

    /**
     * Builds a status request from the planner id, the current user id, the send and other message
     * counts from MessageCountManager, and the current system code. The returned Observable
     * subscribes on the IO scheduler and delivers results on the Android main thread, and the
     * caller must subscribe to it.
     */
    public static Observable<BaseResponse<Integer>> findStatus(String plannerId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("plannerId", plannerId);
        map.put("userId", ChipsIMSDK.getUserId());
        map.put("userMsgCount", MessageCountManager.with().getImSendMessagesCount());
        map.put("plannerMsgCount", MessageCountManager.with().getImOtherMessagesCount());
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        return ApiManager.getInstance()
                .getApiService(ImUrl.BASE_SP)
                .findStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

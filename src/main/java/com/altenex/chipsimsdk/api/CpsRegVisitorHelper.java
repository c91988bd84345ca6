/*
 * Registers visitors and looks up regular visitors through the shared ApiService, and keeps the
 * current visitor's IM user id and token in a dedicated MMKV store. The network calls subscribe on
 * the IO scheduler and deliver on the Android main thread. regularVisitorData subscribes on the
 * caller's behalf and reports through a RequestCallback. The save, clear and read methods all use
 * the CACHE_DATE_KEY store, so a saved id makes isVisitor true until clearVisitor blanks it.
 */
package com.altenex.chipsimsdk.api;

import android.text.TextUtils;

import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.imuikit.bean.RegularVisitorBean;
import com.renmerio.imuikit.bean.VisitorBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 注册访客
 */
public class CpsRegVisitorHelper {
    /**
     * Names the MMKV store; the two constants below are the keys inside it.
     */
    public static final String CACHE_DATE_KEY = "IMDataCacheKey";
    public static final String VALUE_DATE_VISITOR = "IMVisitor";
    public static final String VALUE_DATE_VISITOR_TOKEN = "IMVisitorToken";

    /**
     * @param sysCode    系统标识
     * @param cilentToken 客户端token
     */
    public static Observable<BaseResponse<VisitorBean>> regVisitor(String sysCode, String cilentToken) {
        // The field names, including the spelling cilentToken, are sent as they stand in the JSON
        // body.
        HashMap<String, String> params = new HashMap<>();
        params.put("sysCode", sysCode);
        params.put("cilentToken", cilentToken);
        ApiService service = ApiManager.getInstance().getApiService(ImUrl.BASEL_URL);
        // Nothing is sent until the caller subscribes; the result is then observed on the main
        // thread.
        return service.regVisitor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<RegularVisitorBean>> regularVisitor(String userIds, String visitorIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userIds);
        params.put("visitorId", visitorIds);
        ApiService service = ApiManager.getInstance().getApiService(ImUrl.BASEL_URL);
        return service.regularVisitor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any failure, from a non-success code to a network error, reaches the callback as code 100
     * with the message that KitBaseObserver produced; a null callback drops the result.
     */
    public static void regularVisitorData(String userIds, String visitorIds, RequestCallback<RegularVisitorBean> callback) {
        regularVisitor(userIds, visitorIds).subscribe(new KitBaseObserver<RegularVisitorBean>() {
            @Override
            public void onSuccess(RegularVisitorBean t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
            }

            @Override
            public void onError(String e) {

                if (callback != null) {
                    callback.onError(100, e);
                }
            }
        });
    }


    public static void saveVisitor(String imUserId) {
        // Null or empty ids are ignored, so this method cannot be used to clear the stored id.
        if (TextUtils.isEmpty(imUserId)) {
            return;
        }
        MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().putString(VALUE_DATE_VISITOR, imUserId);
    }


    public static void saveVisitorToken(String cilentToken) {
        if (TextUtils.isEmpty(cilentToken)) {
            return;
        }
        MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().putString(VALUE_DATE_VISITOR_TOKEN, cilentToken);
    }

    public static void clearVisitor() {
        // Blanks the entries rather than removing them; the readers below treat an empty string
        // the same as a missing entry.
        MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().putString(VALUE_DATE_VISITOR, "");
        MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().putString(VALUE_DATE_VISITOR_TOKEN, "");
    }


    public static boolean isVisitor() {
        try {
            // Any exception from opening or reading the store is treated as not a visitor.
            String imUserId = MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().getString(VALUE_DATE_VISITOR, "");
            return !TextUtils.isEmpty(imUserId);
        } catch (Exception e) {
            return false;
        }

    }

    public static String getVisitorImUserId() {

        try {
            return MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().getString(VALUE_DATE_VISITOR, "");

        } catch (Exception e) {
            return "";
        }
    }

    public static String getVisitorToken() {
        try {
            return MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().getString(VALUE_DATE_VISITOR_TOKEN, "");
        } catch (Exception e) {
            return "";
        }
    }
}

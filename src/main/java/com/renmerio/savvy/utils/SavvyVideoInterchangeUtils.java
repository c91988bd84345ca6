/*
 * Sends playback records to the server through SavvyApiHelp, on the IO scheduler. saveNumber
 * records that a video was played, with videoType "1" for a standalone video and "2" for a course
 * video. saveVideoPlayPosition reports progress only for logged-in users. Each request is
 * fire-and-forget: the Disposable is never stored, results are ignored and errors are only logged.
 */
package com.renmerio.savvy.utils;

import android.util.ArrayMap;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.savvy.server.SavvyApiHelp;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import net.altenex.dggutil.LogUtils;

import org.jetbrains.annotations.NotNull;

public class SavvyVideoInterchangeUtils {
    private static SavvyVideoInterchangeUtils utils;



    public static SavvyVideoInterchangeUtils getInstance() {
        if (utils == null) {
            utils = new SavvyVideoInterchangeUtils();
        }
        return utils;
    }

    /**
     * An empty courseId is sent for standalone videos, since saveVideoNumber passes "".
     */
    private void saveNumber(String courseId, String videoId, String videoType) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("courseId", courseId);
        map.put("videoId", videoId);
        map.put("videoType", videoType);
        SavvyApiHelp.getJavaSavvyApi().saveVideoPlayerRecord(map). subscribeOn(Schedulers.io())
                .  unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<BaseData<Object>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull BaseData<Object> data) {

                    }

                    @Override
                    public void onError(@NotNull Throwable e) {

                        // Failures are swallowed after logging, so callers never learn whether the
                        // record was saved.
                        LogUtils.e("onError");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    public void saveVideoNumber(String videoId) {
        //videoType/ - 视频/课程类型， 1单独视频 2课程视频
        saveNumber("",videoId,"1");

    }

    /**
     * Note the argument order: videoId comes first here, but saveNumber takes courseId first.
     */
    public void saveClassNumber(String videoId,String courseId) {
        saveNumber(courseId,videoId,"2");
    }

    /**
     * 保存播放位置（视频、课程）
     * @param lastDuration
     * @param recordId
     */
    public void saveVideoPlayPosition(String courseId,Long totalDuration,Long lastDuration, String recordId) {
        // Guests are skipped because the request needs a user ID and user name.
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        LogUtils.e(lastDuration);
        ArrayMap<String, Object>  map=new ArrayMap<>();
        map.put("courseId",courseId);
        // Long division by 1000 drops the remainder: 90500 becomes 90. Both durations must be
        // non-null, or unboxing fails.
        map.put("lastDuration",lastDuration / 1000);
        map.put("recordId",recordId);
        //1: 视频 2：专辑
        map.put("recordType","2");
        map.put("totalDuration",totalDuration /1000);
        map.put("userId", CpsUserHelper.getUserId());
        map.put("userName",CpsUserHelper.getUserName());
        //1：C端用户 2：B端用户
        map.put("userType","1");
        // Logs the full request body as JSON before sending.
        LogUtils.e(new Gson().toJson(map));

        SavvyApiHelp.getJavaSavvyApi().saveVideoPlayPosition(map). subscribeOn(Schedulers.io())
                .  unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<BaseData<Object>>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull BaseData<Object> data) {

            }

            @Override
            public void onError(@NotNull Throwable e) {
                LogUtils.e("onError");

            }

            @Override
            public void onComplete() {

            }
        });

    }
}

/*
 * Holds the LiveData fields the publish screen observes and fills them from two network requests.
 * One request returns the user's labels, joined into a single display string, and the other
 * returns the recommended hot topics.
 */
package com.renmerio.savvy.ui.activity;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.bean.UserLabel;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.savvy.server.Api;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentPublishViewModel extends ViewModel {
    String TAG = "ContentPublishViewModel";
    /**
     * Joined label text from getUserLeb, for example "A | B".
     */
    public MutableLiveData<String> LiveLabels = new MutableLiveData<>();
    public MutableLiveData<List<RecommendHotEntity>> LiveHot = new MutableLiveData<>();
    public MutableLiveData<Boolean> LiveError = new MutableLiveData<>();

    public MutableLiveData<UserInfoEntity> userInfoLive = new MutableLiveData<>();

    public ContentPublishViewModel() {
    }

    /**
     * Sends the userId in a two-entry map. A failed request is only logged, so LiveLabels keeps
     * its earlier value or stays unset and the header label stays blank.
     */
    public void getUserLeb(String userId) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("userId", userId);
        Api.getApi().findUserLabels(map).compose(Transformer.switchSchedulers())
                .subscribe(new Observer<BaseData<List<UserLabel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseData<List<UserLabel>> listBaseData) {
                        Log.e(TAG, "onNext: " + new Gson().toJson(listBaseData));
                        String labels = getLabels(listBaseData.getData());
                        LiveLabels.setValue(labels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Appends each tag name followed by " | ", then cuts the last three characters, which are the
     * trailing separator. For names "A" and "B" the builder holds "A | B | " (8 characters) and
     * the result is "A | B". A null or empty list returns "" before the builder is used.
     */
    public String getLabels(List<UserLabel> list) {
        if (list == null || list.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (UserLabel label : list) {
            builder.append(label.getTagInfoName());
            builder.append(" | ");
        }

        return builder.substring(0, builder.length() - 3);
    }

    /**
     * 获取推荐话题
     */
    public void getTopic() {
        // Subscribes on the IO scheduler and observes on the main thread, so LiveHot.setValue runs
        // on the main thread as it requires.
        Api.getApi().getRecommendHots()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseData<List<RecommendHotEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseData<List<RecommendHotEntity>> listBaseData) {
                        // A null payload and a failed request both publish an empty list. Either
                        // way the screen's observer runs and leaves the loading state.
                        if (null == listBaseData.getData()) {
                            List<RecommendHotEntity> listLabels = new ArrayList<>();
                            LiveHot.setValue(listLabels);
                        } else {
                            LiveHot.setValue(listBaseData.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        List<RecommendHotEntity> listLabels = new ArrayList<>();
                        LiveHot.setValue(listLabels);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

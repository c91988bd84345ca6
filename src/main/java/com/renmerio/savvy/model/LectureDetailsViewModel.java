/*
 * Holds the state of a lecture detail screen in LiveData and sends like and collect requests for
 * it. attachUi creates and registers a SavvyLikeRequest and detachUi unregisters it, so
 * toCollections and toLike rely on attachUi having run. getDetails loads the lecture through the
 * base class's model and publishes it in classRoomEntity. Like and collect results instead go out
 * as strings on the collection-like event bus.
 */
package com.renmerio.savvy.model;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.savvy.constant.VideoDetailLiveEventBusUtil;
import com.renmerio.savvy.entity.local.ToLikeEntity;
import com.renmerio.savvy.entity.server.ClassRoomEntity;
import com.renmerio.savvy.ui.fragment.savvy_child.request.LectureDetailsRequest;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyLikeRequest;

import java.util.ArrayList;
import java.util.List;

public class LectureDetailsViewModel extends CompleteMvvmBaseViewModel<IBaseView, LectureDetailsRequest> {
    /**
     * Starts as an empty list rather than null.
     */
    public MutableLiveData<List<Fragment>> pagerFragments = new MutableLiveData<>(new ArrayList<>());

    /**
     * Starts true before any selection is made.
     */
    public MutableLiveData<Boolean> isSelectIntroduction = new MutableLiveData<>(true);

    /**
     * Empty until getDetails succeeds; because it is filled with setValue, that callback has to
     * arrive on the main thread.
     */
    public MutableLiveData<ClassRoomEntity> classRoomEntity = new MutableLiveData<>();
    private SavvyLikeRequest likeRequest;

    @Override
    public void attachUi(IBaseView v) {
        super.attachUi(v);
        // A fresh request object is created on every attach, so each attach and detach pair
        // registers and unregisters its own instance.
        likeRequest = new SavvyLikeRequest();
        if (likeRequest != null) {
            likeRequest.register(this);
        }
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (likeRequest != null) {
            likeRequest.unRegister(this);
        }
    }

    public void toCollections(String typeCollect, String id) {
        // typeCollect must be numeric text, because Integer.valueOf throws NumberFormatException
        // otherwise, before any request is sent; the other two constructor values are fixed.
        ToLikeEntity entity = new ToLikeEntity(id, Integer.valueOf(typeCollect), "6");
        entity.setLikeType("2");
        likeRequest.followToLike(entity, new ViewModelHttpObserver<Object>(LectureDetailsViewModel.this) {
            @Override
            protected void onSuccess(Object data) {
                // "1" and "7" show a toast and post "0"; any other value posts "1" without a
                // toast. For example, typeCollect "7" shows the second toast and posts "0".
                switch (typeCollect) {
                    case "1":
                    case "7":
                        if (typeCollect.equals("1")) {
                            CpsToastUtils.showSuccess("收藏成功");
                        } else {
                            CpsToastUtils.showSuccess("取消成功");
                        }
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("0");
                        break;
                    default:
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("1");
                        break;
                }
            }
        });
    }

    /**
     * Builds the same request as toCollections; only the toast texts differ, and both post to the
     * same event.
     */
    public void toLike(String typeCollect, String id) {
        ToLikeEntity entity = new ToLikeEntity(id, Integer.valueOf(typeCollect), "6");
        entity.setLikeType("2");
        likeRequest.followToLike(entity, new ViewModelHttpObserver<Object>(LectureDetailsViewModel.this) {
            @Override
            protected void onSuccess(Object data) {
                switch (typeCollect) {
                    case "1":
                    case "7":
                        if (typeCollect.equals("1")) {
                            CpsToastUtils.showSuccess("点赞成功");
                        } else {
                            CpsToastUtils.showSuccess("取消成功");
                        }
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("0");
                        break;
                    default:
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("1");
                        break;
                }
            }
        });
    }

    /**
     * 获取详情
     */
    public void getDetails(String id) {
        // The result reaches classRoomEntity only on success; nothing here handles a failure
        // beyond the observer's own handling.
        model.getLectureDetails(id, new ViewModelHttpObserver<ClassRoomEntity>(this, 5) {
            @Override
            protected void onSuccess(ClassRoomEntity data) {
                classRoomEntity.setValue(data);
            }
        });
    }

}

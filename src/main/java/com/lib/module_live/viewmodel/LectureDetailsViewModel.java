/*
 * Backs the lecture details screen by loading a ClassRoomEntity into LiveData, sending like and
 * collection actions, and starting the consult flow. attachUi must run first, because it creates
 * both request models and registers them with this view model; detachUi unregisters the like
 * request. Like and collection results are announced on a shared event bus. A failed action with a
 * positive error code reloads the details so the screen shows the server's state. An isRequest
 * flag keeps those reloads from overlapping.
 */
package com.lib.module_live.viewmodel;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.altenex.library.interceptor.Transformer;
import com.lib.module_live.api.SavvyApiHelp;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.entity.ClassRoomEntity;
import com.lib.module_live.entity.local.ToLikeEntity;
import com.lib.module_live.util.LectureDetailsConsultUtilsAbstract;

import java.util.ArrayList;
import java.util.List;

public class LectureDetailsViewModel extends CompleteMvvmBaseViewModel<IBaseView, LectureDetailsViewModel.LectureDetailsRequest> {

    public MutableLiveData<UserInfoVoBean> mchUser = new MutableLiveData<>();
    /**
     * Created in attachUi and null before that, so toLike and toCollections must be called only
     * after attachUi.
     */
    private SavvyLikeRequest likeRequest;
    /**
     * True while a reload started by refreshDetailsInterface is in flight; it is cleared on both
     * success and error.
     */
    private boolean isRequest = false;
    public MutableLiveData<List<Fragment>> pagerFragments = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> isSelectIntroduction = new MutableLiveData<>(true);
    public MutableLiveData<ClassRoomEntity> classRoomEntity = new MutableLiveData<>();

    @Override
    public void attachUi(IBaseView mvvmView) {
        super.attachUi(mvvmView);
        model = new LectureDetailsRequest();
        model.register(this);

        likeRequest = new SavvyLikeRequest();
        likeRequest.register(this);
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (likeRequest != null) {
            likeRequest.unRegister(this);
        }
    }

    public void toCollections(String type, String id) {
        // type must be numeric, because Integer.parseInt throws on anything else; the same string
        // is compared below to choose the toast and the bus value.
        ToLikeEntity entity = new ToLikeEntity(id, Integer.parseInt(type), "6");
        entity.setLikeType("2");
        likeRequest.followToLike(entity, new ViewModelHttpObserver(this, false) {
            @Override
            protected void onSuccess(Object o) {
                // Types "4" and "9" both post "1" on the collection/like bus, with a success or
                // cancel-success toast; any other type posts "0" and shows no toast.
                if (type.equals("4") || type.equals("9")) {
                    if ("4".equals(type)) {
                        CpsToastUtils.showSuccess("收藏成功");
                    } else {
                        CpsToastUtils.showSuccess("取消收藏成功");
                    }
                    VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("1");
                } else {
                    VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("0");
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if ("4".equals(type)) {
                    CpsToastUtils.showError("收藏失败");
                }
                if ("9".equals(type)) {
                    CpsToastUtils.showError("取消收藏失败");
                }
                // Only a positive error code triggers a details reload; other codes just show the
                // toast.
                if (code > 0) {
                    refreshDetailsInterface();
                }
            }
        });

    }

    public void toLike(String type, String id) {
        ToLikeEntity entity = new ToLikeEntity(id, Integer.parseInt(type), "6");
        entity.setLikeType("2");
        likeRequest.followToLike(entity, new ViewModelHttpObserver(this, false) {
            @Override
            protected void onSuccess(Object o) {
                // Mirrors toCollections with the bus values swapped: types "1" and "7" post "0",
                // and any other type posts "1".
                if (type.equals("1") || type.equals("7")) {
                    if ("1".equals(type)) {
                        CpsToastUtils.showSuccess("点赞成功");
                    } else {
                        CpsToastUtils.showSuccess("取消点赞成功");
                    }
                    VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("0");
                } else {
                    VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("1");
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if ("1".equals(type)) {
                    CpsToastUtils.showError("点赞失败");
                } else {
                    CpsToastUtils.showError("取消点赞失败");
                }
                if (code > 0) {
                    refreshDetailsInterface();
                }
            }
        });
    }

    /**
     * Reloads the entity already shown, since the id comes from classRoomEntity. It does nothing
     * while a reload is running or before any entity has loaded.
     */
    private void refreshDetailsInterface() {
        if (isRequest) {
            return;
        }

        if (classRoomEntity.getValue() != null) {
            isRequest = true;
            String id = classRoomEntity.getValue().getId();
            model.getLectureDetails(id, new ViewModelHttpObserver<ClassRoomEntity>(this, 5) {
                @Override
                protected void onSuccess(ClassRoomEntity entity) {
                    isRequest = false;
                    classRoomEntity.setValue(entity);
                }

                @Override
                public void onError(int errorCode, String message) {
                    super.onError(errorCode, message);
                    isRequest = false;
                }
            });
        }

    }

    /**
     * Unlike refreshDetailsInterface, this neither checks nor sets isRequest, so it can run
     * alongside a reload and whichever finishes last sets classRoomEntity.
     */
    public void getDetails(String id) {
        model.getLectureDetails(id, new ViewModelHttpObserver<ClassRoomEntity>(this, 5) {
            @Override
            protected void onSuccess(ClassRoomEntity entity) {
                classRoomEntity.setValue(entity);
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
            }
        });
    }

    /**
     * Passes mchUser's value when one is set; otherwise it uses the no-argument consult path.
     */
    public void toConsult(ClassRoomEntity roomEntity) {
        if (mchUser.getValue() != null) {
            new LectureDetailsConsultUtilsAbstract(this,roomEntity).toConsult(mchUser.getValue());
        } else {
            new LectureDetailsConsultUtilsAbstract(this,roomEntity).toConsult();
        }

    }

    public static class LectureDetailsRequest extends BaseModel {
        public void getLectureDetails(String courseId, ViewModelHttpObserver<ClassRoomEntity> observer) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("id", courseId);
            // Always sends the user id and userHandleFlag "1", unlike CommentListRequest, which
            // adds them only for a logged-in user.
            map.put("currentUserId", CpsUserHelper.getUserId());
            map.put("userHandleFlag", "1");
            SavvyApiHelp.getJavaSavvyApi()
                    .getLectureDetails(map)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(observer);
        }


    }

    public static class SavvyLikeRequest extends BaseModel {

        /**
         * 点赞 / 取消点赞
         */
        public void toLike(ToLikeEntity entity, ViewModelHttpObserver observer) {
            // Writes the handling user's id and name into the caller's entity before it is
            // flattened to a map, so the entity passed in is changed.
            entity.setHandleUserId(CpsUserHelper.getUserId());
            entity.setHandleUserName(CpsUserHelper.getUserName());
            SavvyApiHelp.getJavaSavvyApi().getSavvyLike(EntityUtils.entityToMap(entity))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(observer);
        }

        /**
         * 点赞 / 取消点赞 / 收藏 / 取消收藏
         */
        public void followToLike(ToLikeEntity entity, ViewModelHttpObserver observer) {
            // Same steps as toLike but calls the followToLike endpoint; this is the method the
            // view model uses for both likes and collections.
            entity.setHandleUserId(CpsUserHelper.getUserId());
            entity.setHandleUserName(CpsUserHelper.getUserName());
            SavvyApiHelp.getJavaSavvyApi().followToLike(EntityUtils.entityToMap(entity))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(observer);
        }


    }


}

/*
 * Supplies a small-video detail screen with pages of video entities through LiveData, and hands
 * every list, lookup, follow and like request to the inherited `model`. Paging state is split
 * between mCurIndex and the shared mRequestParams. refreshData, reloadVideoId and loadMoreData
 * each set the page and then go through requestData, which uses startType to pick the plain list
 * or the recommendation list. Both lists publish to listEntity. A single lookup by mVideoId
 * publishes to idEntity or idFailData, and initRefresh reloads an explicit id set into
 * refreshEntities.
 */
package com.lib.module_live.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.module_live.api.VideoDetailsApi;
import com.lib.module_live.entity.SavvyVideoDetailEntity;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.lib.module_live.util.SavvySmallAbstractVideoDetailConsultUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 小视频详情 viewModel
 *
 */
public class SavvySmallVideoDetailV2ViewModel extends MvvmBaseViewModel<IBaseView, SavvyVideoRequest> {
    //从第几个开始，初始值为1
    public int mCurIndex = 1;
    /**
     * Chooses the source in requestData. A negative value also pins the query to mVideoId, zero or
     * below loads the plain list, and 1 loads the recommendation list. Any other positive value
     * makes requestData send nothing.
     */
    public int startType = -1;
    public String mVideoId = "";
    /**
     * Read by getVideoById; setMyRecord also copies it into mRequestParams for the list requests.
     */
    public String myRecord = "";

    /**
     * Receives each page from either list request. On an empty result or an error these requests
     * post an empty list, never null.
     */
    public final MutableLiveData<List<SavvyVideoEntity>> listEntity = new MutableLiveData<>();
    /**
     * Filled only by initRefresh, so it stays separate from the paged results in listEntity.
     */
    public final MutableLiveData<List<SavvyVideoEntity>> refreshEntities = new MutableLiveData<>();

    /**
     * Holds the first row returned by getVideoById; idFailData receives the failure instead when
     * there is no row or the call errors.
     */
    public final MutableLiveData<SavvyVideoEntity> idEntity = new MutableLiveData<>();
    public final MutableLiveData<FailData> idFailData = new MutableLiveData<>();

    /**
     * One mutable query object reused by every page request. Values set on it (page, ids, category
     * ids, myRecord, video types) persist across calls until they are overwritten.
     */
    GetArrayPage mRequestParams = new GetArrayPage();

    public void setRequestPage(int mCurIndex) {
        this.mCurIndex = mCurIndex;
    }

    public void setmVideoId(String mVideoId) {
        this.mVideoId = mVideoId;
    }

    /**
     * Stores the value in two places because getVideoById reads the field while the list requests
     * read mRequestParams.
     */
    public void setMyRecord(String myRecord) {
        this.myRecord = myRecord;
        mRequestParams.setMyRecord(myRecord);
    }

    /**
     * Reads mVideoId and myRecord at call time, so both must be set before calling; the model asks
     * for page 1 with limit 1.
     */
    public void getVideoById() {
        model.getVideoById(mVideoId, myRecord, new VMObserver<ListEntity<SavvyVideoEntity>>(SavvySmallVideoDetailV2ViewModel.this) {

            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> entity) {
                // An empty row list is reported through idFailData with code 0 rather than leaving
                // idEntity unchanged.
                if (entity.getRows().size() > 0) {
                    idEntity.setValue(entity.getRows().get(0));
                } else {
                    idFailData.setValue(new FailData(0,"查询失败",0));
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // The error code fills both numeric slots of FailData, and the server message is
                // replaced by the fixed text.
                idFailData.setValue(new FailData(errorCode,"查询失败",errorCode));
            }

        });
    }

    /**
     * Resets to the first page, so the next loadMoreData asks for page 2.
     */
    public void refreshData() {
        mCurIndex = 1;
        requestData();
    }

    /**
     * Re-sends the current page without changing mCurIndex.
     */
    public void reloadVideoId() {
        requestData();
    }


    /**
     * Advances before requesting, e.g. from page 3 it asks for page 4; the list error handlers
     * step it back if that request fails.
     */
    public void loadMoreData() {
        mCurIndex++;
        requestData();
    }

    private void requestData() {
        // Cleared on every request; the recommendation path in the model then sets its own order.
        mRequestParams.setOrderBy("");
        mRequestParams.setPage(mCurIndex);
        // Ids are pinned only when a video id exists and startType is negative. Ids set earlier
        // are not cleared here, so they stay on the shared params.
        if (!TextUtils.isEmpty(mVideoId) && startType < 0) {
            mRequestParams.setIds(new String[]{mVideoId});
        }
        // Examples: startType -1 pins the id and loads the plain list, 0 loads the plain list
        // without pinning, and 1 skips this branch for the one below.
        if (startType <= 0) {
            getSmallVideoList();
        }

        if (startType == 1) {
            getRecommendVideoList();
        }

    }

    /**
     * Builds a fresh GetArrayPage so the shared paging state is untouched. The limit is never
     * below 10, e.g. 3 ids give limit 10 and 25 ids give limit 25, so every id fits in one page.
     * An empty list sends no ids with limit 10.
     */
    public void initRefresh(List<String> ids) {
        GetArrayPage getArrayPage = new GetArrayPage();
        String[] strings = new String[ids.size()];
        System.arraycopy(ids.toArray(), 0, strings, 0, ids.size());
        getArrayPage.setIds(strings);
        getArrayPage.setLimit(Math.max(ids.size(), 10));
        getArrayPage.setOriginalVideoType("2");
        getArrayPage.setOriginalVideoTypes(new String[]{"2"});
        model.getVideoPages(getArrayPage, new ViewModelHttpObserver<ListEntity<SavvyVideoEntity>>(SavvySmallVideoDetailV2ViewModel.this) {
            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> entity) {
                // Only success is handled here; errors fall to the base observer, and
                // refreshEntities is not updated.
                refreshEntities.setValue(entity.getRows());
            }
        });
    }

    /**
     * 关注用户
     *
     * @param bean item实体
     */
    public void focusOnUsers(SavvyVideoEntity bean, Action consumer) {
        // When logged out, only the login screen opens; no request is sent and the Action is not
        // run.
        if (!CpsUserHelper.isLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp());
        } else {
            model.toFocusOnUser(bean, consumer);
        }
    }

    private void getSmallVideoList() {
        // Forces video type "2" onto the shared params on every call.
        mRequestParams.setOriginalVideoTypes(new String[]{"2"});
        mRequestParams.setOriginalVideoType("2");

        model.getVideoPages(mRequestParams, new ViewModelHttpObserver<ListEntity<SavvyVideoEntity>>(SavvySmallVideoDetailV2ViewModel.this) {
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                Log.e(TAG, "onError: " + message);
                // Rolls back the page that loadMoreData advanced so the next attempt asks for it
                // again, e.g. a failed page 4 leaves mCurIndex at 3. The index never drops below
                // 1.
                if (mCurIndex > 1) mCurIndex--;
                // An error toast shows only when both the message and mVideoId are non-empty.
                if (!TextUtils.isEmpty(message))
                    if (!TextUtils.isEmpty(mVideoId))
                        CpsToastUtils.showError(message);
                // postValue hands the value to the main thread whatever thread the callback runs
                // on; observers get an empty list for a failure.
                listEntity.postValue(new ArrayList<SavvyVideoEntity>());
            }

            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> entity) {
                Log.e(TAG, "onSuccess: " + (entity != null && entity.getRows() != null ? entity.getRows().size() : 0));

                if (entity != null
                        && entity.getRows() != null
                        && entity.getRows().size() > 0) {
                    listEntity.postValue(entity.getRows());
                } else {
                    listEntity.postValue(new ArrayList<SavvyVideoEntity>());
                }
            }
        });
    }

    /**
     * The model writes video type "2" and a fixed createTime order onto this same shared params
     * object before sending.
     */
    private void getRecommendVideoList() {
        model.getRecommendVideoPages(mRequestParams, new ViewModelHttpObserver<ListEntity<SavvyVideoEntity>>(SavvySmallVideoDetailV2ViewModel.this) {
            @Override
            public void onError(int errorCode, String message) {
                LogUtils.e(message);
                super.onError(errorCode, message);
                if (mCurIndex > 1) mCurIndex--;
                if (!TextUtils.isEmpty(message))
                    if (!TextUtils.isEmpty(mVideoId))
                        CpsToastUtils.showError(message);
                listEntity.postValue(new ArrayList<SavvyVideoEntity>());
            }

            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> entity) {
                if (entity != null
                        && entity.getRows() != null
                        && entity.getRows().size() > 0) {
                    listEntity.postValue(entity.getRows());
                } else {
                    listEntity.postValue(new ArrayList<SavvyVideoEntity>());
                }
            }
        });

    }

    /**
     * Same login gate as focusOnUsers, and it returns early so the like request is never sent
     * while logged out.
     */
    public void toThumbsUp(SavvyVideoEntity bean, Action consumer) {
        if (!CpsUserHelper.isLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp());
            return;
        }
        model.toThumbsUp(bean, consumer);
    }

    /**
     * Category ids stay on the shared params and apply to every later page request.
     */
    public void setCategoryIds(ArrayList<String> sensitiveLabelIds) {
        mRequestParams.setCategoryIds(sensitiveLabelIds);
    }


    /**
     * A merchant user already on the entity is passed straight to toConsult; otherwise the
     * no-argument form is used.
     */
    public void getConsult(SavvyVideoEntity bean) {
        if (bean.getMchUser() == null) {
            new SavvySmallAbstractVideoDetailConsultUtils(SavvySmallVideoDetailV2ViewModel.this, bean).toConsult();
        } else {
            new SavvySmallAbstractVideoDetailConsultUtils(SavvySmallVideoDetailV2ViewModel.this, bean).toConsult(bean.getMchUser());
        }
    }

    /**
     * Fetches fresh detail for one video straight from VideoDetailsApi instead of through model.
     * The request body carries the id, the current user id and userHandleFlag 1. The consumer runs
     * only on success; failures and errors are just logged.
     */
    public void refreshItem(String id, Consumer<SavvyVideoDetailEntity> consumer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("currentUserId", CpsUserHelper.getUserId());
        jsonObject.addProperty("userHandleFlag", 1);
        VideoDetailsApi.getApi().getVideoDetailInfo(jsonObject.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<SavvyVideoDetailEntity>() {
                    @Override
                    protected void onSuccess(SavvyVideoDetailEntity bean) {
                        // Consumer.accept declares Exception, so anything it throws is caught and
                        // logged here rather than reaching the subscriber.
                        try {
                            LogUtils.e(new Gson().toJson(bean));
                            consumer.accept(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e(e);
                        }

                    }

                    @Override
                    public void onFail(BaseData<SavvyVideoDetailEntity> data) {
                        LogUtils.e(new Gson().toJson(data));
                    }

                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtils.e(errorMsg);
                    }
                }).isDisposed();
    }
}

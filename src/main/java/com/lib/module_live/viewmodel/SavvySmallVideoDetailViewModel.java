/*
 * Supplies a small-video detail screen with pages of video entities through listEntity, and hands
 * every list, follow and like request to the inherited `model`. mCurIndex and the shared
 * mRequestParams hold the paging state; refreshData, reloadVideoId and loadMoreData set the page
 * and then go through requestData, which sends the plain list query only when startType is zero or
 * below. loadMoreData raises mLoadingMore for the length of its synchronous call.
 * getSmallVideoList captures that flag, so a failed request rolls back only the page a load-more
 * advanced.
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

public class SavvySmallVideoDetailViewModel extends MvvmBaseViewModel<IBaseView, SavvyVideoRequest> {

    //从第几个开始，初始值为1
    public int mCurIndex = 1;
    /**
     * A negative value also pins the query to mVideoId; zero or below sends the list request; any
     * positive value makes requestData send nothing.
     */
    public int startType = -1;
    public String mVideoId = "";
    public final MutableLiveData<List<SavvyVideoEntity>> listEntity = new MutableLiveData<>();
    /**
     * One mutable query object reused by every page request. Page, ids, category ids and myRecord
     * set on it persist until they are overwritten.
     */
    GetArrayPage mRequestParams = new GetArrayPage();
    /**
     * True only while loadMoreData's call to requestData is running.
     */
    private boolean mLoadingMore;

    public void setRequestPage(int mCurIndex) {
        this.mCurIndex = mCurIndex;
    }

    public void setmVideoId(String mVideoId) {
        this.mVideoId = mVideoId;
    }

    public void setMyRecord(String myRecord) {
        mRequestParams.setMyRecord(myRecord);
    }

    public void refreshData() {
        mCurIndex = 1;
        requestData();
    }

    public void reloadVideoId() {
        requestData();
    }


    public void loadMoreData() {
        mCurIndex++;
        // The flag has to be set before requestData and cleared after it, because
        // getSmallVideoList reads it synchronously while building the request. The response
        // callback reads the captured page number, not this flag.
        mLoadingMore = true;
        requestData();
        mLoadingMore = false;
    }

    private void requestData() {
        mRequestParams.setOrderBy("");
        mRequestParams.setPage(mCurIndex);
        // Ids are pinned only when a video id exists and startType is negative; ids set earlier
        // are not cleared here.
        if (!TextUtils.isEmpty(mVideoId) && startType < 0) {
            mRequestParams.setIds(new String[]{mVideoId});
        }
        if (startType <= 0) {
            getSmallVideoList();
        }
    }

    /**
     * 关注用户
     *
     * @param bean item实体
     */
    public void focusOnUsers(SavvyVideoEntity bean, Action consumer) {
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
        // Records the page this load-more asked for, or 0 when the request came from refreshData
        // or reloadVideoId.
        final int loadMorePage = mLoadingMore ? mCurIndex : 0;

        model.getVideoPages(mRequestParams, new ViewModelHttpObserver<ListEntity<SavvyVideoEntity>>(SavvySmallVideoDetailViewModel.this) {
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                // Rolls back only a load-more past page 1 whose page is still current. For
                // example, a failed load of page 4 with mCurIndex still 4 sets it to 3. If a
                // refresh has reset mCurIndex to 1 in the meantime, nothing changes.
                if (loadMorePage > 1 && loadMorePage == mCurIndex) {
                    mCurIndex--;
                }
                Log.e(TAG, "onError: " + message);
                // An error toast shows only when both the message and mVideoId are non-empty.
                if (!TextUtils.isEmpty(message))
                    if (!TextUtils.isEmpty(mVideoId))
                        CpsToastUtils.showError(message);
                // Observers receive an empty list on failure, never null, posted to the main
                // thread.
                listEntity.postValue(new ArrayList<SavvyVideoEntity>());
            }

            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> entity) {
                Log.e(TAG, "onSuccess: " + (entity != null && entity.getRows() != null ? entity.getRows().size() : 0));

                // A null entity, null rows or zero rows all collapse to an empty list.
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

    public void toThumbsUp(SavvyVideoEntity bean, Action consumer) {
        // When logged out, only the login screen opens and the like request is never sent.
        if (!CpsUserHelper.isLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp());
            return;
        }
        model.toThumbsUp(bean, consumer);
    }

    public void setCategoryIds(ArrayList<String> sensitiveLabelIds) {
        mRequestParams.setCategoryIds(sensitiveLabelIds);
    }


    /**
     * Always uses the no-argument toConsult, even when the entity carries a merchant user.
     */
    public void getConsult(SavvyVideoEntity bean) {
        new SavvySmallAbstractVideoDetailConsultUtils(SavvySmallVideoDetailViewModel.this, bean).toConsult();
    }


    /**
     * Fetches fresh detail for one video straight from VideoDetailsApi. The consumer runs only on
     * success; failures and errors are only logged.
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
                        // logged here.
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

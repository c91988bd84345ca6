/*
 * Loads pages of small videos through SavvyVideoRequest and publishes each page's rows to
 * listEntity. refreshData resets to page 1 and loadMoreData advances one page; both go through
 * requestData, which fills a shared GetArrayPage and calls model.getVideoPages. Callers set
 * mVideoId before loading to narrow the query to one video. Every failure or empty result posts an
 * empty list, so observers always receive a value.
 */
package com.renmerio.savvy.ui.activity.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.savvy.R;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyVideoRequest;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class SavvySmallVideoDetailViewModel extends MvvmBaseViewModel<IBaseView, SavvyVideoRequest> {

    /**
     * 1-based page number of the latest request; it is kept at or above 1.
     */
    public int mCurIndex = 1;
    /**
     * An empty string means no id filter is applied.
     */
    public String mVideoId = "";

    public void setRequestPage(int index) {
        this.mCurIndex = index;
    }

    public void setmVideoId(String mVideoId) {
        this.mVideoId = mVideoId;
    }

    public final MutableLiveData<List<SavvyVideoEntity>> listEntity = new MutableLiveData<>();
    /**
     * A single parameter object is reused across requests, so fields set earlier persist: ids stay
     * from a previous non-empty mVideoId even after it is cleared.
     */
    GetArrayPage mRequestParams = new GetArrayPage();

    /**
     * Resets to the first page before loading, so a refresh always restarts from page 1.
     */
    public void refreshData() {
        this.mCurIndex = 1;
        requestData();
    }

    public void loadMoreData() {
        // The page number is incremented before the request and is decremented again if the load
        // fails.
        mCurIndex = mCurIndex+1;
        requestData();
    }

    private void requestData() {
        mRequestParams.setOrderBy("");
        mRequestParams.setPage(mCurIndex);
        // Sends the id as a one-element array only when one is set; otherwise ids keeps its
        // previous value.
        if (!TextUtils.isEmpty(mVideoId)) {
            mRequestParams.setIds(new String[]{mVideoId});
        }
        mRequestParams.setOriginalVideoType("2");
        model.getVideoPages(mRequestParams, new ViewModelHttpObserver<ListEntity<SavvyVideoEntity>>(this) {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Rolls back the page advanced by loadMoreData but never goes below 1: a failed
                // page 3 returns to 2, and a failed page 1 stays 1.
                if (mCurIndex > 1) mCurIndex--;
                // A toast is shown only when there is a message and a specific video was
                // requested.
                if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(mVideoId))
                    CpsToastUtils.showError(message);
                // postValue lets this run off the main thread; the empty list still tells
                // observers that loading finished.
                listEntity.postValue(new ArrayList<>());
            }

            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> data) {
                // Null data, null rows and zero rows are all treated alike as an empty page.
                if (data == null || data.getRows() == null || data.getRows().size() <= 0) {
                    listEntity.postValue(new ArrayList<>());
                    if (!TextUtils.isEmpty(mVideoId))
                        CpsToastUtils.showError(ActivityUtils.getTopActivity().getString(R.string.savvy_get_small_video_id_fail_hint));
                } else {
                    // Posts the page's rows as returned, replacing the previous value instead of
                    // appending.
                    listEntity.postValue(data.getRows());
                }

            }
        });
    }
}

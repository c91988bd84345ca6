/*
 * Drives a paged small-video list by filling an adapter it owns, instead of handing rows to the
 * view. refreshVideoList returns to page 1, clears rows and footers, shows a loading view and
 * requests; loadMoreVideoList moves to the next page and requests. A page 1 response replaces the
 * adapter data and later pages are appended. A failed load more steps the page index back. The
 * view is told about progress through onComplete (0 at the start of a request, 1 at its end),
 * mCheckData and mCanLoadMore.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyVideoRequest;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SavvySmallVideoViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyVideoRequest> {


    /**
     * Each row is bound by super.convert through the smallVideoItemBean binding variable before
     * the divider's visibility is set.
     */
    public BaseCommonAdapter<SavvyVideoEntity> mSmallVideoAdapter = new BaseCommonAdapter<SavvyVideoEntity>(R.layout.item_savvy_small_video_list, BR.smallVideoItemBean) {
        @Override
        protected void convert(@NotNull BaseDataBindingHolder baseHolder, SavvyVideoEntity savvySmallVideoEntity) {
            super.convert(baseHolder, savvySmallVideoEntity);
            //偶数位置隐藏分割线
            baseHolder.setGone(R.id.adapterSavvySmallVideoItemLine, baseHolder.getAdapterPosition() % 2 == 0);
        }
    };
    /**
     * Posted after every response: the error message on failure, an empty string otherwise.
     */
    public MutableLiveData<String> mCheckData = new MutableLiveData<>();
    /**
     * Carries the row count of a page shorter than mTotalSize, which tells the view the list has
     * ended; a full page posts nothing.
     */
    public MutableLiveData<Integer> mCanLoadMore = new MutableLiveData<>();

    /**
     * Page number starting at 1; any value above 1 counts as load more.
     */
    public int mCurIndex = 1;
    /**
     * Page size sent with each request and also the threshold for deciding the list has ended.
     */
    public int mTotalSize = 10;

    /**
     * @Describe 刷新列表
     */
    public void refreshVideoList() {
        mCurIndex = 1;
        // Old rows are dropped so the previous list is not shown while page 1 loads.
        if (mSmallVideoAdapter.getData().size() > 0) {
            mSmallVideoAdapter.setNewInstance(new ArrayList<>());
            mSmallVideoAdapter.notifyDataSetChanged();
        }
        if (mSmallVideoAdapter.hasFooterLayout()) {
            mSmallVideoAdapter.removeAllFooterView();
        }
        showLoading();
        requestVideoData();
    }

    /**
     * @Describe 是否是加载更多
     */
    public boolean isLoadMore() {
        return mCurIndex > 1;
    }

    /**
     * @Describe 加载更多
     */
    public void loadMoreVideoList() {
        // The index rises before the request; if it fails, onError takes it back, so a failed page
        // 3 returns to 2 and the next load more asks for 3 again.
        mCurIndex++;
        requestVideoData();
    }

    /**
     * One request object reused for every call; each of its fields is set again before every
     * request.
     */
    GetArrayPage mRequestParams = new GetArrayPage();

    /**
     * @Describe 请求视频数据
     */
    private void requestVideoData() {
        onComplete.postValue(0);
        if (mCurIndex == 1) {
            showLoading();
        }
        mRequestParams.setOrderBy("");
        mRequestParams.setPage(mCurIndex);
        mRequestParams.setLimit(mTotalSize);
        mRequestParams.setOriginalVideoType("2");

        model.getVideoPages(mRequestParams, new ViewModelHttpObserver<ListEntity<SavvyVideoEntity>>(this) {

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Only load more is rolled back; a failed page 1 keeps the index at 1.
                if (isLoadMore()) {
                    mCurIndex--;
                }
                removeLoading();
                onCompleteReFreshView();
                checkAdapterShowStatus(message);
            }

            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> data) {
                removeLoading();
                onCompleteReFreshView();
                // On null data the loading view is removed and an empty status is posted, but the
                // adapter rows stay and mCanLoadMore is not posted.
                if (data == null || data.getRows() == null) {
                    checkAdapterShowStatus("");
                    return;
                }
                List<SavvyVideoEntity> dataList = data.getRows();
                // Uses mCurIndex as it is when the response arrives.
                if (mCurIndex == 1) {
                    mSmallVideoAdapter.setNewInstance(dataList);
                } else {
                    mSmallVideoAdapter.addData(dataList);
                }
                checkAdapterShowStatus("");
                // With page size 10, a page of 7 rows posts 7, and a page of 10 posts nothing.
                checkCanLoadMore(dataList.size());
            }

        });
    }

    /**
     * @Describe 显示加载中视图
     */
    private void showLoading() {
        mSmallVideoAdapter.setEmptyView(com.renmerio.lib_common.R.layout.base_layout_loading);
    }

    private void removeLoading() {
        mSmallVideoAdapter.removeEmptyView();
    }

    private void checkAdapterShowStatus(String msg) {
        if (mSmallVideoAdapter == null) {
            return;
        }
        mCheckData.postValue(msg);
    }

    /**
     * @param curNum
     * @Describe 数据少于每页条数时通知
     */
    private void checkCanLoadMore(int curNum) {
        if (curNum < mTotalSize) {
            mCanLoadMore.postValue(curNum);
        }
    }

    private void onCompleteReFreshView() {
        onComplete.postValue(1);
    }

}

/*
 * Loads the business recommendation list for the invite home page through PersonApiHelper and
 * shows it in mAdapter. onRefresh and onLoadMore change mCurIndex and call requestData. A
 * successful load replaces all rows and adds a no-more-data footer. Empty results and errors are
 * reported through mShowEmptyView or mReLoad for the view to render, and mLoadFinish is posted
 * only on the error path.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.RecommendItemBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

/**
 * 邀请主页 - 业务推荐 viewmodel
 */
public class PersonalInviteRecommendListViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {

    /**
     * Rows are bound entirely by data binding on mRecommendItemBean; this adapter does not
     * override convert.
     */
    public BaseCommonAdapter<RecommendItemBean> mAdapter = new BaseCommonAdapter<>(R.layout.adapter_personalinvite_recommend_list_item, BR.mRecommendItemBean);
    // UI 加载更多是否结束
    public MutableLiveData<Boolean> mLoadFinish = new MutableLiveData<>();
    // 列表数据为空时，显示 empty view
    public MutableLiveData<String> mShowEmptyView = new MutableLiveData<>();
    //断网点击重新加载刷新数据，通知界面做刷新
    public MutableLiveData<String> mReLoad = new MutableLiveData<>();
    /**
     * 1-based page counter; only whether it equals 1 changes how responses are handled.
     */
    private int mCurIndex = 1;

    public PersonalInviteRecommendListViewModel() {
    }

    public void onRefresh() {
        mCurIndex = 1;
        // Clears existing rows before the request so the list is empty while reloading; the
        // adapter is left alone when already empty.
        if (mAdapter.getItemCount() > 0) {
            mAdapter.setNewInstance(new ArrayList<>());
        }
        requestData();
    }

    /**
     * Raises the counter, which makes isLoadMore true, though the request that follows is
     * identical to a refresh.
     */
    public void onLoadMore() {
        mCurIndex++;
        requestData();
    }

    //判断是否是加载更多
    public boolean isLoadMore() {
        return mCurIndex > 1;
    }

    /**
     * No paging fields are sent, so every response is the full list and replaces the shown rows.
     * mCurIndex only decides how the empty view is handled.
     */
    private void requestData() {
        HashMap<String, String> map = new HashMap<>();
        // Transformer.switchSchedulers sets the threads for the call, and the observer is created
        // with this view model.
        PersonApiHelper.getInviteApi()
                .getInviteRecommendList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<List<RecommendItemBean>>(this) {
                    @Override
                    protected void onSuccess(List<RecommendItemBean> s) {
                         // Page 1 replaces the rows and drops any empty view; later pages also replace,
                         // since the full list comes back each time.
                         if (mCurIndex == 1) {
                            mAdapter.removeEmptyView();
                            mAdapter.setNewInstance(s);

                        } else {
                            mAdapter.setNewInstance(s);
                        }
                        // A result with no items posts the "暂无数据" empty text. Otherwise, the
                        // no-more-data footer is inflated from the top activity and set on the
                        // adapter.
                        if (mAdapter.getItemCount() == 0){
                            mShowEmptyView.postValue("暂无数据");
                        }else{
                            View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.list_not_more_data, null, false);
                            mAdapter.setFooterView(view);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On page 1, any old empty view is dropped before the error is handled.
                        if (mCurIndex == 1) {
                            mAdapter.removeEmptyView();
                        }
                        // Posted on every error, before the empty-state check.
                        mLoadFinish.postValue(false);
                        // Errors change the screen only when the list is empty; rows already shown
                        // stay as they are.
                        if (mAdapter.getItemCount() == 0) {
                            // -1、-2、-3 为网络类错误，通知界面重新加载
                            if (code == -1
                                    || code == -2
                                    || code == -3) {

                                mReLoad.postValue(msg);
                            }else {
                                // Other error codes show the server message in the empty view
                                // instead of asking for a reload.
                                mShowEmptyView.postValue(msg);
                            }
                        }

                    }
                });
    }


}

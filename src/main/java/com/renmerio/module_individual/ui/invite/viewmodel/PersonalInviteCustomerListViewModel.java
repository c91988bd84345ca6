/*
 * Pages through invited customers 15 per page and writes the rows straight into the adapter it
 * owns: the first page replaces the data and later pages append. It then posts an end-of-list
 * flag. When the adapter ends up empty, it shows an empty view chosen by the error code. The
 * network-error view's retry button posts to mReLoad for the screen to act on. The page counter is
 * shared by the refresh, load-more and callback code, and a failed later page rolls it back.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.CustomerListItemBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

/**
 * description ：邀请有礼-客户列表
 */
public class PersonalInviteCustomerListViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {

    /**
     * Built in the constructor. Each row loads its avatar as a 48×48 circle, with a default image
     * as fallback.
     */
    public BaseCommonAdapter<CustomerListItemBean> mAdapter;

    public MutableLiveData<Boolean> mLoadFinish = new MutableLiveData<>();

    /**
     * This class only posts false to it, whenever a response leaves the adapter empty.
     */
    public MutableLiveData<Boolean> canLoadMoreData = new MutableLiveData<>();

    public PersonalInviteCustomerListViewModel() {
        mAdapter = new BaseCommonAdapter<CustomerListItemBean>(R.layout.adapter_invite_customer_list_item, BR.customerListItemBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, CustomerListItemBean bean) {
                super.convert(holder, bean);
                ImageView headImg = holder.findView(R.id.adapterInviteCustomerListItemHeadImg);
                // A missing head view skips the image load instead of failing.
                if (headImg != null) {
                    GlideKtUtil.INSTANCE.setImageSize(48, 48).withCircleCrop(headImg, bean.headPortraitUrl, R.mipmap.img_avater_default);
                }

            }
        };
    }

    private int mCurIndex = 1;

    //重新加载
    public MutableLiveData<String> mReLoad = new MutableLiveData<>();

    public void onRefresh() {
        mCurIndex = 1;
        requestData();
    }

    public void onLoadMore() {
        // Advanced before the request; onError steps it back if the page fails.
        ++mCurIndex;
        requestData();
    }

    /**
     * 是否加载更多
     */
    public boolean isLoadMore() {
        return mCurIndex > 1;
    }

    private void requestData() {
        HashMap<String, String> paramsData = new HashMap<>();
        paramsData.put("page", String.valueOf(mCurIndex));
        paramsData.put("limit", "15");

        PersonApiHelper.getInviteApi().getInviteCustomerList(paramsData).compose(Transformer.switchSchedulers()).subscribe(new ViewModelHttpObserver<ListEntity<CustomerListItemBean>>(this) {
            @Override
            protected void onSuccess(ListEntity<CustomerListItemBean> entity) {
                // The previous empty view is removed first, so the count checked below counts only
                // rows.
                removeEmptyData();
                // The index was already advanced, so any value above 1 means these rows are
                // appended.
                if (isLoadMore()) {
                    mAdapter.addData(entity.getRows());
                } else {
                    mAdapter.setNewInstance(entity.getRows());
                }
                // Equality, not "at least": a total of 0 on page 1 reports not finished.
                if (mCurIndex == entity.getTotalPage()) {
                    mLoadFinish.postValue(true);
                } else {
                    mLoadFinish.postValue(false);
                }
                if (mAdapter.getItemCount() == 0) {
                    showNoData("暂无数据");
                    canLoadMoreData.postValue(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (isLoadMore()) {
                    // Only later pages step back; a failed first page keeps the index at 1.
                    mCurIndex--;
                }
                removeEmptyData();
                // A failure always leaves the list not finished, so more loading stays possible.
                mLoadFinish.postValue(false);
                if (mAdapter.getItemCount() == 0) {
                    // -1、-2、-3 为网络类错误
                    if (code == -1 || code == -2 || code == -3) {
                        showNetError(msg);
                    } else {
                        // Any other code shows the no-data view with the server message.
                        showNoData(msg);
                    }
                    canLoadMoreData.postValue(false);
                }
            }
        });
    }

    private void removeEmptyData() {
        if (mAdapter.hasEmptyView()) {
            mAdapter.removeEmptyView();
        }
    }

    //无数据或请求出错
    public void showNoData(String message) {
        // Built on whichever activity is on top when this runs.
        mAdapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(message)
                .setEmptyImage(R.mipmap.ic_personal_no_data)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setVisibilityLoadTxt());
    }

    //没有网络了
    public void showNetError(String message) {
        // The retry click only posts an empty string; the screen must observe mReLoad and start
        // the reload itself.
        mAdapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(message)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setLoadClickListener(v -> mReLoad.postValue("")));
    }
}

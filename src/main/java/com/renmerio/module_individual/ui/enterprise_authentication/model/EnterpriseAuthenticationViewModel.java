/*
 * Drives an enterprise authentication list screen: it loads the list page by page through
 * EnterpriseAuthenticationViewRequest, fills the shared adapter, deletes the row picked by
 * mClickLongIndex, and asks for a web URL for editing a row. Results reach the view through the
 * MutableLiveData fields, which carry list state, end-of-data, reload requests and the total
 * count. mPage and mClickLongIndex are shared across calls. refresh and loadMore reset the
 * selection before each request. A failed request steps mPage back so the same page can be asked
 * for again. One dialog field serves the loading and submit calls.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.model;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.bean.EnterpriseListEntity;
import com.renmerio.module_individual.ui.enterprise_authentication.request.EnterpriseAuthenticationViewRequest;

import java.util.HashMap;
import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;

public class EnterpriseAuthenticationViewModel extends MvvmBaseViewModel<IBaseView, EnterpriseAuthenticationViewRequest> {

    /**
     * Built from the activity on top each time it is shown. The load and submit dialogs share it,
     * so only one can show at a time.
     */
    public CpsLoadingDialog loadingDialog;
    /**
     * 列表为空
     */
    public MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>();
    /**
     * Posted true only when a request fails while the list is empty and the code is -1, -2 or -3,
     * alongside the error view.
     */
    public MutableLiveData<Boolean> mHideTopBottomView = new MutableLiveData<>();
    /**
     * Posted an empty string after every list response, on success and on error alike.
     */
    public MutableLiveData<String> mLoadFinish = new MutableLiveData<>();
    /**
     * 没有更多数据或者不显示加载更多
     */
    public MutableLiveData<String> mNoMoreData = new MutableLiveData<>();
    /**
     * 重新加载
     */
    public MutableLiveData<String> mReLoad = new MutableLiveData<>();

    /**
     * 更新数据
     */
    public MutableLiveData<String> updateTotalApplyNumber = new MutableLiveData<>();
    /**
     * Adapter position of the row to delete; -1 means none. commitDelEnterprise reads it, and
     * every list request and every delete result sets it back to -1.
     */
    public int mClickLongIndex = -1;

    /**
     * Page number, starting at 1, sent with each list request. loadMore raises it before sending
     * and onError lowers it again, so a failed page 3 returns it to 2 and the next loadMore asks
     * for 3 again.
     */
    public int mPage = 1;

    /**
     * Each row is first bound through data binding (super.convert), then its name and its status
     * badge and button text are set here. A row that matches none of the three states is left with
     * whatever the binding gave it.
     */
    public BaseCommonAdapter<EnterpriseAuthenticationBean> adapter = new BaseCommonAdapter<EnterpriseAuthenticationBean>(
            R.layout.adapter_personal_enterprise_authentication_layout, BR.mEnterpriseAuthenticationBean) {
        @Override
        protected void convert(BaseDataBindingHolder baseVH, EnterpriseAuthenticationBean entity) {
            super.convert(baseVH, entity);
            baseVH.setText(R.id.adapterEnterpriseItemNameTv, entity.name);
            TextView statusTv = baseVH.findView(R.id.adapterEnterpriseItemStatusTv);

            if (entity.authSuccess()) {
                // requireNonNull throws if the item layout has no status view, instead of failing
                // later on a null TextView.
                updateAuthSuccessUi(Objects.requireNonNull(statusTv));
                baseVH.setText(R.id.adapterEnterpriseItemDetailsBnt, statusTv.getContext().getString(R.string.enterprise_item_status_nav_details));
            } else if (entity.authFail()) {
                updateAuthFailUi(Objects.requireNonNull(statusTv));
                baseVH.setText(R.id.adapterEnterpriseItemDetailsBnt, statusTv.getContext().getString(R.string.enterprise_item_status_nav_again_auth));
            } else if (entity.authIng()) {
                updateAuthIngUi(Objects.requireNonNull(statusTv));
                baseVH.setText(R.id.adapterEnterpriseItemDetailsBnt, statusTv.getContext().getString(R.string.enterprise_item_status_nav_auth));
            }
        }

        private void updateAuthIngUi(TextView statusTv) {
            statusTv.setBackgroundResource(R.drawable.shape_bg_enterprise_ing);
            statusTv.setText(statusTv.getContext().getString(R.string.enterprise_authentication_ing_hint));
            statusTv.setTextColor(ContextCompat.getColor(statusTv.getContext(), R.color.color_4974f5));
            statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_enterprise_authentication_ing, 0, 0, 0);
        }

        private void updateAuthSuccessUi(TextView statusTv) {
            statusTv.setBackgroundResource(R.drawable.shape_bg_enterprise_success);
            statusTv.setText(statusTv.getContext().getString(R.string.enterprise_authentication_success_hint));
            statusTv.setTextColor(ContextCompat.getColor(statusTv.getContext(), R.color.color_00b365));
            statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_enterprise_authentication_success, 0, 0, 0);
        }

        private void updateAuthFailUi(TextView statusTv) {
            statusTv.setBackgroundResource(R.drawable.shape_bg_enterprise_fail);
            statusTv.setText(statusTv.getContext().getString(R.string.enterprise_authentication_fail_hint));
            statusTv.setTextColor(ContextCompat.getColor(statusTv.getContext(), R.color.color_ff3b30));
            statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_enterprise_authentication_fail, 0, 0, 0);
        }
    };

    /**
     * 更新长按后背景变化
     *
     * @param vh       控件
     * @param isVisble 是否长按状态
     */
    public void updateClickLongBg(BaseViewHolder vh, boolean isVisble) {
        // False restores the plain white row background, and true switches to the pressed
        // background.
        if (!isVisble) {
            vh.setBackgroundResource(R.id.adapterEnterpriseItemBaseLy, R.drawable.bg_shape_white_4_enterprise);
        } else {
            vh.setBackgroundResource(R.id.adapterEnterpriseItemBaseLy, R.drawable.bg_color_f8_rad_5);
        }
    }

    /**
     * 刷新请求
     */
    public void refresh() {
        // Going back to page 1 makes the success path replace the list instead of adding to it.
        mPage = 1;
        mClickLongIndex = -1;
        requestData();
    }

    /**
     * 更多请求
     */
    public void loadMore() {
        mPage++;
        mClickLongIndex = -1;
        requestData();
    }

    /**
     * 真实的下一页
     */
    public boolean isLoadMore() {
        // True once loadMore has moved past the first page, for example mPage 2.
        return mPage > 1;
    }

    /**
     * 提交删除企业信息
     */
    public void commitDelEnterprise() {
        // Precondition: mClickLongIndex must already hold a valid adapter position, because
        // getItem reads it directly. The submit dialog is closed in both callbacks.
        showCommitDialog();
        EnterpriseAuthenticationBean bean = adapter.getItem(mClickLongIndex);
        model.delEnterprise(bean, new ViewModelHttpObserver<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                dismissDialog();
                // Removes the row that was sent for deletion.
                adapter.getData().remove(bean);
                adapter.notifyDataSetChanged();
                // When the last row goes, the empty state is shown and the total is left as it is.
                // Otherwise the posted total drops by one, for example "5" becomes "4". This needs
                // updateTotalApplyNumber to hold a numeric string from an earlier load.
                if (adapter.getData().size() == 0) {
                    showEmptyView.postValue(true);
                } else {
                    int size = Integer.parseInt(Objects.requireNonNull(updateTotalApplyNumber.getValue())) - 1;
                    updateTotalApplyNumber.postValue(String.valueOf(size));
                }
                mClickLongIndex = -1;
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
                mClickLongIndex = -1;
            }
        });
    }

    private void requestData() {
        model.getEnterpriseList(mPage, new ViewModelHttpObserver<EnterpriseListEntity<EnterpriseAuthenticationBean>>(this) {
            @Override
            protected void onSuccess(EnterpriseListEntity<EnterpriseAuthenticationBean> entity) {
                // Removes any error view left by an earlier failure before the new rows are shown.
                adapter.removeEmptyView();
                mLoadFinish.postValue("");
                // Page 1 replaces the adapter data (setNewInstance), and later pages are appended.
                if (mPage == 1) {
                    adapter.setNewInstance(entity.getRows());
                } else {
                    adapter.addData(entity.getRows());
                }
                if (adapter.getItemCount() == 0) {
                    showEmptyView.postValue(true);
                } else {
                    showEmptyView.postValue(false);
                }

                if (adapter.getItemCount() > 0) {
                    // With totalPage 3, loading page 3 posts mNoMoreData. Nothing is posted when
                    // the list is empty.
                    if (mPage >= entity.getTotalPage()) {
                        mNoMoreData.postValue("");
                    }

                    // The server's total is posted as a string; deleting a row later decrements
                    // it.
                    updateTotalApplyNumber.postValue(String.valueOf(entity.getTotal()));
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Undoes the increment from loadMore. Page 1 is never lowered.
                if (mPage > 1) {
                    mPage--;
                }
                adapter.removeEmptyView();
                mLoadFinish.postValue("");
                // When rows are already on screen, only the finish signal is sent. When the list
                // is empty, codes -1, -2 and -3 get the retry view from showNetError, and any
                // other code gets the plain empty state.
                if (adapter.getItemCount() == 0) {
                    if (code == -1 || code == -2 || code == -3) {
                        mHideTopBottomView.postValue(true);
                        showNetError(msg);
                    } else {
                        showEmptyView.postValue(true);
                    }
                }
            }
        });
    }

    /**
     * 跳转H5地址修改企业认证信息
     */
    public void requestEnterpriseInfo(EnterpriseAuthenticationBean entity) {
        // Four fields from the row are sent. A non-empty response is opened through
        // ARouterManager.nvToWeb, and an empty one shows a toast instead.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("name", entity.name);
        map.put("businessLicenseNo", entity.businessLicenseNo);
        map.put("businessLicenseImg", entity.businessLicenseImg);
        map.put("legalPersonName", entity.legalPersonName);
        model.getEnterpriseH5Url(map, new ViewModelHttpObserver<String>(this) {
            @Override
            protected void onSuccess(String data) {
                dismissDialog();
                if (TextUtils.isEmpty(data)) {
                    CpsToastUtils.showNormal(ActivityUtils.getTopActivity().getString(R.string.enterprise_authentication_url_null));
                    return;
                }
                ARouterManager.nvToWeb(data);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
            }
        });
    }

    public void showLoadingDialog() {
        // A new dialog is built against the current top activity only when none is showing. While
        // one is up, this call does nothing, so the first dialog keeps its own text.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            loadingDialog.show("加载中..", true);
        }
    }

    public void showCommitDialog() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            loadingDialog.show("提交中..", true);
        }
    }

    public void dismissDialog() {
        // The null check covers a dismiss that runs before any dialog was ever created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载失败UI显示
     */
    public void showNetError(String msg) {
        // The error message becomes the adapter's empty view. Tapping it posts mReLoad and does
        // not request anything by itself.
        adapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(msg)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setLoadClickListener(view -> mReLoad.postValue("")));
    }
}

/*
 * Pages through an income list from the invite API, 15 rows per page, and publishes each page, an
 * end-of-list flag and any failure through LiveData, while its adapter binds each income row and
 * colours the status text. refresh resets the page to 1 and loadMore advances it before calling
 * requestData. The page counter is shared by these calls and the response callbacks: a failed
 * later page steps it back, and a failed first page is reported on its own channel.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.PersonalIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * description ：收入明细
 */
public class PersonalInCommeListV2ListViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, PersonalInviteRequest> {
    public MutableLiveData<PersonalInviteInfoBean> mPlannerInfo = new MutableLiveData<>();
    public MutableLiveData<String> mIncomeFail = new MutableLiveData<>();
    public MutableLiveData<List<PersonalIncomeBean>> dataListEvent = new MutableLiveData<>();
    public MutableLiveData<String> dataListFailEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadFinish = new MutableLiveData<>();

    /**
     * Rows are bound through the data-binding variable and also through explicit setText calls on
     * the same item views.
     */
    public BaseCommonAdapter<PersonalIncomeBean> mAdapter = new BaseCommonAdapter<PersonalIncomeBean>(R.layout.personal_adapter_income_item_layout, BR.incomeListItemBean) {
        @Override
        protected void convert(BaseDataBindingHolder holder, PersonalIncomeBean bean) {
            super.convert(holder, bean);
            String incomeAmount = bean.getIncomeAmount();
            holder.setText(R.id.adapterIncomeItemMoney, incomeAmount);
            holder.setText(R.id.adapterIncomeItemStatus, bean.getIncomeStatusName());
            holder.setText(R.id.adapterIncomeItemTitle, bean.getIncomeTypeName());
            holder.setText(R.id.adapterIncomeItemTime, bean.getIncomeTime());
            TextView statusText = holder.findView(R.id.adapterIncomeItemStatus);
            // requireNonNull throws if the item layout has no view with this id.
            Objects.requireNonNull(statusText).setTextColor(getColor(statusText.getContext(), bean.getIncomeStatusName()));
        }

        // Three pending status names map to the color_fe8c29 resource and a voided status maps to
        // color_ccc. Any other name, including null, falls through to the fixed green.
        private int getColor(Context context, String status) {
            if (TextUtils.equals(status, "未到账") || TextUtils.equals(status, "在路上") || TextUtils.equals("结算中", status)) {
                return ContextCompat.getColor(context, R.color.color_fe8c29);
            } else if (TextUtils.equals(status, "已作废")) {
                return ContextCompat.getColor(context, R.color.color_ccc);
            } else {
                return Color.parseColor("#25B85B");
            }
        }
    };

    /**
     * One-based page number, read and changed by refresh, loadMore, isLoadMore and the request
     * callbacks.
     */
    private int mCurIndex = 1;

    public void refresh() {
        mCurIndex = 1;
        requestData(null);
    }

    public void loadMore() {
        // Raised before the request so the new page is the one fetched. onError lowers it again if
        // that page fails.
        mCurIndex++;
        requestData(null);
    }

    /**
     * 是否加载更多
     */
    public boolean isLoadMore() {
        // True for any page after the first, which lets observers of dataListEvent decide whether
        // to append or replace.
        return mCurIndex > 1;
    }

    public boolean isLoadFinish() {
        Boolean isLoadFinish = this.isLoadFinish.getValue();
        // Before the first successful response the value is null, which counts as not finished.
        return isLoadFinish != null && isLoadFinish;
    }

    /**
     * successEntity is only forwarded to mPlannerInfo on success; refresh and loadMore both pass
     * null.
     */
    public void requestData(final PersonalInviteInfoBean successEntity) {
        HashMap<String, String> paramsData = new HashMap<>();
        paramsData.put("page", String.valueOf(mCurIndex));
        paramsData.put("limit", "15");
        PersonApiHelper.getInviteApi().getInviteIncomeList(paramsData).compose(Transformer.switchSchedulers()).subscribe(new ViewModelHttpObserver<ListEntity<PersonalIncomeBean>>(this) {
            @Override
            protected void onSuccess(ListEntity<PersonalIncomeBean> entity) {
                if (successEntity != null) {
                    mPlannerInfo.postValue(successEntity);
                }
                // Finished once the current page reaches the total, e.g. page 3 of 3. A total
                // of 0 is already reached on page 1, so it reports true.
                isLoadFinish.postValue(mCurIndex >= entity.getTotalPage());
                // Rows are posted as received, so an observer must use isLoadMore to decide
                // whether to append them.
                dataListEvent.postValue(entity.getRows());
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                // A first-page failure goes to mIncomeFail. A later page steps the index back so a
                // retry asks for the same page, e.g. a loadMore from 2 to 3 that fails leaves the
                // index at 2.
                if (mCurIndex == 1) {
                    mIncomeFail.postValue(msg);
                } else {
                    mCurIndex--;
                    dataListFailEvent.postValue(msg);
                }
            }
        });
    }

    public void requestIncomeInfo() {

    }

}

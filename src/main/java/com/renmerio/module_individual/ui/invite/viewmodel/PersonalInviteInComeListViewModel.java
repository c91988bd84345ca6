/*
 * Drives a paged income list from two sources chosen by mCurType. Type 0 pages one source through
 * inCommeEvent, and any other type pages an external source through inCommeExtEvent. Both sources
 * feed dataListEvent and share one adapter. requestIncomeInfo fully resets paging and fetches the
 * summary, which is posted to mPlannerInfo only after the first type 0 page succeeds. Each cursor
 * entity's current page is the next page to request and is advanced by one after each page that is
 * not the last. The external list reads the partner id from mPlannerInfo, so it needs the summary
 * to have been posted first.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.ListRecordsV2Entity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.IPersonalIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalIncomeExtBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;

public class PersonalInviteInComeListViewModel extends CompleteMvvmBaseViewModel<IBaseView, PersonalInviteRequest> {
    /**
     * Created by showLoadingDialog and cleared on dismiss, so it is null unless the dialog is in use.
     */
    LoadingNoBgDialog loadingDialog;

    //请求成功
    public MutableLiveData<PersonalInviteIncomeBean> mPlannerInfo = new MutableLiveData<>();
    /**
     * Receives summary failures and also type 0 list failures while the cursor is still on page 1.
     */
    public MutableLiveData<String> mIncomeFail = new MutableLiveData<>();
    //请求失败
    public MutableLiveData<String> dataListFailEvent = new MutableLiveData<>();
    //是否是最后一页
    public MutableLiveData<Boolean> isLoadFinish = new MutableLiveData<>();
    // 当前切换的Tab
    public int mCurType = 0;
    // 对外获取slm端数据
    public ListEntity<PersonalIncomeBean> inCommeEvent = null;
    // 对外获取外部数据
    public ListRecordsV2Entity<PersonalIncomeExtBean> inCommeExtEvent = null;
    // 数据
    public MutableLiveData<List<IPersonalIncomeBean>> dataListEvent = new MutableLiveData<>();

    /**
     * Each row is first bound through the data-binding variable. Money, status, title and time are
     * then set explicitly, and the status text is colored from the bean. requireNonNull throws if
     * the layout has no status view.
     */
    public BaseCommonAdapter<IPersonalIncomeBean> mAdapter = new BaseCommonAdapter<IPersonalIncomeBean>(R.layout.personal_adapter_income_item_layout, BR.incomeListItemBean) {
        @Override
        protected void convert(BaseDataBindingHolder holder, IPersonalIncomeBean bean) {
            super.convert(holder, bean);
            String money = bean.getMoney();
            holder.setText(R.id.adapterIncomeItemMoney, money);
            holder.setText(R.id.adapterIncomeItemStatus, bean.getStatusText());
            holder.setText(R.id.adapterIncomeItemTitle, bean.getImCommeType());
            holder.setText(R.id.adapterIncomeItemTime, bean.getTime());
            Objects.requireNonNull((TextView) holder.findView(R.id.adapterIncomeItemStatus)).setTextColor(bean.getStatusColor());
        }
    };

    // 重置分页数据，initAll为true时全部重置
    public void resetInitIndex(boolean initAll) {
        // Each cursor is replaced by a new page-1 entity when initAll is set or when it holds no
        // rows yet. With initAll false, a cursor that already holds rows is left as it is and
        // keeps its page.
        ListEntity<PersonalIncomeBean> tempInCommeEvent = new ListEntity<>();
        tempInCommeEvent.setCurrentPage(1);
        if (initAll || inCommeEvent == null || inCommeEvent.getRows() == null) {
            inCommeEvent = tempInCommeEvent;
        }

        ListRecordsV2Entity<PersonalIncomeExtBean> tempInCommeExtEvent = new ListRecordsV2Entity<>();
        tempInCommeExtEvent.setCurrentPage(1);
        if (initAll || inCommeExtEvent == null || inCommeExtEvent.getRows() == null) {
            inCommeExtEvent = tempInCommeExtEvent;
        }
    }

    // 取当前Tab已有数据的前15条
    public List<IPersonalIncomeBean> checkTab() {
        // Returns null when the current tab's cursor or its rows are missing. Otherwise it returns
        // a new list of at most the first 15 rows, so 40 cached rows give 15 and 6 give 6. The
        // cursor only holds rows from a page-1 response.
        List<IPersonalIncomeBean> curList = new ArrayList<>();
        if (mCurType == 0) {
            if (inCommeEvent == null) return null;
            List<PersonalIncomeBean> rows = inCommeEvent.getRows();
            if (rows == null) return null;
            int endIndex = Math.min(15, rows.size());
            List<PersonalIncomeBean> personalIncomeBeans = rows.subList(0, endIndex);
            curList.addAll(personalIncomeBeans);
        } else {
            if (inCommeExtEvent == null) return null;
            List<PersonalIncomeExtBean> rows = inCommeExtEvent.getRows();
            if (rows == null) return null;
            int endIndex = Math.min(15, rows.size());
            List<PersonalIncomeExtBean> personalIncomeBeans = rows.subList(0, endIndex);
            curList.addAll(personalIncomeBeans);
        }
        return curList;
    }

    /**
     * 刷新或者retry所有内容
     */
    public void refresh(boolean showDialog) {
        // Resets only cursors without rows. It then requests with a null summary bean, so
        // mPlannerInfo is not posted again.
        resetInitIndex(false);
        if (showDialog) {
            showLoadingDialog();
        }
        requestData(null);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Requests the page stored in the current cursor, which the last successful non-final page
        // already advanced.
        requestData(null);
    }

    /**
     * True once the current cursor has moved past page 1, which happens after a first page that
     * was not the last.
     */
    public boolean isLoadMore() {
        if (mCurType == 0) {
            return inCommeEvent != null && inCommeEvent.getCurrentPage() > 1;
        } else {
            return inCommeExtEvent != null && inCommeExtEvent.getCurrentPage() > 1;
        }
    }

    public boolean isLoadFinish() {
        Boolean isFinish = isLoadFinish.getValue();
        // A null value, before any page has loaded, counts as not finished.
        return isFinish != null && isFinish;
    }

    public void requestIncomeInfo(String userId) {
        // Full reset so the list request that follows the summary starts both tabs from page 1.
        resetInitIndex(true);
        model.getInviteIncome(userId, new CallBack<PersonalInviteIncomeBean>() {
            @Override
            public void onSuccess(PersonalInviteIncomeBean bean) {
                // The list is requested only after the summary succeeds, and the bean travels with
                // it so it can be posted with the first page. If the summary fails, no list is
                // requested.
                requestData(bean);
            }

            @Override
            public void onFailure(String message) {
                mIncomeFail.postValue(message);
                CpsToastUtils.showError(message);
            }
        });
    }


    //请求服务器数据
    public void requestData(PersonalInviteIncomeBean successEntity) {
        // Only the type 0 list uses the summary bean; the external list ignores it.
        if (mCurType == 0) {
            getInviteIncomeList(successEntity);
        } else {
            getInviteIncomeExtList();
        }
    }


    //个人收益 slm端
    public void getInviteIncomeList(PersonalInviteIncomeBean successEntity) {
        // Falls back to page 1 when no cursor exists yet.
        int postPage = inCommeEvent == null ? 1 : inCommeEvent.getCurrentPage();
        model.getInviteIncomeList(postPage, new ViewModelHttpObserver<ListEntity<PersonalIncomeBean>>() {
            @Override
            protected void onSuccess(ListEntity<PersonalIncomeBean> tempEntity) {
                disMissLoadingDialog();
                if (successEntity != null) {
                    mPlannerInfo.postValue(successEntity);
                }
                // A total of 0 is raised to 1, so an empty page 1 counts as the last page in the
                // check below.
                if (tempEntity.getTotalPage() == 0) {
                    tempEntity.setTotalPage(1);
                }
                if (tempEntity.getRows() == null) {
                    tempEntity.setRows(new ArrayList<>());
                }

                int tempCurrPage = tempEntity.getCurrentPage();
                // Only a page-1 response replaces the cursor. Later responses just advance the
                // existing cursor, and their rows are not stored in it.
                if (tempCurrPage == 1) {
                    inCommeEvent = tempEntity;
                }

                // intValue compares values, because == on boxed Integers compares references. For
                // example, page 2 of 3 is not last, so the cursor moves to 3; page 3 of 3 leaves
                // it at 3.
                boolean isNoMore = tempEntity.getCurrentPage().intValue() == tempEntity.getTotalPage().intValue();

                if (!isNoMore) {
                    inCommeEvent.setCurrentPage(tempCurrPage + 1);
                }

                // 发布事件
                isLoadFinish.postValue(isNoMore);
                // The event carries a copy of this page's rows only, not an accumulated list.
                dataListEvent.postValue(new ArrayList<>(tempEntity.getRows()));
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                disMissLoadingDialog();
                // A failure while the cursor is on page 1 goes to mIncomeFail; failures on later
                // pages go to dataListFailEvent.
                if (inCommeEvent != null && inCommeEvent.getCurrentPage() == 1) {
                    mIncomeFail.postValue(msg);
                } else {
                    dataListFailEvent.postValue(msg);
                }
            }
        });
    }


    //个人收益 - 外部端
    public void getInviteIncomeExtList() {
        // requireNonNull throws if no summary value has reached mPlannerInfo yet.
        String plannerId = Objects.requireNonNull(mPlannerInfo.getValue()).getPartnerId();
        int postPage = inCommeExtEvent == null ? 1 : inCommeExtEvent.getCurrentPage();
        model.getInviteIncomeExtList(postPage, plannerId, new ViewModelHttpObserver<ListRecordsV2Entity<PersonalIncomeExtBean>>() {
            @Override
            protected void onSuccess(ListRecordsV2Entity<PersonalIncomeExtBean> tempEntity) {
                disMissLoadingDialog();
                int tempCurrPage = tempEntity.getCurrentPage();
                // 当前总页数
                if (tempEntity.getTotalPage() == 0) {
                    // Same rule as the type 0 list: an empty page 1 with a total of 0 is treated
                    // as the last page.
                    tempEntity.setTotalPage(1);
                }
                if (tempEntity.getRows() == null) {
                    tempEntity.setRows(new ArrayList<>());
                }


                // As with type 0, only a page-1 response replaces the external cursor.
                if (tempCurrPage == 1) {
                    inCommeExtEvent = tempEntity;
                }
                boolean isNoMore = tempEntity.getCurrentPage().intValue() == tempEntity.getTotalPage().intValue();

                if (!isNoMore) {
                    inCommeExtEvent.setCurrentPage(tempCurrPage + 1);
                }
                // 发布事件
                isLoadFinish.postValue(isNoMore);
                dataListEvent.postValue(new ArrayList<>(tempEntity.getRows()));
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                disMissLoadingDialog();
                // Unlike type 0, every external failure goes to dataListFailEvent, even on page 1.
                dataListFailEvent.postValue(msg);
            }
        });
    }


    private void showLoadingDialog() {
        // Created for each show with the activity that is on top at that moment.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingNoBgDialog(ActivityUtils.getTopActivity());
            loadingDialog.show("加载中", false);
        }
    }

    private void disMissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

}

/*
 * Pages the invite customer list, filtered by a status chosen from the type given at construction.
 * onRefresh and onLoadMore set mCurPage and call request, which sends the user id, page number,
 * page size and status. On success, whether the last page was reached is posted to loadFinish and
 * the rows to dataLiveEvent. On failure, the page is stepped back and the message is posted to
 * failLiveEvent.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.InviteCustomBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

import java.util.HashMap;
import java.util.List;

public class PersonalInviteInCustomer3ListViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, PersonalInviteRequest> {
    /**
     * Sent as limit. The start parameter carries the 1-based page number from mCurPage, not a
     * multiple of this size.
     */
    final int PAG_NUM = 15;
    public MutableLiveData<List<InviteCustomBean>> dataLiveEvent = new MutableLiveData<>();
    public MutableLiveData<String> failLiveEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadFinish = new MutableLiveData<>();
    private int mCurPage = 1;
    private int type;

    /**
     * Types 1 to 4 each select one follow-up status. Any other value, including 0, requests every
     * status.
     */
    public PersonalInviteInCustomer3ListViewModel(int type) {
        this.type = type;
    }

    public void onRefresh() {
        mCurPage = 1;
        request();
    }

    public void onLoadMore() {
        // Incremented before the request. onError undoes this on failure, so a retry asks for the
        // same page again.
        mCurPage += 1;
        request();
    }

    public boolean isLoadMore() {
        // True for any page after the first, including while that page is still being requested.
        return mCurPage > 1;
    }

    public boolean isLoadFinish() {
        Boolean isFinish = loadFinish.getValue();
        return isFinish != null && isFinish;
    }

    private void request() {
        HashMap<String, String> formMap = new HashMap<>();
        formMap.put("userId", CpsUserHelper.getUserId());
        formMap.put("start", String.valueOf(mCurPage));
        formMap.put("limit", String.valueOf(PAG_NUM));
        String status = "";
        // Every branch puts a status, so each request carries exactly one. For example, type 3
        // sends the failed-follow-up status.
        switch (type) {
            case 1:
                status = "NOT_FOLLOWED_UP";
                formMap.put("status", status);
                break;
            case 2:
                status = "FOLLOWED_UP";
                formMap.put("status", status);
                break;
            case 3:
                status = "FOLLOWED_FAIL";
                formMap.put("status", status);
                break;
            case 4:
                status = "FOLLOWED_SUCCEED";
                formMap.put("status", status);
                break;
            default:
                status = "WHOLE";
                formMap.put("status", status);
                break;
        }
        // Sent with every request, whatever the type.
        formMap.put("hasNew","true");

        model.getClueList(formMap, new ViewModelHttpObserver<ListRecordsEntity<InviteCustomBean>>() {
            @Override
            protected void onSuccess(ListRecordsEntity<InviteCustomBean> inviteCustomBeanListRecordsEntity) {
                // The list is finished when the current page reaches or passes the server's total page count.
                loadFinish.postValue(mCurPage >= inviteCustomBeanListRecordsEntity.getTotalPage());
                dataLiveEvent.postValue(inviteCustomBeanListRecordsEntity.getRows());
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Never drops below 1, so a failed refresh stays on page 1, while a failed load of
                // page 3 goes back to 2.
                if (mCurPage > 1) mCurPage--;
                failLiveEvent.postValue(msg);
            }
        });
    }

}

/*
 * Runs the personal invite screen. requestUserInviteInfo checks the user's partner application
 * status and then either routes to the apply screens, loads invite info, or finishes the activity.
 * A successful getInviteInfo posts the info and restarts the clue list from page 1 through
 * refreshRecommendListData. Later pages come from calling requestRecommendList directly, and every
 * request shares the mCurIndex counter. updateWalletStatus refetches the invite info only to patch
 * the process status on the held bean and post the wallet flag.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.InviteCustomBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteApplyInfoBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggrouter.DGGRouter;

public class PersonalInviteViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {
    public MutableLiveData<PersonalInviteInfoBean> mPlannerInfo = new MutableLiveData<>();
    public MutableLiveData<String> mPlannerInfoFail = new MutableLiveData<>();
    public MutableLiveData<Boolean> mOpenWallet = new MutableLiveData<>();

    /**
     * Last requested page of the clue list. 0 means nothing is loaded, so the next request asks
     * for page 1.
     */
    private int mCurIndex = 0;
    public MutableLiveData<List<InviteCustomBean>> mRecommendList = new MutableLiveData<>();
    public MutableLiveData<String> mRecommendListFail = new MutableLiveData<>();
    public MutableLiveData<Boolean> mRecommendListFinish = new MutableLiveData<>();
    /**
     * Posted true just before routing to the apply screen.
     */
    public MutableLiveData<Boolean> mDismissDialog = new MutableLiveData<>();


    public void requestUserInviteInfo(Activity activity, View descView) {
        model.getIdentityInfoStatus(new ViewModelHttpObserver<PersonalInviteApplyInfoBean>() {
            @Override
            protected void onSuccess(PersonalInviteApplyInfoBean result) {
                if (result == null){
                    mPlannerInfoFail.postValue("合伙人状态获取失败");
                    return;
                }
                // These checks are separate ifs, not else-if. A result that triggers navigation
                // still reaches the branch below, which finishes the activity unless
                // isApplySuccess is true.
                if (result.isNeedNavApplyActivity()) {
                    mDismissDialog.postValue(true);
                    DGGRouter.getInstance()
                            .build("/my/android/applyInvite")
                            .navigation();
                }

                if(result.isApplyIng()) {
                    DGGRouter.getInstance().build("/my/android/applyInviteSuccess").navigation();
                }

                if (result.isApplySuccess()) {
                    getInviteInfo();
                } else {
                    // With a view, finish runs 500 ms later through that view's message queue.
                    // Without one, the activity finishes at once.
                    if (descView != null) {
                        descView.postDelayed(activity::finish, 500);
                    } else {
                        activity.finish();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                mPlannerInfoFail.postValue(errorMsg);
            }
        });
    }

    /**
     * Null until the first successful list response, and null is treated as not finished.
     */
    public boolean isRecommendFinish() {
        if (mRecommendListFinish.getValue() != null) {
            return mRecommendListFinish.getValue();
        }
        return false;
    }

    /**
     * True from page 2 on, meaning a load-more rather than a refresh.
     */
    public boolean isLoadMore() {
        return mCurIndex > 1;
    }

    public void updateWalletStatus() {
        model.getInviteInfo(new CallBack<PersonalInviteInfoBean>() {
            @Override
            public void onSuccess(PersonalInviteInfoBean bean) {
                if(mPlannerInfo.getValue() != null){
                    // Changes the bean already held in mPlannerInfo without posting it, so
                    // observers of mPlannerInfo are not notified. Only mOpenWallet fires.
                    mPlannerInfo.getValue().setProcessStatus(bean.getProcessStatus());
                }

                mOpenWallet.postValue(bean.isOpenWallet());
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    public void getInviteInfo() {
        model.getInviteInfo(new CallBack<PersonalInviteInfoBean>() {
            @Override
            public void onSuccess(PersonalInviteInfoBean bean) {
                if (bean != null) {
                    mPlannerInfo.postValue(bean);
                    // The clue list loads only after invite info arrives, and it always restarts
                    // from the first page.
                    refreshRecommendListData();
                } else {
                    mPlannerInfoFail.postValue("规划师信息获取失败");
                }
            }

            @Override
            public void onFailure(String error) {
                mPlannerInfoFail.postValue(error);
            }
        });
    }

    public void refreshRecommendListData() {
        // Set to 0 because requestRecommendList increments before sending, which gives start=1.
        mCurIndex = 0;
        requestRecommendList();
    }

    public void requestRecommendList() {
        mCurIndex++;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", CpsUserHelper.getUserId());
        // "start" carries the page number rather than a row offset, with pages of 10 rows.
        params.put("start", String.valueOf(mCurIndex));
        params.put("hasNew", "true");
        params.put("limit", String.valueOf(10));
        params.put("status", "WHOLE");
        model.getClueList(params, new ViewModelHttpObserver<ListRecordsEntity<InviteCustomBean>>(PersonalInviteViewModel.this, false) {
            @Override
            protected void onSuccess(ListRecordsEntity<InviteCustomBean> result) {
                //默认10条,此处判断是否加载完成
                mRecommendListFinish.setValue(mCurIndex == result.getTotalPage());
                mRecommendList.postValue(result.getRows());

                // An empty first page resets the counter to 0, so the next requestRecommendList
                // asks for page 1 again.
                if ((result.getRows() == null || result.getRows().size() == 0) && mCurIndex == 1) {
                    mCurIndex = 0;
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Example: a failure on page 3 drops back to 2. A failure on page 1 drops to 0,
                // the same state a refresh starts from.
                if (mCurIndex > 1) {
                    mCurIndex--;
                } else if (mCurIndex == 1) {
                    //由于列表刷新都将当前页数置0，所以刷新失败也同样置0
                    mCurIndex = 0;
                }
                mRecommendListFail.postValue(errorMsg);
            }
        });
    }

}

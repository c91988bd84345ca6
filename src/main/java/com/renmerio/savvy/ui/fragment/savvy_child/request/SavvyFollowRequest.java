/*
 * Loads the follow tab's data for SavvyFollowViewModel: one page of followed users' dynamics, and
 * the list of followed users. Each request runs on switched schedulers and writes its reply to the
 * view model's live data on success. The user id is added only for a logged-in user.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.request;

import android.util.ArrayMap;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.savvy.entity.server.FollowUserDynamicGroup;
import com.renmerio.savvy.entity.server.FollowUserGroup;
import com.renmerio.savvy.server.SavvyApi;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyFollowViewModel;
import com.altenex.library.interceptor.Transformer;

import java.util.Map;

public class SavvyFollowRequest extends BaseModel<String> {


    public SavvyFollowRequest() {

    }

    public void getSavvyFollows(SavvyFollowViewModel model, int page) {
        Map<String, Object> params = new ArrayMap<>();

        if (CpsUserHelper.isLogin()) {
            params.put("currentUserId", CpsUserHelper.getUserId());
        }
        // Pages hold 10 items. The page number comes from the view model, which resets or advances
        // it before calling.
        params.put("page",page);
        params.put("limit",10);

        VMObserver<FollowUserDynamicGroup> vmObserver = new VMObserver<FollowUserDynamicGroup>(model) {
            @Override
            protected void onSuccess(FollowUserDynamicGroup group) {
                // Stamps the requested page into the reply's page info, so the published value
                // carries the page that was asked for. Error toasts are disabled just below.
                group.getPageVO().setCurrentPage(page);
                model.UserDynamicGroupData.setValue(group);
            }
        };
        vmObserver.setShowErrorToast(false);

        SavvyApi.getNewSavvyApi().getFollowPageDynamics(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(vmObserver);
    }

    // 获取关注用户数据源
    public void getFollowsUsers(SavvyFollowViewModel model) {
        // Left as an empty string when nobody is logged in, so the request is still sent.
        String userId = "";
        if (CpsUserHelper.isLogin()) {
            userId = CpsUserHelper.getUserId();
        }
        SavvyApi.getNewSavvyApi().getFollowUser(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VMObserver<FollowUserGroup>(model, SavvyFollowViewModel.REQUEST_TYPE_FOLLOW_USER, false) {
                    @Override
                    protected void onSuccess(FollowUserGroup group) {
                        model.followUserLiveData.setValue(group);
                    }
                });
    }

}

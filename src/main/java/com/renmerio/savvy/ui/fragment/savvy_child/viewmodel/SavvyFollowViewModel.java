/*
 * Drives the follow tab. It refreshes and pages the followed-user dynamics through
 * SavvyFollowRequest, likes or un-likes a dynamic through SavvyLikeRequest, and follows a
 * suggested user directly through SavvyApi. The like request is created in attachUi and
 * unregistered in detachUi, so toLike must only run while the UI is attached. Like and follow
 * results are applied to the tapped item in place and only that adapter row is re-bound, rather
 * than reloading the list.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LoadingTools;
import com.renmerio.savvy.adapter.SavvyFollowAdapter;
import com.renmerio.savvy.entity.local.FollowDefault;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.savvy.entity.local.ToLikeEntity;
import com.renmerio.savvy.entity.server.FollowDynamicEntity;
import com.renmerio.savvy.liveData.FollowUserDynamicGroupLiveData;
import com.renmerio.savvy.liveData.FollowUserGroupLiveData;
import com.renmerio.savvy.server.SavvyApi;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyFollowRequest;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyLikeRequest;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class SavvyFollowViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, SavvyFollowRequest> {
    /**
     * Request type passed to the observer in getFollowsUsers.
     */
    public static final int REQUEST_TYPE_FOLLOW_USER = 1;
    private SavvyLikeRequest likeRequest;

    public final FollowUserGroupLiveData followUserLiveData = new FollowUserGroupLiveData();
    public final FollowUserDynamicGroupLiveData UserDynamicGroupData = new FollowUserDynamicGroupLiveData();
    public final MutableLiveData<Integer> notifyPosition = new MutableLiveData<>();

    public SavvyFollowAdapter followAdapter = new SavvyFollowAdapter();
    /**
     * Current page of dynamics. onRefresh sets it to 1 and onLoadMore advances it before each
     * request.
     */
    GetArrayPage page = new GetArrayPage();

    @Override
    public void attachUi(CpsIBaseView view) {
        super.attachUi(view);
        likeRequest = new SavvyLikeRequest();
        likeRequest.register(this);
    }

    /**
     * position indexes the adapter's data list.
     */
    public void toLike(SavvyFollowAdapter adapter, int position) {
        FollowDynamicEntity entity = adapter.getData().get(position);
        LogUtils.e(position);
        LogUtils.e(new Gson().toJson(entity));
        // 已点赞时取消点赞(7)，否则点赞(1)
        ToLikeEntity toLikeEntity = new ToLikeEntity(
                entity.getId()
                , entity.getIsApplaudFlag() == 1 ? 7 : 1
                , entity.getType() + "");
        // The like type is derived from the dynamic's type through getLikeTypeByType. The loading
        // indicator shown next is dismissed in onComplete.
        toLikeEntity.setLikeType(getLikeTypeByType(entity.getType()));
        LoadingTools.getInstance().show();
        likeRequest.followToLike(toLikeEntity, new VMObserver<Object>(this) {
            @Override
            protected void onSuccess(Object o) {
                CpsToastUtils.showSuccess("操作成功");
                // The count is computed before the flag flips, because both lines read the old
                // flag. Example: flag 1 with 5 likes becomes 4 likes and flag 0, and flag 0 with 5
                // likes becomes 6 likes and flag 1.
                entity.setApplaudCount(entity.getIsApplaudFlag() == 1 ? entity.getApplaudCount() - 1 : entity.getApplaudCount() + 1);
                entity.setIsApplaudFlag(entity.getIsApplaudFlag() == 1 ? 0 : 1);
                // The row re-bound is one past the data index.
                adapter.notifyItemChanged(position + 1);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LoadingTools.getInstance().dismiss();
            }
        });
    }

    public void onRefresh() {
        // Resets paging, then reloads the followed users and the first page of dynamics.
        page.setPage(1);
        //获取关注用户
        model.getFollowsUsers(this);
        //获取动态
        getSavvyFollows();
    }

    public void onLoadMore() {
        // The page advances before the request is sent.
        page.setPage(page.getPage() + 1);
        getSavvyFollows();
    }

    public void getSavvyFollows() {
        model.getSavvyFollows(this, page.getPage());
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (likeRequest != null) {
            likeRequest.unRegister(this);
        }
    }

    public void toFollowUser(FollowDefault item, BaseQuickAdapter<?, ?> adapter, int position) {
        // Sends the target user's id, name and type, with the logged-in user as the handler.
        // handleType and handleUserType are fixed to 1.
        Map<String, Object> params = new HashMap<>(8);
        params.put("attentionUserId", item.getUserInfoVo().getUserId());
        params.put("attentionUserName", item.getUserInfoVo().getNickName());
        params.put("attentionUserType", item.getUserInfoVo().getUserType());
        params.put("handleType", "1");
        params.put("handleUserId", CpsUserHelper.getUserId());
        params.put("handleUserName", CpsUserHelper.getUserName());
        params.put("handleUserType", "1");
        SavvyApi.getJavaSavvyApi().followUser(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VMObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object o) {
                        item.setFollow(true);
                        // Only this row is re-bound, with payload 1 so the adapter can do a
                        // partial update.
                        adapter.notifyItemChanged(position, 1);
                    }
                });
    }

    /**
     * Maps a dynamic type to a like type. Any type of 3 or less, including 0 and negatives, gives
     * 1; types 5 and 7 give 3; every other type, such as 4, 6 or 8, gives 2.
     */
    private String getLikeTypeByType(int type) {
        if (type <= 3) {
            return "1";
        }
        if (type == 5 || type == 7) {
            return "3";
        }

        return "2";
    }
}

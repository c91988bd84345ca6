/*
 * Backs the follow feed. onRefresh starts at page 1 through getFollowsFlatMap, or reports an empty
 * result when no user is logged in. onLoadMore advances the shared GetArrayPage and fetches
 * through getSavvyFollows instead. Likes go through a separate SavvyLikeRequest that exists only
 * between attachUi and detachUi, so toLike must be called while the UI is attached.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_savvy.entity.local.FollowHeadEntity;
import com.renmerio.module_savvy.entity.local.GetArrayPage;
import com.renmerio.module_savvy.entity.local.ToLikeEntity;
import com.renmerio.module_savvy.entity.server.FollowDynamicEntity;
import com.renmerio.module_savvy.ui.fragment.savvy_child.request.SavvyFollowRequest;
import com.renmerio.module_savvy.ui.fragment.savvy_child.request.SavvyLikeRequest;

public class SavvyFollowViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyFollowRequest> {

    public final MutableLiveData<FollowHeadEntity> headEntity = new MutableLiveData<>();
    public final MutableLiveData<ListEntity<MultiItemEntity>> listEntity = new MutableLiveData<>();
    public final int REQUEST_TYPE_FOLLOW_USER = 1;

    private SavvyLikeRequest likeRequest;
    // 列表属性
    GetArrayPage page = new GetArrayPage();

    @Override
    public void attachUi(IBaseView view) {
        super.attachUi(view);
        likeRequest = new SavvyLikeRequest();
        if (likeRequest != null) likeRequest.register(this);
    }

    public void toLike(final BaseQuickAdapter adapter, final int position) {
        // The adapter item at position must be a FollowDynamicEntity, otherwise the cast throws
        // ClassCastException. The action code sent is 7 when the item is already applauded and 1
        // otherwise.
        final FollowDynamicEntity entity = (FollowDynamicEntity) adapter.getData().get(position);
        ToLikeEntity likeEntity = new ToLikeEntity(entity.getId(), entity.getIsApplaudFlag() == 1 ? 7 : 1, entity.getType() + "");
        likeRequest.followToLike(likeEntity, new ViewModelHttpObserver(this) {
            @Override
            protected void onSuccess(Object data) {
                // The count is adjusted before the flag flips because both read the old flag. A
                // liked item with 5 applauds becomes 4 with flag 0, and an unliked one with 5
                // becomes 6 with flag 1.
                entity.setApplaudCount(entity.getIsApplaudFlag() == 1 ? entity.getApplaudCount() - 1 : entity.getApplaudCount() + 1);
                entity.setIsApplaudFlag(entity.getIsApplaudFlag() == 1 ? 0 : 1);
                adapter.notifyItemChanged(position);
            }
        });
    }


    /**
     * 下拉刷新
     */
    public void onRefresh() {
        page.setPage(1);
        if (CpsUserHelper.isLogin()) getFollowsFlatMap();
        else {
            // With no login no request is made; the page stays reset to 1 and observers are told
            // the load completed and is empty.
            onComplete.postValue(0);
            loadEmptyData.postValue(true);
        }
    }

    private void getFollowsFlatMap() {
        model.getFollowsFlatMap(this, page);
    }


    public void onLoadMore() {
        page.setPage(page.getPage() + 1);
        getSavvyFollows();
    }

    public void getSavvyFollows() {
        model.getSavvyFollows(this, page);
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (likeRequest != null) likeRequest.unRegister(this);
    }
}

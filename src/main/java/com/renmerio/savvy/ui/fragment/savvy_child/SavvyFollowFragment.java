/*
 * Shows the follow feed: a header with followed users or recommended experts above a paged list of
 * dynamics. initView attaches the header, sets up the adapter and shows a skeleton, and initData
 * triggers a refresh. followUserLiveData drives the header and UserDynamicGroupData fills or
 * extends the list. onComplete hides the skeleton and ends the spinners, and loadFailData puts in
 * a failure placeholder. Login and logout events refresh the feed, and actions such as liking,
 * answering, commenting or following send the user to login first when signed out. The observer
 * for those events is registered under the class name and removed in onDestroy.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.observable.IMObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.RecyclerViewToTopImpl;
import com.renmerio.savvy.R;
import com.renmerio.savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.savvy.dialog.SavvyCommentSheet;
import com.renmerio.savvy.entity.local.FollowDefault;
import com.renmerio.savvy.entity.server.FollowDynamicEntity;
import com.renmerio.savvy.entity.server.FollowUserDynamicGroup;
import com.renmerio.savvy.entity.server.FollowUserGroup;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.loadSir.skeleton.FollowSkeletonCallBack;
import com.renmerio.savvy.track.SavvyFollowDynamicTrackConsumerImpl;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyFollowViewModel;
import com.renmerio.savvy.widget.SavvyFollowHeadView;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.viewmodel.SavvyParentViewModel;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SavvyFollowFragment extends CpsMvvMLazyFragment<FragmentSavvyBaseItemBinding, SavvyFollowViewModel> {

    /**
     * Hidden with goneAll until follow-user data decides which part to show.
     */
    SavvyFollowHeadView followHeadView;
    /**
     * Tracking consumer that receives dynamics opened from the list.
     */
    SavvyFollowDynamicTrackConsumerImpl consumerImpl = new SavvyFollowDynamicTrackConsumerImpl("SPD002115");

    @Override
    public void initView() {
        followHeadView = new SavvyFollowHeadView(requireContext());
        followHeadView.goneAll();
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rlSavvy.setAdapter(viewModel.followAdapter);
        // As the adapter's header, it takes adapter position 0, so data index n sits at adapter
        // position n + 1.
        viewModel.followAdapter.addHeaderView(followHeadView);
        // Keeps the header visible while the adapter shows its empty view.
        viewModel.followAdapter.setHeaderWithEmptyEnable(true);
        // Load-more is off at first; a pull-to-refresh turns it on, and the dynamic observer sets
        // it per page.
        viewDataBinding.smartSavvy.setEnableLoadMore(false);
        // Clears any earlier load service so showSkeletonLoading registers a new one over this
        // binding's layout.
        if (mLoadService != null) {
            mLoadService = null;
        }
        showSkeletonLoading();
        new RecyclerViewToTopImpl(viewDataBinding.rlSavvy).setActivity(requireActivity())
                .setOwner(this).setShowTipPosition(8).build();
    }

    /**
     * Registers LoadSir on the refresh layout at first use, where the default callback shows the
     * skeleton; after that it only shows the skeleton again.
     */
    private void showSkeletonLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(FollowSkeletonCallBack.class);
        } else {
            mLoadService = new LoadSir.Builder().addCallback(new FollowSkeletonCallBack())
                    .setDefaultCallback(FollowSkeletonCallBack.class).build()
                    .register(viewDataBinding.smartSavvy);
        }
    }

    /**
     * Waits 500 ms before revealing the content when the list is still empty and 0 ms otherwise;
     * the posted lambda reads mLoadService when it runs.
     */
    private void hideSkeletonLoading() {
        if (mLoadService != null) {
            int delay = viewModel.followAdapter.getData().size() == 0 ? 500 : 0;
            viewDataBinding.smartSavvy.postDelayed(() -> mLoadService.showSuccess(), delay);
        }
    }

    @Override
    public void initData() {
        // Shows the skeleton again, since initView's call may already have been replaced, and then
        // requests the first page.
        showSkeletonLoading();
        viewModel.onRefresh();
    }

    @Override
    public void initListener() {

        // Keyed by class name so onDestroy can remove the same entry; the feed depends on the
        // signed-in user, so both events reload it.
        ChipsProviderFactory.getImProvider().setIMObserver(SavvyFollowFragment.class.getName(), new IMObserver() {
            @Override
            public void onLoginOut() {
                viewModel.onRefresh();
            }

            @Override
            public void onLogin() {
                viewModel.onRefresh();
            }
        });

        viewDataBinding.smartSavvy.setEnableLoadMore(false);
        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more animation ends at once here instead of waiting for onComplete.
                refreshLayout.finishLoadMore();
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.onRefresh();
                // Re-enables load-more after every pull; the dynamic observer may turn it off
                // again once recommendations appear.
                viewDataBinding.smartSavvy.setEnableLoadMore(true);
            }
        });
        // Only these view ids deliver child clicks; emptyLoad is the retry button on placeholder
        // items.
        viewModel.followAdapter.addChildClickViewIds(R.id.shadowContent, R.id.first, R.id.frameChild,
                R.id.shadowHead, R.id.tv_author_name, R.id.linearLeft, R.id.linearRight,
                R.id.emptyLoad);
        viewModel.followAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            // Casts by data index; header clicks do not reach this listener.
            FollowDynamicEntity item = (FollowDynamicEntity) adapter.getData().get(position);
            if (view.getId() == R.id.shadowHead || view.getId() == R.id.tv_author_name) {
                // A type 8 item with live status 2 opens the live room by id; every other item
                // opens the author's home page.
                if (item.getType() == 8 && item.getLiveStatus() == 2) {
                    ChipsProviderFactory.getLiveProvider().openLiveById(item.getId(),item.getLiveStatus());
                } else {
                    ChipsProviderFactory.getSavvyProvider().toWebHomePage(item.getUserInfoVo().getUserId(), item.getUserInfoVo().getUserType());
                }
            } else if (view.getId() == R.id.linearLeft) {
                // The left action opens the invitation page for type 1 and likes the item
                // otherwise; both require login.
                if (item.getType() == 1) {
                    if (!CpsUserHelper.isLogin()) {
                        ChipsProviderFactory.getLoginProvider().navigation2Login(view.getContext());
                        return;
                    }
                    ChipsProviderFactory.getSavvyProvider().toWebInvitation(item.getId());
                } else {
                    if (!CpsUserHelper.isLogin()) {
                        ChipsProviderFactory.getLoginProvider().navigation2Login(view.getContext());
                        return;
                    }
                    viewModel.toLike(viewModel.followAdapter, position);
                }

            } else if (view.getId() == R.id.linearRight) {
                // The right action opens the answer page for type 1 and opens the comment sheet
                // otherwise; both require login.
                if (item.getType() == 1) {
                    if (!CpsUserHelper.isLogin()) {
                        ChipsProviderFactory.getLoginProvider().navigation2Login(view.getContext());
                        return;
                    }
                    ChipsProviderFactory.getSavvyProvider().toWebToanswer(item.getId());
                } else {
                    if (!CpsUserHelper.isLogin()) {
                        ChipsProviderFactory.getLoginProvider().navigation2Login(view.getContext());
                        return;
                    }
                    FollowDynamicEntity entity = viewModel.followAdapter.getItem(position);
                    SavvyCommentSheet savvyCommentSheet = new SavvyCommentSheet().setSourceIds(entity.getId()).setSourceType(entity.getType() + "");
                    savvyCommentSheet.setTotal(entity.getRemarkCount());
                    // Writes the new comment count back and refreshes adapter position + 1, which
                    // skips the header row.
                    savvyCommentSheet.setCommentCallBack(integer -> {
                        viewModel.followAdapter.getItem(position).setRemarkCount(integer);
                        viewModel.followAdapter.notifyItemChanged(position + 1);
                    });
                    savvyCommentSheet.show(getChildFragmentManager());
                }
            } else if (view.getId() == R.id.frameChild || view.getId() == R.id.first || view.getId() == R.id.shadowContent) {
                // Content areas send the item to the tracking consumer, the same as a whole-row
                // click.
                FollowDynamicEntity entity = viewModel.followAdapter.getItem(position);
                consumerImpl.accept(entity);

            } else if (view.getId() == R.id.emptyLoad) {
                // Shows the skeleton again and reloads from page 1.
                showSkeletonLoading();
                viewModel.onRefresh();
            }

        });

        viewModel.followAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                consumerImpl.accept(viewModel.followAdapter.getData().get(position));
            }
        });
        // These observers use the fragment itself as lifecycle owner, not the view lifecycle.
        viewModel.onComplete.observe(this, onCompleteObserver);
        viewModel.followUserLiveData.observe(this, followUserGroupObserver);
        viewModel.UserDynamicGroupData.observe(this, dynamicGroupObserver);
        // The emitted value is used as an adapter position without change, and the notify is
        // posted to the recycler view rather than run inside the observer call.
        viewModel.notifyPosition.observe(this, integer -> viewModel.followAdapter.getRecyclerView().post(() -> viewModel.followAdapter.notifyItemChanged(integer)));
        // Gets the activity-scoped parent view model; the pager arrives as a reference and reaches
        // the header only if it is still set.
        getParentViewModel().viewPager2.observe(this, reference -> {
            ViewPager2 viewPager2 = reference.get();
            if (viewPager2 != null) {
                followHeadView.setViewPager2(viewPager2);
            }
        });

        initHeadListener();
    }

    private void initHeadListener() {
        followHeadView.getExpertsRecommendView().getExpertsRecommendAdapter()
                .addChildClickViewIds(R.id.shadowBottom, R.id.shadowHead);
        followHeadView.getExpertsRecommendView().getExpertsRecommendAdapter()
                .setOnItemChildClickListener((adapter, view, position) -> {
                    FollowDefault followDefault = followHeadView.getExpertsRecommendView().getExpertsRecommendAdapter()
                            .getItem(position);
                    // Items of type -1 ignore clicks.
                    if (followDefault.getItemType() == -1) {
                        return;
                    }
                    // An expert who is already followed opens their home page; otherwise following
                    // requires login and is handed to the view model with the adapter and
                    // position.
                    if (followDefault.isFollow()) {
                        ChipsProviderFactory.getSavvyProvider().toWebHomePage(followDefault.getUserInfoVo().getUserId(), followDefault.getUserInfoVo().getUserType());
                    } else {
                        if (!CpsUserHelper.isLogin()) {
                            ChipsProviderFactory.getLoginProvider().navigation2Login(view.getContext());
                            return;
                        }
                        viewModel.toFollowUser(followDefault, adapter, position);
                    }
                });
        followHeadView.getExpertsRecommendView().getExpertsRecommendAdapter()
                .setOnItemClickListener((adapter, view, position) -> {

                    FollowDefault followDefault = followHeadView.getExpertsRecommendView().getExpertsRecommendAdapter()
                            .getItem(position);
                    if (followDefault.getItemType() == -1) {
                        return;
                    }
                    ChipsProviderFactory.getSavvyProvider().toWebHomePage(followDefault.getUserInfoVo().getUserId(), followDefault.getUserInfoVo().getUserType());

                });
    }

    /**
     * Every completion hides the skeleton, but only value 0 ends the refresh and load-more
     * animations.
     */
    Observer<Integer> onCompleteObserver = integer -> {
        hideSkeletonLoading();
        if (integer == 0) {
            viewDataBinding.smartSavvy.finishRefresh();
            viewDataBinding.smartSavvy.finishLoadMore();
        }
    };

    /**
     * An empty result hides the whole header; otherwise followed users are shown if any exist, and
     * recommended experts if not.
     */
    Observer<FollowUserGroup> followUserGroupObserver = new Observer<FollowUserGroup>() {
        @Override
        public void onChanged(FollowUserGroup followUserGroup) {
            if (followUserGroup.showEmpty()) {
                followHeadView.goneAll();
            } else {
                if (followUserGroup.getUserListVos().size() > 0) {
                    followHeadView.showFollowUser();
                    followHeadView.setFollowUsers(followUserGroup.getUserListVos());
                } else {
                    followHeadView.showExpertsRecommend();
                    followHeadView.setRecommendUsers(followUserGroup.getRecommendUserListVos());
                }
            }
        }
    };

    /**
     * Page 1 replaces the list and later pages append to it. When a recommendation list is
     * present, its section follows the rows and load-more turns off. For example, page 1 with
     * recommendations shows its rows and then that section, with no further paging.
     */
    Observer<FollowUserDynamicGroup> dynamicGroupObserver = new Observer<FollowUserDynamicGroup>() {
        @Override
        public void onChanged(FollowUserDynamicGroup followUserDynamicGroup) {
            if (followUserDynamicGroup.showEmpty()) {
                viewModel.followAdapter.setNewInstance(followUserDynamicGroup.getEmpty());
            } else {
                if (followUserDynamicGroup.getRecommendList().size() != 0) {
                    ListEntity<FollowDynamicEntity> pageVO = followUserDynamicGroup.getPageVO();
                    if (followUserDynamicGroup.getPageVO().getCurrentPage() == 1) {
                        viewModel.followAdapter.setNewInstance(pageVO.getRows());
                    } else {
                        viewModel.followAdapter.addData(pageVO.getRows());
                    }
                    viewModel.followAdapter.addData(followUserDynamicGroup.getShowRecommend());
                    viewDataBinding.smartSavvy.setEnableLoadMore(false);
                } else {
                    viewDataBinding.smartSavvy.setEnableLoadMore(true);
                    ListEntity<FollowDynamicEntity> pageVO = followUserDynamicGroup.getPageVO();
                    if (pageVO.getCurrentPage() == 1) {
                        viewModel.followAdapter.setNewInstance(pageVO.getRows());
                    } else {
                        viewModel.followAdapter.addData(pageVO.getRows());
                    }
                }
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    /**
     * A new provider is made on each call, but it is scoped to the activity, so the same parent
     * view model comes back every time.
     */
    private SavvyParentViewModel getParentViewModel() {
        return new ViewModelProvider(requireActivity()).get(SavvyParentViewModel.class);
    }

    @Override
    public void initFailData() {
        // A type 0 failure turns off load-more. If no dynamics have loaded yet, it also shows one
        // retry placeholder: type -11 when the follow-user data is missing too, and -8 when the
        // header has data.
        viewModel.loadFailData.observe(this, data -> {
            mLoadService.showSuccess();
            if (data instanceof FailData) {
                FailData failData = (FailData) data;
                //加载失败时关闭加载更多
                if (failData.getType() == 0) {
                    viewDataBinding.smartSavvy.setEnableLoadMore(false);
                }
                if (failData.getType() == 0 && viewModel.UserDynamicGroupData.getValue() == null) {
                    List<FollowDynamicEntity> list = new ArrayList<>();
                    if (viewModel.followUserLiveData.getValue() == null) {
                        list.add(new FollowDynamicEntity("加载失败，请刷新重试", -11));
                    } else {
                        list.add(new FollowDynamicEntity("加载失败，请刷新重试", -8));
                    }
                    viewModel.followAdapter.setNewInstance(list);
                }
            }
        });
    }

    /**
     * Created by showSkeletonLoading and dropped in initView.
     */
    public LoadService mLoadService;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the IM observer registered in initListener under the same class-name key.
        ChipsProviderFactory.getImProvider().removeObserver(SavvyFollowFragment.class.getName());
    }

    /**
     * Stores the tab and its id in the arguments; tab must be non-null because getId is called on
     * it.
     */
    public static SavvyFollowFragment getInstance(ServerTab tab) {
        SavvyFollowFragment fragment = new SavvyFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tab);
        bundle.putString("id", tab.getId());
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Shows a paged, refreshable list of videos and keeps it in step with the shared ListVideoManger
 * player and with the video detail screen. initView wires up the adapter and the detail-screen
 * observers, and initData starts the first load. initListener routes refresh, load-more and click
 * events into SavvyVideoViewModel and renders each page it returns. Tapping a row records its
 * position, so later removal, comment-count and like-count events from the detail screen patch
 * that row. The single player is detached or stopped before the list refreshes or the detail
 * screen opens.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyVideoAdapter;
import com.renmerio.savvy.constant.VideoDetailLiveEventBusUtil;
import com.renmerio.savvy.databinding.FragmentSavvyVideoBinding;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.listVideo.ListVideoManger;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyVideoViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import net.altenex.dggutil.LogUtils;

import org.jetbrains.annotations.NotNull;

public class SavvyVideoFragment extends DggComLazyFragment<FragmentSavvyVideoBinding, SavvyVideoViewModel> {
    private SavvyVideoAdapter videoAdapter;

    // 点击item记录下，在从视频详情页退出，回到视频流界面时该item
    // 的点赞红心或者評論数会有更新
    private int mClickItemNavDetailIndex = -1;

    @Override
    protected void initView() {
        viewDataBinding.recyclerSavvyVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter = new SavvyVideoAdapter(viewDataBinding.recyclerSavvyVideo, getActivity());
        viewDataBinding.recyclerSavvyVideo.setAdapter(videoAdapter);

        // Runs after the adapter is created, since its observers read and change videoAdapter's
        // data.
        initLiveEventBus();
    }

    @Override
    protected void initData() {
        viewModel.onRefresh();
        // The loading state stays until the videos observer replaces it with rows or with the
        // empty view.
        videoAdapter.showLoading();
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        LogUtils.e("是否是手指滑动");
        // While the player is full screen, pausing leaves it attached. Otherwise it is detached
        // from its row, unless it last played full screen, in which case its screen mode is
        // switched back.
        if (ListVideoManger.getInstance().getPlayerView() != null && ListVideoManger.getInstance().isFull()) {
            return;
        }
        if (!ListVideoManger.getInstance().isLastFullPlay()) {
            ListVideoManger.getInstance().removePlayerParent();
        } else {
            ListVideoManger.getInstance().getPlayerView().getPlayerView().changeLastScreenModeToCur();
        }
    }

    @Override
    protected void initListener() {
        viewDataBinding.smartSavvyVideo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The indicator is finished at once rather than after data arrives. The videos
                // observer later decides whether load-more stays enabled.
                refreshLayout.finishLoadMore();
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Load-more is re-enabled because the observer disables it on the last page. The
                // shared player is stopped because the rows it plays in are about to be replaced.
                viewDataBinding.smartSavvyVideo.setEnableLoadMore(true);
                viewModel.onRefresh();
                ListVideoManger.getInstance().onStop();
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Remembers the tapped row for the detail-screen events in initLiveEventBus. The
                // player is detached and stopped before the detail route opens with the item's id.
                mClickItemNavDetailIndex = position;

                ListVideoManger.getInstance().removePlayerParent();
                ListVideoManger.getInstance().onStop();
                ARouter.getInstance().build("/savvy/chips/video_details")
                        .withString("id", videoAdapter.getItem(position).getId())
                        .navigation();
            }
        });
        videoAdapter.addChildClickViewIds(R.id.image_savvy_video, R.id.tv_savvy_like, R.id.image_avatar);
        // The cover starts inline playback at that position. The like text sends the like, or asks
        // for login first and reloads the list once login succeeds. The avatar opens the author's
        // home page by user id.
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image_savvy_video) {
                videoAdapter.setVideoPosition(position);
            } else if (view.getId() == R.id.tv_savvy_like) {
                if (!CpsUserHelper.isLogin()) {
                    CpsLoginRoute.navigation2Login(getContext(),
                            loginEntity -> ((SavvyVideoViewModel)viewModel).onRefresh());
                } else {
                    ((SavvyVideoViewModel)viewModel).toLike(videoAdapter, position, (TextView)view);
                }
            } else if (view.getId() == R.id.image_avatar) {
                SavvyVideoEntity item = videoAdapter.getItem(position);
                SavvyARooterUtils.toWebHomePage(item.getUserInfoVo().getUserId(), "1");
            }
        });
        viewModel.videos.observe(this, listEntity -> {
            // Page 1 replaces the whole list, or shows the empty view when it has no rows; any
            // other page is appended.
            if (listEntity.getCurrentPage() == 1) {
                if (listEntity.getRows() == null || listEntity.getRows().size() == 0) {
                    videoAdapter.showEmpty(R.mipmap.icon_savvy_empty, "暂无数据");
                } else {
                    videoAdapter.setNewInstance(listEntity.getRows());
                }
            } else {
                videoAdapter.addData(listEntity.getRows());
            }
            // Load-more turns off and the footer shows only when the current page equals the
            // total, e.g. page 3 of 3. On page 2 of 3 load-more stays on and footers are removed.
            if (listEntity.getTotalPage() == listEntity.getCurrentPage()) {
                viewDataBinding.smartSavvyVideo.setEnableLoadMore(false);
                videoAdapter.showFooter();
            } else {
                viewDataBinding.smartSavvyVideo.setEnableLoadMore(true);
                videoAdapter.removeAllFooterView();
            }
        });

        LiveEventBus.get("SAVVY_VIDEO_SCREEN_CALLBACK", String.class).observe(this, s -> viewModel.setOrderBy());
    viewModel.loadFailData.observe(this, new Observer<BaseFailData>() {
        @Override
        public void onChanged(BaseFailData baseFailData) {
            videoAdapter.showEmpty(R.mipmap.icon_savvy_empty, baseFailData.getMessage(), "重新加载", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onRefresh();
                }
            });
        }
    });

}

@Override
protected int getLayoutResId() {
        return R.layout.fragment_savvy_video;
        }

private void initLiveEventBus() {
    // Each observer is bound to this fragment's lifecycle and does nothing while no row has been
    // opened (index -1).
    VideoDetailLiveEventBusUtil.getVideoDetailVideoRemoveNotifyLiveEventBus().observe(SavvyVideoFragment.this, result -> {
        if (mClickItemNavDetailIndex == -1) {
            return;
        }
        videoAdapter.getData().remove(mClickItemNavDetailIndex);
        videoAdapter.notifyItemRemoved(mClickItemNavDetailIndex);
        // Clearing the index stops a second removal event from deleting the row that has shifted
        // into that slot.
        mClickItemNavDetailIndex = -1;
    });

    VideoDetailLiveEventBusUtil.getVideoDetailCommentNumberNotifyLiveEventBus().observe(SavvyVideoFragment.this, (Integer num) -> {
        if (mClickItemNavDetailIndex == -1) {
            return;
        }
        // The index is kept here, so repeated count events keep patching the same row.
        videoAdapter.getData().get(mClickItemNavDetailIndex).setRemarkCount(String.valueOf(num));
        videoAdapter.notifyItemChanged(mClickItemNavDetailIndex);
    });

    VideoDetailLiveEventBusUtil.getVideoDetailLikeNumberNotifyLiveEventBus().observe(SavvyVideoFragment.this, (Integer num) -> {
        if (mClickItemNavDetailIndex == -1) {
            return;
        }
        int curNum = videoAdapter.getData().get(mClickItemNavDetailIndex).getThumbCount();
        // The like flag is inferred from the direction of change. With a stored count of 10, an
        // event of 11 sets "1", and an event of 10 or 9 sets "0". The new count is stored either
        // way.
        videoAdapter.getData().get(mClickItemNavDetailIndex).setIsApplaudFlag(num > curNum ? "1" : "0");
        videoAdapter.getData().get(mClickItemNavDetailIndex).setThumbCount(num);
        videoAdapter.notifyItemChanged(mClickItemNavDetailIndex);
    });
}

@Override
public void showFailure(int code, String message) {
    // Completion is signalled before the default failure view is shown. Its retry button logs the
    // message, signals again and refreshes.
    viewModel.onComplete.postValue(1);

    videoAdapter.showDefaultFail(message, view -> {
        LogUtils.e(message);
        viewModel.onComplete.postValue(1);
        viewModel.onRefresh();
    });
}

}

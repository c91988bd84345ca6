/*
 * Shows a vertical feed of short videos with share, comment, follow, like and consult actions on
 * each item. initData either seeds the feed from the LiveSortVideoCacheUtils cache, with a
 * one-time guide animation, or asks the view model for one video by id. Observers set in
 * initListener push the view model's LiveData results into the refresh layout, which calls back
 * onRefresh and onLoadMore for further pages. A NetWatchdog reloads video info on reconnect, the
 * lifecycle callbacks flag the player as backgrounded or not, and a lifecycle observer re-fetches
 * one item on resume after an author page was opened.
 */
package com.lib.module_live.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.callback.LoginCallback;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.databinding.ActivitySavvySmallVideoDetailBinding;
import com.lib.module_live.dialog.SavvySmallVideoCommentListDialog;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.lib.module_live.util.AnimUtil;
import com.lib.module_live.util.LiveSortVideoCacheUtils;
import com.lib.module_live.viewmodel.SavvySmallVideoDetailV2ViewModel;
import com.lib.module_live.weight.VideoPlayerRecyclerViewHelper;
import com.tencent.liteav.demo.superplayer.model.utils.NetWatchdog;
import com.tencent.mmkv.MMKV;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.LogUtils;

public class SavvySmallVideoDetaiv2lActivity extends DggComBaseActivity<ActivitySavvySmallVideoDetailBinding, SavvySmallVideoDetailV2ViewModel> implements VideoPlayerRecyclerViewHelper.OnRefreshDataListener {
    /**
     * Filled from intent extras by the generated injector. A negative startType marks single-video
     * mode: load-more stops at once, and an empty list while a video id is set closes the screen.
     */
    @Autowired(name = "startType")
    public int startType = 1;
    @Autowired(name = "requestPage")
    public int requestPage = 1;
    /**
     * When true, the feed starts from the cached list instead of a fetch by id.
     */
    @Autowired(name = "haveCache")
    public Boolean haveCache = false;
    @Autowired(name = "myRecord")
    public String myRecord = "";

    @Autowired(name = "id")
    public String id = "";
    /**
     * JSON of a UserInfoVoBean; when non-empty it replaces the merchant user on the video loaded
     * by id.
     */
    @Autowired(name = "mchUserJson")
    public String mchUserJson;


    /**
     * Created in initData; onStart and onStop check it for null, so they do nothing before it
     * exists.
     */
    private NetWatchdog mNetWatchdog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the measured span includes
        // the base class setup.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_savvy_small_video_detail;
    }

    @Override
    protected void initView() {
        // The layout calls onRefresh and onLoadMore on this activity when the user pulls.
        viewDataBinding.acSavvySmallVideoRefreshLy.setOnRefreshDataListener(this);
    }

    @Override
    protected void initData() {
        registerNetWorkReceiver();
        viewModel.setRequestPage(requestPage);
        viewModel.setMyRecord(myRecord);
        // The cached items are copied into a new ArrayList, so the layout gets its own list rather
        // than the cache's collection.
        if (haveCache) {
            ArrayList<SavvyVideoEntity> list = new ArrayList<>(LiveSortVideoCacheUtils.getInstance().getCache());
            viewDataBinding.acSavvySmallVideoRefreshLy.setData(list);

            // isFirstUse flips its stored flag, so the guide appears only on the first cached
            // launch.
            if (isFirstUse()) {
                viewDataBinding.savvySmallVideoGuildLy.setVisibility(View.VISIBLE);
                GuildAnim();
            } else {
                viewDataBinding.savvySmallVideoGuildLy.setVisibility(View.GONE);
            }
        } else {
            viewDataBinding.savvySmallVideoGuildLy.setVisibility(View.GONE);
            // The single video arrives later through idEntity, or a failure through idFailData.
            viewModel.setmVideoId(id);
            viewModel.setMyRecord(myRecord);
            viewModel.getVideoById();
        }
    }

    private void registerNetWorkReceiver() {
        mNetWatchdog = new NetWatchdog(this);
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
        mNetWatchdog.startWatch();
    }

    /**
     * Item whose author page was opened from a followed avatar; the resume observer refreshes it.
     */
    SavvyVideoEntity entityRefresh;
    private ValueAnimator animator;

    /**
     * Bounces the guide image. The value runs 0 to 17 and back; while rising, each new value y
     * moves the image y pixels up from its current position, and while falling y pixels down, so
     * moves add up from frame to frame. Example: rising at y=5 shifts it 5 px up; once y reaches
     * 16 the direction flips to down, and at 0 it flips back. Repeated values are skipped through
     * mLastY.
     */
    public void GuildAnim() {
        mStatus = 0;
        animator = ValueAnimator.ofInt(0, 17);
        animator.addUpdateListener(animation -> {
            int y = (int) animation.getAnimatedValue();

            if (mLastY == y) {
                return;
            }

            mLastY = y;
            int offsets = 0;
            if (mStatus == 0) {
                offsets = -y;
            } else {
                offsets = y;
            }

            if(mTop==0){
                mTop= (int) viewDataBinding.savvySmallVideoGuildImg.getY();
            }
            // The height is captured on the first frame and reused, so setBottom keeps the image's
            // original size while setTop moves it.
            if(mHeight==0){
                mHeight = viewDataBinding.savvySmallVideoGuildImg.getHeight();
            }
            int top =(int) (viewDataBinding.savvySmallVideoGuildImg.getY()+offsets);
            viewDataBinding.savvySmallVideoGuildImg.setTop(top);
            viewDataBinding.savvySmallVideoGuildImg.setBottom(top + mHeight);

            if (y >= 16) {
                //下落
                mStatus = 1;
            }
            if (y == 0) {
                mStatus = 0;
            }

        });

        // Five repeats with REVERSE give six one-second passes: 0 to 17, 17 to 0, and so on, about
        // six seconds in all.
        animator.setRepeatCount(5);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }


    private void stopGuildAnim() {
        // Reached only from the guide layout's click; that layout is visible only when GuildAnim
        // has built the animator. end() jumps to the final value rather than freezing mid-bounce.
        if (animator.isRunning()) {
            animator.end();
        }
    }

    private int mLastY = 0;
    private int mTop = 0;
    private int mHeight = 0;
    //0 上升   1下落
    private int mStatus = 0;

    /**
     * Reads the stored flag (default true) and then writes false, so only the first call ever
     * returns true; each call changes state.
     */
    private boolean isFirstUse() {
        boolean flag = MMKV.defaultMMKV().decodeBool("savvy_small_video_guild", true);
        MMKV.defaultMMKV().encode("savvy_small_video_guild", false);
        return flag;
    }

    @Override
    protected void initListener() {
        viewDataBinding.acSavvySmallVideoBackBtn.setOnClickListener(v -> finish());
        // The video loaded by id becomes the whole feed. If merchant JSON was passed it overrides
        // the entity's user; a parse failure is ignored and the entity keeps its own value.
        viewModel.idEntity.observe(this, new Observer<SavvyVideoEntity>() {
            @Override
            public void onChanged(SavvyVideoEntity bean) {
                if (!TextUtils.isEmpty(mchUserJson)) {
                    try {
                        bean.setMchUser(new Gson().fromJson(mchUserJson, UserInfoVoBean.class));
                    } catch (Exception e) {

                    }
                }
                List<SavvyVideoEntity> list = new ArrayList<>();
                list.add(bean);
                viewDataBinding.acSavvySmallVideoRefreshLy.setData(list);
            }

        });
        viewModel.idFailData.observe(SavvySmallVideoDetaiv2lActivity.this, new Observer<FailData>() {
            @Override
            public void onChanged(FailData failData) {
                // The back press also stops the watchdog and the player before leaving.
                CpsToastUtils.showWarning(failData.getMessage());
                onBackPressed();
            }
        });

        // Three cases. In single-video mode an empty result closes the screen. If the feed is
        // still empty and startType is not negative, the list is cut to begin at the intent's
        // video, so [a, b, c, d] with id c adds [c, d], and no match only ends load-more.
        // Otherwise the page is appended.
        viewModel.listEntity.observe(this, list -> {
            if (!TextUtils.isEmpty(viewModel.mVideoId) && list.size() == 0 && startType < 0) {
                CpsToastUtils.showError(getString(R.string.savvy_get_small_video_id_fail_hint));
                finish();
                return;
            }
            if (viewDataBinding.acSavvySmallVideoRefreshLy.getPlayVideoDataSize() == 0 && startType >= 0) {
                List<SavvyVideoEntity> videoEntityList = new ArrayList<>();
                // requireNonNull throws a NullPointerException if the intent has no extras bundle.
                // The id is read from the intent, not from the injected field.
                String videoId = Objects.requireNonNull(getIntent().getExtras()).getString("id");
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getId(), videoId)) {
                        videoEntityList.addAll(list.subList(i, list.size()));
                        break;
                    }
                }
                LogUtils.e(videoEntityList.size());
                if (videoEntityList.size() > 0) {
                    viewDataBinding.acSavvySmallVideoRefreshLy.addData(videoEntityList);
                } else {
                    viewDataBinding.acSavvySmallVideoRefreshLy.finishLoadMore();
                }
                return;
            }
            viewDataBinding.acSavvySmallVideoRefreshLy.addData(list);
        });


        // Registers the anonymous observer so its ON_RESUME method runs after an author page
        // visit.
        getLifecycle().addObserver(observer);
        // Rapid repeat taps are dropped. Every target except the avatar gets a scale animation
        // before its action runs.
        OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            SavvyVideoEntity info = viewDataBinding.acSavvySmallVideoRefreshLy.getClickVideoInfo(position);
            if (view.getId() != R.id.adapter_savvy_small_video_item_head_img) {
                AnimUtil.scaleViewOut(view);
            }

            if (view.getId() == R.id.adapter_savvy_small_video_item_share_btn) {
                // The share link is the base URL plus the video id; both dialog callbacks only
                // dismiss it.
                String url = CpsConstant.getBaseUrl() + "/known/share/smallVideo?id=" + info.getId();
                new ShareDialog(SavvySmallVideoDetaiv2lActivity.this)
                        .setDggUrl(url)
                        .setTitle(info.getVideoName())
                        .setDescription(info.getVideoDesc())
                        .setShareImage(info.getImage())
                        .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                            @Override
                            public void onShareDialogCancel(ShareDialog shareDialog) {
                                shareDialog.dismiss();
                            }

                            @Override
                            public void onShareSuc(ShareDialog shareDialog) {
                                shareDialog.dismiss();
                            }
                        }).show();

            } else if (view.getId() == R.id.adapter_savvy_small_video_item_comment_btn) {
                //评论
                showCommentListDialog(info);
            } else if (view.getId() == R.id.adapter_savvy_small_video_item_head_img) {
                // "1" means the author is already followed. The tap then opens the author's page
                // and records the item and position for the resume refresh. Otherwise the view
                // model follows the author and redraws that row when its callback fires.
                if (TextUtils.equals("1", info.getWhetherAttention())) {
                    needRefresh = true;
                    entityRefresh = info;
                    this.positionRefresh = position;

                    ChipsProviderFactory.getSavvyProvider().toWebHomePage(info.getUserInfoVo().getUserId(), "1");
                } else {
                    //关注
                    viewModel.focusOnUsers(info, () -> viewDataBinding.acSavvySmallVideoRefreshLy.upDateFollowUser(position));
                }
            }

            if (view.getId() == R.id.adapter_savvy_small_video_item_comment_thumbs_up) {
                //点赞
                viewModel.toThumbsUp(info, () -> viewDataBinding.acSavvySmallVideoRefreshLy.upDateToThumbsUp(position));
            }
            //咨询
            if (view.getId() == R.id.shadowConsult) {
                // Consulting needs a login; a logged-out user goes through login first and the
                // consult request runs from the success callback.
                if (CpsUserHelper.isLogin()) {
                    viewModel.getConsult(info);
                } else {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(view.getContext(), new LoginCallback() {
                        @Override
                        public void loginSuccess(LoginEntity loginEntity) {
                            viewModel.getConsult(info);
                        }
                    });
                }
            }
        };
        // The layout forwards clicks only for these five child view ids.
        viewDataBinding.acSavvySmallVideoRefreshLy.setOnItemChildClickListener(onItemChildClickListener, R.id.adapter_savvy_small_video_item_share_btn, R.id.shadowConsult, R.id.adapter_savvy_small_video_item_comment_btn, R.id.adapter_savvy_small_video_item_head_img, R.id.adapter_savvy_small_video_item_comment_thumbs_up);
        viewDataBinding.savvySmallVideoGuildLy.setOnClickListener(view -> {
            viewDataBinding.savvySmallVideoGuildLy.setVisibility(View.GONE);
            stopGuildAnim();
        });
        // A posted comment count updates the matching item; the isDestroyed check skips events
        // that arrive while the activity is being destroyed.
        LiveEventBus.get("small_video_comment_add_num", Long.class)
                .observe(this, aLong -> {
                    if (isDestroyed()) {
                        return;
                    }
                    viewDataBinding.acSavvySmallVideoRefreshLy.updateCommentNumber(aLong, true);
                });

        viewModel.refreshEntities.observe(this, new Observer<List<SavvyVideoEntity>>() {
            @Override
            public void onChanged(List<SavvyVideoEntity> entities) {
                viewDataBinding.acSavvySmallVideoRefreshLy.refreshEntities(entities);
            }
        });
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Resume clears the background flag; pause and stop set it.
        viewDataBinding.acSavvySmallVideoRefreshLy.setOnBackground(false);
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDataBinding.acSavvySmallVideoRefreshLy.setOnBackground(true);
    }

    @Override
    protected void onDestroy() {
        // The player and the guide animation are released before the base class tears down the binding.
        if (animator != null) {
            animator.cancel();
        }
        viewDataBinding.acSavvySmallVideoRefreshLy.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // The watchdog is restarted on every start and stopped on every stop, so network callbacks
        // arrive only while the screen is visible.
        if (mNetWatchdog != null) {
            mNetWatchdog.startWatch();
        }
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
        viewDataBinding.acSavvySmallVideoRefreshLy.setOnBackground(true);
    }

    @Override
    public void onBackPressed() {
        mNetWatchdog.stopWatch();
        viewDataBinding.acSavvySmallVideoRefreshLy.stopPlay();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The back key is consumed here and finishes directly; the watchdog and player are then
        // released through onStop and onDestroy.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        viewModel.refreshData();
    }

    /**
     * Pages load when there is no single video id or startType is not negative; single-video mode
     * ends load-more with no data.
     */
    @Override
    public void onLoadMore() {
        if (TextUtils.isEmpty(viewModel.mVideoId)) {
            viewModel.loadMoreData();
        } else if (startType >= 0) {
            viewModel.loadMoreData();
        } else {
            viewDataBinding.acSavvySmallVideoRefreshLy.finishLoadMoreAndNoData();
        }

    }


    public void onReNetConnected(boolean isReconnect) {
        // Video info is reloaded only on a reconnect, not on the first connected report.
        if (isReconnect) {
            viewDataBinding.acSavvySmallVideoRefreshLy.reloadVideoInfo();
            Log.e("11", "连接到网络>>>>:");
        }
    }

    public void onNetUnConnected() {
        CpsToastUtils.showWarning(getString(R.string.savvy_net_un_connect_hint));
    }


    /**
     * Holds the activity weakly so the watchdog does not keep it alive; once it has been
     * collected, callbacks only log.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<SavvySmallVideoDetaiv2lActivity> weakReference;

        public MyNetConnectedListener(SavvySmallVideoDetaiv2lActivity smallVideoDetailActivity) {
            weakReference = new WeakReference<SavvySmallVideoDetaiv2lActivity>(smallVideoDetailActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            SavvySmallVideoDetaiv2lActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
            Log.e("11", "isReconnect>>>:" + isReconnect);
        }

        @Override
        public void onNetUnConnected() {
            Log.e("11", "isReconnect>>>:" + "断开连接");
            SavvySmallVideoDetaiv2lActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    //小视频评论
    private void showCommentListDialog(SavvyVideoEntity info) {
        SavvySmallVideoCommentListDialog dialog = new SavvySmallVideoCommentListDialog();
        // Comments are queried with source type "7" for this video id, and the dialog starts from
        // the item's remark count.
        dialog.setSourceIds(info.getId()).setSourceType("7");
        dialog.setTotal(info.getRemarkCount());
        dialog.show(getSupportFragmentManager().beginTransaction(), "comment");
    }

    /**
     * Empty marker type; the anonymous subclass below adds the annotated resume handler.
     */
    public static class MyLifecycleObserver implements LifecycleObserver {
    }

    /**
     * Row index of entityRefresh, used to redraw it after the refresh.
     */
    int positionRefresh;
    boolean needRefresh = false;
    MyLifecycleObserver observer = new MyLifecycleObserver() {
        // Runs only after an avatar tap set needRefresh, and only while logged in. refreshItem
        // fetches the item by id; its callback copies follow state, view, remark and thumb counts,
        // and the applaud flag into the same entity, converting the numeric flags to strings, then
        // redraws the row. needRefresh is cleared only in that callback, so a fetch that never
        // calls back is tried again on the next resume.
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            LogUtils.e("onResume");

            if (!needRefresh) {
                return;
            }
            if (!CpsUserHelper.isLogin()) {
                return;
            }
            viewModel.refreshItem(entityRefresh.getId(), bean -> {
                needRefresh = false;
                entityRefresh.setWhetherAttention(bean.getWhetherAttention() + "");
                entityRefresh.setTotalViewCount(bean.getTotalViewCount());
                entityRefresh.setRemarkCount(bean.getRemarkCount());
                entityRefresh.setThumbCount(bean.getThumbCount());
                entityRefresh.setIsApplaudFlag(bean.getIsApplaudFlag() + "");
                viewDataBinding.acSavvySmallVideoRefreshLy.upDateToItem(positionRefresh);

            });
        }
    };

}

/*
 * Full-screen small-video feed that either shows a list passed in as JSON or loads a list by video
 * id through its view model, then feeds the results into a player list that supports refresh and
 * load-more. initData picks the mode from the autowired extras. initListener connects the view
 * model's list LiveData, the item button taps and a comment-count event to the list, and the
 * list's refresh and load-more callbacks call back into the view model. A network watchdog, a
 * guide animation shown once and lifecycle hooks that pause or resume playback complete the
 * screen's state.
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
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.callback.LoginCallback;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.databinding.ActivitySavvySmallVideoDetailBinding;
import com.lib.module_live.dialog.SavvySmallVideoCommentListDialog;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.lib.module_live.util.AnimUtil;
import com.lib.module_live.viewmodel.SavvySmallVideoDetailViewModel;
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

public class SavvySmallVideoDetailActivity extends DggComBaseActivity<ActivitySavvySmallVideoDetailBinding, SavvySmallVideoDetailViewModel> implements VideoPlayerRecyclerViewHelper.OnRefreshDataListener {
    /**
     * A startType below zero means no start type was passed. Zero or more makes the first load use
     * reloadVideoId and lets load-more keep paging even when a video id is set. requestPage is
     * passed to the view model unchanged.
     */
    public int startType = -1, requestPage = -1;
    public String dataJson = "";
    public String myRecord = "";
    public ArrayList<String> categoryIds;
    /**
     * Set when a video's avatar is tapped and the screen navigates away. The resume observer then
     * refreshes entityRefresh at positionRefresh and clears the flag.
     */
    boolean needRefresh = false;

    SavvyVideoEntity entityRefresh;
    int positionRefresh;
    /**
     * Created in initData and started or stopped with onStart and onStop. It reports connection
     * changes through MyNetConnectedListener.
     */
    private NetWatchdog mNetWatchdog;

    private CpsLoadingDialog cpsLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        // The refresh layout calls onRefresh and onLoadMore on this activity.
        viewDataBinding.acSavvySmallVideoRefreshLy.setOnRefreshDataListener(this);
    }

    @Override
    protected void initData() {
        cpsLoadingDialog = new CpsLoadingDialog(this);
        registerNetWorkReceiver();
        // With no JSON list passed in, the screen must load by the id extra. Without that id it
        // shows a warning and closes.
        if (TextUtils.isEmpty(dataJson)) {

            // The guide overlay is shown only in the JSON-list mode.
            viewDataBinding.savvySmallVideoGuildLy.setVisibility(View.GONE);

            if (getIntent() == null || getIntent().getExtras() == null) {
                CpsToastUtils.showWarning(getString(R.string.savvy_request_small_video_id_get_fail));
                finish();
                return;
            }
            String videoId = Objects.requireNonNull(getIntent().getExtras()).getString("id");
            if (TextUtils.isEmpty(videoId)) {
                CpsToastUtils.showWarning(getString(R.string.savvy_request_small_video_id_get_fail));
                finish();
                return;
            }
            cpsLoadingDialog.show();
            viewModel.setmVideoId(videoId);
            viewModel.setMyRecord(myRecord);
            if (categoryIds != null && !categoryIds.isEmpty()) {
                viewModel.setCategoryIds(categoryIds);
            }

            // A start type of zero or more reloads around the given id for the requested page.
            // Otherwise a plain refresh is requested. Results arrive through listEntity.
            if (startType >= 0) {
                viewModel.setRequestPage(requestPage);
                viewModel.startType = startType;
                viewModel.reloadVideoId();
            } else {
                viewModel.refreshData();
            }
        } else {
            viewModel.setRequestPage(requestPage);
            // The JSON must be an array of SavvyVideoEntity objects. It is handed to the list
            // without any network request.
            List<SavvyVideoEntity> list = new Gson().fromJson(dataJson, new TypeToken<List<SavvyVideoEntity>>() {
            }.getType());
            viewDataBinding.acSavvySmallVideoRefreshLy.setData(list);


            // isFirstUse clears the stored flag, so the guide animation plays only on the first
            // JSON-list visit for that MMKV store.
            if (isFirstUse()) {
                GuildAnim();
            } else {
                viewDataBinding.savvySmallVideoGuildLy.setVisibility(View.GONE);
            }


        }
    }

    private void registerNetWorkReceiver() {
        // The listener holds the activity only weakly, so the watchdog's reference does not keep a
        // finished activity reachable.
        mNetWatchdog = new NetWatchdog(this);
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
        mNetWatchdog.startWatch();
    }

    /**
     * Guide animation state. mLastY is the last animated value seen, mTop and mHeight are captured
     * from the guide image on the first frame, and mStatus sets the direction of the shift.
     */
    private int mLastY = 0;
    private int mTop = 0;
    private int mHeight = 0;
    private ValueAnimator animator;
    private int mStatus = 0;//0 顶部 1 底部


    /**
     * Bounces the guide image by moving its top and bottom bounds on each frame. The animator
     * counts from 0 to 17 over one second and, with five reverse repeats, runs six passes that
     * alternate up and down. While mStatus is 0, each new value moves the image up by that many
     * pixels from where it now is, so values 3 then 5 shift it up 3 and then another 5. Reaching
     * 16 sets mStatus to 1 so the falling values move it down, and reaching 0 sets it back.
     */
    public void GuildAnim() {
        mStatus = 0;
        animator = ValueAnimator.ofInt(0, 17);
        animator.addUpdateListener(animation -> {
            int currentY = (int) animation.getAnimatedValue();
            // Repeated values are skipped because each frame's shift is relative to the current
            // position and would otherwise be applied twice.
            if (mLastY == currentY) {
                return;
            }
            mLastY = currentY;
            int offset = mStatus == 0 ? -currentY : currentY;

            if (mTop == 0) mTop = (int) viewDataBinding.savvySmallVideoGuildImg.getY();
            if (mHeight == 0) mHeight = viewDataBinding.savvySmallVideoGuildImg.getHeight();

            int top = (int) (viewDataBinding.savvySmallVideoGuildImg.getY() + offset);
            viewDataBinding.savvySmallVideoGuildImg.setTop(top);
            // The bottom is set from the saved height so the view keeps its size while its top
            // moves.
            viewDataBinding.savvySmallVideoGuildImg.setBottom(top + mHeight);
            if (currentY >= 16) {
                mStatus = 1;
            }
            if (currentY == 0) {
                mStatus = 0;
            }
        });
        animator.setRepeatCount(5);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    /**
     * Ends the running animator, which jumps it to its final value.
     */
    private void stopGuildAnim() {
        if (animator.isRunning()) {
            animator.end();
        }
    }

    /**
     * Returns true only if the guide flag was never written, since the default is true. It writes
     * false right after reading, so every later call returns false.
     */
    private boolean isFirstUse() {
        boolean isFirstIn = MMKV.defaultMMKV().decodeBool("savvy_small_video_guild", true);
        MMKV.defaultMMKV().encode("savvy_small_video_guild", false);
        return isFirstIn;
    }


    @Override
    protected void initListener() {
        viewDataBinding.acSavvySmallVideoBackBtn.setOnClickListener(v -> finish());

        // Every list the view model emits closes the loading dialog and is appended to the player
        // list, except in the two cases below.
        viewModel.listEntity.observe(this, videoEntities -> {
            if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
                cpsLoadingDialog.dismiss();
            }
            // A lookup by id with no start type that returns nothing means the video could not be
            // found, so the screen reports an error and closes.
            if (!TextUtils.isEmpty(viewModel.mVideoId) && videoEntities.size() == 0 && startType < 0) {
                CpsToastUtils.showError(getString(R.string.savvy_get_small_video_id_fail_hint));
                finish();
                return;
            }

            // On the first batch in start-type mode, the list is trimmed so playback starts at the
            // requested video. For entities A, B, C and id B, only B and C are added. If the id is
            // absent nothing is added and load-more is finished.
            if (viewDataBinding.acSavvySmallVideoRefreshLy.getPlayVideoDataSize() == 0 && startType >= 0) {
                // start the list at the requested video
                List<SavvyVideoEntity> list = new ArrayList<>();
                String videoId = Objects.requireNonNull(getIntent().getExtras()).getString("id");
                for (int i = 0; i < videoEntities.size(); i++) {
                    if (TextUtils.equals(videoEntities.get(i).getId(), videoId)) {
                        list.addAll(videoEntities.subList(i, videoEntities.size()));
                        break;
                    }
                }

                LogUtils.e(list.size());

                if (list.size() > 0) {
                    viewDataBinding.acSavvySmallVideoRefreshLy.addData(list);
                } else {
                    viewDataBinding.acSavvySmallVideoRefreshLy.finishLoadMore();
                }
                return;
            }

            viewDataBinding.acSavvySmallVideoRefreshLy.addData(videoEntities);
        });
        getLifecycle().addObserver(observer);

         // Handles taps on the item buttons registered below. The tapped entity is looked up by
         // its adapter position.
         OnItemChildClickListener listener = (adapter, view, position) -> {
                    SavvyVideoEntity videoInfo = viewDataBinding.acSavvySmallVideoRefreshLy.getClickVideoInfo(position);
                    // Every button except the avatar gets the scale-out tap animation.
                    if (view.getId() != R.id.adapter_savvy_small_video_item_head_img) {
                        AnimUtil.scaleViewOut(view);
                    }

                    if (view.getId() == R.id.adapter_savvy_small_video_item_share_btn) {
                       // The share link is the base URL plus the small-video share path and the
                       // video id. Cancelling and a successful share both just dismiss the dialog.
                       new ShareDialog(this)
                                .setDggUrl(CpsConstant.getBaseUrl() + "/known/share/smallVideo?id=" + videoInfo.getId())
                                .setTitle(videoInfo.getVideoName())
                                .setDescription(videoInfo.getVideoDesc())
                                .setShareImage(videoInfo.getImage())
                                .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                                    @Override
                                    public void onShareDialogCancel(ShareDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onShareSuc(ShareDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        return;
                    }
                    if (view.getId() == R.id.adapter_savvy_small_video_item_comment_btn) {
                        showCommentListDialog(videoInfo);
                        return;
                    }

                    if (view.getId() == R.id.adapter_savvy_small_video_item_head_img) {
                        // When the attention value equals "1", the screen opens the user's web
                        // home page and marks this item for refresh on return. Otherwise it calls
                        // focusOnUsers and updates that row in the callback.
                        if (TextUtils.equals("1", videoInfo.getWhetherAttention())) {
                            needRefresh = true;
                            entityRefresh = videoInfo;
                            positionRefresh = position;
                            ChipsProviderFactory.getSavvyProvider().toWebHomePage(videoInfo.getUserInfoVo().getUserId(), "1");
                        } else
                            viewModel.focusOnUsers(videoInfo, () -> viewDataBinding.acSavvySmallVideoRefreshLy.upDateFollowUser(position));
                    }
                    if (view.getId() == R.id.adapter_savvy_small_video_item_comment_thumbs_up) {
                        // The row is updated only after the view model's callback runs.
                        viewModel.toThumbsUp(videoInfo, () -> {
                            viewDataBinding.acSavvySmallVideoRefreshLy.upDateToThumbsUp(position);
                        });
                    }

                    if (view.getId() == R.id.shadowConsult) {
                        // Signed-out users are sent to login first, and the consult request is
                        // made in the login success callback.
                        if(CpsUserHelper.isLogin()) {
                            viewModel.getConsult(videoInfo);
                        } else {
                            ChipsProviderFactory.getLoginProvider().navigation2Login(view.getContext(), new LoginCallback() {
                                @Override
                                public void loginSuccess(LoginEntity loginEntity) {
                                    viewModel.getConsult(videoInfo);
                                }
                            });
                        }
                    }
                };

        // Only these five view ids trigger the listener.
        viewDataBinding.acSavvySmallVideoRefreshLy.setOnItemChildClickListener(listener,
                R.id.adapter_savvy_small_video_item_share_btn,R.id.shadowConsult,
                R.id.adapter_savvy_small_video_item_comment_btn,
                R.id.adapter_savvy_small_video_item_head_img,
                R.id.adapter_savvy_small_video_item_comment_thumbs_up);

        // Tapping the guide overlay hides it and stops the bounce.
        viewDataBinding.savvySmallVideoGuildLy.setOnClickListener(view -> {
            viewDataBinding.savvySmallVideoGuildLy.setVisibility(View.GONE);
            stopGuildAnim();
        });
        // Comment-count events are tied to this activity's lifecycle. The destroyed check stops
        // view updates after teardown.
        LiveEventBus.get("small_video_comment_add_num", Long.class).observe(SavvySmallVideoDetailActivity.this, aLong -> {
            if (isDestroyed()) {
                return;
            }
            viewDataBinding.acSavvySmallVideoRefreshLy.updateCommentNumber(aLong, true);
        });
    }

    /**
     * Registered in initListener. On each resume after an avatar tap, it reloads that one item,
     * copies its attention, view, comment, thumb and applaud values into the stored entity, and
     * redraws its row. If the user is not signed in, needRefresh stays set and the reload is tried
     * again on the next resume.
     */
    MyLifecycleObserver observer = new MyLifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            LogUtils.e("onResume");
            if (!needRefresh) {
                return;
            }
            if (CpsUserHelper.isLogin()) {
                viewModel.refreshItem(entityRefresh.getId(), entity -> {
                    needRefresh = false;
                    entityRefresh.setWhetherAttention(entity.getWhetherAttention() + "");
                    entityRefresh.setTotalViewCount(entity.getTotalViewCount());
                    entityRefresh.setRemarkCount(entity.getRemarkCount());
                    entityRefresh.setThumbCount(entity.getThumbCount());
                    entityRefresh.setIsApplaudFlag(entity.getIsApplaudFlag() + "");
                    viewDataBinding.acSavvySmallVideoRefreshLy.upDateToItem(positionRefresh);
                });
            }
        }
    };

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The player list is told it is in the foreground here and in the background on pause and
        // stop, so playback follows visibility.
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
        // The guide animator exists only if the guide played, hence the null check.
        if (animator != null) {
            animator.cancel();
        }
        // Errors from tearing down the player list are caught so that super.onDestroy still runs.
        try {
            viewDataBinding.acSavvySmallVideoRefreshLy.destroy();
            getLifecycle().removeObserver(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // The watchdog is null until initData has run, and it watches only while the screen is
        // started.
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
        // Stops network watching and playback before the normal back handling closes the screen.
        mNetWatchdog.stopWatch();
        viewDataBinding.acSavvySmallVideoRefreshLy.stopPlay();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The back key is consumed here and finishes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads through the view model, and the results come back through
        // listEntity.
        viewModel.refreshData();
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // Paging continues in feed mode with no video id, and in id mode only when a start type
        // was given. A video looked up by id with no start type has no further pages, so the list
        // is marked as fully loaded.
        if (TextUtils.isEmpty(viewModel.mVideoId)) {
            viewModel.loadMoreData();
        } else {
            if (startType >= 0) {
                viewModel.loadMoreData();
            } else {
                viewDataBinding.acSavvySmallVideoRefreshLy.finishLoadMoreAndNoData();
            }
        }

    }

    /**
     * Passes watchdog callbacks to the activity through a weak reference and drops them once the
     * activity has been collected.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<SavvySmallVideoDetailActivity> reference;

        public MyNetConnectedListener(SavvySmallVideoDetailActivity smallVideoDetailActivity) {
            reference = new WeakReference<>(smallVideoDetailActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            SavvySmallVideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
            Log.e("11", "isReconnect>>>:" + isReconnect);
        }

        @Override
        public void onNetUnConnected() {
            Log.e("11", "isReconnect>>>:断开连接");

            SavvySmallVideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Only a callback with isReconnect true reloads the current video's info. Otherwise nothing
     * happens.
     */
    public void onReNetConnected(boolean isReconnect) {
        if (isReconnect) {
            viewDataBinding.acSavvySmallVideoRefreshLy.reloadVideoInfo();
            Log.e("11", "连接到网络>>>>:");
        }
    }

    public void onNetUnConnected() {
        // Shows a warning toast each time the watchdog reports that the connection dropped.
        CpsToastUtils.showWarning(getString(R.string.savvy_net_un_connect_hint));
    }

    private void showCommentListDialog(SavvyVideoEntity info) {//评论
        // Opens the comment list for this video with its id as the source, source type "7" and the
        // current remark count as the total, under the fragment tag "comment".
        SavvySmallVideoCommentListDialog dialog = new SavvySmallVideoCommentListDialog();
        dialog.setSourceIds(info.getId()).setSourceType("7");
        dialog.setTotal(info.getRemarkCount());
        dialog.show(getSupportFragmentManager().beginTransaction(), "comment");
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }


    /**
     * Empty marker type, so the anonymous observer above can declare its own annotated resume
     * method for the lifecycle to call.
     */
    public static class MyLifecycleObserver implements LifecycleObserver {

    }

}

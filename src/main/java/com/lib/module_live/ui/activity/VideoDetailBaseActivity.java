/*
 * Video detail screen that receives a video id and an optional JSON user object, hands them to
 * VideoDetailViewModel in initData, and shows the video with a bottom bar for comment, like and
 * collect. setVideoData supplies the detail entity mBean: it fills the bottom bar and starts the
 * player, and until it runs the bottom-bar actions stop early. Bottom-bar clicks go through
 * clickNeedLoginStatus, which requires a login and then opens the comment dialog or asks the view
 * model to toggle like or collect by op code. LiveEventBus channels carry results back: loading
 * and commit dialogs, comment text to submit, and like/collect results that update mBean's counts
 * in place.
 */
package com.lib.module_live.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.base.ChipsToastUtils;
import com.renmerio.callback.LoginCallback;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.module_live.R;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.databinding.ActivityVideoDetailsBaseBinding;
import com.lib.module_live.dialog.VideoDetailCommentDialog;
import com.lib.module_live.entity.SavvyVideoDetailEntity;
import com.lib.module_live.ui.fragment.VideoDetailCommentListFragment;
import com.lib.module_live.viewmodel.VideoDetailViewModel;
import com.tencent.liteav.demo.superplayer.model.entity.CpsMediaInfo;
import com.tencent.liteav.demo.superplayer.model.entity.ResolvingPowerBean;
import com.tencent.liteav.demo.superplayer.model.utils.AliVideoInfoUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

/**
 * @description 视频详情页面
 */
public class VideoDetailBaseActivity extends DggComBaseActivity<ActivityVideoDetailsBaseBinding, VideoDetailViewModel> implements CancelAdapt {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_details_base;
    }

    /**
     * Assigned from the "id" extra by the ARouter injector, which needs it public; initData copies
     * it to the view model.
     */
    public String mVideoId;

    /**
     * Starts as "" so initData skips JSON parsing when no "mchUserJson" extra overrides it.
     */
    public String mchUserJson = "";

    /**
     * Null until the comment dialog is first shown; onKeyDown only finishes on back when this is
     * non-null and not showing.
     */
    private VideoDetailCommentDialog mVideoDetailCommentDialog;

    /**
     * Null until setVideoData stores it; like/collect results change its flags and counts in
     * place, so the bottom bar is redrawn from this same object.
     */
    private SavvyVideoDetailEntity mBean;
    /**
     * Created on first use in showLoadingDialog and reused afterwards.
     */
    private CpsLoadingDialog mCpsLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        // ImmersionBar is configured after super.onCreate: a black status bar with light icons,
        // and fitsSystemWindows keeps content below it.
        super.onCreate(savedInstanceState);
        // 重置状态栏
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarColor(R.color.color000000)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void initView() {
        /*强制竖屏*/
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VideoDetailCommentListFragment videoDetailCommentListFragment = VideoDetailCommentListFragment.createVideoDetailCommentListFragment();
        // Puts the comment list fragment into the frame that showVideoDelUIStatus later hides for
        // deleted videos.
        getSupportFragmentManager().beginTransaction().add(R.id.ac_video_detail_frame_ly, videoDetailCommentListFragment).commit();
        // Binds the player to this activity's lifecycle; startPlayVideo sets it again before
        // giving it media.
        viewDataBinding.acVideoDetailBasePlayView.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
        // The id is passed before the JSON is parsed; an empty mchUserJson leaves mchUser
        // untouched.
        viewModel.mVideoId = mVideoId;
        if (!TextUtils.isEmpty(mchUserJson)) {
            try {
                Gson gson = new Gson();
                // A parse failure is only logged, so mchUser keeps its previous value instead of
                // crashing the screen.
                viewModel.mchUser.setValue(gson.fromJson(mchUserJson, UserInfoVoBean.class));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    protected void initListener() {
        // Observers are registered before the click listeners that can lead to events on these
        // channels.
        initLiveEventBus();
        // The input field and the comment-count button both map to action 1, the comment input
        // dialog.
        viewDataBinding.acVideoDetailBottomLyInputCommentBtn.setOnClickListener(v -> {
            log("输入评论");
            clickNeedLoginStatus(1);
        });

        // 点赞
        viewDataBinding.acVideoDetailBottomLyPraiseBtn.setOnClickListener(v -> {
            log("点赞");
            clickNeedLoginStatus(2);
        });

        // 收藏
        viewDataBinding.acVideoDetailBottomLyCollectBtn.setOnClickListener(v -> {
            log("收藏");
            clickNeedLoginStatus(3);
        });

        viewDataBinding.acVideoDetailBottomLyConmentBtn.setOnClickListener(v -> {
            log("评论");
            clickNeedLoginStatus(1);
        });
        viewDataBinding.shadowConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Each early return calls onClickEventExit so it stays paired with
                // onClickEventEnter.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                if (mBean == null) {
                    ChipsToastUtils.error("数据异常");
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                if (CpsUserHelper.isLogin()) {
                    viewModel.toConsult(mBean);
                } else {
                    // When logged out, consulting resumes in the login callback using whatever
                    // mBean holds at that moment.
                    ChipsProviderFactory.getLoginProvider().navigation2Login(v.getContext(), new LoginCallback() {
                        @Override
                        public void loginSuccess(LoginEntity loginEntity) {
                            viewModel.toConsult(mBean);
                        }
                    });
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 登陆判断
     *
     * @param actionType 1:输入评论;2:点赞;3:收藏
     */
    private void clickNeedLoginStatus(int actionType) {
        // onCheckedLoginStatus returns true both when mBean is still null (without prompting) and
        // when the user is logged out (after opening login), so the action is dropped in both
        // cases.
        if (onCheckedLoginStatus()) {
            return;
        }
        if (mBean == null) {
            ChipsToastUtils.warning(ResourcesHelper.getString(R.string.savvy_net_loading_tip));
            return;
        }
        // Op codes toggle against the current flag: a like sends "1" when not yet applauded and
        // "7" when getIsApplaudFlag is 1; a collect sends "4" or "9" by getIsCollectFlag the same
        // way.
        switch (actionType) {
            case 1: {
                showInputCommentDialog();
                break;
            }
            case 2: {
                String opsCode = "1";
                if (mBean.getIsApplaudFlag() == 1) {
                    opsCode = "7";
                }
                viewModel.videoCollectionLike(mBean.getId(), opsCode);
                break;
            }
            case 3: {
                String opsCode = "4";
                if (mBean.getIsCollectFlag() == 1) {
                    opsCode = "9";
                }
                viewModel.videoCollectionLike(mBean.getId(), opsCode);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 初始化监听事件
     */
    private void initLiveEventBus() {
        // true shows the loading-hint dialog, false dismisses it.
        VideoDetailLiveEventBusUtil.getVideoDetailsLoadingDialogLiveEventBus().observe(this, isDismiss -> {
            if (isDismiss) {
                showLoadingDialog(false);
            } else {
                dismissLoadingDialog();
            }
        });

        // The value is ignored; any post shows the commit-hint dialog.
        VideoDetailLiveEventBusUtil.getVideoDetailsCommitDialogLiveEventBus().observe(this, isDismiss -> {
            showLoadingDialog(true);
        });
        // Entered comment text is submitted with the current video's id.
        VideoDetailLiveEventBusUtil.getCommentInputLiveEventBus().observe(this, inputData -> {
            viewModel.commitInputCommentData(inputData, mBean.getId());
        });

        // 点赞、收藏
        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().observe(this, opsCode -> {
            boolean isLike = TextUtils.equals("0", opsCode);
            if (isLike) {
                int status = mBean.getIsApplaudFlag() == 1 ? 0 : 1;
                if (status == 1) {
                    mBean.setThumbCount(mBean.getThumbCount() + 1);
                } else {
                    mBean.setThumbCount(mBean.getThumbCount() - 1);
                }
                // The like count is posted only when it is zero or more.
                if (mBean.getThumbCount() >= 0) {
                    VideoDetailLiveEventBusUtil.getVideoDetailLikeNumberNotifyLiveEventBus().post(mBean.getThumbCount());
                }
                mBean.setIsApplaudFlag(status);
            } else {
                int status = mBean.getIsCollectFlag() == 1 ? 0 : 1;
                if (status == 1) {
                    mBean.setCollectCount(mBean.getCollectCount() + 1);
                } else {
                    mBean.setCollectCount(mBean.getCollectCount() - 1);
                }
                mBean.setIsCollectFlag(status);
            }
            updateBottomLy(mBean, !TextUtils.equals("0", opsCode) ? 2 : 1);
        });
    }

    /**
     * 输入评论dialog
     */
    private void showInputCommentDialog() {
        // A new dialog is created for each request and replaces the previous reference.
        mVideoDetailCommentDialog = new VideoDetailCommentDialog();
        mVideoDetailCommentDialog.show(getSupportFragmentManager(), "input_comment");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Play mode 2 means full screen: the player drops back to its window and the key still
            // goes to super. Otherwise the activity finishes and consumes the key only when a
            // comment dialog exists and is not showing; if none was ever created, super handles
            // the key.
            int nCurPlayMode = viewDataBinding.acVideoDetailBasePlayView.getPlayerMode();
            // 2: 全屏播放
            if (nCurPlayMode == 2) {
                viewDataBinding.acVideoDetailBasePlayView.toWindow();
            } else if (mVideoDetailCommentDialog != null && !mVideoDetailCommentDialog.isShowing()) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 用户登陆状态判断
     *
     * @return true：没有登陆
     */
    public boolean onCheckedLoginStatus() {
        // With no detail loaded this reports "not logged in" without opening login; otherwise a
        // logged-out user is sent to login on the top activity with a null callback, so the
        // original action is not retried after login.
        if (mBean == null) {
            return true;
        }
        boolean isLogin = CpsUserHelper.isLogin();
        if (!isLogin) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), null);
        }
        return !isLogin;
    }

    /**
     * 该视频已删除
     */
    public void showVideoDelUIStatus() {
        // Hides the bottom bar and comment frame, shows the deleted layout, and posts "" so
        // observers of the removal channel react.
        viewDataBinding.acVideoDetailBottomLy.setVisibility(View.GONE);
        viewDataBinding.acVideoDetailFrameLy.setVisibility(View.GONE);
        viewDataBinding.acVideoDelLy.setVisibility(View.VISIBLE);
        VideoDetailLiveEventBusUtil.getVideoDetailVideoRemoveNotifyLiveEventBus().post("");
    }

    /**
     * 开始播放视频
     */
    private void startPlayVideo() {
        if (mBean == null) {
            return;
        }
        // A single resolution entry carries the video URL; play position starts at 0.
        CpsMediaInfo cpsMediaInfo = new CpsMediaInfo(mBean.getVideoName(), mBean.getImage(), false, CpsMediaInfo.VIDEO_DETAILS);
        List<ResolvingPowerBean> powerBeans = new ArrayList<>();
        powerBeans.add(new ResolvingPowerBean(mBean.getVideoUrl(), "超清"));
        cpsMediaInfo.setPowerBeans(powerBeans);
        cpsMediaInfo.setPlayPosition(0);
        cpsMediaInfo.setVideoId(mBean.getId());
        cpsMediaInfo.setFileSize(mBean.getFileSize());
        cpsMediaInfo.setDuration(cpsMediaInfo.getDuration());
        // Only a non-empty play-info array is handed to AliVideoInfoUtils to fill cpsMediaInfo
        // further.
        if (mBean.getPlayInfoArray() != null && mBean.getPlayInfoArray().size() != 0) {
            AliVideoInfoUtils.getMediaInfo(mBean.getPlayInfoArray(), cpsMediaInfo);
        }
        // Lifecycle owner is set before the media so the player is bound when playback info
        // arrives.
        viewDataBinding.acVideoDetailBasePlayView.setLifecycleOwner(this);
        viewDataBinding.acVideoDetailBasePlayView.setMediaInfo(cpsMediaInfo);
    }

    /**
     * 显示加载dialog
     */
    public void showLoadingDialog(boolean isCommit) {
        // Shows nothing if the dialog is already up or the activity is destroyed; isCommit picks
        // the commit hint over the loading hint.
        if (mCpsLoadingDialog == null) {
            mCpsLoadingDialog = new CpsLoadingDialog(this);
        }
        if (!mCpsLoadingDialog.isShowing()) {
            if (!isDestroyed()) {
                if (isCommit) {
                    mCpsLoadingDialog.show(getString(R.string.video_details_commit_hint), true);
                } else {
                    mCpsLoadingDialog.show(getString(R.string.video_details_loading_hint), true);
                }
            }
        }
    }

    public void showCommitResultToast(String errorTxt) {
        // An empty error text means success; otherwise the text itself is shown as the error.
        if (TextUtils.isEmpty(errorTxt)) {
            CpsToastUtils.showSuccess(getString(R.string.savvy_commit_success_hint));
        } else {
            CpsToastUtils.showError(errorTxt);
        }
    }

    private void dismissLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling it early or twice does
        // nothing.
        if (mCpsLoadingDialog != null && mCpsLoadingDialog.isShowing()) {
            mCpsLoadingDialog.dismiss();
        }
    }

    /**
     * 底部状态更新
     *
     * @param state 0:正常;1:点赞操作;2:收藏操作
     */
    public void updateBottomLy(SavvyVideoDetailEntity entity, int state) {
        // Updates run in stages: state 1 stops after the praise button, state 2 after praise and
        // collect, and 0 updates all three. A count above 0 shows getNumberTxt of it, otherwise
        // the button's label string; for example thumbCount 0 shows the praise label.
        boolean isLike = entity.getIsApplaudFlag() == 1;
        boolean isCollection = (entity.getIsCollectFlag() == 1);
        boolean isComment = (entity.getIsRemarkFlag() == 1);
        if (entity.getThumbCount() > 0) {
            viewDataBinding.acVideoDetailBottomLyPraiseBtn.setText(entity.getNumberTxt(entity.getThumbCount()));
        } else {
            viewDataBinding.acVideoDetailBottomLyPraiseBtn.setText(getString(R.string.video_detail_bottom_ly_praise_txt));
        }

        viewDataBinding.acVideoDetailBottomLyPraiseBtn.setSelected(isLike);
        if (state == 1) {
            testScaleView(viewDataBinding.acVideoDetailBottomLyPraiseBtn);
            return;
        }

        if (entity.getCollectCount() > 0) {
            viewDataBinding.acVideoDetailBottomLyCollectBtn.setText(entity.getNumberTxt(entity.getCollectCount()));
        } else {
            viewDataBinding.acVideoDetailBottomLyCollectBtn.setText(getString(R.string.video_detail_bottom_ly_collect_txt));
        }

        viewDataBinding.acVideoDetailBottomLyCollectBtn.setSelected(isCollection);
        if (state == 2) {
            testScaleView(viewDataBinding.acVideoDetailBottomLyCollectBtn);
            return;
        }

        if (entity.getRemarkCount() > 0) {
            viewDataBinding.acVideoDetailBottomLyConmentBtn.setText(entity.getNumberTxt(entity.getRemarkCount()));
        } else {
            viewDataBinding.acVideoDetailBottomLyConmentBtn.setText(getString(R.string.video_detail_comment_num_label_txt));
        }

        viewDataBinding.acVideoDetailBottomLyConmentBtn.setSelected(isComment);

    }

    /**
     * 设置视频数据
     */
    public void setVideoData(SavvyVideoDetailEntity bean) {
        // mBean must be set first because startPlayVideo reads it and returns early when it is
        // null.
        mBean = bean;
        viewDataBinding.acVideoDetailBottomLy.setVisibility(View.VISIBLE);
        updateBottomLy(bean, 0);
        startPlayVideo();
    }

    private void log(String txt) {
        // Every bottom-bar click writes its action name here at error level under tag "11".
        Log.e("11", "视频详情日志输出>>>>:" + txt);
    }

    private void testScaleView(View v) {
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // The QAPM monitor is told of the start before super runs, and the end hook after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

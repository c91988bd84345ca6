/*
 * Shows one lecture's detail page: a video player on top, a two-tab pager (introduction at index
 * 0, catalog at index 1), and a bottom bar of comment, praise and collect buttons plus a consult
 * button. initView builds the fragments, player callbacks and a LoadSir loading/error overlay;
 * initData requests details for mLectureId and parses the optional mchUserJson; initListener wires
 * the observers and clicks. The classRoomEntity field is set when the view model publishes details
 * and is then read by the catalog play callback, the bottom-bar clicks and the like/collect event
 * handler. Like and collect requests go to the view model, while the shown counts and flags change
 * locally only when an event arrives on the like/collect bus. The lifecycle overrides wrap their
 * superclass calls in QAPM tracing.
 */
package com.lib.module_live.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.renmerio.base.ChipsToastUtils;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lib.module_live.R;
import com.renmerio.lib_common.adapter.SimpleFragmentPageAdapter;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.databinding.ActivityLectureDetailsBinding;
import com.lib.module_live.dialog.SavvyClassCommentSheet;
import com.lib.module_live.entity.ClassRoomEntity;
import com.lib.module_live.skeleton.LectureDetailsV2CallBack;
import com.lib.module_live.ui.fragment.LectureCatalogFragment;
import com.lib.module_live.ui.fragment.LectureIntroductionFragment;
import com.lib.module_live.viewmodel.LectureDetailsViewModel;
import com.lib.module_live.weight.IPageChangeListener;
import com.tencent.liteav.demo.superplayer.ui.player.Player;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

/**
 * 课程详情
 */
public class LectureDetailsActivity extends DggComBaseActivity<ActivityLectureDetailsBinding, LectureDetailsViewModel> implements IBaseView, CancelAdapt {
    /**
     * Both fragments are kept so the loaded details can be pushed into them from the
     * classRoomEntity observer.
     */
    private LectureIntroductionFragment introductionFragment;
    private LectureCatalogFragment catalogFragment;
    /**
     * Null until details arrive; the consult and bottom-bar click paths check for null before
     * using it.
     */
    ClassRoomEntity classRoomEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_details;
    }

    @Override
    protected void initView() {
        // Black status bar with light icons; fitsSystemWindows pads the content below the status
        // bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color000000) // 状态栏颜色
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)             // 使用该属性,必须指定状态栏的颜色(默认白色)
                .init();
        // Exposes this activity to the layout's binding expressions.
        viewDataBinding.setLecturesActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The fragments are appended to the list held by pagerFragments, and that same list is
        // given to the adapter, so this order fixes the tab indexes that onPageSelected and
        // clickTabLabel rely on: introduction 0, catalog 1.
        List<Fragment> fragments = viewModel.pagerFragments.getValue();
        introductionFragment = LectureIntroductionFragment.createFragment();
        fragments.add(introductionFragment);
        catalogFragment = LectureCatalogFragment.createFragment();
        fragments.add(catalogFragment);
        viewModel.pagerFragments.postValue(fragments);
        // A chosen catalog item is stamped with the loaded course's id and then handed to the
        // player.
        catalogFragment.setPlayCallBack(playerItemData -> {
            playerItemData.setCourseId(classRoomEntity.getId());
            viewDataBinding.cpsVideoPlayer.setMediaInfo(playerItemData);
        });
        viewDataBinding.setLectureViewModel(viewModel);
        SimpleFragmentPageAdapter commonPagerAdapter = new SimpleFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewDataBinding.lecturePager.setAdapter(commonPagerAdapter);
        viewDataBinding.lecturePager.setCurrentItem(0);
        // Highlights the introduction tab to match page 0; postValue applies it asynchronously on
        // the main thread.
        viewModel.isSelectIntroduction.postValue(true);
        // When playback asks for the next item, the catalog supplies it; on completion the catalog
        // is told so it can update its own state.
        viewDataBinding.cpsVideoPlayer.setClassifyCallBack(new Player.ClassifyCallBack() {
            @Override
            public void onNext() {
                viewDataBinding.cpsVideoPlayer.setMediaInfo(catalogFragment.getNextPlayer());
            }

            @Override
            public void onCompletion() {
                catalogFragment.setCompletion();
            }
        });
        viewDataBinding.cpsVideoPlayer.setLifecycleOwner(this);
        // The overlay covers the root view and starts on the skeleton callback; a retry shows the
        // skeleton again and re-runs initData. The classRoomEntity observer removes it with
        // showSuccess.
        mLoadService = new LoadSir.Builder()
                .addCallback(new LectureDetailsV2CallBack())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LectureDetailsV2CallBack.class)
                .build()
                .register(viewDataBinding.getRoot(), new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        mLoadService.showCallback(LectureDetailsV2CallBack.class);
                        initData();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // 全屏播放时返回键先退回窗口模式
        if (keyCode == KeyEvent.KEYCODE_BACK && viewDataBinding.cpsVideoPlayer.getPlayerMode() == 6) {
            viewDataBinding.cpsVideoPlayer.toWindow();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // Results return asynchronously through the classRoomEntity and loadFailData observers set
        // up in initListener.
        viewModel.getDetails(mLectureId);
        LogUtils.e(mchUserJson);
        // A null or empty string skips parsing; malformed JSON is caught and ignored, leaving
        // mchUser unchanged.
        if (!TextUtils.isEmpty(mchUserJson)) {
            try {
                viewModel.mchUser.setValue(new Gson().fromJson(mchUserJson, UserInfoVoBean.class));
            } catch (Exception e) {

            }

        }
    }

    @Override
    protected void initListener() {
        // Keeps the tab highlight in step when the user swipes between pages.
        viewDataBinding.lecturePager.addOnPageChangeListener(new IPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.isSelectIntroduction.postValue(position == 0);
            }
        });
        // Each new entity hides the overlay, replaces the stored entity, fills both fragments and
        // redraws the bottom bar.
        viewModel.classRoomEntity.observe(this, new Observer<ClassRoomEntity>() {
            @Override
            public void onChanged(ClassRoomEntity data) {
                mLoadService.showSuccess();
                classRoomEntity = data;
                introductionFragment.setClassRoomEntity(data);
                catalogFragment.setCourseVideos(data.getCourseVideos(), LectureDetailsActivity.this);
                updateBottomLy(classRoomEntity);
            }
        });
        // The comment input and the comment-count button both open the comment sheet (tag 1);
        // praise is tag 2 and collect tag 3.
        viewDataBinding.acVideoDetailBottomLyInputCommentBtn.setOnClickListener(v -> {
            clickNeedLoginStatus(1);
        });
        viewDataBinding.acVideoDetailBottomLyPraiseBtn.setOnClickListener(v -> clickNeedLoginStatus(2));
        viewDataBinding.acVideoDetailBottomLyCollectBtn.setOnClickListener(v -> clickNeedLoginStatus(3));
        viewDataBinding.acVideoDetailBottomLyConmentBtn.setOnClickListener(v -> clickNeedLoginStatus(1));
        // The bus carries a type string: "0" toggles the like, any other value toggles the
        // collect. Example: isApplaudFlag 0, thumbCount 4 gives isAdd true, count 5, 5 posted,
        // flag 1; a second like event gives count 4, flag 0. A count is only posted when it is not
        // negative.
        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().observe(this, type -> {
            boolean isAdd = false;
            if (TextUtils.equals(LECTURE_DETAIL_EVENT_BUS_LIKE, type)) {
                isAdd = classRoomEntity.getIsApplaudFlag() != 1;
                if (isAdd) {
                    classRoomEntity.setThumbCount(classRoomEntity.getThumbCount() + 1);
                } else {
                    classRoomEntity.setThumbCount(classRoomEntity.getThumbCount() - 1);
                }
                if (classRoomEntity.getThumbCount() >= 0) {
                    VideoDetailLiveEventBusUtil.getVideoDetailLikeNumberNotifyLiveEventBus().post(classRoomEntity.getThumbCount());
                }
                classRoomEntity.setIsApplaudFlag(isAdd ? 1 : 0);
            } else {
                isAdd = classRoomEntity.getIsCollectFlag() != 1;
                if (isAdd) {
                    classRoomEntity.setCollectCount(classRoomEntity.getCollectCount() + 1);
                } else {
                    classRoomEntity.setCollectCount(classRoomEntity.getCollectCount() - 1);
                }
                classRoomEntity.setIsCollectFlag(isAdd ? 1 : 0);
            }
            updateBottomLy(classRoomEntity);
        });
        // Only a FailData whose type equals LECTURE_DETAIL_NETWORK_TYPE_INIT (5) switches to the
        // error page; other failures are ignored here. The error view's message is set from the
        // failure, then the page is shown 800 ms later.
        viewModel.loadFailData.observe(this, new Observer<BaseFailData>() {
            @Override
            public void onChanged(BaseFailData data) {
                if (data instanceof FailData) {
                    if (((FailData) data).getType() == LECTURE_DETAIL_NETWORK_TYPE_INIT) {
                        mLoadService.setCallBack(ErrorCallback.class, (context, view) -> {
                            TextView tv_err_msg = (TextView) view.findViewById(R.id.tv_err_msg);
                            tv_err_msg.setText(data.getMessage());
                        });
                        viewDataBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLoadService.showCallback(ErrorCallback.class);
                            }
                        }, 800);
                    }
                }
            }
        });
        viewClick();
    }

    private void viewClick() {

        // Repeated taps are dropped; without loaded details a toast is shown; a logged-out user is
        // sent to login and the consult request runs in the login callback.
        viewDataBinding.shadowConsult.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (classRoomEntity == null) {
                CpsToastUtils.showError("参数异常");
            } else {
                if (CpsUserHelper.isLogin()) {
                    viewModel.toConsult(classRoomEntity);
                } else {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(v.getContext(),
                            entity -> viewModel.toConsult(classRoomEntity));
                }


            }
        });
    }

    /**
     * Compared against the like/collect bus type and the FailData type respectively; both are
     * public mutable instance fields.
     */
    public String LECTURE_DETAIL_EVENT_BUS_LIKE = "0";
    public int LECTURE_DETAIL_NETWORK_TYPE_INIT = 5;

    /**
     * 更新底部的赞，评论，收藏展示
     */
    public void updateBottomLy(ClassRoomEntity detailVideoContentIndexEntity) {
        // Each button shows its count through getNumberTxt when it is above zero, otherwise a
        // fixed label, and is selected only when its flag equals 1. Example: thumbCount 0 shows
        // the praise label; thumbCount 12 shows getNumberTxt(12).
        boolean isPraise = detailVideoContentIndexEntity.getIsApplaudFlag() == 1;
        boolean isCollectionNumber = detailVideoContentIndexEntity.getIsCollectFlag() == 1;
        boolean isRemark = detailVideoContentIndexEntity.getIsRemarkFlag() == 1;

        if (detailVideoContentIndexEntity.getThumbCount() > 0) {
            viewDataBinding.acVideoDetailBottomLyPraiseBtn.setText(
                    detailVideoContentIndexEntity.getNumberTxt(detailVideoContentIndexEntity.getThumbCount()));
        } else {
            viewDataBinding.acVideoDetailBottomLyPraiseBtn
                    .setText(getString(R.string.video_detail_bottom_ly_praise_txt));
        }
        viewDataBinding.acVideoDetailBottomLyPraiseBtn.setSelected(isPraise);

        if (detailVideoContentIndexEntity.getCollectCount() > 0) {
            viewDataBinding.acVideoDetailBottomLyCollectBtn.setText(
                    detailVideoContentIndexEntity.getNumberTxt(detailVideoContentIndexEntity.getCollectCount()));
        } else {
            viewDataBinding.acVideoDetailBottomLyCollectBtn
                    .setText(getString(R.string.video_detail_bottom_ly_collect_txt));
        }
        viewDataBinding.acVideoDetailBottomLyCollectBtn.setSelected(isCollectionNumber);

        if (detailVideoContentIndexEntity.getRemarkCount() > 0) {
            viewDataBinding.acVideoDetailBottomLyConmentBtn.setText(
                    detailVideoContentIndexEntity.getNumberTxt(detailVideoContentIndexEntity.getRemarkCount()));
        } else {
            viewDataBinding.acVideoDetailBottomLyConmentBtn
                    .setText(getString(R.string.video_detail_comment_num_label_txt));
        }
        viewDataBinding.acVideoDetailBottomLyConmentBtn.setSelected(isRemark);

    }

    /**
     * A logged-out user is sent to login and the click is dropped, so it must be repeated
     * afterwards. Like sends "7" when already liked and "1" otherwise; collect sends "9" when
     * already collected and "4" otherwise. No counts change here; they change when the bus event
     * arrives.
     */
    private void clickNeedLoginStatus(int tag) {
        // 检测登录状态
        if (onCheckedLoginStatus()) {
            return;
        }
        if (classRoomEntity == null) {
            ChipsToastUtils.warning(ResourcesHelper.getString(R.string.savvy_net_loading_tip));
            return;
        }
        String collectStatus;
        switch (tag) {
            case 1:  // 评论
                showInputCommentDialog();
                break;
            case 2: // 点赞
                collectStatus = classRoomEntity.getIsApplaudFlag() == 1 ? "7" : "1";
                viewModel.toLike(collectStatus, classRoomEntity.getId());
                break;
            case 3: // 收藏
                collectStatus = classRoomEntity.getIsCollectFlag() == 1 ? "9" : "4";
                viewModel.toCollections(collectStatus, classRoomEntity.getId());
                break;
        }
    }

    /**
     * Public so the intent-extra injector can assign them.
     */
    public String mchUserJson;
    public String mLectureId;

    /**
     * Opens a comment sheet for this lecture with source type "6" and the current remark count as
     * its total; classRoomEntity must be non-null, which clickNeedLoginStatus checks first.
     */
    private void showInputCommentDialog() {
        SavvyClassCommentSheet classRoomCommentSheet = new SavvyClassCommentSheet().setSourceIds(classRoomEntity.getId()).setSourceType("6");
        classRoomCommentSheet.setTotal((long) classRoomEntity.getRemarkCount());
        classRoomCommentSheet.show(getSupportFragmentManager(), "");
    }

    /**
     * Any view other than introductionRoot selects the catalog tab at index 1.
     */
    public void clickTabLabel(View v) {
        viewModel.isSelectIntroduction.postValue(v.getId() == R.id.introductionRoot ? true : false);
        viewDataBinding.lecturePager.setCurrentItem(v.getId() == R.id.introductionRoot ? 0 : 1);
    }

    /**
     * 修改状态栏图标颜色
     */
    public void changStatusIconCollor(boolean isLightIcon) {
        // The light-status-bar flag exists from API 23; true sets it, false clears it, other
        // visibility bits are kept, and older versions do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (isLightIcon) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * 检测登录状态
     *
     * @return 是否未登录
     */
    public boolean onCheckedLoginStatus() {
        // Returns true when logged out, after opening login from the top activity with no
        // callback, so callers abort the action.
        boolean isLoggedIn = CpsUserHelper.isLogin();
        if (!isLoggedIn) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), null);
        }
        return !isLoggedIn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup falls inside the trace.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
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

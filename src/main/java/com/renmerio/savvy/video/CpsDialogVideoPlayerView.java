/*
 * Wraps one AliyunVodPlayerView in a RelativeLayout and moves it between this layout and a
 * full-screen VideoFullDialog. The constructor creates the player and adds it as the only child.
 * It then copies the shared GlobalPlayerConfig values into the player and its cache, and wires the
 * listeners. Orientation events from the player drive onFull and onBack, which detach the player
 * from its current parent before attaching it elsewhere and forcing an orientation. addLifeCycle
 * ties a LifecycleOwner's resume, stop and destroy events to the player. After destroy, playerView
 * is null.
 */
package com.renmerio.savvy.video;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.renmerio.savvy.dialog.VideoFullDialog;
import com.renmerio.savvy.video.bean.CpsMediaInfo;
import com.renmerio.savvy.video.constants.GlobalPlayerConfig;
import com.renmerio.savvy.video.tipsview.ReplayView;
import com.renmerio.savvy.video.util.AliyunScreenMode;
import com.renmerio.savvy.video.utils.FileUtils;

import net.altenex.dggutil.LogUtils;

public class CpsDialogVideoPlayerView extends RelativeLayout {
    /**
     * The single player instance, moved between this layout and the dialog. It becomes null after
     * ON_DESTROY. removePlayerParent checks for that, but setMediaInfo and setVideoByUrl do not,
     * so callers must not use them after destruction.
     */
    private AliyunVodPlayerView playerView;
    /**
     * Replaced by a new dialog on every onFull, and onBack dismisses the most recent one if it
     * exists.
     */
    private VideoFullDialog fullDialog;
    /**
     * Used by onFull to show the dialog, so it must be set before the player can enter full
     * screen.
     */
    FragmentManager manager;
    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    public AliyunVodPlayerView getPlayerView() {
        return playerView;
    }

    public CpsDialogVideoPlayerView(Context context) {
        super(context);
        initView();
    }

    public CpsDialogVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CpsDialogVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The order matters because initPlayerConfig, initCacheConfig and initListener all dereference
     * playerView, so the player must be created first.
     */
    private void initView() {
        playerView = new AliyunVodPlayerView(getContext());
        addSubView(playerView);
        initPlayerConfig();
        initListener();
    }

    private void initListener() {

        // Small mode brings the player back inline, and every other mode sends it to the
        // full-screen dialog.
        playerView.setOrientationChangeListener((from, currentMode) -> {
            if (currentMode==AliyunScreenMode.Small){
                onBack();
            }else {
                onFull();
            }
        });
        // Next taps are forwarded only if a listener was set, so setNextClickListener can be
        // called at any time or never.
        playerView.setNextClickListener(new ReplayView.OnNextClickListener() {
            @Override
            public void onNext() {
                if (nextClickListener!=null){
                    nextClickListener.onNext();
                }
            }
        });
        playerView.setOnSeekStartListener(new AliyunVodPlayerView.OnSeekStartListener() {
            @Override
            public void onSeekStart(int position) {
                LogUtils.e(position);
            }
        });
    }
    /**
     * Listener that receives Next taps forwarded from the player's replay view.
     */
    ReplayView.OnNextClickListener nextClickListener;
    public void setNextClickListener(ReplayView.OnNextClickListener nextClickListener) {
        this.nextClickListener = nextClickListener;
    }

    /**
     * The guard only matters if the player is missing. On the normal constructor path it always
     * exists here.
     */
    private void initPlayerConfig() {
        if(playerView == null){
            return;
        }

        //设置硬解码
        playerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
        //设置镜像
        playerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
        //设置旋转
        playerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
        //保持屏幕常亮
        playerView.setKeepScreenOn(true);
        //设置自动播放
        playerView.setAutoPlay(true);
        // Full-screen-only playback is off, so the video also plays inline in this layout.
        playerView.needOnlyFullScreenPlay(false);
        //播放器日志
        playerView.enableNativeLog();
        //设置屏幕亮度。默认为系统亮度
        playerView.setScreenBrightness(getCurrentBrightValue());
        //打开网络信息监测器
        playerView.startNetWatch();
        //设置手势
        playerView.setOperatorPlay(false);
        //播放配置
        PlayerConfig playerConfig = playerView.getPlayerConfig();
        //设置开始缓冲区时间大小
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
        //设置高缓冲区时长
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
        //设置最大缓冲区时长
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        //设置最大延迟
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
        //设置网络超时时间
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
        //设置最大探测大小
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
        //设置referrer
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        //设置http代理
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
        //设置出现网络错误之后的重试次数
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
        //设置是否打开sei
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
        //设置停止时是否清屏
        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
        //设置播放配置
        playerView.setPlayerConfig(playerConfig);

        //关闭后台播放
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = false;

        //播放缓存配置
        initCacheConfig();

    }
    /**
     * Passes the media info straight through to the player.
     */
    public void setMediaInfo(CpsMediaInfo mediaInfo){
        playerView.setCpsMediaInfo(mediaInfo);
    }
    public void setVideoByUrl(String url){
        playerView.setVideoByUrl(url);
    }
    /**
     * ON_RESUME re-enables autoplay before resuming, and ON_STOP disables it before stopping. Both
     * run only while background play is off, and initPlayerConfig sets that shared flag to false
     * at construction. ON_DESTROY always releases the player.
     */
    public void addLifeCycle(LifecycleOwner lifecycleOwner){
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            protected void onResume() {
                if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && playerView != null) {
                    playerView.setAutoPlay(true);
                    playerView.onResume();
                }
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            protected void onStop() {
                if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && playerView != null) {
                    playerView.setAutoPlay(false);
                    playerView.onStop();
                }

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            protected void onDestroy() {
                if (playerView != null) {
                    playerView.onDestroy();
                    // Clearing the reference makes removePlayerParent and these observers skip
                    // later calls.
                    playerView = null;
                }
            }

        });
    }
    /**
     * Returns the system SCREEN_BRIGHTNESS value, or 255 if the setting is absent, so a device
     * without it gets 255. If the read throws, the value stays 0.
     */
    private int getCurrentBrightValue() {
        ContentResolver contentResolver = getContext().getContentResolver();
        int nowBrightnessValue = 0;
        try {
            nowBrightnessValue = Settings.System.getInt(contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowBrightnessValue;
    }
    /**
     * Builds the path from FileUtils.getDir(context) + CACHE_DIR_PATH and stores it into the
     * shared static mDir. It then copies the static enable, dir, per-video duration and size
     * limits into a new CacheConfig.
     */
    private void initCacheConfig(){
        CacheConfig cacheConfig = new CacheConfig();
        // This overwrites shared static state on every construction, so the last-built view
        // decides the directory other readers see.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(getContext()) + GlobalPlayerConfig.CACHE_DIR_PATH;
        //开启缓存功能
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        //设置缓存目录
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        //单个视频缓存时长
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        //缓存目录的最大大小。单位mb
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        playerView.setCacheConfig(cacheConfig);
    }
    private class CpsOnCompletionListener implements IPlayer.OnCompletionListener{

        @Override
        public void onCompletion() {
        }
    }
    /**
     * A View can have only one parent, so the player is detached first and then handed to a new
     * dialog. The dialog is shown through manager, and the activity is then forced to landscape.
     */
    public void onFull() {
        fullDialog=new VideoFullDialog();
        removePlayerParent();
        fullDialog.setPlayerView(playerView);
        fullDialog.show(manager,"VideoFullDialog");
        fullDialog.onDismiss(new DialogInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
            }
        });
        // The view's Context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity= (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    /**
     * Dismisses any open dialog and detaches the player from wherever it sits. It then forces
     * portrait and re-adds the player to fill this layout.
     */
    public void onBack() {
        if (fullDialog!=null)
        fullDialog.dismiss();
        removePlayerParent();
        Activity activity= (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        addView(playerView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }
    /**
     * Does nothing when the player was destroyed or has no parent. Otherwise it assumes the parent
     * is a ViewGroup.
     */
    public void removePlayerParent() {
        if (playerView == null) {
            return;
        }
        ViewParent parent = playerView.getParent();
        if (parent==null) return;
        ViewGroup frameLayout = (ViewGroup) parent;
        frameLayout.removeView(playerView);
    }
    /**
     * Adds the view as a child that fills this layout in both dimensions.
     */
    private void addSubView(View view){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(view,layoutParams);
    }

}

/*
 * Wraps one AliyunVodPlayerView in a RelativeLayout and switches it to full screen by moving it
 * into the activity's android.R.id.content view rather than a dialog. The constructor creates the
 * player, copies the shared GlobalPlayerConfig and cache settings into it, and registers the
 * listeners. Each orientation event first toggles the top activity's status bar and moves the
 * player with onFull or onBack. It then forwards the event to the listener set through
 * setChangeListener. Hardware decoding is always off here. The lifecycle hook only pauses on stop
 * and releases on destroy.
 */
package com.renmerio.savvy.video;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.renmerio.savvy.video.bean.CpsMediaInfo;
import com.renmerio.savvy.video.constants.GlobalPlayerConfig;
import com.renmerio.savvy.video.tipsview.ReplayView;
import com.renmerio.savvy.video.util.AliyunScreenMode;
import com.renmerio.savvy.video.utils.FileUtils;
import com.gyf.immersionbar.ImmersionBar;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class CpsVideoPlayerView extends RelativeLayout {
    /**
     * The single player instance. It becomes null after ON_DESTROY, and setMediaInfo and
     * setVideoByUrl must not be called after that because they do not check.
     */
    private AliyunVodPlayerView playerView;

    public AliyunVodPlayerView getPlayerView() {
        return playerView;
    }

    public CpsVideoPlayerView(Context context) {
        super(context);
        initView();
    }

    public CpsVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CpsVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The player must exist before configuration and listener setup, because both dereference it.
     */
    private void initView() {
        playerView = new AliyunVodPlayerView(getContext());
        addSubView(playerView);
        initPlayerConfig();
        initListener();
    }

    private void initListener() {
        // Field initializers run before the constructor body, so onOrientationChangeListener is
        // already assigned when initView is reached from the constructor.
        playerView.setOrientationChangeListener(onOrientationChangeListener);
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
     * Small mode shows the status bar and returns the player inline. Every other mode hides the
     * status bar and moves the player into the content root.
     */
    AliyunVodPlayerView.OnOrientationChangeListener onOrientationChangeListener=new AliyunVodPlayerView.OnOrientationChangeListener() {
        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
                LogUtils.e("setOrientationChangeListener");
            if (currentMode==AliyunScreenMode.Small){
                ImmersionBar.showStatusBar(ActivityUtils.getTopActivity().getWindow());
                onBack();
                LogUtils.e("小屏");
            }else {
                ImmersionBar.hideStatusBar(ActivityUtils.getTopActivity().getWindow());
                onFull();
                LogUtils.e("全屏");
            }
            // The external listener is called after the player has been moved, with the same from
            // flag and mode, so it sees the new layout.
            if (changeListener!=null){
                changeListener.orientationChange(from,currentMode);
            }
        }
    };
    /**
     * Receives Next taps forwarded from the player's replay view when set.
     */
    ReplayView.OnNextClickListener nextClickListener;
    public void setNextClickListener(ReplayView.OnNextClickListener nextClickListener) {
        this.nextClickListener = nextClickListener;
    }
    /**
     * Optional callback for orientation changes. It is null-checked, so leaving it unset is
     * allowed.
     */
    OnOrientationChangeListener changeListener;
    public void setChangeListener(OnOrientationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Mirrors the player's orientation callback signature, so callers can observe mode changes
     * without registering on AliyunVodPlayerView directly.
     */
    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }
    /**
     * Same settings as the shared global config, except hardware decoding, which is forced off
     * regardless of the global value.
     */
    private void initPlayerConfig() {
        if(playerView == null){
            return;
        }

        //关闭硬解码
        playerView.setEnableHardwareDecoder(false);
        //设置镜像
        playerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
        //设置旋转
        playerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
        //保持屏幕常亮
        playerView.setKeepScreenOn(true);
        //设置自动播放
        playerView.setAutoPlay(true);
        // Full-screen-only playback is off, so the video also plays inline.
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
    public void setMediaInfo(CpsMediaInfo mediaInfo){
        playerView.setCpsMediaInfo(mediaInfo);
    }
    public void setVideoByUrl(String url){
        playerView.setVideoByUrl(url);
    }
    /**
     * Only ON_STOP and ON_DESTROY are observed. Stopping pauses while background play is off, but
     * nothing resumes the player when the owner returns.
     */
    public void addLifeCycle(LifecycleOwner lifecycleOwner){
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            protected void onStop() {
                if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground ) {
                    LogUtils.e("onStop");
                    if (playerView!=null)
                    playerView.pause();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            protected void onDestroy() {
                LogUtils.e("onDestroy");
                if (playerView != null) {
                    playerView.onDestroy();
                    playerView = null;
                }
            }

        });
    }
    /**
     * Returns the system brightness, or 255 when the setting is absent. If the read throws, the
     * value stays 0.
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
     * Stores FileUtils.getDir(context) + CACHE_DIR_PATH into the shared static mDir. It then
     * copies the static cache settings into a new CacheConfig for the player.
     */
    private void initCacheConfig(){
        CacheConfig cacheConfig = new CacheConfig();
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

    /**
     * Forces landscape, empties this layout, detaches the player from any remaining parent, and
     * adds it to fill the content root.
     */
    public void onFull() {
        Activity activity= (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // This layout's only child is the player, so after this its parent is usually null and the
        // next call does nothing. It still detaches the player if it sits somewhere else.
        removeAllViews();
        removePlayerParent();
        rootView.addView(playerView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));

    }
    /**
     * Forces portrait and takes the player out of the content root, which does nothing if it is
     * not there. It then clears any other parent and re-adds the player to fill this layout.
     */
    public void onBack() {
        Activity activity= (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.removeView(playerView);
        removePlayerParent();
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
     * Adds the view as a child filling this layout.
     */
    private void addSubView(View view){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(view,layoutParams);
    }
}

/*
 * Shares one video player view among the items of a RecyclerView, so that a single item plays at a
 * time. bindVideo must run first. It stores the list and lifecycle owner, and creates the player
 * from the list's context if none exists. It also adds a scroll listener that stops and resets the
 * player once a finger-driven scroll leaves its item, nowPosition, out of view. removePlayerParent
 * detaches the player from its FrameLayout, while onStop and destroy also stop it and can drop the
 * reference, after which getPlayerView rebinds with the stored list to build a new one.
 * getInstance hands every caller the same manager, so this state is shared by all of them.
 */
package com.renmerio.savvy.listVideo;

import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.savvy.video.CpsVideoPlayerView;
import com.renmerio.savvy.video.util.AliyunScreenMode;

import net.altenex.dggutil.LogUtils;

/**
 * listView recycle 装置 多video 滚动播放
 * 提供 视频单例播放 简单处理
 */
public class ListVideoManger {
    /**
     * nowPosition  RecycleView Item当前index
     */
    public int nowPosition = -1;
    /**
     * Created lazily by getInstance and never reassigned afterwards, so it lives as long as the
     * class is loaded.
     */
    private static ListVideoManger videoManger;
    /**
     * listview 最外层布局
     */
    RecyclerView recyclerView;
    /**
     * 生命周期 管理当前 activity 或者 fragment
     */
    LifecycleOwner lifecycleOwner;

    /**
     * Null until bindVideo runs, and again after onStop or destroy; most methods here return early
     * when it is null, while getPlayerView rebuilds it.
     */
    CpsVideoPlayerView playerView;
    /**
     * 是否为手指滑动
     */
    boolean isManual =false;
    /**
     * 当前绑定的滚动监听
     */
    RecyclerView.OnScrollListener scrollListener;

    public int getNowPosition() {
        return nowPosition;
    }

    public void setNowPosition(int nowPosition) {
        this.nowPosition = nowPosition;
    }

    /**
     * 获取本类实例对象
     */
    public static ListVideoManger getInstance() {
        if (videoManger == null) {
            videoManger = new ListVideoManger();
        }
        return videoManger;
    }

    /**
     * 绑定监听 及一些配置参数
     */
    public void bindVideo(RecyclerView recyclerView, LifecycleOwner lifecycleOwner) {
        // Removing the listener from the previously bound list stops a rebind, even to the same
        // RecyclerView, from stacking a second listener.
        if (this.recyclerView != null && scrollListener != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        this.lifecycleOwner = lifecycleOwner;
        // An existing player is reused and registered with the new owner; otherwise a new one is
        // built from the list's context.
        if (playerView != null) {
            playerView.addLifeCycle(lifecycleOwner);
        } else {
            playerView = new CpsVideoPlayerView(recyclerView.getContext());
        }
        // The cast requires the list to use a LinearLayoutManager or a subclass, otherwise it
        // throws ClassCastException; the manager is captured once here for the listener.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();//获取layoutManger 需要直白的获取当前显示的item position
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isManual records that the current scroll began with a finger drag; scrolls that
                // only settle, such as smooth scrolling started in code, never set it and so never
                // clear the player.
                if (!isManual&&newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isManual  = true;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(isManual) {
                        int first_position = manager.findFirstVisibleItemPosition();
                        int last_position = manager.findLastVisibleItemPosition();
                        // Example: nowPosition 3 with items 5 to 9 visible is out of range, so the
                        // player is detached, stopped, reset and nowPosition becomes -1; with
                        // nowPosition 7 nothing changes. A nowPosition of -1 is also out of range
                        // and simply resets again.
                        if (playerView != null && (nowPosition < first_position || nowPosition > last_position)) {
                            removePlayerParent();
                            playerView.getPlayerView().onStop();
                            playerView.getPlayerView().reset();
                            nowPosition = -1;
                        }
                    }
                    // Cleared at every idle, so the next scroll must start with a drag to trigger
                    // the visibility check again.
                    isManual = false;
                }
                LogUtils.e("是否是手指滑动"+(newState == RecyclerView.SCROLL_STATE_DRAGGING)+" 动画滚动 "+(newState == RecyclerView.SCROLL_STATE_SETTLING)+" 静止 "+(newState == RecyclerView.SCROLL_STATE_IDLE));
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    public CpsVideoPlayerView getPlayerView() {
        // Rebuilds through bindVideo with the stored list and owner, so bindVideo must already
        // have run with a non-null list.
        if (playerView == null)
            bindVideo(recyclerView, lifecycleOwner);
        return this.playerView;
    }


    /**
     * 移除操作 防止添加两次
     */
    public void removePlayerParent() {
        if(playerView==null)return;
        ViewParent parent = playerView.getParent();
        if (parent != null) {
            // The cast assumes the player is only ever added to a FrameLayout; any other parent
            // type throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) parent;
            frameLayout.removeView(playerView);
            // Pause runs after the view is removed, and only when it had a parent.
            playerView.getPlayerView().pause();
        }
    }

    /**
     * 是否是全屏
     */
    public boolean isFull() {
        if (playerView == null) return false;
        if (playerView.getPlayerView() == null) return false;
        // False when either the wrapper or its inner player is null.
        return playerView.getPlayerView().mCurrentScreenMode == AliyunScreenMode.Full;
    }

    public boolean isLastFullPlay() {
        if (playerView == null) return false;
        if (playerView.getPlayerView() == null) return false;
        return playerView.getPlayerView().onLastVideoPlayIsFull();
    }

    /**
     * 销毁
     */
    public void destroy() {
        if(playerView==null)return ;
        // Pauses, stops and destroys the inner player before dropping the reference; unlike
        // onStop, nowPosition is left as it is.
        if (playerView.getPlayerView() != null) {
            playerView.getPlayerView().pause();
            playerView.getPlayerView().onStop();
            playerView.getPlayerView().onDestroy();
            playerView = null;
        }
    }

    public void onStop(){
        // Reset before the null check, so the position is cleared even when no player exists;
        // unlike destroy, the inner player is stopped but not destroyed.
        nowPosition = -1;
        if(playerView==null)return ;
        removePlayerParent();
        if (playerView.getPlayerView() != null) {
            playerView.getPlayerView().pause();
            playerView.getPlayerView().onStop();
            playerView = null;
        }
    }
}

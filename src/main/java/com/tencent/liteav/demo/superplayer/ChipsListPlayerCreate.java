/*
 * Three SparseArrays keyed by list position hold each item's URL, view and player. currentPosition
 * is -1 when nothing has played. The observer field outlives clear and is attached to whichever
 * player play starts.
 */
package com.tencent.liteav.demo.superplayer;

import android.util.SparseArray;

import com.tencent.liteav.demo.superplayer.model.ChipsListPlayer;
import com.tencent.liteav.demo.superplayer.model.ChipsListSuperPlayerImpl;
import com.tencent.liteav.demo.superplayer.model.ListSuperPlayerObserver;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 列表播放：每一项记下地址与画面，播到哪一项才为它建播放器；同一时间只有当前项在播，回调只给当前项。
 */
public class ChipsListPlayerCreate {

    private final SparseArray<String> urls = new SparseArray<>();
    private final SparseArray<TXCloudVideoView> videoViews = new SparseArray<>();
    private final SparseArray<ChipsListPlayer> players = new SparseArray<>();
    private ListSuperPlayerObserver observer;
    private int currentPosition = -1;

    /**
     * 列表项绑定时登记该项的地址与画面；画面换了（项被复用）就弃用旧播放器
     */
    public void addUrl(String url, int position, TXCloudVideoView videoView) {
        urls.put(position, url);
        // Compared by reference, so rebinding the same view keeps its player and only updates the
        // URL. Removing a player here does not change currentPosition, so resume and seekTo find
        // nothing until play runs again.
        if (videoViews.get(position) != videoView) {
            videoViews.put(position, videoView);
            release(position);
        }
    }

    /**
     * 播放某一项，先停掉正在播的那一项
     */
    public void play(int position) {
        if (currentPosition != position) {
            // Callbacks are detached before stopping so the old item's stop events never reach the
            // shared observer.
            ChipsListPlayer current = players.get(currentPosition);
            if (current != null) {
                current.reSetObserver();
                current.stop();
            }
        }
        TXCloudVideoView videoView = videoViews.get(position);
        // A position with no registered view is ignored. Any other item that was playing has
        // already been stopped, and currentPosition still names it.
        if (videoView == null) {
            return;
        }
        currentPosition = position;
        ChipsListPlayer player = players.get(position);
        if (player == null) {
            player = new ChipsListSuperPlayerImpl(videoView.getContext(), videoView, new TXVodPlayConfig());
            // Each new player loops, so a list item repeats instead of finishing.
            player.loop(true);
            players.put(position, player);
        }
        player.setObserver(observer);
        player.play(urls.get(position));
    }

    public void pauseAll() {
        for (int i = 0; i < players.size(); i++) {
            // Pauses every stored player, not just the current one.
            players.valueAt(i).pause();
        }
    }

    public void resume() {
        ChipsListPlayer current = players.get(currentPosition);
        if (current != null) {
            current.resume();
        }
    }

    /**
     * 当前项跳到某秒并继续播放
     */
    public void seekTo(long position) {
        ChipsListPlayer current = players.get(currentPosition);
        if (current != null) {
            current.seek((int) position);
            current.resume();
        }
    }

    public void setPlayerObserver(ListSuperPlayerObserver observer) {
        this.observer = observer;
        ChipsListPlayer current = players.get(currentPosition);
        if (current != null) {
            current.setObserver(observer);
        }
    }

    /**
     * 停掉并丢弃全部播放器
     */
    public void clear() {
        for (int i = 0; i < players.size(); i++) {
            players.valueAt(i).reSetObserver();
            players.valueAt(i).stop();
        }
        players.clear();
        urls.clear();
        videoViews.clear();
        // With -1, resume, seekTo and setPlayerObserver find no current player until the next
        // play.
        currentPosition = -1;
    }

    private void release(int position) {
        ChipsListPlayer player = players.get(position);
        if (player != null) {
            player.reSetObserver();
            player.stop();
            players.remove(position);
        }
    }
}

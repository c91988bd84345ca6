/*
 * Shows one tip overlay at a time over the player: a loading view, a replay view at the end of
 * playback, an error view or a network-change view, chosen by the integer state given to
 * updatePlayState. Each overlay is created on first use, added at full size and reused afterwards.
 * Every show method first calls hideAllChild, so only one overlay stays visible. The stored mode
 * and next flag are pushed into an overlay each time it is shown. Button presses in the overlays
 * go to the controller callback from the base class.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.superplayer.ui.tipsview.ErrorView;
import com.tencent.liteav.demo.superplayer.ui.tipsview.LoadingView;
import com.tencent.liteav.demo.superplayer.ui.tipsview.NetChangeView;
import com.tencent.liteav.demo.superplayer.ui.tipsview.ReplayView;

public class TipPlayer extends AbsPlayer {

    private LoadingView loadingView;
    private ReplayView replayView;
    private ErrorView errorView;
    private NetChangeView netChangeView;
    ///保存当前播放状态，replayTip 会按它重新显示提示
    private int mCurrentPlayState = 13;
    private int playerMode=1;
    /**
     * Static, so every TipPlayer instance shares it. Once any instance shows the network-change
     * view it is true, and later showNetChangeView calls return early; nothing in this class sets
     * it back to false.
     */
    public static boolean showNetTip=false;
    /**
     * Read only when the end view is shown, so changing it does not refresh a replay view that is
     * already visible.
     */
    boolean haveNext=false;
    public void setHaveNext(boolean haveNext) {
        this.haveNext = haveNext;
    }
    @Override
    public void setPlayerMode(int playerMode) {
        // Only stored here; each overlay picks it up the next time it is shown.
        this.playerMode = playerMode;
    }

    public TipPlayer(Context context){
        this(context,null);
    }
    public TipPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TipPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the other overlays, creates the loading view on the first call and resets it to its
     * default text. The mode is then applied so the loading view shows the indicator that matches
     * it.
     */
    private void showLoading() {
        hideAllChild();
        if (loadingView == null) {
            loadingView = new LoadingView(getContext());
            addSubView(loadingView);
        }
        loadingView.showDefaultLoading();
        loadingView.setVisibility(VISIBLE);
        loadingView.setPlayerMode(playerMode);
    }

    /**
     * Runs at once rather than being posted. Unless the state is 12, a later posted hideAllChild
     * hides the loading view again, and the percent text replaces the default text from
     * showLoading.
     */
    public void updateLoadingPercent(int percent) {
        showLoading();
        loadingView.updateLoadingPercent(percent);
    }

    @Override
    public void updatePlayState(int playState) {
        mCurrentPlayState = playState;
        switch (playState) {
            case 10:
                post(this::hideAllChild);
                break;
            case 12:
                post(()->showLoading());
                break;
            case 13:
                post(()->showEndView());
                break;
            case 14:
                post(()->showErrorView());
                break;
            case 15:
                post(()->showNetChangeView());
                break;
        }
        mCurrentPlayState = playState;
    }
    /**
     * Re-applies the stored state, for example after hide() cleared the overlays.
     */
    public void replayTip(){

        updatePlayState(mCurrentPlayState);
    }
    private void showNetChangeView() {
        hideAllChild();
        // Checked after hideAllChild, so when the flag is already set the call still clears every
        // overlay but shows nothing.
        if(showNetTip) return;
        if (netChangeView == null) {
            netChangeView = new NetChangeView(getContext());
            netChangeView.setOnNetChangeClickListener(new NetChangeView.OnNetChangeClickListener() {
                @Override
                public void onContinuePlay() {
                    mControllerCallback.onResume();
                }

                @Override
                public void onAudio() {
                    mControllerCallback.onChangePlayerType(23);
                }

                @Override
                public void onBackClick() {
                    mControllerCallback.onBackPressed(playerMode);
                }
            });
            addSubView(netChangeView);
        }
        netChangeView.setVisibility(VISIBLE);
        netChangeView.setPlayerMode(playerMode);
        // Set only after the view is shown, so the first call shows the tip and later calls skip
        // it.
        showNetTip=true;
    }

    public void showErrorView(){
        hideAllChild();
        if (errorView == null) {
            errorView = new ErrorView(getContext());
            // The callback is handed over once, when the view is created, and is not set again on
            // later shows.
            errorView.setCallback(mControllerCallback);
            addSubView(errorView);
        }
        errorView.setVisibility(VISIBLE);
        errorView.setPlayerMode(playerMode);
    }
    /**
     * Does nothing until showErrorView has created the view. Because state 14 is handled in a
     * posted task, a message set right after the first updatePlayState(14) is dropped.
     */
    public void setErrorMessage(String message){
        if(errorView!=null) errorView.updateTipsWithoutCode(message);
    }

    private void showEndView() {
        hideAllChild();
        if (replayView == null) {
            replayView = new ReplayView(getContext());
            replayView.setOnReplayClickListener(new ReplayView.OnReplayClickListener() {
                @Override
                public void onReplay() {
                    mControllerCallback.onResume();
                }

                @Override
                public void onNext() {
                    mControllerCallback.onNext();
                }

                @Override
                public void onBack() {
                    mControllerCallback.onBackPressed(playerMode);
                }
            });
            addSubView(replayView);
        }
        replayView.setVisibility(VISIBLE);
        // haveNext is read here, so setHaveNext must be called before state 13 is handled for it
        // to affect the next control.
        replayView.setPlayerMode(playerMode,haveNext);
    }

    @Override
    public void hide() {
        // Also hides the overlays but keeps the stored state, so replayTip can bring the matching
        // overlay back.
        super.hide();
        hideAllChild();
    }

    /**
     * Keeps the loading view visible while the state is 12, so the indicator survives hide calls
     * during loading. Every other overlay is set to GONE, and overlays that were never created are
     * skipped.
     */
    private void hideAllChild() {
        if (loadingView != null) {
            if (mCurrentPlayState == 12) {
                loadingView.setVisibility(VISIBLE);
            } else {
                loadingView.setVisibility(GONE);
            }
        }
        if (replayView != null) {
            replayView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (netChangeView != null) {
            netChangeView.setVisibility(GONE);
        }
    }

    /**
     * Each overlay fills this container in both directions.
     */
    public void addSubView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(view, params);
    }


}

/*
 * Pull-to-refresh header built on the SmartRefreshLayout classics base that swaps between a hint
 * text and a progress spinner as the refresh state changes. onStateChanged sends hint states to
 * updateHintText, which hides the spinner before showing the text, and loading states to
 * updateLoadingViewStatus(true), which shows the spinner and hides the text, so the two never
 * appear together. Both views are looked up by id on every call instead of being cached.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmerio.module_individual.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.altenex.dggutil.LogUtils;

public class IndividualRefreshHeader extends ClassicsAbstract<IndividualRefreshHeader> implements RefreshHeader {
    public IndividualRefreshHeader(Context context) {
        this(context, null);
    }

    public IndividualRefreshHeader(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr; every constructor ends in the three-argument one, which is
        // the only one that inflates the layout.
        this(context, attrs, -1);
    }

    public IndividualRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_individual_refresh_header, this);
        // Places the inflated content at the bottom of the header as it is dragged taller.
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns a fixed 300 ms delay before the layout collapses the header, whatever the
        // success flag.
        return 300;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // A state with no case here, such as LoadFinish or PullUpToLoad, leaves the views exactly
        // as the previous state set them.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                updateHintText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
            case ReleaseToLoad:
                updateHintText("松开刷新");
                break;
            // All four loading and refreshing states show only the spinner.
            case Loading:
            case LoadReleased:
            case Refreshing:
            case RefreshReleased:
                updateLoadingViewStatus(true);
                break;
            case RefreshFinish:
                updateHintText("刷新完成");
                break;
        }
    }

    public TextView getTextView() {
        return findViewById(R.id.tv_tip);
    }

    public ProgressBar getProgressBar() {
        return findViewById(R.id.home_refresh_head_loading);
    }

    private void updateHintText(String hintText) {
        TextView textView = findViewById(R.id.tv_tip);
        // Hides the spinner first so a hint never shows beside a running spinner.
        updateLoadingViewStatus(false);
        if (textView != null) {
            textView.setVisibility(VISIBLE);
            textView.setText(hintText);
        }
    }

    private void updateLoadingViewStatus(boolean isLoading) {
        ProgressBar progressBar = findViewById(R.id.home_refresh_head_loading);
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        }
        if (isLoading) {
            TextView textView = findViewById(R.id.tv_tip);
            if (textView != null) {
                textView.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Any exception the superclass throws while detaching is caught and only logged, so
        // detaching cannot crash the screen.
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            LogUtils.i("首页下拉刷新头解绑");
        }
    }
}

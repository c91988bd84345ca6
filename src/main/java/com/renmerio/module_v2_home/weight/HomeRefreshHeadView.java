/*
 * Pull-to-refresh header for SmartRefreshLayout, built on its classics base class. The constructor
 * inflates its own layout into the view, with a white background and content aligned to the
 * bottom. onStateChanged maps each refresh state either to a hint text or to the progress spinner.
 * updateHintText hides the spinner, and updateLoadingViewStatus(true) hides the hint, so only one
 * of the two shows at a time.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmerio.module_v2_home.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.altenex.dggutil.LogUtils;

public class HomeRefreshHeadView extends ClassicsAbstract<HomeRefreshHeadView> implements RefreshHeader {

    public HomeRefreshHeadView(Context context) {
        this(context, null);
    }

    public HomeRefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cp_home_refresh_header, this);
        setBackgroundColor(Color.WHITE);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave the header as it was.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                updateHintText("下拉可以刷新");
                break;
            case ReleaseToLoad:
            case ReleaseToRefresh:
                updateHintText("松开刷新");
                break;
            case RefreshReleased:
            case LoadReleased:
            case Loading:
            case Refreshing:
                // Every released, loading or refreshing state shows the spinner in place of the
                // hint.
                updateLoadingViewStatus(true);
                break;
            case RefreshFinish:
                updateHintText("刷新完成");
                break;
        }
    }

    private void updateHintText(String text) {
        // Both views are looked up on each call and skipped when the layout lacks them.
        TextView textView = findViewById(R.id.home_refresh_head_hint_tv);
        updateLoadingViewStatus(false);
        if (null != textView) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Passing false only hides the spinner; the hint's visibility is then set by updateHintText.
     */
    private void updateLoadingViewStatus(boolean isLoading) {
        ProgressBar progressBar = findViewById(R.id.home_refresh_head_loading);
        if (null != progressBar) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (isLoading) {
            TextView textView = findViewById(R.id.home_refresh_head_hint_tv);
            if (null != textView) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Exceptions the superclass throws while detaching are caught and only logged, so they
        // never reach the caller.
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            LogUtils.i("首页下拉刷新头解绑");
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The library keeps the finished state showing for this many milliseconds, here 300,
        // before it closes the header.
        return 300;
    }
}

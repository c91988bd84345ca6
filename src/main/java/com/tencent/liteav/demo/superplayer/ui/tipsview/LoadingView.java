/*
 * Loading overlay with two progress indicators and a percent text. The player mode picks which
 * indicator shows. The text switches between a default label, a percent label and empty.
 */
package com.tencent.liteav.demo.superplayer.ui.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

public class LoadingView extends RelativeLayout {

    private ProgressBar loading,loading_bar_list;
    private TextView mLoadPercentView;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The layout is inflated into this view, so looking up loading_bar_list on this view finds the
     * same hierarchy as the other lookups.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.savvy_player_dialog_loading, this);
        loading = view.findViewById(R.id.loading_pbar);
        mLoadPercentView = view.findViewById(R.id.net_speed);
        mLoadPercentView.setText("加载中 0%");
        loading_bar_list=findViewById(R.id.loading_bar_list);
    }
    public void cleanLoadingProgress(){
        mLoadPercentView.setText("");
    }

    /**
     * Mode 4 shows loading_bar_list and hides loading, and any other mode does the reverse, so
     * exactly one of the two is visible after each call.
     */
    public void setPlayerMode(int playerMode){
        if(playerMode==4){
            loading_bar_list.setVisibility(View.VISIBLE);
            loading.setVisibility(GONE);
        }else{
            loading.setVisibility(VISIBLE);
            loading_bar_list.setVisibility(GONE);
        }
    }

    /**
     * Makes the text visible again in case it was hidden, then writes the prefix and the number.
     * For example, 45 gives the prefix directly followed by 45%, without the space used by the
     * text set in init.
     */
    public void updateLoadingPercent(int int_percent) {
        mLoadPercentView.setVisibility(View.VISIBLE);
        mLoadPercentView.setText("加载中"+int_percent + "%");
    }
    /**
     * Clears the text and hides the loading_layout container. showDefaultLoading and
     * updateLoadingPercent make the text visible again but do not restore that container.
     */
    public void setOnlyLoading(){
        cleanLoadingProgress();
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
    }
    public void showDefaultLoading() {
        mLoadPercentView.setVisibility(View.VISIBLE);
        mLoadPercentView.setText("加载中");
    }

    public void hide() {
        setVisibility(GONE);
    }
}

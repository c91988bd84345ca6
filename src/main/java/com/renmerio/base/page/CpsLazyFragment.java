/*
 * Lazily runs a page's initView, initListener and initData once per view, on the first onResume
 * while the fragment is not hidden. It also forwards resume, pause, hidden and visibility changes
 * to the applog Tracker. onCreateView inflates the layout from getLayoutResId without attaching it
 * to the container.
 */
package com.renmerio.base.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.base.tools.PageInterface;

import net.altenex.dggutil.LogUtils;

/**
 * 懒加载Fragment，并进行打点处理
 */
public abstract class CpsLazyFragment extends Fragment implements PageInterface {

    /**
     * True once initView, initListener and initData have run for the current view. It is
     * package-private and is reset in onDestroyView, so a recreated view is initialized again.
     */
    boolean isLoaded = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.e("onCreateView");
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        // A fragment that is hidden at its first resume skips init here. onHiddenChanged does not
        // load, so init waits for a later onResume while the fragment is shown.
        if (!isLoaded && !isHidden()) {
            LogUtils.e("懒加载呢");
            initView();
            LogUtils.e("懒加载呢  initView");
            initListener();
            LogUtils.e("懒加载呢  initListener");
            initData();
            LogUtils.e("懒加载呢  initData");
            isLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    @Override public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }
    @Override public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}

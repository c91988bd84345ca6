/*
 * Manages a floating "to top" button shown with EasyFloat over the current activity and identified
 * by tag. showToTopBar and goneToTopBar set the shared visible flag and open or dismiss the
 * window. A lifecycle observer on the owner hides the window on pause and shows it again on resume
 * only if visible is still true. A click runs toTopAction and then removes the bar.
 */
package com.renmerio.lib_common.utils;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.renmerio.lib_common.R;
import com.lihang.ShadowLayout;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;

import io.reactivex.functions.Action;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;

/**
 * @title : 到顶部悬挂栏
 */
public class RollToTopFloatImpl {
    /**
     * 存储当前页面的过滤名称
     */
    String tag;
    FragmentActivity activity;
    LifecycleOwner owner;

    /**
     * Despite the name, this holds 11 dp in px and is used as the right-edge offset.
     */
    private final int dp16;
    /**
     * Holds 95 dp in px, used as the bottom-edge offset.
     */
    private final int dp100;
    /**
     * 到顶部的点击事件
     */
    Action toTopAction = () -> ToastUtils.showShort("未注册前往顶部的监听");
    /**
     * 是否是可见的
     */
    volatile boolean visible = false;

    /**
     * 生命周期监听
     */
    LifecycleObserver toTopObserver = new LifecycleObserver() {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            //重新显示出悬挂悬浮窗
            if (visible) {
                EasyFloat.show(tag);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            //隐藏悬浮窗
            EasyFloat.hide(tag);
        }
    };

    /**
     * @param owner    activity 的父关联界面
     * @param activity 依附在哪个Activity 显示
     * @param tag      当前界面的tag过滤
     */
    public RollToTopFloatImpl(LifecycleOwner owner, FragmentActivity activity, String tag) {
        this.owner = owner;
        this.activity = activity;
        this.tag = tag;

        dp16 = AutoSizeUtils.dp2px(activity, 11);
        dp100 = AutoSizeUtils.dp2px(activity, 95);

        // Registered once per instance, so the pause/resume handling lasts as long as the owner's
        // lifecycle.
        owner.getLifecycle().addObserver(toTopObserver);
    }

    public void setToTopAction(Action toTopAction) {
        this.toTopAction = toTopAction;
    }

    /**
     * 显示悬浮窗
     */
    public void showToTopBar() {
        // Set before showing so a later ON_RESUME shows the window again.
        visible = true;
        EasyFloat.with(activity).setTag(tag)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setGravity(Gravity.END | Gravity.BOTTOM, -dp16, -dp100)
                .setDragEnable(false)
                .setLayout(R.layout.float_roll_to_top, view -> {
                    LogUtils.e("invoke");
                    ShadowLayout shadowToTop = view.findViewById(R.id.shadowToTop);
                    shadowToTop.setOnClickListener(v -> {
                        LogUtils.e("点击事件");
                        // The throttle timestamp is static and shared with every other caller of
                        // NoDoubleClickUtils in the app.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            try {
                                toTopAction.run();
                                // Skipped if the action throws; the exception is logged and the
                                // bar stays visible.
                                goneToTopBar();
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.e(e);
                            }
                        }
                    });
                })
                .show();
    }

    /**
     * 隐藏悬浮窗
     */
    public void goneToTopBar() {
        // Cleared first so the resume handler will not show the window again; dismiss removes the
        // window, unlike the hide used on pause.
        visible = false;
        EasyFloat.dismiss(tag);
    }
}

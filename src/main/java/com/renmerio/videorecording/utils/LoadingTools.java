/*
 * Shows a full-screen loading popup over whichever activity is on top, through a lazily created
 * singleton. The constructor registers with Utils' activity lifecycle so the popup is dismissed
 * when an activity is destroyed, and a caller must supply a CpsCallback through setShowCallBack
 * before the first show, since getShowPop takes the popup's root view from it. show builds a fresh
 * PopupWindow whenever none is visible and anchors it to the top activity's content view; dismiss
 * hides it. touchable is read when a popup is built, so setOutsideTouchable affects the next
 * popup, not one already showing.
 */
package com.renmerio.videorecording.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.CpsCallback;

import net.altenex.dggutil.LogUtils;

public class LoadingTools {

    private static LoadingTools tools;

    /**
     * 弹窗
     */
    private PopupWindow showPop;
    /**
     * 设置底层是否可以点击
     */
    boolean touchable = false;

    /**
     * 设置是否可以点击
     *
     * @param outsideTouchable
     * @return
     */
    public LoadingTools setOutsideTouchable(boolean outsideTouchable) {
        touchable = outsideTouchable;
        return this;
    }

    /**
     * 生命周期
     */
    final Utils.OnActivityDestroyedListener destroyedListener = activity -> {
        // Runs for any destroyed activity, not only the one hosting the popup, and dismisses
        // whatever popup is current.
        if (showPop != null) {
            LogUtils.e("关闭了" + activity.getClass().getName());
            showPop.dismiss();
        }
    };

    final Utils.OnAppStatusChangedListener changedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground() {

        }

        @Override
        public void onBackground() {

        }
    };


    /**
     * 私有化单例，注册生命周期监听
     */
    private LoadingTools() {
        // Registration happens once, on the first getInstance, because the constructor runs only
        // then.
        Utils.getActivityLifecycle().setOnActivityDestroyedListener(destroyedListener);
        Utils.getActivityLifecycle().addListener("loading", changedListener);
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static LoadingTools getInstance() {
        if (tools == null) {
            tools = new LoadingTools();
        }
        return tools;
    }


    /**
     * 设置页面
     *
     * @return
     */
    public LoadingTools setShowCallBack(CpsCallback callBack) {
        this.callBack = callBack;
        return this;
    }

    CpsCallback callBack;

    /**
     * 打开
     */
    public void show() {
        show("加载中");
    }

    public void show(String msg) {
        // A call while a popup is visible is ignored and its message is not updated; e.g.
        // show("A") then show("B") keeps showing A.
        if (showPop != null && showPop.isShowing()) {
            return;
        }

        // A popup that exists but is no longer showing is dismissed and replaced by a new one
        // built with the current message.
        if (showPop != null) {
            showPop.dismiss();
        }
        // Requires a top activity; the popup is anchored to its content view.
        Activity topActivity = Utils.getActivityLifecycle().getTopActivity();
        Window window = topActivity.getWindow();

        ViewGroup group = window.getDecorView().findViewById(android.R.id.content);

        showPop = getShowPop(msg);
        showPop.showAtLocation(group, Gravity.CENTER, 0, 0);

    }

    /**
     * 关闭
     */
    public void dismiss() {
        // Does nothing when no popup is showing, and any exception from dismissing is swallowed.
        try {
            if (showPop != null) {
                if (showPop.isShowing()) {
                    showPop.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取弹窗
     *
     * @return
     */
    private PopupWindow getShowPop(String msg) {
        Activity topActivity = Utils.getActivityLifecycle().getTopActivity();

        // callBack must have been set through setShowCallBack, and its root view must contain a
        // TextView with id message for the text below.
        callBack.setCallback(topActivity);
        View view = callBack.getRootView();

        ((TextView) view.findViewById(R.id.message)).setText(msg);

        // Full-screen with a transparent background and not focusable, so key events such as back
        // keep going to the activity.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(view.getContext()
                , R.color.transparent)));
        popupWindow.setOutsideTouchable(touchable);
        popupWindow.setFocusable(false);

        return popupWindow;
    }


}

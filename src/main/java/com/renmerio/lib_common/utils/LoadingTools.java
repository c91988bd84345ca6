/*
 * Shows one full-screen loading overlay at a time over the top activity, built as a PopupWindow
 * from a CpsCallback class chosen by the caller. A single shared instance is created on first use,
 * and its constructor registers an activity-destroyed listener that dismisses the overlay. Callers
 * set the callback class and the touch flag, then call show and later dismiss.
 */
package com.renmerio.lib_common.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.loadsir.CpsCallback;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class LoadingTools {

    private PopupWindow showPop;
    Class<? extends CpsCallback > callBack;
    private static LoadingTools tools ;

    boolean touchable = false;

    private LoadingTools() {
        // Registered once, when the shared instance is created.
        Utils.getActivityLifecycle().setOnActivityDestroyedListener(destroyedListener);
        Utils.getActivityLifecycle().addListener("loading", changedListener );
    }

    public static LoadingTools getInstance(){

        // Created lazily on first call and kept for the life of the process.
        if (tools == null){
            tools = new LoadingTools();
        }
        return tools;
    }

    /**
     * Must be set before show, because getShowPop creates a new instance of this class each time.
     */
    public LoadingTools setShowCallBack(Class<? extends CpsCallback> callBack) {
        this.callBack = callBack;
        return this;
    }

    public LoadingTools setOutsideTouchable(boolean touchable){
        this.touchable = touchable;
        return this;
    }

    public void show(){

        // An overlay already on screen is left as it is, so repeated show calls do not stack.
        if (showPop != null){
            if(showPop.isShowing()){
                return;
            }
        }

        if (showPop != null){
            showPop.dismiss();
        }
        // The overlay is anchored to the content view of whichever activity is on top at this
        // moment.
        View decorView = ActivityUtils.getTopActivity().getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);

        // A new popup is built each time; if the class cannot be instantiated this is null and
        // nothing is shown.
        showPop = getShowPop();
        if (showPop != null){
            showPop.showAtLocation(contentView, Gravity.CENTER,0,0);
        }
    }

    public void dismiss(){
        // Exceptions from dismissing are swallowed, so dismiss can be called in any state.
        try {
            if(showPop != null){
                if (showPop.isShowing()){
                    showPop.dismiss();
                }
            }
        }catch (Exception e){

        }
    }


    private PopupWindow getShowPop(){
        Activity topActivity = ActivityUtils.getTopActivity();
        try {
            // newInstance needs an accessible no-argument constructor; otherwise one of the
            // exceptions caught below leads to a null return.
            CpsCallback cpsCallback =callBack.newInstance();
            cpsCallback.setCallback(topActivity);
            View rootView = cpsCallback.getRootView();
            PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(rootView.getContext(), R.color.transparent)));
            popupWindow.setOutsideTouchable(touchable);
            popupWindow.setFocusable(false);
            return popupWindow;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }


    //界面销毁时
    final Utils.OnActivityDestroyedListener destroyedListener = activity -> {
        // Dismisses the current overlay when any activity is destroyed, not only the one it was
        // shown over.
        if (showPop != null) {
            LogUtils.e("关闭了"+activity.getClass().getName());
            showPop.dismiss();
        }
    };

    //切换到后台时
    final Utils.OnAppStatusChangedListener changedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground() {

        }

        @Override
        public void onBackground() {

        }
    };
}

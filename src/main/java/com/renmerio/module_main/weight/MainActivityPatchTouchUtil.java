/*
 * A process-wide singleton that relays the main activity's touch actions to two optional Observers
 * and tracks whether a gesture is in progress. dispatchTouchEvent updates that flag and notifies
 * callBack; updateCenterViewClick notifies only the centre-view observer. Each register call
 * replaces the earlier observer.
 */
package com.renmerio.module_main.weight;

import android.view.MotionEvent;

import androidx.lifecycle.Observer;

public class MainActivityPatchTouchUtil {

    /**
     * Starts true and is true again only after ACTION_UP or ACTION_CANCEL. isNoTouch returns this value.
     */
    boolean noTouch = true;
    Observer<Integer> callBack;
    Observer<Integer> onClickListener;

    private static class Holder {
        /**
         * Holder idiom: the instance is created lazily and thread-safely when getInstance first
         * loads Holder.
         */
        private static MainActivityPatchTouchUtil holder = new MainActivityPatchTouchUtil();
    }

    public static MainActivityPatchTouchUtil getInstance() {
        return Holder.holder;
    }

    public void registerCallBack(Observer<Integer> callBack) {
        this.callBack = callBack;
    }

    public void registerMainActivityCenterViewCallBack(Observer<Integer> callBack) {
        onClickListener = callBack;
    }

    public boolean isNoTouch() {
        return noTouch;
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        //点击主Activity
        noTouch = ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL;
        if (callBack != null) {
            callBack.onChanged(ev.getAction());
        }
    }


    public void updateCenterViewClick(MotionEvent event) {
        if (onClickListener != null) {
            onClickListener.onChanged(event.getAction());
        }
    }
}

/*
 * Base activity over DggBaseActivity that records whether it is between resume and pause. It keeps
 * a failing state restore from crashing by logging the message, and lets ActivityKeyBoardHideUtil
 * see every touch before normal dispatch.
 */
package com.renmerio.base.page;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.lib_common.utils.ActivityKeyBoardHideUtil;

/**
 * 基础父Activity
 */
public abstract class LyBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends DggBaseActivity<V, VM> {

    /**
     * Set after super.onResume and cleared before super.onPause, so it is true only while the
     * activity is resumed.
     */
    public boolean isOnResume = false;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        }catch (Exception e){
           Log.d("LyBaseActivity","onRestoreInstanceState before=:"+e.getMessage());
        }

    }

    @Override protected void onResume() {
        super.onResume();
        isOnResume = true;
    }

    @Override protected void onPause() {
        isOnResume = false;
        super.onPause();
    }

    //点击时处理软键盘的隐藏
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ActivityKeyBoardHideUtil.dispatchTouchEventKeyBord(ev, this);
        // The return value ignores the helper and comes from normal dispatch.
        return super.dispatchTouchEvent(ev);
    }
}

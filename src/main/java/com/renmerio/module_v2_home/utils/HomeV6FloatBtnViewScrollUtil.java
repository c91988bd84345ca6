/*
 * Drives the show and hide state of the floating contact button while the home page scrolls. A
 * singleton's Handler turns scroll signals into message 1, which hides the button at once, and
 * message 0, which shows it, usually after a delay. handleMessage forwards each code to callBack.
 * While isScrollRecycler is set, the main activity's scroll callback and scrollY ignore events.
 * isScrollIng is set on hide and cleared only when a show message is handled.
 */
package com.renmerio.module_v2_home.utils;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Observer;

import com.renmerio.service.ChipsProviderFactory;

/**
 * @des 联系我们按钮，滑动变形了
 */
public class HomeV6FloatBtnViewScrollUtil implements Handler.Callback {
    public Observer<Integer> callBack;
    //是否是滑动中, 包括recyclerView
    private boolean isScrollIng = false;
    //是否是recyclerView滑动
    private boolean isScrollRecycler = false;

    private Handler handler;

    private static class TestHolder {
        static HomeV6FloatBtnViewScrollUtil homeV6FloatBtnViewScrollUtil
                = new HomeV6FloatBtnViewScrollUtil();
    }


    public static HomeV6FloatBtnViewScrollUtil getInstance() {
        return TestHolder.homeV6FloatBtnViewScrollUtil;
    }


    public void setCallBack(Observer<Integer> callBack) {
        this.callBack = callBack;
    }

    public HomeV6FloatBtnViewScrollUtil() {
        // Handler(Callback) binds to the Looper of the constructing thread, so the first
        // getInstance call must come from a thread that has a Looper.
        handler = new Handler(this);
        ChipsProviderFactory.getMainModelProvider().registerMainActivityScrollCallBack(integer -> {
            //当前手指不在滑动
            if (integer == 1 && !isScrollRecycler) {
                // A show message that is already pending is left alone rather than queued twice.
                if (handler.hasMessages(0))  return;
                sendShowMsg(0);
            }

        });
    }

    /**
     * 更新recycler滑动状态
     * @param stayTag 停留状态 0停留
     */
    public void updateState(int stayTag) {
        isScrollRecycler = true;
        // A stop shows the button after 100 ms; any other tag hides it at once and cancels a
        // pending show.
        if (stayTag == 0) {
            sendShowMsg(100);
            isScrollRecycler = false;
        } else {
            isScrollIng = true;
            if (handler.hasMessages(0)) {//recycler滑动中不用恢复
                handler.removeMessages(0);
            }
            sendHideMsg();

        }
    }

    /**
     * 滚动距离监听
     * @param scrollY 滑动距离
     */
    public void scrollY(int scrollY) {
        //appbar非滑动
        if (isScrollRecycler) return;
        //距离为0时不用处理
        if (scrollY != 0) {
            //需要隐藏
            if (!isScrollIng) {
                if (handler.hasMessages(0)) {
                    handler.removeMessages(0);
                }
                sendHideMsg();
                isScrollIng = true;
            } else {
                //非手指触摸并且停留状态
                if (ChipsProviderFactory.getMainModelProvider().isNoTouch()) {
                    if (handler.hasMessages(0)) {
                        handler.removeMessages(0);
                    }
                    sendShowMsg(200);
                }
            }
        }

    }


    private void sendShowMsg(long delayedMillis) {
        Message message = Message.obtain();
        message.what = 0;
        handler.sendMessageDelayed(message, delayedMillis);
    }

    private void sendHideMsg() {
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            isScrollIng = false;
        }
        if (callBack != null) {
            callBack.onChanged(msg.what);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}

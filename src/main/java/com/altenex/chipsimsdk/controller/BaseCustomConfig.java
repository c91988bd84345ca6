/*
 * Opens a routed page and listens for the reply that page posts back. The constructor first
 * subscribes to the LiveEventBus key from getBackKey, using the callback from setParamCallBack. It
 * then navigates through ARouter to getPath, passing param() serialized by Gson under "params".
 * These abstract methods run inside the superclass constructor, before any subclass field
 * initializers. Implementations must therefore not rely on their own fields.
 */
package com.altenex.chipsimsdk.controller;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public abstract class BaseCustomConfig {
    private FragmentActivity activity;

    public FragmentActivity getActivity() {
        return activity;
    }
    public RecentContact getRecentContact() {
        return recentContact;
    }
    private RecentContact recentContact;
    public BaseCustomConfig(FragmentActivity activity, RecentContact recentContact){
        this.activity = activity;
        this.recentContact = recentContact;
        // Subscribes before navigating, so the observer is already registered when the opened page
        // posts its reply.
        callBack(setParamCallBack());
        toPath();
    }
    public abstract String getBackKey();

    public abstract HashMap<String,Object> param();
    public abstract String getPath();

    public abstract ParamCallBack setParamCallBack();

    public void toPath(){
        // A null or empty path skips navigation, while the event subscription made before it stays
        // active.
        if (!TextUtils.isEmpty(getPath())){
            ARouter.getInstance()
                    .build(getPath())
                    .withString("params",new Gson().toJson(param()))
                    .navigation();
        }
    }


    /**
     * The observer is tied to the activity's lifecycle and is removed when the activity is
     * destroyed. A null callback still registers an observer, which then ignores every event.
     */
    public void callBack(ParamCallBack callBack){
        LiveEventBus
                .get(getBackKey(), HashMap.class)
                .observe(activity, (pram)->{
                    if (callBack!=null){
                        callBack.callBack(pram);
                    }
                });
    }

    public interface ParamCallBack{
        public void callBack(HashMap param);
    }

}

/*
 * Base for chat actions that, on construction, subscribe to a LiveEventBus channel named by
 * getBackKey() and then open the ARouter route from getPath(), passing param() as JSON under
 * "params". Subclasses supply the key, route, payload and listener. The listener gets each HashMap
 * posted on that channel while the activity's lifecycle permits.
 */
package com.renmerio.immodeule.config;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public abstract class BaseCustomConfig {

  private FragmentActivity activity;
  private RecentContact recentContact;


  public FragmentActivity getActivity() {
    return activity;
  }

  public RecentContact getRecentContact() {
    return recentContact;
  }

  public BaseCustomConfig(FragmentActivity activity, RecentContact recentContact) {
    this.activity = activity;
    this.recentContact = recentContact;
    // Runs only after both fields are set, since overrides read getRecentContact() and
    // getActivity(); subclass instance fields are not yet initialized at this point. Subscribing
    // before navigating lets the opened page post its result back.
    callBack(setParamCallBack());
    toPath();
  }

  public interface ParamCallBack {
    void callBack(HashMap map);
  }

  public void toPath() {
    // A null or empty path skips navigation, so param() is not called.
    if (!TextUtils.isEmpty(getPath())) {
      ARouter.getInstance().build(getPath())
          .withString("params", new Gson().toJson(param()))
          .navigation();
    }
  }

  public abstract String getBackKey();

  public abstract String getPath();

  public abstract HashMap<String, Object> param();

  public void callBack(ParamCallBack back) {
    LiveEventBus.get(getBackKey(), HashMap.class).observe(activity, hashMap -> {
      // With a null listener the observer is still registered, but it ignores posted maps.
      if (back != null) back.callBack(hashMap);
    });
  }

  public abstract ParamCallBack setParamCallBack();

}

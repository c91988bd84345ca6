/*
 * Opens the business card page at /mine/business_card with the standard chat parameters and takes
 * no action on results.
 */
package com.renmerio.immodeule.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.config.BaseCustomConfig;
import com.renmerio.immodeule.config.ImConfigHelper;

import java.util.HashMap;

public class BuildBusinessConfig extends BaseCustomConfig {

  /**
   * This class shares its key and route with ShareBusinessCardConfig, but it returns a null
   * listener, so it does not send maps posted under "shareOrder" anywhere.
   */
  public static final String KEY_BUSINESS_CARD = "shareOrder";

  public static final String PATH_BUSINESS_CARD = "/mine/business_card";

  public BuildBusinessConfig(FragmentActivity activity, RecentContact recentContact) {
    super(activity, recentContact);
  }

  @Override
  public String getBackKey() {
    return KEY_BUSINESS_CARD;
  }

  @Override
  public String getPath() {
    return PATH_BUSINESS_CARD;
  }

  @Override
  public HashMap<String, Object> param() {
    return ImConfigHelper.getIMParams(getRecentContact());
  }

  @Override
  public ParamCallBack setParamCallBack() {
    return null;
  }

}

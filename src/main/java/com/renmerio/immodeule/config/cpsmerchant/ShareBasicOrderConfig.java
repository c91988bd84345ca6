/*
 * Opens the ShareBasicOrder route with the standard chat parameters and registers on the
 * keyShareBasicOrder channel without a listener, so posted results cause no action.
 */
package com.renmerio.immodeule.config.cpsmerchant;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.config.BaseCustomConfig;
import com.renmerio.immodeule.config.ImConfigHelper;

import java.util.HashMap;

public class ShareBasicOrderConfig extends BaseCustomConfig {

  public static final String PATH_SHARE_BASIC_ORDER = "ShareBasicOrder";

  public static final String KEY_SHARE_BASIC_ORDER = "keyShareBasicOrder";

  public ShareBasicOrderConfig(FragmentActivity activity,
                               RecentContact recentContact) {
    super(activity, recentContact);
  }

  @Override
  public String getBackKey() {
    return KEY_SHARE_BASIC_ORDER;
  }

  @Override
  public String getPath() {
    return PATH_SHARE_BASIC_ORDER;
  }

  @Override
  public ParamCallBack setParamCallBack() {
    return null;
  }

  @Override
  public HashMap<String, Object> param() {
    // Returns a new map on each call, built from the recent contact stored by the base
    // constructor.
    return ImConfigHelper.getIMParams(getRecentContact());
  }
}

/*
 * Opens the business card page with the standard chat parameters and listens on the "shareOrder"
 * channel. Each posted map is forwarded through sendNameCard to the conversation's group, with a
 * notice on success and an error toast on failure.
 */
package com.renmerio.immodeule.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.config.BaseCustomConfig;
import com.renmerio.immodeule.config.ImConfigHelper;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.utils.NetMessageHelper;

import java.util.HashMap;

public class ShareBusinessCardConfig extends BaseCustomConfig {

  /**
   * The key and route are the same as in BuildBusinessConfig, but only this class forwards posted
   * maps. ShareOrderConfig also uses "shareOrder", so a map posted there reaches any live instance
   * of each class.
   */
  public static final String KEY_BUSINESS_CARD = "shareOrder";

  public static final String PATH_BUSINESS_CARD = "/mine/business_card";

  public ShareBusinessCardConfig(FragmentActivity activity, RecentContact recentContact) {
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

    return map -> NetMessageHelper.sendNameCard(getRecentContact().getGroupId(), map)
        .subscribe(new ImBaseObserver<SendMessageBean>() {
          @Override
          public void onSuccess(SendMessageBean sendMessageBean) {
            NetMessageHelper.showNotice(sendMessageBean);
          }

          @Override
          public void onError(String error) {
            CpsToast.error(getActivity(), error).show();
          }
        });
  }
}

/*
 * Opens the order-sharing page with the chat parameters from ImConfigHelper and listens on the
 * "shareOrder" channel. Each map posted there is sent to the conversation's group as a network
 * message, with a notice shown on success and an error toast on failure.
 */
package com.renmerio.immodeule.config.cpscustomer;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.config.BaseCustomConfig;
import com.renmerio.immodeule.config.ImConfigHelper;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.utils.NetMessageHelper;

import java.util.HashMap;

public class ShareOrderConfig extends BaseCustomConfig {

  /**
   * BuildBusinessConfig and ShareBusinessCardConfig use the same key string, so a map posted under
   * it reaches the observers of every such config that is registered.
   */
  public static final String KEY_SHARE_ORDER = "shareOrder";

  public static final String PATH_SHARE_ORDER = "/cpsc/order/shareOrder";

  public ShareOrderConfig(FragmentActivity activity, RecentContact recentContact) {
    super(activity, recentContact);
  }

  @Override
  public String getBackKey() {
    return KEY_SHARE_ORDER;
  }

  @Override
  public String getPath() {
    return PATH_SHARE_ORDER;
  }

  @Override
  public HashMap<String, Object> param() {
    return ImConfigHelper.getIMParams(getRecentContact());
  }

  @Override
  public ParamCallBack setParamCallBack() {
    // The second argument is a fixed identifier passed to sendNetMessage unchanged, alongside the
    // posted map.
    return map -> NetMessageHelper.sendNetMessage(getRecentContact().getGroupId(), "5fcef0aec24ddd00065a8c94", map).subscribe(new ImBaseObserver<SendMessageBean>() {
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

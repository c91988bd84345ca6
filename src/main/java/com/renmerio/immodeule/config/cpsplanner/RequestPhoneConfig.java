/*
 * Sends a phone request to the conversation's group as soon as the object is constructed. It makes
 * the network call inside getPath() and returns null, so toPath opens no page.
 */
package com.renmerio.immodeule.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.config.BaseCustomConfig;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.utils.NetMessageHelper;

import java.util.HashMap;

/**
 * 请求电话配置
 */
public class RequestPhoneConfig extends BaseCustomConfig {

  public RequestPhoneConfig(FragmentActivity activity, RecentContact recentContact) {
    super(activity, recentContact);
  }

  @Override
  public String getBackKey() {
    return null;
  }

  @Override
  public ParamCallBack setParamCallBack() {
    return null;
  }

  @Override
  public HashMap<String, Object> param() {
    return null;
  }

  @Override
  public String getPath() {
    // The base constructor calls getPath() once per instance here, because the null result stops
    // toPath before its body runs; any extra call would send the request again.
    NetMessageHelper.sendPhone(getRecentContact().getGroupId())
        .subscribe(new ImBaseObserver<SendMessageBean>() {
          @Override
          public void onSuccess(SendMessageBean sendMessageBean) {
            NetMessageHelper.showNotice(sendMessageBean);
          }

          @Override
          public void onError(String error) {
            // Failures are both logged and shown as an error toast on the stored activity.
            IMLogUtil.e("====>error" + error);
            CpsToast.error(getActivity(), error).show();
          }
        });
    return null;
  }
}

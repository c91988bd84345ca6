/*
 * Opens the Flutter host route on the invite-interview page, building its own parameter map rather
 * than using ImConfigHelper's.
 */
package com.renmerio.immodeule.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.config.BaseCustomConfig;
import com.renmerio.imuikit.utils.ConversationUtil;

import java.util.HashMap;

/**
 * 请求会见设置
 */
public class RequestInterviewInvitationConfig extends BaseCustomConfig {

  public RequestInterviewInvitationConfig(FragmentActivity activity, RecentContact recentContact) {
    super(activity, recentContact);
  }

  @Override
  public HashMap<String, Object> param() {
    HashMap paramsMap = new HashMap();
    HashMap<String, Object> paramsFlutterMap = new HashMap<>();
    paramsMap.put("interviewType", 1);
    paramsMap.put("imSessionId", getRecentContact().getGroupId());
    // Unlike ImConfigHelper, this code always sets imCustomerId to the receive id, even when it is
    // null or empty, and imGroupName comes from getGroupName() rather than ConversationUtil.
    paramsMap.put("imCustomerId", getRecentContact().getReceiveId());
    paramsMap.put("imCustomerName", ConversationUtil.getName(getRecentContact()));
    paramsMap.put("imGroupName", getRecentContact().getGroupName());
    paramsFlutterMap.put("pageParams", paramsMap);
    paramsFlutterMap.put("page", "cpsplanner/customer/business/invite_interview");
    return paramsFlutterMap;
  }

  @Override
  public ParamCallBack setParamCallBack() {
    // The listener is non-null but empty, so maps posted under "msg" are observed and cause no
    // action.
    return map -> {

    };
  }

  @Override
  public String getBackKey() {
    return "msg";
  }

  @Override
  public String getPath() {
    return "/flutter/main";
  }
}

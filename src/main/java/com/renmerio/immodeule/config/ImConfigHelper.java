/*
 * Builds a fresh map of chat context for one conversation: the group id, an optional receiver, a
 * display name and the signed-in user id, which the configs pass on as route parameters or mutate
 * further.
 */
package com.renmerio.immodeule.config;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.utils.ConversationUtil;

import java.util.HashMap;

public class ImConfigHelper {
  public static HashMap<String, Object> getIMParams(RecentContact recentContact) {
    HashMap<String, Object> hashMap = new HashMap<>();

    //1. 获取当前的群ID
    hashMap.put("imSessionId", recentContact.getGroupId());

    //2. 客服ID
    String receiver = ChipsHelper.getReceiver();
    // An empty or null receiver leaves the imCustomerId key out entirely, giving four keys instead
    // of five.
    if (!TextUtils.isEmpty(receiver)) {
      hashMap.put("imCustomerId", receiver);
    }

    //3. 群组用户的名称名称
    hashMap.put("imCustomerName", ConversationUtil.getName(recentContact));

    //4. 群组名称
    hashMap.put("imGroupName", ConversationUtil.getName(recentContact));

    //5. 登录用户ID
    hashMap.put("imUserId", ChipsIMSDK.getUserId());

    return hashMap;
  }
}

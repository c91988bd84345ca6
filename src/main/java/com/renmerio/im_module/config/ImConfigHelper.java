/*
 * Builds the request parameters that describe a conversation from a RecentContact and the current
 * IM session state.
 */
package com.renmerio.im_module.config;

import android.text.TextUtils;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.utils.ConversationUtil;

import java.util.HashMap;

public class ImConfigHelper {


    public static HashMap<String, Object> getIMParams(RecentContact recentContact) {
        HashMap<String, Object> params = new HashMap<>();
        //会话id
        params.put("imSessionId",recentContact.getGroupId());
        // The customer id comes from the current receiver in ChipsIMData; if it is empty, the
        // imCustomerId key is left out.
        String receiver  = ChipsIMData.getInstance().getCurrentReceiverId();
        if(!TextUtils.isEmpty(receiver)){
            params.put("imCustomerId",receiver);
        }
        // The customer name and the group name both get the same conversation name.
        params.put("imCustomerName", ConversationUtil.getName(recentContact));
        params.put("imGroupName", ConversationUtil.getName(recentContact));
        params.put("imUserId",ChipsIMData.getInstance().getImUserId());
        return params;
    }
}

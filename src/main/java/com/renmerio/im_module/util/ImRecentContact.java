/*
 * Reports whether a recent contact's ext JSON has a staffOnline key; only the key's presence
 * matters, not its value.
 */
package com.renmerio.im_module.util;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.utils.EmptyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ImRecentContact {
    public static boolean isStaffOnline(RecentContact recentContact){
        // Empty ext means false; ext that fails to parse also returns false.
        if (EmptyUtil.strIsEmpty(recentContact.getExt())){
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(recentContact.getExt());
            if (jsonObject.has("staffOnline")){
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}

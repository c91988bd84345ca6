/*
 * Keeps the recent contact of the conversation currently open in a process-wide singleton, and
 * reports whether that contact's ext JSON carries a staffOnline key. saveRecentContact must be
 * called before the no-argument isStaffOnline can return true.
 */
package com.renmerio.im.basesdk.util;

import com.renmerio.im.basesdk.bean.recent.RecentContact;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取当前聊天员工是否在线
 *
 */
public class CurrentConversionManager {

    private static CurrentConversionManager staffOnlineManager;

    private RecentContact recentContact;

    private CurrentConversionManager(){

    }

    public static CurrentConversionManager with(){
        if (staffOnlineManager == null){
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (CurrentConversionManager.class){
                if(staffOnlineManager == null){
                    staffOnlineManager = new CurrentConversionManager();
                }
            }
        }

        return staffOnlineManager;
    }

    public void saveRecentContact(RecentContact contact){
        this.recentContact = contact;
    }

    public RecentContact getCurrentRecentContact(){
        return recentContact;
    }

    public boolean isStaffOnline(){
        if(recentContact == null) return false;
        return isStaffOnline(recentContact);
    }

    public boolean isStaffOnline(RecentContact recentContact){
        if (EmptyUtil.strIsEmpty(recentContact.getExt())) return false;
        try {
            JSONObject jsonObject = new JSONObject(recentContact.getExt());
            // Only the key's presence counts, so {"staffOnline":false} still returns true.
            if (jsonObject.has("staffOnline")){
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

}

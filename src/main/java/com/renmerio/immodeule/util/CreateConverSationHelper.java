/*
 * Keeps one lazily created shared instance whose single listener slot carries
 * conversation-creation results: success with the group id and contact, or failure with the group
 * id, an error code and a message. Setting a listener replaces the previous one.
 */
package com.renmerio.immodeule.util;

import com.renmerio.im.basesdk.bean.recent.RecentContact;

public class CreateConverSationHelper {
    private CreateConverSationListener createConverSationListener;

    /**
     * Public and mutable, so callers can also replace or null the shared instance directly; with()
     * then creates a new one.
     */
    public static CreateConverSationHelper createConverSationHelper = null;

    public static CreateConverSationHelper with() {
        if (createConverSationHelper == null) {
            createConverSationHelper = new CreateConverSationHelper();
        }
        return createConverSationHelper;
    }

    public CreateConverSationListener getCreateConverSationListener() {
        return createConverSationListener;
    }

    public void setCreateConverSationListener(CreateConverSationListener createConverSationListener) {
        this.createConverSationListener = createConverSationListener;
    }

    public interface CreateConverSationListener{
        public void onError(String groupId,int errorCode,String msg);
        public void onSuccess(String groupId, RecentContact recentContact);
    }

}

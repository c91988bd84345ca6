/*
 * Serializable holder of one partner flag, which stays false until setPartner changes it.
 */
package com.renmerio.module_v2_home.empty.local;

import java.io.Serializable;

public class AdsInvitePartnerBean implements Serializable {
    private boolean isPartner = false;

    public boolean isPartner() {
        return isPartner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }
}

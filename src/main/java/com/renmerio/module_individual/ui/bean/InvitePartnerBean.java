/*
 * Serializable flag holder whose partner state is false until setPartner is called.
 */
package com.renmerio.module_individual.ui.bean;

import java.io.Serializable;

public class InvitePartnerBean implements Serializable {

    private boolean isPartner = false;

    public boolean isPartner() {
        return isPartner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }
}

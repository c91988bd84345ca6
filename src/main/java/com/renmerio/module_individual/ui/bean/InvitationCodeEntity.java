/*
 * Read-only holder of an inviting user id, a detail id and a code string. With no setters, each
 * getter returns null unless the field is filled from outside.
 */
package com.renmerio.module_individual.ui.bean;

public class InvitationCodeEntity {

    private String invitationMchUserId;
    private String invitationMchDetailId;
    private String stringCode;

    public String getInvitationMchUserId() {
        return invitationMchUserId;
    }
    public String getInvitationMchDetailId() {
        return invitationMchDetailId;
    }

    public String getStringCode() {
        return stringCode;
    }
}

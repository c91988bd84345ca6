/*
 * Holds the result of a login: account, user and token strings, platform and client types, two
 * verification flags, and two nested objects for an agent ticket's account channel and the
 * merchant's ids. Every field is private and reached through plain getters and setters with no
 * logic between them. The nested objects stay null unless set.
 */
package com.renmerio.lib_common.bean;

import com.renmerio.basemodule.model.BaseCustomModel;

public class LoginEntity extends BaseCustomModel {

    private String accountId;
    private String userId;
    private String userType;
    private String token;
    private AgentTicketBean agentTicket;
    private MchInfoBean mchInfo;
    private String platformType;
    private String clientType;
    /**
     * A primitive flag, so it reads false on a new instance until set; there is no null state to
     * tell apart from false.
     */
    private boolean slidVerif;
    /**
     * Has the same false default as slidVerif, and its getter uses the is-prefix for a boolean
     * property.
     */
    private boolean verifyPassword;


    public boolean isVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(boolean verifyPassword) {
        this.verifyPassword = verifyPassword;
    }

    public boolean isSlidVerif() {
        return slidVerif;
    }

    public void setSlidVerif(boolean slidVerif) {
        this.slidVerif = slidVerif;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AgentTicketBean getAgentTicket() {
        return agentTicket;
    }

    public void setAgentTicket(AgentTicketBean agentTicket) {
        this.agentTicket = agentTicket;
    }

    public MchInfoBean getMchInfo() {
        return mchInfo;
    }

    public void setMchInfo(MchInfoBean mchInfo) {
        this.mchInfo = mchInfo;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Static, so it can be created without a LoginEntity; it carries only the account channel.
     */
    public static class AgentTicketBean {

        private String accountChannel;

        public String getAccountChannel() {
            return accountChannel;
        }

        public void setAccountChannel(String accountChannel) {
            this.accountChannel = accountChannel;
        }
    }

    /**
     * Groups merchant identifiers apart from the top-level fields; mchUserId here is a separate
     * field from LoginEntity.userId, and nothing in this class keeps the two in step.
     */
    public static class MchInfoBean {

        private String mchUserId;
        private String mchDetailId;
        private String tenementId;

        public String getTenementId() {
            return tenementId;
        }

        public void setTenementId(String tenementId) {
            this.tenementId = tenementId;
        }

        public String getMchUserId() {
            return mchUserId;
        }

        public void setMchUserId(String mchUserId) {
            this.mchUserId = mchUserId;
        }

        public String getMchDetailId() {
            return mchDetailId;
        }

        public void setMchDetailId(String mchDetailId) {
            this.mchDetailId = mchDetailId;
        }
    }
}

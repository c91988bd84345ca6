/*
 * Holds the result of a login as a plain serializable object: account, user and user type ids, a
 * session token, platform and client type strings, two verification flags, and two nested beans
 * for channel and merchant details. Each accessor stores or returns its field with no checks.
 * String and bean fields stay null until set. toString joins every field into one line.
 */
package com.renmerio.live.sdk.kts.homeuser;

import java.io.Serializable;

public class LoginEntity implements Serializable {
    private String accountId;
    private String userId;
    private String userType;
    private String token;
    /**
     * Nested bean holding only an account channel string; null until set.
     */
    private AgentTicketBean agentTicket;
    private MchInfoBean mchInfo;
    private String platformType;
    private String clientType;

    /**
     * Both flags are primitive booleans, so they read false until a setter or a deserializer sets
     * them, while the String fields start as null.
     */
    private boolean verifyPassword;
    private boolean slidVerif;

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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the booleans and nested beans are not;
        // neither nested bean overrides toString, so each prints as its class name and hash code,
        // or as null when unset.
        return "LoginEntity{" +
                "accountId='" + accountId + '\'' +
                ", userId='" + userId + '\'' +
                ", userType='" + userType + '\'' +
                ", token='" + token + '\'' +
                ", agentTicket=" + agentTicket +
                ", mchInfo=" + mchInfo +
                ", platformType='" + platformType + '\'' +
                ", clientType='" + clientType + '\'' +
                ", verifyPassword=" + verifyPassword +
                ", slidVerif=" + slidVerif +
                '}';
    }

    /**
     * Static nested class, so it can be created without a LoginEntity instance, for example by a
     * deserializer.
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
     * Merchant ids carried with the login: tenement id, merchant user id and merchant detail id,
     * each a plain string with no link checked between them.
     */
    public static class MchInfoBean {
        private String tenementId;
        private String mchUserId;
        private String mchDetailId;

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

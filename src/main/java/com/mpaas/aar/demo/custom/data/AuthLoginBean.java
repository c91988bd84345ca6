/*
 * Mutable holder for a login result: account and user identifiers, user type, token, platform and
 * client type, and an effective time, plus two nested holders. AgentTicketBean carries the account
 * channel and MchInfoBean carries the merchant identifiers. The classes do no validation or
 * parsing, and every field stays null until its setter is called.
 */
package com.mpaas.aar.demo.custom.data;

public class AuthLoginBean {

    /**
     * All scalar fields are plain Strings. effectiveTime, for example, is kept as received and
     * never parsed into a time value.
     */
    private String accountId;
    private String userId;
    private String userType;
    private String token;
    /**
     * Stays null unless set; toString prints "null" for it in that case.
     */
    private AgentTicketBean agentTicket;
    private MchInfoBean mchInfo;
    private String platformType;
    private String clientType;
    private String effectiveTime;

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

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    @Override
    public String toString() {
        // Prints all nine fields. The two nested beans are rendered through their own toString.
        // AgentTicketBean does not override toString, so it appears in Object's default
        // class-name-and-hash form, while MchInfoBean prints its three fields.
        return "AuthLoginBean{" +
                "accountId='" + accountId + '\'' +
                ", userId='" + userId + '\'' +
                ", userType='" + userType + '\'' +
                ", token='" + token + '\'' +
                ", agentTicket=" + agentTicket +
                ", mchInfo=" + mchInfo +
                ", platformType='" + platformType + '\'' +
                ", clientType='" + clientType + '\'' +
                ", effectiveTime='" + effectiveTime + '\'' +
                '}';
    }

    /**
     * Static nested class, so it can be created without an AuthLoginBean instance. It holds only
     * the account channel.
     */
    public static class AgentTicketBean {
        /**
         * accountChannel : HK
         */

        private String accountChannel;

        public String getAccountChannel() {
            return accountChannel;
        }

        public void setAccountChannel(String accountChannel) {
            this.accountChannel = accountChannel;
        }
    }

    /**
     * Static nested class with three merchant identifiers. It has its own toString, so it prints
     * readably inside AuthLoginBean.toString.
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

        @Override
        public String toString() {
            return "MchInfoBean{" +
                    "tenementId='" + tenementId + '\'' +
                    ", mchUserId='" + mchUserId + '\'' +
                    ", mchDetailId='" + mchDetailId + '\'' +
                    '}';
        }
    }
}

package com.altenex.coshelper.bean;

/**
 * Temporary COS credentials from the backend (sts) and the server time they were made at, in ms.
 */
public class TencentCloudBean {
    private StsDTO sts;
    private long timestamp;

    public StsDTO getSts() {
        return sts;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class StsDTO {
        private CredentialsDTO credentials;
        /**
         * When the credentials expire, in seconds.
         */
        private long expiredTime;

        public CredentialsDTO getCredentials() {
            return credentials;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public static class CredentialsDTO {
            private String tmpSecretId;
            private String tmpSecretKey;
            private String token;

            public String getTmpSecretId() {
                return tmpSecretId;
            }

            public String getTmpSecretKey() {
                return tmpSecretKey;
            }

            public String getToken() {
                return token;
            }
        }
    }
}

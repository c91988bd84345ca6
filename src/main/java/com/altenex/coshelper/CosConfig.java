/*
 * Holds the settings that CosHelper.cosInit copies: bucket, region, gateway host, and the system
 * code and secret used to sign gateway requests. Each setter returns the same object, so setup is
 * a chain of calls starting from Build(). cosInit reads every field except the server callback
 * URL.
 */
package com.altenex.coshelper;

public class CosConfig {

    /**
     * Signing key: CosHelper only passes it to DggGatewaySignHelper together with sysCode.
     */
    private String secret;

    private String sysCode;

    private String bucketName;

    private String region;

    /**
     * CosHelper puts this in front of the gateway paths with no changes, so it must include the
     * URL scheme or URL parsing fails.
     */
    private String hostname;
    /**
     * 服务器回调地址
     */
    private String serverCallbackUrl;

    /**
     * Returns a new empty config; nothing is validated, so any field left unset stays null.
     */
    public static CosConfig Build() {
        return new CosConfig();
    }


    public CosConfig setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public String getSecret() {
        return secret;
    }

    public CosConfig setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public CosConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public CosConfig setBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public CosConfig setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    public String getHostname() {
        return hostname;
    }

    public String getRegion() {
        return region;
    }

    public CosConfig setServerCallbackUrl(String serverCallbackUrl) {
        this.serverCallbackUrl = serverCallbackUrl;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getServerCallbackUrl() {
        return serverCallbackUrl;
    }
}

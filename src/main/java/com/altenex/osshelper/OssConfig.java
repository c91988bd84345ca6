/*
 * Mutable holder for upload settings built fluently. Build creates an empty instance, and each
 * setter stores one value and returns the same object so calls chain. No value is checked or
 * defaulted, so any field that is never set reads as null.
 */
package com.altenex.osshelper;

public   class OssConfig {



    private String sysCode;
    private String secret;

    private String endPoint;
    private String bucketName;
    private   String serverCallbackUrl;
    private String ext;//转换后的后缀名

    /**
     * Static factory named Build rather than a constructor; each call returns a fresh, independent
     * config.
     */
    public static OssConfig Build() {
        return new OssConfig();
    }




    public OssConfig setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public OssConfig setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public OssConfig setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public OssConfig setBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public OssConfig setServerCallbackUrl(String serverCallbackUrl) {
        this.serverCallbackUrl = serverCallbackUrl;
        return this;
    }

    public OssConfig setExt(String ext) {
        this.ext = ext;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getSecret() {
        return secret;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public   String getServerCallbackUrl() {
        return serverCallbackUrl;
    }

    public String getExt() {
        return ext;
    }
}

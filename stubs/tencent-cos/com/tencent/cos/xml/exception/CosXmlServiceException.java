// Stand-in for Tencent COS (com.tencent.cos.xml.exception.CosXmlServiceException): the storage service
// refused a request (for example NoSuchKey, HTTP 404).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    private final String errorCode;
    private final int statusCode;

    public CosXmlServiceException(String errorCode, int statusCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.statusCode = statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

// Stand-in for Tencent COS (com.tencent.cos.xml.exception.CosXmlClientException): a client-side transfer
// failure with its error code.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public static final int INVALID_ARGUMENT = 10000;
    public static final int IO_ERROR = 10002;
    public static final int CREDENTIALS_ERROR = 10006;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}

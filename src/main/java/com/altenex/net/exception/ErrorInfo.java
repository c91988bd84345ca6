package com.altenex.net.exception;

/**
 * A failed request as observers see it: the server's code (-1 network failure, -2 other error),
 * the message and the kind of exception.
 */
public class ErrorInfo {
    private int code;
    private String message;
    private Class<?> errorType;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Class<?> getErrorType() {
        return errorType;
    }

    public void setErrorType(Class<?> errorType) {
        this.errorType = errorType;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", message='" + message + "', errorType=" + errorType + '}';
    }
}

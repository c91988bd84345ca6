/*
 * Turns each BaseResponse from an RxJava stream into one of two subclass callbacks: onSuccess with
 * the payload when the code equals AnalysisHttp.SUCCESS_200, otherwise onError(String) with a
 * message. Failures of the stream itself arrive at onError(Throwable), which sorts the throwable
 * by type into a numeric code and a fixed message, and onException then forwards only the message
 * to onError(String). onComplete does nothing, so subclasses get no completion signal.
 */
package com.renmerio.canalysis.http;

import android.text.TextUtils;

import com.altenex.coshelper.bean.BaseResponse;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 说明：  异常处理
 */

public abstract class AnalysisBaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    /**
     * Codes from 1000 up are app-defined and stand for failures that carry no HTTP status;
     * NETWORK_ERROR sits apart at 100000.
     */
    public static final int UNKNOWN = 1000;//未知错误
    public static final int CONNECT_TIMEOUT = 1005;//连接超时
    public static final int CONNECT_ERROR = 1006;//网络连接错误

    /**
     * These private values equal real HTTP status numbers and are matched against
     * HttpException.code() in onError(Throwable).
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403; //权限被拒绝
    private static final int NOT_FOUND = 404; //资源不存在
    private static final int REQUEST_TIMEOUT = 408;//请求超时
    private static final int INTERNAL_SERVER_ERROR = 500;//服务端出错
    private static final int BAD_GATEWAY = 502;//网关出错
    private static final int SERVICE_UNAVAILABLE = 503;//服务器维护中
    private static final int GATEWAY_TIMEOUT = 504;//网关连接超时
    private static final int BAD_REQUEST = 400;//请求出错
    private static final int METHOD_NOT_ALLOWED = 405;//http请求方式错误

    public static final int TIMEOUT_ERROR = 1012;//连接超时
    public static final int SSL_ERROR = 1011;//证书验证失败
    public static final int HTTP_ERROR = 1010;//http请求出错
    public static final int NETWORD_ERROR = 1009;//网络异常
    public static final int PARSE_ERROR = 1008;//解析错误
    public static final int BAD_NETWORK = 1007;//网络出错
    public static final int NOT_TRUE_OVER = 1004;//返回结果不是最后一条
    public static final int CAST_ERROR = 1014;//类型转换错误
    public static final int REQUEST_CANCEL = 1015;//请求被取消

    public static final int UNKNOWNHOST_ERROR = 1016;//无解域名
    public static final int NULLPOINTER_EXCEPTION = 1017;//空指针异常
    public static final int INVOKE_ERROR = 1013;//方法调用错误

    public static final int NETWORK_ERROR = 100000;//无网络

    @Override
    public void onNext(BaseResponse<T> response) {
        try {
            // A non-200 code does not end the stream; it only turns this item into an
            // onError(String) call.
            if (response.getCode() == AnalysisHttp.SUCCESS_200) {
                onSuccess(response.getData());
            } else {
                String msg = response.getMsg();
                String message = response.getMessage();
                // Message fallback, for example: msg "" and message "timeout" gives "timeout"; if
                // both are empty or null, the fixed "发生错误" is used.
                msg = TextUtils.isEmpty(msg) ? message : msg;
                msg = TextUtils.isEmpty(msg) ? "发生错误" : msg;
                onError(msg);
            }
        } catch (Exception e) {
            // The try also covers onSuccess, so an exception thrown by subclass code is reported
            // as onError(e.toString()) instead of reaching RxJava.
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            // Only the listed statuses get their own message; any other, for example 401, falls to
            // default and is reported as HTTP_ERROR with "网络请求出错".
            int code = ((HttpException) e).code();
            switch (code) {
                case FORBIDDEN:    //禁止访问
                    onException(FORBIDDEN, "请求被拒绝");
                    break;
                case NOT_FOUND:    //资源不存在
                    onException(NOT_FOUND, "未找到相关请求");
                    break;
                case REQUEST_TIMEOUT:    //请求超时
                    onException(REQUEST_TIMEOUT, "请求超时");
                    break;
                case INTERNAL_SERVER_ERROR:    //服务器出错
                    onException(INTERNAL_SERVER_ERROR, "服务器异常");
                    break;
                case BAD_GATEWAY:    //网关出错
                    onException(BAD_GATEWAY, "网关出错");
                    break;
                case SERVICE_UNAVAILABLE:    //服务器挂了
                    onException(SERVICE_UNAVAILABLE, "服务器维护中");
                    break;
                case GATEWAY_TIMEOUT:    //网关超时
                    onException(GATEWAY_TIMEOUT, "请检查网络连接");
                    break;
                case BAD_REQUEST:
                    onException(BAD_REQUEST, "请求出错");
                    break;
                case METHOD_NOT_ALLOWED:
                    onException(METHOD_NOT_ALLOWED, "请求方法出错");
                    break;
                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException ||
                e instanceof UnknownHostException) {
            // Branches are tested in order and the first match wins, so the order decides which
            // code a throwable gets.
            onException(CONNECT_ERROR, "网络连接错误");
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so socket read
            // timeouts are reported here as CONNECT_TIMEOUT.
            onException(CONNECT_TIMEOUT, "连接超时");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            onException(PARSE_ERROR, "解析错误");
            e.printStackTrace();
        } else if (e instanceof ClassCastException) {
            onException(CAST_ERROR, "类型转换错误");
        } else if (e instanceof SSLHandshakeException) {
            onException(SSL_ERROR, "证书验证失败");
        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {
            onException(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            onException(UNKNOWNHOST_ERROR, "无法解析该域名");
        } else if (e instanceof NullPointerException) {
            onException(NULLPOINTER_EXCEPTION, "程序内部错误");
        } else {
            // Any throwable no branch matches passes its toString(), for example
            // "java.lang.IllegalStateException: msg", to the string callback.
            onError(e.toString());
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Both the HTTP and the exception paths end here and reach subclasses as a plain message
     * string.
     */
    private void onException(int unknownerror, String errorMsg) {
        onError(errorMsg);
    }

    /**
     * Called from onNext only for a SUCCESS_200 response; if it throws, onNext catches the
     * exception and calls onError(String).
     */
    public abstract void onSuccess(T t);

    /**
     * Receives messages from non-200 responses, from exceptions in onNext and from stream failures
     * alike.
     */
    public abstract void onError(String msg);

}

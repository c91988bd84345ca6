/*
 * Subscriber for BaseResponse streams. It narrows every outcome down to two callbacks: onSuccess
 * with the unwrapped data, or onError with readable text. onNext checks the envelope code, while
 * onError(Throwable) maps transport, HTTP and parsing exceptions to fixed messages through
 * onException. The numeric constants are public so that ImObserver can reuse them as error codes.
 */
package com.renmerio.im.basesdk.http;

import android.text.TextUtils;

import com.renmerio.im.basesdk.http.model.BaseResponse;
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
 * Subclasses implement only onSuccess and onError(String). onComplete does nothing, so anything
 * that must run after a request has to be done in one of those two callbacks.
 */
public abstract class ImBaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    public static final int NULLPOINTER_EXCEPTION = 1017;
    public static final int UNKNOWNHOST_ERROR = 1016;
    public static final int REQUEST_CANCEL = 1015;
    public static final int CAST_ERROR = 1014;
    public static final int INVOKE_ERROR = 1013;
    public static final int TIMEOUT_ERROR = 1012;
    public static final int SSL_ERROR = 1011;
    public static final int HTTP_ERROR = 1010;
    public static final int NETWORD_ERROR = 1009;
    public static final int PARSE_ERROR = 1008;
    public static final int BAD_NETWORK = 1007;
    public static final int CONNECT_ERROR = 1006;
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int NOT_TRUE_OVER = 1004;
    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 100000;

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int METHOD_NOT_ALLOWED = 405;
    private static final int BAD_REQUEST = 400;

    /**
     * Any exception thrown here is caught and reported through onError(String), including a null
     * httpResult or an exception thrown from the subclass's own onSuccess. Such a failure does not
     * go through the Throwable path.
     */
    @Override
    public void onNext(BaseResponse<T> httpResult) {
        try {
            int status = httpResult.getCode();
            // Uses the same three success codes as IMNetCheck.check(BaseResponse).
            if (status == 10000 || status == 0 || status == 200) {
                onSuccess(httpResult.getData());
            } else {
                int code = httpResult.getCode();
                String msg= httpResult.getMsg();
                String message = httpResult.getMessage();
                // The error text is chosen in this order: msg, then message, then a fixed
                // fallback, so onError never receives an empty string. For example, code 5223 with
                // an empty msg and a message of "x" produces onError("x").
                if (TextUtils.isEmpty(msg)){
                    msg = message;
                }
                if (TextUtils.isEmpty(msg)) {
                    msg = "发生错误";
                }
                onError(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    /**
     * The branches are tested in order, and the first instanceof match wins. An exception that
     * also extends an earlier-listed type takes that earlier branch.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // HTTP status codes listed here get their own text. Any other status falls to default
            // and is reported as HTTP_ERROR.
            switch (code) {
                case BAD_REQUEST:
                    onException(BAD_REQUEST, "请求出错");
                    break;
                case REQUEST_TIMEOUT:
                    onException(REQUEST_TIMEOUT, "请求超时");
                    break;
                case INTERNAL_SERVER_ERROR:
                    onException(INTERNAL_SERVER_ERROR, "服务器异常");
                    break;
                case FORBIDDEN:
                    onException(FORBIDDEN, "请求被拒绝");
                    break;
                case NOT_FOUND:
                    onException(NOT_FOUND, "未找到相关请求");
                    break;
                case METHOD_NOT_ALLOWED:
                    onException(METHOD_NOT_ALLOWED, "请求方法出错");
                    break;
                case BAD_GATEWAY:
                    onException(BAD_GATEWAY, "网关出错");
                    break;
                case SERVICE_UNAVAILABLE:
                    onException(SERVICE_UNAVAILABLE, "服务器维护中");
                    break;
                case GATEWAY_TIMEOUT:
                    onException(GATEWAY_TIMEOUT, "请检查网络连接");
                    break;
                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR, "网络连接错误");
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so socket timeouts
            // are caught here and reported as CONNECT_TIMEOUT.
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
        } else if (e instanceof ConnectTimeoutException) {
            onException(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof SocketTimeoutException) {
            onException(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            onException(UNKNOWNHOST_ERROR, "无法解析该域名");
        }else if (e instanceof NullPointerException) {
            onException(NULLPOINTER_EXCEPTION, "程序内部错误");
        } else if (e!=null){
            // Any other non-null throwable passes its toString() straight to onError(String).
            onError(e.toString());
        }else {
            onException(UNKNOWN, "未知错误");
        }
    }

    public abstract void onError(String msg);


    public abstract void onSuccess(T t);

    /**
     * Every classified failure ends up in onError(String) with only the message text.
     */
    private void onException(int code, String str) {
        onError(str);
    }

    @Override
    public void onComplete() {
    }
}

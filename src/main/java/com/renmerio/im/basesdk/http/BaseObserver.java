/*
 * Turns each BaseResponse from an RxJava stream into one of two subclass callbacks: onSuccess with
 * the payload, or onError(String) with a message the user can read. onNext treats server code
 * 10000 or 0 as success and turns every other code into a message. onError(Throwable) picks a
 * fixed Chinese message from the exception's type, and for an HttpException from its HTTP status.
 * Subclasses only ever see strings and never an exception object.
 */
package com.renmerio.im.basesdk.http;

import android.text.TextUtils;

import com.renmerio.im.basesdk.event.EventManager;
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

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    //返回值检验错误模式
    public static final int CAST_ERROR = 1014;
    public static final int NULLPOINTER_EXCEPTION = 1017;
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int BAD_NETWORK = 1007;
    public static final int CONNECT_ERROR = 1006;
    public static final int PARSE_ERROR = 1008;

    //连接错误
    public static final int TIMEOUT_ERROR = 1012;

    //其他错误模式
    public static final int NETWORD_ERROR = 1009;
    public static final int SSL_ERROR = 1011;
    public static final int UNKNOWNHOST_ERROR = 1016;
    public static final int INVOKE_ERROR = 1013;
    public static final int HTTP_ERROR = 1010;
    public static final int NETWORK_ERROR = 100000;
    public static final int REQUEST_CANCEL = 1015;
    public static final int NOT_TRUE_OVER = 1004;
    public static final int UNKNOWN = 1000;
    /**
     * 401 未授权的请求
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * 403 被禁止
     */
    private static final int FORBIDDEN = 403;
    /**
     * 404 未找到该路径
     */
    private static final int NOT_FOUND = 404;
    /**
     * 408 请求超时
     */
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * 500 服务器故障
     */
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 502 网关错误
     */
    private static final int BAD_GATEWAY = 502;
    /**
     * 503 服务不可用
     */
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 504 网关超时
     */
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int METHOD_NOT_ALLOWED = 405;
    /**
     * 400 错误的请求
     */
    private static final int BAD_REQUEST = 400;


    public BaseObserver() {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseResponse<T> response) {

        try {
            // Either code counts as success. The payload goes to onSuccess as it is, even when it
            // is null.
            if (response.getCode() == 10000 || response.getCode() == 0) {
                onSuccess(response.getData());
            } else {

                // 5223: 登录过期
                if (response.getCode() == 5223) {
                    // This code also notifies EventManager of a token error, and then falls
                    // through to the normal onError, so the subscriber still gets a message.
                    EventManager.get().notifyTokenError(5223,"登录过期");
                }

                // The message falls back in order: msg first, then message, then "发生错误". For
                // example, with an empty msg and a message of "x" the result is "x", and when both
                // are null or empty the fixed text is used.
                String msg = response.getMsg();


                String message = response.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = message;
                }

                if (TextUtils.isEmpty(msg)) {
                    msg = "发生错误";
                }

                onError(msg);
            }
        } catch (Exception e) {
            // Any exception from reading the response or from the subclass's own onSuccess is
            // caught here and reported as onError(e.toString()), so it never reaches RxJava's
            // error path.
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        if (e instanceof HttpException) {

            HttpException httpException = (HttpException) e;

            // Statuses with no case here, such as 401, fall to the default case and get "网络请求出错".
            switch (httpException.code()) {
                case BAD_REQUEST:
                    onException(BAD_REQUEST, "请求出错");
                    break;
                case REQUEST_TIMEOUT:
                    onException(REQUEST_TIMEOUT, "请求超时");
                    break;
                case INTERNAL_SERVER_ERROR:
                    onException(INTERNAL_SERVER_ERROR, "服务器异常");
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
                case FORBIDDEN:
                    onException(FORBIDDEN, "请求被拒绝");
                    break;
                case NOT_FOUND:
                    onException(NOT_FOUND, "未找到相关请求");
                    break;
                case METHOD_NOT_ALLOWED:
                    onException(METHOD_NOT_ALLOWED, "请求方法出错");
                    break;
                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR, "网络连接错误");
        } else if (e instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT, "连接超时");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            onException(PARSE_ERROR, "解析错误");            //均视为解析错误
            e.printStackTrace();
        } else if (e instanceof ClassCastException) {
            onException(CAST_ERROR, "类型转换错误");        //类型转换错误
        } else if (e instanceof SSLHandshakeException) {
            onException(SSL_ERROR, "证书验证失败");
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            onException(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            onException(UNKNOWNHOST_ERROR, "无法解析该域名");
        } else if (e instanceof NullPointerException) {
            onException(NULLPOINTER_EXCEPTION, "程序内部错误");
        } else {
            if (e != null) {
                // Any other throwable is passed on as its toString(), for example
                // "java.lang.IllegalStateException: reason".
                onError(e.toString());
            } else {
                onException(UNKNOWN, "未知错误");
            }
        }
    }

    /**
     * 返回成功
     *
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * 返回失败
     *
     * @param msg
     */
    public abstract void onError(String msg);

    /**
     * 错误码不使用，只转发错误信息
     *
     * @param errorMsg
     */
    private void onException(int unknownError, String errorMsg) {
        onError(errorMsg);
    }
}

/*
 * Base RxJava observer for HTTP calls that reduces every outcome to one of two abstract callbacks.
 * onNext hands each item to onSuccess. onError turns the throwable into a Chinese user-facing
 * message for onError(String). HTTP status codes and common connection, timeout, parsing, TLS and
 * cast failures are matched by instanceof checks in a fixed order, and the first matching branch
 * decides the message. Subclasses implement only onSuccess and onError(String).
 */
package com.mpaas.aar.demo.custom.http;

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
 * Rxjava http请求基本处理
 */


public abstract class ImBaseObserver<T> extends DisposableObserver<T> {


    /**
     * NETWORK_ERROR and the 1000-range codes are public. The HTTP status constants below are
     * private and serve only as switch labels in onError.
     */
    public static final int NETWORK_ERROR = 100000;//网络异常
    private static final int BAD_REQUEST = 400;//请求出错
    private static final int UNAUTHORIZED = 401;//未经许可
    private static final int FORBIDDEN = 403;//禁止访问
    private static final int NOT_FOUND = 404;//未找到
    private static final int REQUEST_TIMEOUT = 408;//请求超时

    private static final int METHOD_NOT_ALLOWED = 405;//禁用请求中指定的方法

    private static final int INTERNAL_SERVER_ERROR = 500;//内部服务器错误

    private static final int BAD_GATEWAY = 502;//网关错误

    private static final int SERVICE_UNAVAILABLE = 503;//服务不可用

    private static final int GATEWAY_TIMEOUT = 504;//网关超时

    public static final int UNKNOWN = 1000;//未知错误

    public static final int CONNECT_TIMEOUT = 1005;//连接超时
    public static final int CONNECT_ERROR = 1006;//连接错误
    public static final int PARSE_ERROR = 1008;//解析错误
    public static final int NETWORD_ERROR = 1009;//网络不可用
    public static final int HTTP_ERROR = 1010;//http协议

    public static final int BAD_NETWORK = 1007;//网络是无效

    public static final int SSL_ERROR = 1011;//证书验证失败

    public static final int TIMEOUT_ERROR = 1012;//超时

    public static final int INVOKE_ERROR = 1013; //调用错误
    public static final int CAST_ERROR = 1014;//类转换错误
    public static final int REQUEST_CANCEL = 1015;//请求取消
    public static final int UNKNOWNHOST_ERROR =1016;//未知主机
    public static final int NULLPOINTER_EXCEPTION =1017;//空指针
    public static final int NOT_TRUE_OVER = 1004;

    /**
     * Runs once for each emitted item, through onNext.
     */
    public abstract void onSuccess(T bean);

    /**
     * Receives only a message string. The numeric code chosen in onError(Throwable) is not
     * delivered here.
     */
    public abstract void onError(String msg);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Completion is not reported to subclasses.
     */
    @Override
    public void onComplete() {
    }

    /**
     * Classifies the failure by type: an HTTP status first, then connection, timeout, parsing,
     * cast, TLS and null-pointer errors, and finally anything else.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            // Only the listed status codes get their own message. For example, a 401 response has
            // no case and falls to default, producing "网络请求出错" with HTTP_ERROR.
            switch (httpException.code()) {
                case BAD_REQUEST:
                    onException(BAD_REQUEST, "请求出错");
                    break;
                case FORBIDDEN:
                    onException(FORBIDDEN, "请求被拒绝");
                    break;
                case NOT_FOUND:
                    onException(NOT_FOUND, "未找到相关请求");
                    break;
                case REQUEST_TIMEOUT:
                    onException(REQUEST_TIMEOUT, "请求超时");
                    break;
                case METHOD_NOT_ALLOWED:
                    onException(METHOD_NOT_ALLOWED, "请求方法出错");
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
                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }

        } else if (e instanceof ConnectException      // 连接错误
                || e instanceof UnknownHostException) {    //连接不到网络
            onException(CONNECT_ERROR, "网络连接错误");

        } else if (e instanceof InterruptedIOException) { // 连接超时
            onException(CONNECT_TIMEOUT, "连接超时");

        } else if (e instanceof JsonParseException    //解析错误
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            onException(PARSE_ERROR, "解析错误");
            e.printStackTrace();

        } else if (e instanceof ClassCastException) {
            onException(CAST_ERROR, "类型转换错误");
        } else if (e instanceof SSLHandshakeException) {   //证书验证失败
            onException(SSL_ERROR, "证书验证失败");

        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {   //连接超时
            onException(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) { //域名错误
            onException(UNKNOWNHOST_ERROR, "无法解析该域名");
        } else if (e instanceof NullPointerException) {
            onException(NULLPOINTER_EXCEPTION, "程序内部错误");
        } else {
            if (e != null) {
                onError(e.toString());
            }else {
                onException(UNKNOWN, "未知错误");
            }
        }
    }


    /**
     * The numeric code is accepted but not passed on. Only the message reaches onError(String).
     */
    private void onException(int unknownErrot, String errorMsg) {
        onError(errorMsg);
    }


}

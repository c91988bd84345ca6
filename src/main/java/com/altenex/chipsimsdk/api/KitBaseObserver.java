/*
 * Turns the results of ApiService calls into two callbacks: onSuccess with the unwrapped data, or
 * onError with a readable message. onNext checks the server code inside BaseResponse.
 * onError(Throwable) maps transport, HTTP, parsing and other exceptions to fixed messages through
 * onException. Subclasses supply only onSuccess and the string onError, and onComplete does
 * nothing.
 */
package com.altenex.chipsimsdk.api;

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

public abstract class KitBaseObserver<T> extends DisposableObserver<BaseResponse<T>> {


    //未知错误
    public static final int UNKNOWN = 1000;


    //连接错误
    public static final int CONNECT_ERROR = 1006;
    //连接超时
    public static final int CONNECT_TIMEOUT = 1005;

    //非http错误，网络未连接/无法上网
    public static final int BAD_NETWORK = 1007;


    // 解析出现错误
    public static final int PARSE_ERROR = 1008;
    // 网络请求失败
    public static final int NETWORD_ERROR = 1009;
    //http错误
    public static final int HTTP_ERROR = 1010;
    // ssl认证错误
    public static final int SSL_ERROR = 1011;
    //连接超时
    public static final int TIMEOUT_ERROR = 1012;
    //后台返回错误
    public static final int INVOKE_ERROR = 1013;
    //类型转换错误
    public static final int CAST_ERROR = 1014;
    //请求被意外取消的异常
    public static final int REQUEST_CANCEL = 1015;
    //UnknownHostException错误
    public static final int UNKNOWNHOST_ERROR = 1016;
    //空指针错误
    public static final int NULLPOINTER_EXCEPTION = 1017;
    // 网络错误
    public static final int NETWORK_ERROR = 100000;


    // 服务器异常
    private static final int INTERNAL_SERVER_ERROR = 500;
    //请求被拒绝
    private static final int FORBIDDEN = 403;
    //未找到 接口不存在
    private static final int NOT_FOUND = 404;
    //请求错误
    private static final int BAD_REQUEST = 400;
    //请求超时
    private static final int REQUEST_TIMEOUT = 408;
    //请求方法错误
    private static final int METHOD_NOT_ALLOWED = 405;
    //网关错误
    private static final int BAD_GATEWAY = 502;
    // 服务维护中
    private static final int SERVICE_UNAVAILABLE = 503;
    //检查网络连接
    private static final int GATEWAY_TIMEOUT = 504;

    //未授权
    private static final int UNAUTHORIZED = 401;
    public static final int NOT_TRUE_OVER = 1004;


    /**
     * Called only for replies whose code is 200 or 10000, with the reply's data field.
     */
    abstract public void onSuccess(T t);


    /*请求成功还需要去判断服务器返回的code值是不是200或10000*/
    @Override
    public void onNext(BaseResponse<T> response) {
        // Anything thrown here, including from a subclass's onSuccess, is caught and passed to
        // onError as the exception's toString text.
        try {
            if (response.getCode() == 200 || response.getCode() == 10000) {
                onSuccess(response.getData());
            }
            else{
                // 统一处理错误
                if(response.getCode() ==5223){
                    // 登录过期
                    EventManager.getWith().handleConnectEvent(5223,"登录过期");
                }
                // For code 5223 a connect event has already been raised above, and the message is
                // still chosen as for any other failure: msg first, then message, then a fixed
                // fallback. A reply with both fields empty therefore yields the generic error
                // text.
                String msg = response.getMsg();
                String message = response.getMessage();
                if (TextUtils.isEmpty(msg)){
                    msg = message;
                }
                if (TextUtils.isEmpty(msg)){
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
     * Overloads the Throwable onError from DisposableObserver; the checks run top to bottom, and
     * the first matching type decides the message.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Only the listed status codes get their own message. A 401 and any unlisted code,
            // such as 409, fall through to the default and are reported with the generic
            // request-failed text.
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
                case INTERNAL_SERVER_ERROR:
                    onException(INTERNAL_SERVER_ERROR, "服务器异常");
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
                case UNAUTHORIZED:
                    // 按网络请求出错处理

                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR, "连接错误");
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so socket timeouts
            // land here with the connection-timeout message.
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
            // Any other exception reaches the string onError as its toString text, which includes
            // the class name and detail message.
            if (e != null) {
                onError(e.toString());
            } else {
                onException(UNKNOWN, "未知错误");
            }
        }
    }

    /**
     * Forwards the fixed message to the string onError, which is all a subclass sees of a mapped
     * failure.
     */
    private void onException(int unknownError, String errorMsg) {
        onError(errorMsg);
    }


    /**
     * Nothing happens on completion; all results arrive through onNext or onError.
     */
    @Override
    public void onComplete() {

    }

    /**
     * Called on the thread the Observable delivers on, which is the main thread for the
     * CpsRegVisitorHelper calls.
     */
    public abstract void onError(String e);
}

/*
 * Turns each Retrofit response wrapped in BaseData into one of two callbacks on a subclass:
 * onSuccess with the payload, or onError with a readable Chinese message. Emissions arrive in
 * onNext, which checks the server code. Transport and parsing failures arrive in
 * onError(Throwable), which picks a message from the exception type through onException. Both
 * paths end in the abstract onError(String), so a screen handles all failures in one place.
 * onComplete is left empty because results are delivered in onNext.
 */
package com.renmerio.im_module.api;

import android.text.TextUtils;

import com.renmerio.im.basesdk.event.EventManager;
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
 * 自定义 Observer
 * 将 onNext 方法中的返回结果交给 Activity 或 Fragment 自己处理。
 */
public abstract class IMApiObserver<T> extends DisposableObserver<BaseData<T>> {
    /**
     * The custom error codes use values outside the HTTP statuses 400 to 504 below, so the two
     * groups of codes do not collide.
     */
    public static final int NETWORK_ERROR = 100000;

    // 未知错误
    public static final int UNKNOWN = 1000;
    // 未遂完成
    public static final int NOT_TRUE_OVER = 1004;
    // 连接错误
    public static final int CONNECT_ERROR = 1006;

    // 连接超时
    public static final int CONNECT_TIMEOUT = 1005;

    /**
     * These are standard HTTP status codes compared against HttpException.code(); they only choose
     * a message in onError(Throwable).
     */
    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int METHOD_NOT_ALLOWED = 405;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    // 网络错误
    public static final int BAD_NETWORK = 1007;
    // 网络请求出错
    public static final int NETWORD_ERROR = 1009;
    // 解析错误
    public static final int PARSE_ERROR = 1008;
    // 协议出错
    public static final int HTTP_ERROR = 1010;

    // 证书出错
    public static final int SSL_ERROR = 1011;

    // 连接超时
    public static final int TIMEOUT_ERROR = 1012;

    // 调用错误
    public static final int INVOKE_ERROR = 1013;

    // 类转换错误
    public static final int CAST_ERROR = 1014;

    // 请求取消
    public static final int REQUEST_CANCEL = 1015;

    // 未知主机错误
    public static final int UNKNOWNHOST_ERROR = 1016;

    // 空指针错误
    public static final int NULLPOINTER_EXCEPTION = 1017;

    @Override
    public void onNext(BaseData<T> data) {
        try {
            // The server signals success with either 200 or 0; only then is the payload unwrapped
            // and handed to onSuccess.
            if (data.getCode() == 200 || data.getCode() == 0) {
                onSuccess(data.getData());
            } else {
                // Code 5223 means the login has expired. A connect event is raised through
                // EventManager, and the code still goes on to onError so the caller gets a message
                // too.
                if(data.getCode() == 5223){
                    //token过期
                    EventManager.getWith().handleConnectEvent(5223,"登录过期");
                }
                String msg = data.getMsg();
                String message = data.getMessage();
                // The message falls back from msg to message to 发生错误; for example, an empty msg
                // and a message of "x" gives "x".
                if(TextUtils.isEmpty(msg)){
                    msg = message;
                }
                if(TextUtils.isEmpty(msg)){
                    msg = "发生错误";
                }
                onError(msg);
            }
        } catch (Exception e) {
            // This catches a null data, whose getCode call throws NullPointerException, and any
            // exception thrown by the subclass's onSuccess or onError. It reports them through
            // onError(String) with the exception text instead of passing them to RxJava.
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // HTTP failures are split by status: 502 gives 网关出错, while a status that is not listed,
        // such as 401, falls to the default and gives 网络请求出错.
        if (e instanceof HttpException) {     //   HTTP错误
            HttpException httpException = (HttpException) e;
            switch (httpException.code()) {
                case BAD_REQUEST://请求出错
                    onException(BAD_REQUEST, "请求出错");
                    break;
                case REQUEST_TIMEOUT://请求超时
                    onException(REQUEST_TIMEOUT, "请求超时");
                    break;
                case INTERNAL_SERVER_ERROR://服务器异常
                    onException(INTERNAL_SERVER_ERROR, "服务器异常");
                    break;
                case FORBIDDEN://请求被拒绝
                    onException(FORBIDDEN, "请求被拒绝");
                    break;
                case NOT_FOUND://未找到相关请求
                    onException(NOT_FOUND, "未找到相关请求");
                    break;
                case METHOD_NOT_ALLOWED://请求方法出错
                    onException(METHOD_NOT_ALLOWED, "请求方法出错");
                    break;
                case BAD_GATEWAY://网关出错
                    onException(BAD_GATEWAY, "网关出错");
                    break;
                case SERVICE_UNAVAILABLE://服务器维护中
                    onException(SERVICE_UNAVAILABLE, "服务器维护中");
                    break;
                case GATEWAY_TIMEOUT://请检查网络连接
                    onException(GATEWAY_TIMEOUT, "请检查网络连接");
                    break;
                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {//连接错误
            // ConnectException and UnknownHostException are matched together here and both give
            // 连接错误.
            onException(CONNECT_ERROR, "连接错误");
        } else if (e instanceof InterruptedIOException) {//连接超时
            // SocketTimeoutException is a subclass of InterruptedIOException, so socket read
            // timeouts are matched here and give 连接超时.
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
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            onException(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            onException(UNKNOWNHOST_ERROR, "无法解析该域名");
        } else if (e instanceof NullPointerException) {
            onException(NULLPOINTER_EXCEPTION, "程序内部错误");
        } else if(e != null){
            // A throwable with no mapping is passed on as its toString text, for example
            // "java.lang.IllegalStateException: …".
            onError(e.toString());
        } else {
            onException(UNKNOWN, "未知错误");
        }
    }

    /**
     * Only the message reaches the subclass's onError(String); the int argument is not passed on.
     */
    private void onException(int unknownError, String message) {
        onError(message);
    }

    /**
     * This is called only from onNext when the code is 200 or 0, and it receives
     * BaseData.getData().
     */
    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {

    }

    /**
     * This is the one failure callback for server error codes, mapped network exceptions and
     * exceptions caught in onNext.
     */
    public abstract void onError(String msg);
}

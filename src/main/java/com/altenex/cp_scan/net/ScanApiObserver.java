/*
 * Base RxJava observer for BaseData responses that turns every outcome into one of two callbacks:
 * onSuccess with the payload, or onError with an int code and a display message. Business codes
 * 200 and 0 count as success; other codes pass through with the server message or a default text.
 * Transport and parsing failures are mapped by exception type to HTTP status codes or to the
 * 1004–1017 constants declared below. Anything unmatched reports -1 with the exception text.
 */
package com.altenex.cp_scan.net;

import android.text.TextUtils;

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

public abstract class ScanApiObserver<T> extends DisposableObserver<BaseData<T>> {

    public abstract void onSuccess(T data);

    public abstract void onError(int errorCode, String message);

    @Override
    public void onNext(BaseData<T> response) {
        try {
            // Example: code 0 with data D calls onSuccess(D); code 500 with an empty message calls
            // onError(500, "发生错误").
            if (response.getCode() == 200 || response.getCode() == 0) {
                onSuccess(response.getData());
            } else {
                String message;
                if (TextUtils.isEmpty(response.getMessage())) {
                    message = "发生错误";
                } else {
                    message = response.getMessage();
                }
                onError(response.getCode(), message);
            }
        } catch (Exception e) {
            // Any exception thrown here, including one from a subclass's onSuccess or from a null
            // response, becomes onError(-1, e.toString()) instead of reaching RxJava.
            e.printStackTrace();
            onError(-1, e.toString());
        }
    }

    /**
     * Nothing happens on completion; all results go through onNext or onError.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Retrofit raises HttpException for non-2xx statuses, so the switch below works on HTTP
        // status codes, not BaseData codes.
        if (e instanceof HttpException) {//判断具体的错误异常
            //HTTP错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            switch (code) {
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
                case GATEWAY_TIMEOUT:
                    onException(GATEWAY_TIMEOUT, "请检查网络连接");
                    break;
                case INTERNAL_SERVER_ERROR:
                    onException(INTERNAL_SERVER_ERROR, "服务器异常");
                    break;
                case BAD_GATEWAY:
                    onException(BAD_GATEWAY, "网关出错");
                    break;
                case METHOD_NOT_ALLOWED:
                    onException(METHOD_NOT_ALLOWED, "请求方法出错");
                    break;
                case SERVICE_UNAVAILABLE:
                    onException(SERVICE_UNAVAILABLE, "服务器维护中");
                    break;
                // Statuses without a case, for example 401 or 429, report HTTP_ERROR (1010).
                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {//连接错误
            onException(CONNECT_ERROR, "连接错误");
        } else if (e instanceof InterruptedIOException) {  //连接超时
            onException(CONNECT_TIMEOUT, "连接超时");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {   //解析错误
            onException(PARSE_ERROR, "解析错误");
            e.printStackTrace();
        }else if (e instanceof ClassCastException) {   //类型转换错误
            onException(CAST_ERROR, "类型转换错误");
        } else if (e instanceof SSLHandshakeException) {   //证书验证失败
            onException(SSL_ERROR, "证书验证失败");
        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {
            onException(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            onException(UNKNOWNHOST_ERROR, "无法解析该域名");
        } else if (e instanceof NullPointerException) {   //空指针错误
            onException(NULLPOINTER_EXCEPTION, "程序内部错误");
        } else if (e != null) {
            onError(-1, e.toString());
        } else {
            onException(UNKNOWN, "未知错误");
        }
    }

    /**
     * Single funnel to the abstract onError, so subclasses see one callback for both server and
     * local failures.
     */
    private void onException(int unknown, String error) {
        onError(unknown, error);
    }

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1008;
    /**
     * 转换错误
     */
    public static final int CAST_ERROR = 1014;
    /**
     * 网络连接超时
     */
    public static final int TIMEOUT_ERROR = 1012;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 100000;
    /**
     * 空指针
     */
    public static final int NULLPOINTER_EXCEPTION = 1017;
    /**
     * 未知域名
     */
    public static final int UNKNOWNHOST_ERROR = 1016;
    /**
     * 连接错误
     */
    public static final int CONNECT_ERROR = 1006;
    /**
     * 请求取消
     */
    public static final int REQUEST_CANCEL = 1015;
    /**
     * 证书出错(https校验失败)
     */
    public static final int SSL_ERROR = 1011;
    /**
     * 其他请求异常
     */
    public static final int HTTP_ERROR = 1010;
    /**
     * 连接超时
     */
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int BAD_NETWORK = 1007;
    /**
     * 没有网络
     */
    public static final int NETWORD_ERROR = 1009;
    /**
     * 调用错误
     */
    public static final int INVOKE_ERROR = 1013;
    /**
     * 加载到时间
     */
    public static final int NOT_TRUE_OVER = 1004;

    /*
     * 错误码
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * Each status here has its own case in onError except 401, which takes the default branch.
     */
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int BAD_REQUEST = 400;
    private static final int METHOD_NOT_ALLOWED = 405;
}

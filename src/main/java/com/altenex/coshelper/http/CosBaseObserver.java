/*
 * Base Rx observer for backend calls that return the BaseResponse wrapper. It reduces every
 * outcome to one of two abstract callbacks: onSuccess with the data when the response code equals
 * CosHttp.SUCCESS_200, or onError with a message string otherwise. Stream errors are matched by
 * exception type to fixed Chinese messages. The numeric codes chosen along the way go to
 * onException, which discards them, so subclasses only ever see text. onComplete does nothing.
 */
package com.altenex.coshelper.http;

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

public abstract class CosBaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    /**
     * Internal error codes. Within this class they are only passed to onException, which ignores
     * them.
     */
    public static final int UNKNOWN = 1000;
    /*解析数据失败*/
    public static final int PARSE_ERROR = 1008;
    /*网络问题*/
    public static final int BAD_NETWORK = 1007;
    /*连接错误*/
    public static final int CONNECT_ERROR = 1006;
    /*连接超时*/
    public static final int CONNECT_TIMEOUT = 1005;
    /*http错误*/
    public static final int HTTP_ERROR = 1010;
    /*证书出错*/
    public static final int SSL_ERROR = 1011;
    /*调用错误*/
    public static final int INVOKE_ERROR = 1013;
    /*类转换错误*/
    public static final int CAST_ERROR = 1014;
    /*请求取消*/
    public static final int REQUEST_CANCEL = 1015;
    /*未知主机错误*/
    public static final int UNKNOWNHOST_ERROR = 1016;
    /*空指针错误*/
    public static final int NULLPOINTER_EXCEPTION = 1017;
    public static final int TIMEOUT_ERROR = 1012;
    public static final int NETWORK_ERROR = 100000;
    public static final int NETWORD_ERROR = 1009;
    public static final int NOT_TRUE_OVER = 1004;

    /*400请求出错*/
    private static final int BAD_REQUEST = 400;
    /*401未授权错误*/
    private static final int UNAUTHORIZED = 401;
    /*403请求被拒绝*/
    private static final int FORBIDDEN = 403;
    /*404未找到相关请求*/
    private static final int NOT_FOUND = 404;
    /*405方法禁止*/
    private static final int METHOD_NOT_ALLOWED = 405;
    /*408请求超时*/
    private static final int REQUEST_TIMEOUT = 408;
    /*500服务器异常*/
    private static final int INTERNAL_SERVER_ERROR = 500;
    /*502网关出错*/
    private static final int BAD_GATEWAY = 502;
    /*503服务器维护中*/
    private static final int SERVICE_UNAVAILABLE = 503;
    /*504请求超时*/
    private static final int GATEWAY_TIMEOUT = 504;

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        try {
            // Code 200 calls onSuccess with getData() as it is, even when the data is null.
            if (baseResponse.getCode() == CosHttp.SUCCESS_200) {
                this.onSuccess(baseResponse.getData());
            } else {
                // msg is preferred over message. When both are empty, the fixed text "发生错误" is
                // used.
                String message = baseResponse.getMsg();
                String cosMessage = baseResponse.getMessage();
                if (!TextUtils.isEmpty(message))
                    onError(message);
                else
                    onError(TextUtils.isEmpty(cosMessage) ? "发生错误" : cosMessage);
            }
        } catch (Exception e) {
            // An exception thrown by a subclass's onSuccess is also caught here and turned into
            // onError(e.toString()).
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // Example: 404 reports "未找到相关请求", while an unlisted status such as 418 reports the
            // default HTTP_ERROR text.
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
                case METHOD_NOT_ALLOWED:
                    onException(METHOD_NOT_ALLOWED, "请求方法出错");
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
                case SERVICE_UNAVAILABLE:
                    onException(SERVICE_UNAVAILABLE, "服务器维护中");
                    break;
                default:
                    onException(HTTP_ERROR, "网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Unknown hosts are grouped with refused connections and get the connection-error
            // message.
            onException(CONNECT_ERROR, "网络连接错误");
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException and the Apache ConnectTimeoutException both extend
            // InterruptedIOException, so timeouts land in this branch.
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
        } else {
            if (e != null)
                onError(e.toString());
            else
                onException(UNKNOWN, "未知错误");
        }
    }

    /**
     * Only the message is forwarded. The code argument is dropped.
     */
    private void onException(int unknown, String message) {
        onError(message);
    }


    /**
     * @param t 成功会返回的泛型数据
     */
    public abstract void onSuccess(T t);

    /**
     * @param message 错误信息
     */
    public abstract void onError(String message);
}

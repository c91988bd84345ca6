/*
 * Adapts failures to the library's BaseObserver. It builds an ErrorInfo that holds a code, a
 * message and the exception class, then passes it to doErrorAction. Codes come from three sources:
 * the server code for ApiException (as thrown by IMNetCheck), the HTTP status for HttpException,
 * and the ImBaseObserver constants for everything else.
 */
package com.renmerio.im.basesdk.http;

import android.accounts.NetworkErrorException;
import android.os.NetworkOnMainThreadException;

import com.altenex.net.base.BaseObserver;
import com.altenex.net.base.IAutoDisposable;
import com.altenex.net.exception.ApiException;
import com.altenex.net.exception.ErrorInfo;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ImObserver<T> extends BaseObserver<T> {
    /**
     * The IAutoDisposable is passed straight to BaseObserver, which ties the subscription to it.
     */
    public ImObserver(IAutoDisposable iAutoDisposable) {
        super(iAutoDisposable);
    }

    @Override
    public void onError(Throwable e) {
        ErrorInfo errorInfo = new ErrorInfo();
        // The exception class is recorded before any branch runs, so every branch's ErrorInfo
        // includes it.
        errorInfo.setErrorType(e.getClass());
        // Keeps the server's own code and message unchanged. For example, ApiException(5223, "x")
        // becomes code 5223 with message "x".
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            errorInfo.setCode(exception.getCode());
            errorInfo.setMessage(e.getMessage());
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            errorInfo.setCode(code);
            switch (code) {
                case  400:
                    errorInfo.setMessage("请求出错");
                    break;
                case  408:
                    errorInfo.setMessage("请求超时");
                    break;
                case  500:
                    errorInfo.setMessage("服务器异常");
                    break;
                case 403:
                    errorInfo.setMessage("请求被拒绝");
                    break;
                case 404:
                    errorInfo.setMessage("未找到相关请求");
                    break;
                case  405:
                    errorInfo.setMessage("请求方法出错");
                    break;
                case  502:
                    errorInfo.setMessage("网关出错");
                    break;
                case  503:
                    errorInfo.setMessage("服务器维护中");
                    break;
                case  504:
                    errorInfo.setMessage("请检查网络连接");
                    break;
                default:
                    errorInfo.setMessage("网络请求出错");
                    break;
            }
        } else if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException
                || e instanceof NetworkOnMainThreadException) {
            // All connectivity failures, timeouts included, share the code NETWORD_ERROR (1009).
            errorInfo.setCode(ImBaseObserver.NETWORD_ERROR);
            errorInfo.setMessage("网络错误");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            errorInfo.setCode(ImBaseObserver.PARSE_ERROR);
            errorInfo.setMessage("解析错误");
        } else if (e instanceof SSLHandshakeException) {
            errorInfo.setCode(ImBaseObserver.SSL_ERROR);
            errorInfo.setMessage("证书验证失败");
        } else {
            errorInfo.setCode(ImBaseObserver.UNKNOWN);
            errorInfo.setMessage("未知错误");
        }
        // Every branch reaches this single call, so doErrorAction runs exactly once for each
        // error.
        doErrorAction(errorInfo);
    }

}

/*
 * Drives a global loading indicator through LiveEventBus around each OkHttp call. Before
 * proceeding it posts showLoading only for requests whose isNeedLoading header is "need" while the
 * network is connected. Such requests made offline get a warning toast instead. After the call it
 * posts hideLoading. Subclasses supply forceToExit, which intercept itself never calls.
 */
package com.renmerio.lib_common.net.intercept;

import android.os.Handler;
import android.os.Looper;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;

import net.altenex.dggutil.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class LoadingInterceptor implements Interceptor {
    /**
     * Bound to the main looper because intercept runs on OkHttp threads and the toast must appear
     * on the UI thread; the message's what value is not read.
     */
    Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        CpsToastUtils.showWarning("网络异常，请检查网络设置");
        return false;
    });

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //设置请求的加载
        setRequestLoading(request);
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Posted before rethrowing, so an indicator shown for this request is dismissed on a
            // network failure too.
            LiveEventBus.get("hideLoading", Boolean.class).post(true);
            throw e;
        }
        // hideLoading is posted after every response, whether or not showLoading was posted. It is
        // also posted before an IOException from proceed is rethrown.
        setResponseLoading(response);
        return response;
    }


    public void setResponseLoading(Response response) {
        LiveEventBus.get("hideLoading", Boolean.class).post(true);
    }

    public void setRequestLoading(Request request) {
        if (request == null)
            return;
        //如果header需要loading框的话，显示loading框
        boolean need = "need".equals(request.headers().get("isNeedLoading"));
        if (need) {
            if (!NetworkUtils.isConnected()) {//没网的话提示后直接返回，不显示loading框
                // Repeated offline requests in quick succession are filtered by
                // NoDoubleClickUtils.isDoubleClick; after the return the request still proceeds
                // without a loading indicator.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    handler.sendEmptyMessage(1);
                }
                return;
            }
            LiveEventBus.get("showLoading", Boolean.class).post(true);
        }
    }


    public abstract void forceToExit();
}

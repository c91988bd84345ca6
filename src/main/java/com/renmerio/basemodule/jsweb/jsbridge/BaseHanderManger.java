/*
 * Registers the native handlers a bridge page can call by name: close the activity, set the status
 * bar font colour, proxy GET and POST requests, acknowledge a back call, and show three kinds of
 * toast. Handlers reply through CallBackFunction, mostly with a JsBridgeBack of SUCCESS or Fail
 * serialised by GsonUtils. On success the network handlers pass the server's raw response string
 * through instead. GET and POST split the page's URL into a base host for ApiHelper and a path.
 * They pick a form or plain API method by whether the data has a contentType.
 */
package com.renmerio.basemodule.jsweb.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.altenex.library.interceptor.Transformer;
import com.altenex.library.observer.CommonObserver;
import com.altenex.library.observer.NetworkCallback;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.gyf.immersionbar.ImmersionBar;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class BaseHanderManger {
    /**
     * The handlers keep both arguments; the activity is used to finish it, style its status bar
     * and anchor toasts.
     */
    public void registerHandler(BridgeWebView mBridgeWebView, Activity activity){
        mBridgeWebView.registerHandler(JsConstant.DGG_CLOSE_WEBVIEW, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("SingleWebActivity", "get请求参数==" + JsConstant.DGG_WEB_STATUS_BAR);
                try {
                    // The reply goes out first and the activity finishes after it; an exception
                    // from either step is answered with Fail.
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.SUCCESS,"")));
                    activity.finish();
                } catch (Exception e) {
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));
                }
            }
        });
        //修改手机状态栏字体颜色配置
        mBridgeWebView.registerHandler(JsConstant.DGG_WEB_STATUS_BAR, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("SingleWebActivity", "get请求参数==" + JsConstant.DGG_WEB_STATUS_BAR);
                // "1" turns dark status bar text off and "0" turns it on; any other value changes
                // nothing but still answers SUCCESS.
                if (data.equals("1")){
                    ImmersionBar.with(activity).statusBarDarkFont(false).init();
                }else if (data.equals("0")){
                    ImmersionBar.with(activity).statusBarDarkFont(true).init();
                }
                function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.SUCCESS,"")));

            }
        });
        //get请求
        mBridgeWebView.registerHandler(JsConstant.native_net_get, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("SingleWebActivity", "get请求参数==" + data);
                try {
                    // Expected payload: a url string, an optional isShowLoading flag and a data
                    // object holding the request parameters.
                    JSONObject jsonObject = JSON.parseObject(data);
                    Map<String, Object> stringObjectHashMap = new HashMap<>();
                    String url = jsonObject.getString("url");
                    // A missing or empty url is answered with Fail at once, before any request is
                    // built.
                    if (TextUtils.isEmpty(url)) {
                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));
                        return;
                    }
                    final boolean isShowLoading = "0".equals(jsonObject.getString("isShowLoading")) ? false : true;
                    URL u = new URL(url);
                    String baseHost = u.getProtocol() + "://" + u.getAuthority() + '/';
                    String path = u.getPath();
                    // The whole data object, contentType key included, is passed as the request
                    // parameters; without it the page gets Fail.
                    JSONObject params = jsonObject.getJSONObject("data");
                    if (params == null) {
                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));
                        return;
                    }
                    String contentType = params.getString("contentType");
                    // Only whether contentType is empty matters: non-empty picks getJsFormRequest,
                    // empty or missing picks getJsRequest.
                    if (!TextUtils.isEmpty(contentType)) {
                        ApiHelper.getJsApi(baseHost).getJsFormRequest(path, params)
                                .compose(Transformer.switchSchedulers(new NetworkCallback() {
                                    @Override
                                    public void onNetWorkFailed(String error) {
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }
                                }))
                                .subscribe(new CommonObserver<String>() {
                                    @Override
                                    protected void onError(String error) {
                                        LogUtils.e("SingleWebActivity", "get请求结果error==" + error);
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }

                                    @Override
                                    protected void onSuccess(String result) {
                                        // The server body goes back unchanged, not wrapped in
                                        // JsBridgeBack, so the page sees the server's own format.
                                        function.onCallBack(result);
                                        LogUtils.e("SingleWebActivity", "get请求结果success==" + result);
                                    }
                                });

                    } else {
                        ApiHelper.getJsApi(baseHost).getJsRequest(path, params)
                                .compose(Transformer.switchSchedulers(new NetworkCallback() {
                                    @Override
                                    public void onNetWorkFailed(String error) {
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }
                                }))
                                .subscribe(new CommonObserver<String>() {
                                    @Override
                                    protected void onError(String error) {
                                        LogUtils.e("SingleWebActivity", "get请求结果error==" + error);
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }

                                    @Override
                                    protected void onSuccess(String result) {
                                        function.onCallBack(result);
                                        LogUtils.e("SingleWebActivity", "get请求结果success==" + result);
                                    }
                                });
                    }

                } catch (Exception e) {
                    // Covers bad JSON, a URL that java.net.URL rejects, and any other exception
                    // thrown while building the request.
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));

                }
            }
        });
        //post请求
        mBridgeWebView.registerHandler(JsConstant.native_net_post, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("SingleWebActivity", "post请求参数==" + data);
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    String url = jsonObject.getString("url");
                    if (TextUtils.isEmpty(url)) {
                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));
                        return;
                    }
                    final boolean isShowLoading = "0".equals(jsonObject.getString("isShowLoading")) ? false : true;
                    URL u = new URL(url);
                    String baseHost = u.getProtocol() + "://" + u.getAuthority() + '/';
                    String path = u.getPath();

                    // Unlike GET, data is read as text and parsed twice: jsonToMap builds the
                    // request body, and the fastjson object is used only to read contentType. A
                    // missing or empty data field throws during conversion and lands in the catch
                    // below.
                    String params = jsonObject.getString("data");
                    // Scalars become strings in the map; for example data {"a":1,"b":{"c":true}}
                    // is sent as {a="1", b={c="true"}}.
                    Map<String, Object> paramsMap = jsonToMap(params);

                    JSONObject postParamsObj = JSON.parseObject(params);


                    String contentType = postParamsObj.getString("contentType");
                    if (!TextUtils.isEmpty(contentType)) {
                        ApiHelper.getJsApi(baseHost).postJsFormRequest(path, paramsMap)
                                .compose(Transformer.switchSchedulers(new NetworkCallback() {
                                    @Override
                                    public void onNetWorkFailed(String error) {
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }
                                }))
                                .subscribe(new CommonObserver<String>() {
                                    @Override
                                    protected void onError(String error) {
                                        LogUtils.d("SingleWebActivity", "post请求结果error==" + error);
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }

                                    @Override
                                    protected void onSuccess(String result) {

                                        LogUtils.d("SingleWebActivity", "post请求结果success==" + result);
                                        function.onCallBack(result);
                                    }
                                });

                    } else {
                        ApiHelper.getJsApi(baseHost).postJsRequest(path, paramsMap)
                                .compose(Transformer.switchSchedulers(new NetworkCallback() {
                                    @Override
                                    public void onNetWorkFailed(String error) {
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }
                                }))
                                .subscribe(new CommonObserver<String>() {
                                    @Override
                                    protected void onError(String error) {
                                        LogUtils.d("SingleWebActivity", "post请求结果error==" + error);
                                        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail, error, null)));
                                    }

                                    @Override
                                    protected void onSuccess(String result) {
                                        LogUtils.d("SingleWebActivity", "post请求结果success==" + result);
                                        function.onCallBack(result);
                                    }
                                });

                    }

                } catch (Exception e) {
                    // Unlike the GET handler, a failure here also shows the exception message in a
                    // toast after Fail is sent.
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));

                    CpsToast.normal(activity,e.getMessage().toString()).show();
                }
            }
        });

        mBridgeWebView.registerHandler(JsConstant.native_back, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Only logs and answers SUCCESS; it does not close or navigate anything.
                LogUtils.d("dgg_popvc",""+data);
                function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.SUCCESS,"")));

            }
        });
        //自定义通用错误提示
        mBridgeWebView.registerHandler(JsConstant.DGG_ERRORTIP, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("dgg_popvc",""+data);
                try {
                    // Data must be a JSON object; its msg field is shown as an error toast.
                    // optString does not throw if msg is absent, while invalid JSON is answered
                    // with Fail.
                    org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.SUCCESS,"")));
                    CpsToast.error(activity,jsonObject.optString("msg")).show();
                }catch (Exception e){
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));

                }
            }
        });
        //自定义成功时自定义提示
        mBridgeWebView.registerHandler(JsConstant.DGG_SUCCESSFULTIP, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("dgg_popvc",""+data);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                    // Same shape as the error tip, but the toast is shown before the SUCCESS
                    // reply, so a failing toast leads to Fail instead.
                    CpsToast.success(activity,jsonObject.optString("msg")).show();
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.SUCCESS,"")));

                }catch (Exception e){
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));

                }
            }
        });
        //普通提示
        mBridgeWebView.registerHandler(JsConstant.DGG_TEXT_TIP, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("dgg_popvc",""+data);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                    CpsToast.normal(activity,jsonObject.optString("msg")).show();
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.SUCCESS,"")));

                }catch (Exception e){
                    function.onCallBack(GsonUtils.toJson(new JsBridgeBack<String>(JsBridgeBack.Fail,"")));

                }
            }
        });

    }

    /**
     * 将json字符串转换成Map
     */
    private Map<String, Object> jsonToMap(String json) {
        // 去除两端空格
        json = json.trim();

        // Turns JSON text into nested HashMaps. Object keys are kept, array items are keyed "0",
        // "1" and so on, nested containers recurse, and other values become strings. For example
        // ["x",{"k":2}] gives {"0"="x","1"={k="2"}}. Text that starts with neither [ nor { gives
        // an empty map, a JSONException gives null, and null or empty input throws out of the
        // method.
        Map<String, Object> objectObjectMap = new HashMap<>();
        try {
            // 判断是否是json数组
            if (json.charAt(0) == '[') {
                JSONArray ja = new JSONArray(json);

                for (int i = 0; i < ja.length(); ++i) {
                    Object value = ja.get(i);

                    // 检测值是否是json
                    if (value instanceof JSONArray || value instanceof org.json.JSONObject) {

                        // 递归调用
                        objectObjectMap.put(i + "", jsonToMap(value.toString().trim()));
                    } else {
                        // getString turns a number or boolean item into its text form.
                        objectObjectMap.put(i + "", ja.getString(i));
                    }
                }
            } else if (json.charAt(0) == '{') {

                // 解析json对象
                org.json.JSONObject jo = new org.json.JSONObject(json);

                // 使用迭代器获取json的键
                Iterator<String> keys = jo.keys();
                String key;
                while (keys.hasNext()) {
                    key = keys.next();
                    Object value = jo.get(key);

                    // 检测值是否是json
                    if (value instanceof JSONArray || value instanceof org.json.JSONObject) {

                        // 递归调用
                        objectObjectMap.put(key, jsonToMap(value.toString().trim()));
                    } else {
                        // Object values are trimmed here, while array values above are stored as
                        // getString returns them.
                        objectObjectMap.put(key, value.toString().trim());
                    }
                }
            } else {
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            // Null, not a partial map, tells the caller that parsing failed.
            objectObjectMap = null;
            Log.e("异常", "json2Map: ", e);
        }

        return objectObjectMap;
    }
}

/*
 * Keeps one shared set of merchant credentials, user identifiers and request settings, and turns a
 * jump description into either an ARouter page navigation or an HTTP call. Callers fetch the
 * single instance, fill it through the init and initConfig overloads and setContext, then call
 * jumpToPage with a JSON string or a RequestModel. jumpToPage converts the model's typed parameter
 * maps into ARouter extras or a query map and hands HTTP calls to ScanRequest, reporting through
 * the caller's Monitor. Exceptions inside jumpToPage are caught in one place, shown as a toast
 * with the stored context and reported as an empty err.
 */
package com.altenex.cp_scan.scanhelper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.renmerio.lib_common.CpsConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScanHelper {
    /**
     * Created on the first getInstance call and reused afterwards, so all state below is shared by
     * every caller.
     */
    private static ScanHelper mInstance=null;
    private String sysCode="";//商户Id
    private String secret="";//密钥Key
    private String employeeNo="";//用户ID
    private String tauthUserId="";//外部账号
    private String sessionId="";//SessionId
    /**
     * Computed once, when the instance is constructed, from CpsConstant's base URL plus the fixed
     * suffix, and kept until initConfig overwrites it.
     */
    private String baseUrl=CpsConstant.getAppBaseUrl()+"/crm-middle-app/";//服务器请求地址

    /**
     * Defaults used until initConfig runs; initConfig replaces baseUrl, token, routePath, urlKey
     * and needHandleInvalidCode together, so passing null there clears a default.
     */
    private String routePath="/singleweb/ui/webactivity";//跳转Page地址
    private String urlKey="path";//页面动态地址

    private String token="";
    private boolean needHandleInvalidCode=false;

    private Context context;

    private HashMap<String, Object> AppConfigs=new HashMap<>();

    private ScanHelper(){}

    public static ScanHelper getInstance() {
        if (mInstance == null) {
            mInstance=new ScanHelper();
        }
        return mInstance;
    }

    /***
     * @param sysCode     商户ID
     * @param secret    密钥Key
     */
    public void init(final String sysCode, final String secret) {
        // The shorter overloads fill each missing argument with an empty string and end in the
        // five-argument form, so calling one also resets the identifiers it does not take.
        init(sysCode,secret,"","","");
    }

    /***
     * @param sysCode     商户ID
     * @param secret    密钥Key
     * @param employeeNo    用户ID
     */
    public void init(final String sysCode, final String secret, final String employeeNo) {
        init(sysCode,secret,employeeNo,"","");
    }

    /***
     * @param sysCode     商户ID
     * @param secret    密钥Key
     * @param employeeNo    用户ID
     * @param tauthUserId   外链账号
     */
    public void init(final String sysCode, final String secret, final String employeeNo, final String tauthUserId) {
        init(sysCode,secret,employeeNo,tauthUserId,"");
    }

    /***
     * @param sysCode     商户ID
     * @param secret    密钥Key
     * @param employeeNo    用户ID
     * @param tauthUserId   外链账号
     * @param sessionId SessionId
     */
    public void init(final String sysCode, final String secret, final String employeeNo, final String tauthUserId, final String sessionId) {
        // Stores the values as given, including null; only getSysCode and getSecret later turn
        // null into an empty string.
        this.sysCode = sysCode;
        this.secret = secret;
        this.employeeNo = employeeNo;
        this.tauthUserId = tauthUserId;
        this.sessionId = sessionId;
    }

    /***
     * @param baseUrl     服务器请求地址
     * @param token    token
     * @param routePath        跳转页面地址
     * @param urlKey        跳转地址参数key
     */
    public void initConfig(final String baseUrl, final String token, final String routePath, String urlKey) {
        // Same as the five-argument form with needHandleInvalidCode set to false, replacing any
        // earlier true.
        initConfig(baseUrl,token,routePath,urlKey,false);
    }

    /***
     * @param baseUrl     服务器请求地址
     * @param token    token
     * @param routePath        跳转页面地址
     * @param urlKey        跳转地址参数key
     * @param needHandleInvalidCode        错误码需要自己处理
     */
    public void initConfig(final String baseUrl, final String token, String routePath, String urlKey, boolean needHandleInvalidCode) {
        this.baseUrl = baseUrl;
        this.token = token;
        this.routePath = routePath;
        this.urlKey = urlKey;
        this.needHandleInvalidCode = needHandleInvalidCode;
    }

    /**
     * Must be set before jumpToPage can show its error toasts, because errToast passes this
     * context to Toast.
     */
    public void setContext(Context context) {
        this.context=context;
    }

    public String getSysCode() {
        return sysCode == null ? "" : sysCode;
    }

    public String getSecret() {
        return secret == null ? "" : secret;
    }

    /**
     * Unlike getSysCode and getSecret, this and the following getters return the raw field, which
     * may be null after init or a setter.
     */
    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getTauthUserId() {
        return tauthUserId;
    }

    public void setTauthUserId(String tauthUserId) {
        this.tauthUserId = tauthUserId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public String getRoutePath() {
        return routePath;
    }

    public String getToken() {
        return token;
    }

    public boolean needHandleInvalidCode() {
        return needHandleInvalidCode;
    }

    /**
     * A non-empty jsonString is parsed into a RequestModel and takes precedence over requestModel.
     * The Monitor gets ok("") after a page navigation, receives the server text or error for an
     * HTTP call through ScanRequest, and gets err("") when the model is null or an exception is
     * thrown. For a jumpType other than openNavPage or executeMethod, or a requestType other than
     * GET or POST, nothing happens and the monitor is never called.
     */
    public void jumpToPage(String jsonString, RequestModel requestModel, Monitor monitor) {
        try{
            RequestModel model=requestModel;
            if (!TextUtils.isEmpty(jsonString)) {
                model=JSON.parseObject(jsonString,RequestModel.class);
            }
            // Reached when jsonString is empty and requestModel is null, or when parsing yields
            // null.
            if (model==null){
                errToast("model配置不能为空");
                monitor.err("");
            } else {
                String name=model.getName();
                String url=model.getUrl();
                // jumpType is dereferenced at once, requestType and parameter only in the
                // executeMethod branch; a null there throws NullPointerException, which the catch
                // turns into a toast and err, and matches need the exact enum constant names.
                String jumpType=model.getJumpType();
                String requestType=model.getRequestType();
                String parameter=model.getParameter();
                boolean isLogin=model.isUnLock();
                List<HashMap<String, Object>> hashMapList=model.getParams();

                boolean isHasPath=jumpType.equals(JumpType.openNavPage.name());

                if (isHasPath){//Page
                    Postcard postcard=ARouter.getInstance().build(url);
                    if (null!=hashMapList&&hashMapList.size()>0) {
                        for (int i = 0; i < hashMapList.size(); i++) {
                            HashMap<String, Object> hashMap=hashMapList.get(i);
                            // Each map must carry a mold entry naming a Mold constant such as
                            // _int; a missing mold throws NullPointerException, and a map whose
                            // mold matches no constant is skipped whole.
                            String mold=hashMap.get("mold").toString();//获取类型值
                            if (mold.equals(Mold._String.name())){//通用参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        postcard.withString(key,hashMap.get(key).toString());
                                    }
                                }
                            } else if (mold.equals(Mold._int.name())){//Int参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        // Values are converted from their toString text:
                                        // {mold=_int, count=3} adds the int extra count=3, while a
                                        // value of 3.5 throws NumberFormatException and aborts the
                                        // whole jump.
                                        postcard.withInt(key,Integer.parseInt(hashMap.get(key).toString()));
                                    }
                                }
                            } else if (mold.equals(Mold._long.name())){//long参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        postcard.withLong(key,Long.parseLong(hashMap.get(key).toString()));
                                    }
                                }
                            } else if (mold.equals(Mold._bool.name())){//bool参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        // Boolean.parseBoolean does not throw; any text other than
                                        // true, ignoring case, becomes false.
                                        postcard.withBoolean(key,Boolean.parseBoolean(hashMap.get(key).toString()));
                                    }
                                }
                            }
                        }
                    }
                    // ok is reported as soon as navigation() returns; its return value is not
                    // examined.
                    postcard.navigation();
                    monitor.ok("");
                } else if (jumpType.equals(JumpType.executeMethod.name())){//接口
                    // Empty JSON object body, sent whenever parameter is not Body.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), "{}");
                    Map<String, Object> queryMap= new HashMap<>();
                    if (null!=hashMapList&&hashMapList.size()>0){
                        for(int i = 0; i < hashMapList.size(); i++){
                            HashMap<String, Object> hashMap=hashMapList.get(i);
                            String mold=hashMap.get("mold").toString();//获取类型值
                            // In this branch all four mold cases copy values unconverted, so mold
                            // only decides whether a map is used; a later map overwrites an
                            // earlier one's value for the same key.
                            if (mold.equals(Mold._String.name())){//通用参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        queryMap.put(key,hashMap.get(key));
                                    }
                                }
                            } else if (mold.equals(Mold._int.name())){//Int参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        queryMap.put(key,hashMap.get(key));
                                    }
                                }
                            } else if (mold.equals(Mold._long.name())){//long参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        queryMap.put(key,hashMap.get(key));
                                    }
                                }
                            } else if (mold.equals(Mold._bool.name())){//bool参数类型
                                Set<String> setA = hashMap.keySet();
                                for (String key : setA) { //遍历key 赋值，跳过类型key
                                    if (key.equals("mold")){
                                    } else {
                                        queryMap.put(key,hashMap.get(key));
                                    }
                                }
                            }
                        }
                    }
                    // With Body the parameters are also serialized as the JSON body, while
                    // queryMap is still passed, so ScanRequest receives them both ways.
                    if (parameter.equals(ParameterType.Body.name())){
                        requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(queryMap));
                    }
                    if (requestType.equals(RequestType.GET.name())) {
                        ScanRequest.getInstance().get(url,queryMap,requestBody,monitor);
                    } else if (requestType.equals(RequestType.POST.name())){
                        ScanRequest.getInstance().post(url,queryMap,requestBody,monitor);
                    }
                }


            }
        }catch (Exception e){
            // e.getMessage() can be null, in which case the toast text ends in null.
            errToast(e.getMessage());
            monitor.err("");
        }
    }

    public RequestBody requestBody(String jsonString){
        // Wraps the given text as an application/json body without checking that it is valid JSON.
        return RequestBody.create(MediaType.parse("application/json"), jsonString);
    }

    private void okToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private void errToast(String msg) {
        // Prefixes the message with a fixed server-error label before showing it.
        Toast.makeText(context, "服务器异常:"+msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * jumpToPage matches name() of these constants against strings from the model, so renaming a
     * constant changes the accepted input text.
     */
    public enum ParameterType {
        QueryMap,
        Body
    }

    public enum RequestType {
        GET,
        POST
    }

    /**
     * jumpToPage handles only openNavPage and executeMethod.
     */
    public enum JumpType {
        openNavPage,
        executeMethod,
        toast,
        dialog,
        event
    }

    public enum Mold {
        _String,
        _long,
        _int,
        _bool
    }

    public enum HostAppConfig {
        $wkNo$,
        $wkName$,
        $token$,
        $tauthUserId$,
        $sessionId$,
        $phone$,
        $serialNumber$,
        $appType$
    }

}

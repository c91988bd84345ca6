/*
 * Keeps process-wide analytics settings and identifiers in one Kotlin object and turns calls from
 * the host app into reports handed to AnalysisService. Most setters only write volatile fields
 * that other classes read back through the getters. init stores the Application, asks for an
 * anonymous id and requests a session id. The rest of the SDK (crash handler, database, page
 * manager, heartbeat) is started in initSdk, which runs from that session request's callbacks.
 * Most tracking entry points first check CpsAnonIdManager and, when no anonymous id is stored,
 * fetch one before forwarding the event, whether the fetch succeeds or fails. A separate group
 * configures the AppLog SDK and relays its A/B config.
 */
package com.renmerio.canalysis

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.ILogger
import com.bytedance.applog.InitConfig
import com.bytedance.applog.picker.Picker
import com.renmerio.canalysis.buried.AnalysisForegroundCallback
import com.renmerio.canalysis.buried.CpsPageManager
import com.renmerio.canalysis.bytedance.OnVolcanoListener
import com.renmerio.canalysis.catching.CpsCrashHandler
import com.renmerio.canalysis.database.CpsAnalysisDBHelper
import com.renmerio.canalysis.http.AnalysisBaseObserver
import com.renmerio.canalysis.http.AnalysisHttp
import com.renmerio.canalysis.http.model.SessionDataBean
import com.renmerio.canalysis.observe.AnalysisObserveImp
import com.renmerio.canalysis.service.AnalysisService
import com.renmerio.canalysis.timer.AnHeartbeatHelper
import com.renmerio.canalysis.utils.AnalysisLogUtil
import com.renmerio.canalysis.utils.ComParameterUtils
import com.renmerio.canalysis.utils.CpsAnonIdManager
import com.renmerio.canalysis.utils.DeviceIdUtil
import com.renmerio.canalysis.utils.RuntimeEnvEnum
import com.renmerio.canalysis.wap.WapUrlManager
import com.google.gson.Gson

import org.json.JSONObject

object CpsAnalysis {
    private val SdkVersion = "1.1.3"
    fun getSdkVersion(): String {
        return SdkVersion
    }

    /**
     *设备code
     */
    @Volatile
    private var deviceId :String=""

    /**
     * Device code supplied by the host app, empty until set. The anonymous-id requests in this
     * object take their id from DeviceIdUtil.getDeviceId, not from this field.
     */
    @JvmStatic
    fun setDeviceId(  device:String) {
        this.deviceId = device
    }

    @JvmStatic
    fun getDeviceId():String{
        return deviceId
    }




    /**
     * 下载渠道，默认OFFICIAL_APPLY
     */

    @Volatile
    private var downloadChannel = "OFFICIAL_APPLY"
    @JvmStatic
    fun setDownloadChannel(downloadChannel: String) {
        CpsAnalysis.downloadChannel = downloadChannel
    }
    @JvmStatic
    fun getDownloadChannel(): String {
        return downloadChannel
    }

    /**
     * 用户类型编码，默认"1"
     */
    @Volatile
    private var userTypeCodeSp = "1"
    @JvmStatic
    fun setUserTypeCode(user_type_code_sp: String) {
        userTypeCodeSp = user_type_code_sp
    }
    @JvmStatic
    fun getUserTypeCode(): String {
        return userTypeCodeSp
    }

    /**
     * 登录状态 1:登录
     */
    @Volatile
    private var isLoginSp = 0
    /**
     * Stores the given login state as a raw number; only the value 1 later counts as logged in for
     * isLoginApp, while getLogin returns whatever number was stored.
     */
    @JvmStatic
    fun isLogin(isLoginSp: Int) {
        this.isLoginSp = isLoginSp
    }
    @JvmStatic
    fun isLoginApp(): Boolean? {
        // Compares against 1 exactly, so a stored 0 or 2 both give false. The declared return type
        // is nullable, but this expression never yields null.
        return isLoginSp==1
    }

    @JvmStatic
    fun getLogin(): Int {
        return isLoginSp
    }

    /**
     * 传递的固定参数
     */
    @JvmStatic
    fun launcherParameter(path: String) {
        // Passes the path straight to WapUrlManager; nothing is stored in this object.
        WapUrlManager.launcherParameter(path)
    }

    /**
     * 当前落地页
     */
    @Volatile
    private var landingPageUrl: Activity? = null
    @Volatile
    private var landingPageUrlStr = ""
    /**
     * Keeps only the activity's localClassName; the activity itself is not retained. getLandingPageUrl returns the string.
     */
    @JvmStatic
    fun setLandingPageUrl(landingPageUrl: Activity) {
        landingPageUrlStr = landingPageUrl.localClassName
        CpsAnalysis.landingPageUrl = null
    }
    /**
     * Writes the same string that setLandingPageUrl writes, so whichever of the two runs last
     * decides what getLandingPageUrl returns; the value is also logged at debug level.
     */
    @JvmStatic
    fun setLandingPageUrlStr(landingPageUrlStr: String) {
        Log.d("landingPageUrlStr==>", "落地页面:$landingPageUrlStr")
        CpsAnalysis.landingPageUrlStr = landingPageUrlStr
    }
    @JvmStatic
    fun getLandingPageUrl(): String {
        return landingPageUrlStr
    }

    /**
     * 登录标识id
     */
    @Volatile
    private var loginId = ""
    /**
     * Stores the login identifier that getLoginId reads back; no validation is done, and an empty
     * string is accepted.
     */
    @JvmStatic
    fun setLoginId(loginId: String) {
        this.loginId = loginId
    }

    /**
     * 当前接口环境
     */
    @Volatile
    private var runtimeEnv: RuntimeEnvEnum? = RuntimeEnvEnum.T_TEST

    /**
     * The environment starts as T_TEST; null may be stored here, and getRuntimeEnvEnum returns it
     * as is.
     */
    @JvmStatic
    fun setRuntimeEnvEnum(runtimeEnv: RuntimeEnvEnum?) {
        this.runtimeEnv = runtimeEnv
    }

    @JvmStatic
    fun getRuntimeEnvEnum(): RuntimeEnvEnum? {
        return runtimeEnv
    }

    /**
     * 上报地址
     */
    private var httpRequestUrl = ""

    /**
     * The report address starts empty and, within this object, is only read back through
     * getHttpRequestUrl.
     */
    @JvmStatic
    fun setHttpRequestUrl(httpRequestUrl: String) {
        CpsAnalysis.httpRequestUrl = httpRequestUrl
    }
    @JvmStatic
    fun getHttpRequestUrl(): String {
        return httpRequestUrl
    }

    /**
     * 是否由此app安装
     * 默认是0
     */
    @Volatile
    private var appInstall = 0

    /**
     * Boolean form of setAppInstall: true is stored as 1 and false as 0, so after this call
     * getAppInstall returns 1 or 0, while setAppInstall can store any other integer.
     */
    @JvmStatic
    fun isAppInstall(isAppInstall: Boolean) {
        this.appInstall = if (isAppInstall) 1 else 0
    }

    @JvmStatic
    fun setAppInstall(appInstall: Int) {
        this.appInstall = appInstall
    }

    @JvmStatic
    fun getAppInstall(): Int {
        return appInstall
    }

    /**
     * 获取用户唯一标识id
     */
    @JvmStatic
    fun getLoginId(): String {
        return loginId

    }

    /**
     * 会话唯一标识id
     */
    @Volatile
    private var sessionId = ""
    /**
     * The session id is also written by the init flow when the session request succeeds, so a
     * value set here before that callback is replaced by the server's id.
     */
    @JvmStatic
    fun setSessionId(sessionId: String) {
        CpsAnalysis.sessionId = sessionId
    }
    @JvmStatic
    fun getSessionId(): String {
        return sessionId
    }

    /**
     * 设置是否为调试状态
     * debugging_code_sp 模式（调试模式、正式模式）
     */
    private var buriedPointReportingMode: String? = ""

    /**
     * 保存扫码
     */
    @JvmStatic
    fun setDebuggingCodeSp(debugging_code_sp: String) {
        // Persists the mode as a one-key JSON object in the scan parameter store so
        // getDebuggingCodeSp can restore it later. The value is inserted without escaping:
        // "debugMode" becomes {"buriedPointReportingMode":"debugMode"}, so the value must not
        // contain quotes.
        ComParameterUtils.saveScanCommParameter("{\"buriedPointReportingMode\":\"$debugging_code_sp\"}")
        buriedPointReportingMode = debugging_code_sp
    }
    @JvmStatic
    fun openDebuggingCodeSp() {
        // Sets debug mode in memory only. Nothing is persisted, so the next getDebuggingCodeSp
        // call replaces it with the stored value whenever the store holds that key.
        buriedPointReportingMode = "debugMode"
    }

    /**
     * 保存扫码
     */
    @JvmStatic
    fun openDebuggingCodeSp(buriedPointReportingMode: String?) {
        // Same persistence as setDebuggingCodeSp, but the parameter is nullable.
        ComParameterUtils.saveScanCommParameter("{\"buriedPointReportingMode\":\"$buriedPointReportingMode\"}")
        this.buriedPointReportingMode = buriedPointReportingMode
    }
    @JvmStatic
    fun closeDebuggingCodeSp() {
        // Clears the in-memory mode only. If the scan store still holds the key,
        // getDebuggingCodeSp and isDebug bring the earlier value back: after
        // setDebuggingCodeSp("debugMode") followed by this call, isDebug still returns true.
        buriedPointReportingMode = ""
    }
    /*
     * 获取当前扫码编号
     */
    @JvmStatic
    fun getDebuggingCodeSp(): String {
        // A stored value, when present, wins over the field and is copied into it; without the key
        // the field's current value is returned unchanged.
        val map = ComParameterUtils.getScanCommParameter()
        if (map.containsKey("buriedPointReportingMode")) {
            buriedPointReportingMode = map["buriedPointReportingMode"] as String
        }
        return buriedPointReportingMode!!
    }

    /**
     * The Application passed to init, null until init runs; the DeviceIdUtil calls in this object
     * read it either directly or through getApplication.
     */
    private var context: Context? = null
    @JvmStatic
    fun getApplication(): Context? {
        return context
    }

    /**
     * 系统编号
     */
    @Volatile
    private var sysCode: String? = ""
    /**
     * 密钥
     */
    @Volatile
    private var secretKey: String? = ""
    /**
     * 是否输出日志
     */
    @Volatile
    private var isLog: Boolean? = false
    @JvmStatic
    fun getSysCode(): String? {
        return sysCode
    }
    @JvmStatic
    fun getSecretKey(): String? {
        return secretKey
    }
    /**
     * Stores the log flag that getIsCanLog returns; null is accepted.
     */
    @JvmStatic
    fun setIsCanLog(isLog: Boolean?) {
        this.isLog = isLog
    }
    /**
     * init only overwrites sysCode and secretKey with non-empty values, while these setters store
     * anything, including null or an empty string.
     */
    @JvmStatic
    fun setSysCode(sysCode: String?) {
        CpsAnalysis.sysCode = sysCode
    }
    @JvmStatic
    fun setSecretKey(secretKey: String?) {
        CpsAnalysis.secretKey = secretKey
    }
    @JvmStatic
    fun getIsCanLog(): Boolean? {
        return isLog
    }
    @JvmStatic
    fun isDebug():Boolean{
        // Called for its side effect: it refreshes buriedPointReportingMode from the scan store
        // before the check below.
        getDebuggingCodeSp()
        // True when the mode is null or non-empty: "debugMode" gives true, "" gives false, and any
        // other non-empty text also gives true.
        return  (buriedPointReportingMode == null||buriedPointReportingMode?.length !=0)
    }
    @JvmStatic
    fun isInit(): Boolean {
        // sysCode starts as "" and init never stores an empty value, so this returns false only
        // after setSysCode(null).
        if (sysCode==null){
            return false
        }
        return true
    }

    /**
     * 上报事件，没有匿名id时先获取匿名id再上报
     * @param eventCode 事件编码
     * @param eventName 事件
     * @param businessSide 由用户自定义传给后端的参数
     * @param isRealTimeTrack 是否实时上传
     */
    @JvmStatic
    fun trackEvent(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>,
        isRealTimeTrack: Boolean
    ) {
        // Shared pattern: with no stored anonymous id, request one for this device, save it on
        // success, and send the event from both the success and error callbacks. A failed request
        // therefore delays the event but does not drop it.
        val notAnonId = CpsAnonIdManager.isNotAnonId()

        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        AnalysisService.getInstance()
                            .trackEventNormal(eventCode, eventName, businessSide, isRealTimeTrack)
                    }

                    override fun onError(msg: String) {
                        AnalysisService.getInstance()
                            .trackEventNormal(eventCode, eventName, businessSide, isRealTimeTrack)
                    }
                })
            }
        } else {
            AnalysisService.getInstance()
                .trackEventNormal(eventCode, eventName, businessSide, isRealTimeTrack)
        }
    }


    /**
     *
     * @param eventJson json
     */
    @JvmStatic
    fun trackEvent(eventJson: String) {
        // Same anonymous-id step as the map overload, but the caller's JSON string is forwarded
        // unchanged to trackEventJson.
        val notAnonId = CpsAnonIdManager.isNotAnonId()
        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        AnalysisService.getInstance().trackEventJson(eventJson)
                    }

                    override fun onError(msg: String) {
                        AnalysisService.getInstance().trackEventJson(eventJson)
                    }
                })
            }
        } else {
            AnalysisService.getInstance().trackEventJson(eventJson)
        }

    }


    /**
     * 多行松散上报之开始上报
     */
    @JvmStatic
    fun trackEventStart(
        eventCode: String,
        eventName: String){
        // After this anonymous-id step it calls the three-argument overload, which checks again.
        // If the request failed, that second check still finds no id and issues another request
        // before the start event is sent.
        val notAnonId = CpsAnonIdManager.isNotAnonId()
        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        trackEventStart( eventCode,eventName, HashMap())
                    }

                    override fun onError(msg: String) {
                        trackEventStart( eventCode,eventName, HashMap())
                    }
                })
            }
        } else {
            trackEventStart( eventCode,eventName, HashMap())
        }
    }





    @JvmStatic
    fun trackEventEnd(      eventCode: String,
                            eventName: String){
        // Unlike the two-argument trackEventStart, there is no anonymous-id step here; the
        // three-argument overload performs it once.
        trackEventEnd( eventCode,eventName, HashMap())
    }

    @JvmStatic
    fun trackEventStart(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>) {

        val notAnonId = CpsAnonIdManager.isNotAnonId()

        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        trackEvenStartCheck( eventCode,eventName,businessSide)
                    }

                    override fun onError(msg: String) {
                        trackEvenStartCheck( eventCode,eventName,businessSide)
                    }
                })
            }
        } else {
            trackEvenStartCheck( eventCode,eventName,businessSide)
        }
    }
    /**
     * Builds the start payload: track_code_sp and event_sp go in first, then businessSide is
     * merged over them, so a businessSide key "event_sp" replaces eventName. Example: ("A1",
     * "open", {"k": 1}) becomes, through Gson, an object with track_code_sp A1, event_sp open and
     * k 1.
     */
    private fun trackEvenStartCheck(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>){
        val map = HashMap<String, Any?>()
        map["track_code_sp"] = eventCode
        map["event_sp"] = eventName
        map.putAll(businessSide)
        AnalysisService.getInstance().trackEventJsonStar(Gson().toJson(map))
    }

    @JvmStatic
    fun trackEventEnd(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>){
        val notAnonId = CpsAnonIdManager.isNotAnonId()
        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        trackEventEndCheck( eventCode,eventName,businessSide)
                    }

                    override fun onError(msg: String) {
                        trackEventEndCheck( eventCode,eventName,businessSide)
                    }
                })
            }
        } else {
            trackEventEndCheck( eventCode,eventName,businessSide)
        }
    }
    /**
     * Same merge order as trackEvenStartCheck, so businessSide keys override the two fixed ones,
     * but the JSON goes to trackEventJsonEnd.
     */
    private fun trackEventEndCheck(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>){
        val map = HashMap<String, Any?>()
        map["track_code_sp"] = eventCode
        map["event_sp"] = eventName
        map.putAll(businessSide)
        AnalysisService.getInstance().trackEventJsonEnd(Gson().toJson(map))
    }

    /**
     * Takes a ready JSON string, so unlike the map overload no track_code_sp or event_sp keys are
     * added here.
     */
    @JvmStatic
    fun trackEventStart(eventJson: String) {
        val notAnonId = CpsAnonIdManager.isNotAnonId()
        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        AnalysisService.getInstance().trackEventJsonStar(eventJson)
                    }

                    override fun onError(msg: String) {
                        AnalysisService.getInstance().trackEventJsonStar(eventJson)
                    }
                })
            }
        } else {
            AnalysisService.getInstance().trackEventJsonStar(eventJson)
        }
    }

    /**
     * JSON counterpart of the end overload; after the anonymous-id step the string reaches
     * trackEventJsonEnd unchanged.
     */
    @JvmStatic
    fun trackEventEnd(eventJson: String) {
        val notAnonId = CpsAnonIdManager.isNotAnonId()
        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        AnalysisService.getInstance().trackEventJsonEnd(eventJson)
                    }

                    override fun onError(msg: String) {
                        AnalysisService.getInstance().trackEventJsonEnd(eventJson)
                    }
                })
            }
        } else {
            AnalysisService.getInstance().trackEventJsonEnd(eventJson)
        }
    }

    /**
     * 用户有自己的自定义参数需要传递的特殊情况下调用
     *
     * @param eventCode     事件编码
     * @param businessSide  由用户自定义传给后端的参数
     */
    @JvmStatic
    fun trackEvent(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>
    ) {
        // Defaults isRealTimeTrack to false.
        trackEvent(eventCode, eventName, businessSide, false)
    }

    /**
     * 只有eventCode的情况下上报此方法
     */
    @JvmStatic
    fun trackEvent(
        eventCode: String,
        eventName: String
    ) {
        // Uses an empty businessSide map and isRealTimeTrack false.
        trackEvent(eventCode, eventName, HashMap(), false)
    }


    /**
     * CpsAnalysis初始化
     */
    @JvmStatic
    fun init(
        context: Application?,
        sysCode: String?,
        secretKey: String?,
        buriedPointReportingMode:String
    ) {

        // Stored first because getAnonId below reads context to get the device id.
        this.context = context
        CpsPageManager.getInstance().appFirstOpen()
            getAnonId()
        // An empty or null sysCode or secretKey leaves any earlier value in place, so the short
        // init overloads that pass "" keep values set through setSysCode and setSecretKey.
        if (!TextUtils.isEmpty(sysCode)) {
            this.sysCode=sysCode
        }
        if (!TextUtils.isEmpty(secretKey)) {
            this.secretKey=secretKey
        }
        // Unlike sysCode, the mode is always overwritten, so init(context) resets it to "" in
        // memory; getDebuggingCodeSp can still restore a persisted value.
        this.buriedPointReportingMode = buriedPointReportingMode
        AnalysisLogUtil.d("初始化sdk")
        // The rest of setup continues in this request's callbacks, so init returns before initSdk
        // has run.
        getSessionId(context)


    }


    /**
     * Returns at once when an anonymous id is already stored. A failed request is ignored here;
     * the tracking methods request the id again on their next call while none is stored.
     */
    private fun getAnonId() {
        if (CpsAnonIdManager.isAnonId()!!) {
            return
        }
        val deviceId: String = DeviceIdUtil.getDeviceId(context)
        val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
        if (anonUserId != null) {
            anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                override fun onSuccess(data: HashMap<String, Any?>?) {
                    Log.d("anonUser", "1")
                    CpsAnonIdManager.saveAnonId(data)
                }

                override fun onError(msg: String) {}
            })
        }
    }

    /**
     *
     * @param context            可上下文
     * @param buriedPointReportingMode            调试:debugMode 正式:""
     */
    @JvmStatic
    fun init(
        context: Application?,
        buriedPointReportingMode: String
    ) {
        // Empty sysCode and secretKey keep the current values; only the mode is applied.
        init(context, "", "",buriedPointReportingMode)
    }

    /**
     *
     * @param context            可上下文
     */
    @JvmStatic
    fun init(
        context: Application?
    ) {
        // Keeps sysCode and secretKey and sets the mode to empty, so isDebug is false unless the
        // scan store holds a mode.
        init(context, "", "", "")
    }

    /**
     * CpsAnalysis初始化
     */
    @JvmStatic
    fun init(
        context: Application?,
        sysCode: String?,
        secretKey: String?
    ) {
        // Passes an empty mode, which has the same effect on isDebug as init(context).
        init(context, sysCode, secretKey,"")
    }

    /**
     * Runs from getSessionId's callbacks, after the session request either succeeds or fails. The
     * crash handler is installed only for a non-null context.
     */
    private fun initSdk(context: Application?) {
        if (context != null) {
            CpsCrashHandler.getInstance().init(context)
        }
        Log.d("ssss", "初始化sdk完成。。。。。")
        AnalysisForegroundCallback.init(context)
        // The database and page manager are initialised before eventAppStart records the start and
        // before the heartbeat begins.
        CpsAnalysisDBHelper.getInstance().init()
        CpsPageManager.getInstance().init(context!!)
        AnalysisLogUtil.initLogger()
        AnalysisService.getInstance().eventAppStart()
        AnHeartbeatHelper.with.pingPongAnMessage()
    }

    /**
     * On success the new id is stored with setSessionId before initSdk, so getSessionId already
     * returns it when initSdk runs; on error initSdk still runs and sessionId keeps its previous
     * value.
     */
    private fun getSessionId(context: Application?) {
        val sessionId = AnalysisHttp.getSessionId()
        if (sessionId != null) {
            sessionId.subscribe(object : AnalysisBaseObserver<SessionDataBean>() {
                override fun onSuccess(data: SessionDataBean?) {
                    AnalysisLogUtil.d("成功" + data?.sessionId)
                    val newSessionId = data?.sessionId
                    setSessionId(newSessionId!!)
                    initSdk(context)
                }

                override fun onError(msg: String) {
                    AnalysisLogUtil.d("跟新失败$msg")
                    initSdk(context)
                }
            })
        }
    }

    /**
     *  @param application 入参
     * @param runtimeEnvEnum  sdk服务接口部署环境
     * @param isOpenAutoTrack  是否开启自动埋点 (true：开启 false：不开启 )
     * @param isOpenLog  是否开启日志 (true：开启 false：不开启 )
     */
    @JvmStatic
    fun initAnalysisSDK(
        application: Application?,
        runtimeEnvEnum: RuntimeEnvEnum?,
        isOpenAutoTrack: Boolean, isOpenLog: Boolean
    ) {
        // A null application returns without doing anything; otherwise the arguments go to
        // initSensorsSDK.
        if (application == null) {
            return
        }
        initSensorsSDK(application,runtimeEnvEnum!!,isOpenAutoTrack,isOpenLog)
    }

    /**
     * @param activity  具体页面
     */
    @JvmStatic
    fun appInstallFirstOpen(activity: Activity?) {
        // Forwards the activity to the page manager's install-first-open handling; the activity
        // must be non-null.
        CpsPageManager.getInstance().appInstallFirstOpen(activity!!)
    }




    /**
     *  @param application 入参
     * @param appKey  自定义key，为空时不做处理
     * @param  runtimeEnvEnum  接口环境
     * @param  isOpenAutoTrack  是否开启自动埋点 (true：开启  false：不开启 )
     * @param  isOpenLog  是否开启日志 (true：开启  false：不开启 )
     */
    @JvmStatic
    fun initAnalysisSDK(
        application: Application?,
        appKey: String?,
        runtimeEnvEnum: RuntimeEnvEnum?,
        isOpenAutoTrack: Boolean, isOpenLog: Boolean
    ) {
        if (application == null) {
            return
        }
        // appKey is only checked for emptiness and is not passed on: null or "" returns early, and
        // any other value continues with the same call as the three-argument form.
        if (TextUtils.isEmpty(appKey)){
            return
        }
        initSensorsSDK(application,runtimeEnvEnum!!,isOpenAutoTrack,isOpenLog)
    }

    /**
     * 保存scanUrl
     */
    @JvmStatic
    fun saveScan(scanUrl: String?) {
        // Stores the raw string in the same scan parameter store that setDebuggingCodeSp writes
        // and getDebuggingCodeSp reads; the argument must be non-null.
        ComParameterUtils.saveScanCommParameter(scanUrl!!)
    }


    /**
     * 获取事件json
     */
    @JvmStatic
    fun getTrackEventJson(eventJson: String): String {
        return AnalysisService.getInstance().getTrackEventJson(eventJson)
    }

    /**
     * 用于通知上报启动时间
     */
    @JvmStatic
    fun reportLaunchTime(context: Context?) {
        // Forwards to the AnalysisObserveImp instance; the context must be non-null.
        val with = AnalysisObserveImp.with
        with.notificationReportLaunchTime(context!!)
    }
    @JvmStatic
    fun trackEventBackEndCode(eventCode: String,
                              eventName: String,
                              businessSide: HashMap<String, out Any?>) {
        // This overload skips the anonymous-id step and calls AnalysisService directly, unlike the
        // four-argument and JSON forms.
        AnalysisService.getInstance().trackEventBackEndCode(eventCode, eventName, businessSide)
    }
    @JvmStatic
    fun trackEventBackEndCode(eventCode: String,
                              eventName: String,
                              businessSide: HashMap<String, out Any?>,
                              analysisBaseObserver: AnalysisBaseObserver<String>
    ) {
        // The caller's observer is handed to AnalysisService after the anonymous-id step, whether
        // that step succeeded or failed.
        val notAnonId = CpsAnonIdManager.isNotAnonId()

        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        AnalysisService.getInstance().trackEventBackEndCode(
                            eventCode,
                            eventName,
                            businessSide,
                            analysisBaseObserver);
                    }

                    override fun onError(msg: String) {
                        AnalysisService.getInstance().trackEventBackEndCode(
                            eventCode,
                            eventName,
                            businessSide,
                            analysisBaseObserver
                        )
                    }
                })
            }
        } else {
            AnalysisService.getInstance().trackEventBackEndCode(
                eventCode,
                eventName,
                businessSide,
                analysisBaseObserver
            )
        }
    }
    @JvmStatic
    fun trackEventBackEndCode(eventJson: String) {
        // JSON form; after the anonymous-id step the string goes to trackEventBackEndCodeByJson
        // unchanged.
        val notAnonId = CpsAnonIdManager.isNotAnonId()
        if (notAnonId!!) {
            val deviceId: String = DeviceIdUtil.getDeviceId(getApplication())
            val anonUserId = AnalysisHttp.getAnonUserId(deviceId)
            if (anonUserId != null) {
                anonUserId.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                    override fun onSuccess(data: HashMap<String, Any?>?) {
                        CpsAnonIdManager.saveAnonId(data)
                        AnalysisService.getInstance().trackEventBackEndCodeByJson(eventJson)
                    }

                    override fun onError(msg: String) {
                        AnalysisService.getInstance().trackEventBackEndCodeByJson(eventJson)
                    }
                })
            }
        } else {
            AnalysisService.getInstance().trackEventBackEndCodeByJson(eventJson)
        }
    }


    @Volatile
    private var plannerId :String=""
    @JvmStatic
    fun setPlannerId(plannerId: String) {
        this.plannerId = plannerId
    }
    fun getPlannerId():String{
        return plannerId
    }

    @JvmStatic
    fun initVolcanoSdk(application: Application,appId:String,channel:String){

        // Builds an AppLog configuration from the caller's appId and channel and starts AppLog at
        // once; initVolcanoSdkDelay is the form where the caller supplies the config and the first
        // activity.
        val config =InitConfig(appId,channel);
        config.setUriConfig(0) //选择服务商，用于设置数据上报地址。


        config.setAutoTrackEnabled(true)
        config.setLogEnable(false)


        // A global AppLog switch, set before AppLog.init so it is in place when the SDK starts.
        AppLog.setEncryptAndCompress(true)

        config.setPicker(Picker(application, config))


        config.setAbEnable(true);
        config.setAutoStart(true);


        // This later setLogEnable(true) replaces the false set above, so AppLog logging is on and
        // each message goes through the logger below to Log.d.
        config.setLogEnable(true)
        config.setLogger(object : ILogger {
            override fun log(msg: String?, tr: Throwable?) {
                Log.d("AppLog------->日志:", "" + msg)
            }
        })
        // Runs last, with every config setter above already applied.
        AppLog.init(application, config)

    }
    @JvmStatic
    fun initVolcanoSdkDelay(application: Application,initConfig: InitConfig,firstActivity: Activity){

         // The caller builds the InitConfig, and both it and the activity are passed to
         // AppLog.init unchanged.
         AppLog.init(application, initConfig, firstActivity)
    }
    /**
     * 获取ab 样本
     */

    @JvmStatic
    fun getAbConfig(secretKey:String?): String {
        // The one-argument form passes "" as the default value to AppLog.getAbConfig.
        return  AppLog.getAbConfig(secretKey,"")
    }
    @JvmStatic
    fun getAbConfig(secretKey:String?,defaultStr:String?): String {
        return   AppLog.getAbConfig(secretKey,defaultStr);

    }
    /**
     * AB配置回调
     */

    @JvmStatic
    fun volcanoListener(onVolcanoListener:OnVolcanoListener?){
        // Each call registers a new observer, so calling it twice delivers each A/B config to both
        // listeners. Only onRemoteAbConfigGet does anything: it passes the config to the listener,
        // or does nothing when the listener is null, while the other callbacks are empty.
        AppLog.addDataObserver(object : IDataObserver {
            override fun onIdLoaded(
                did: String?,
                iid: String?,
                ssid: String?
            ) {}

            override fun onRemoteIdGet(
                changed: Boolean,
                id1: String?,
                id2: String?,
                id3: String?,
                id4: String?,
                id5: String?,
                id6: String?
            ) {}

            override fun onRemoteConfigGet(
                changed: Boolean,
                config: JSONObject?
            ) {}

            override fun onAbVidsChange(
                activeVids: String?,
                trafficVids: String?
            ) {}

            override fun onRemoteAbConfigGet(
                changed: Boolean,
                abConfig: JSONObject?
            ) {
                onVolcanoListener?.onVolcano(abConfig)
            }
        })

    }


    /**
     * 神策SDK初始化入口，当前不做处理
     */
    @JvmStatic
    fun initSensorsSDK(
        application: Application, runtimeEnvEnum: RuntimeEnvEnum,
        isOpenAutoTrack: Boolean,
        isOpenLog: Boolean){
    }

    /**
     * 方法弃用(主页面不需要调取和注册当前方法)
     */
    @Deprecated("方法弃用(主页面不需要调取和注册当前方法)")
    @JvmStatic
    fun onPause(activity: Activity?) {
    }

    /**
     * 方法弃用(主页面不需要调取和注册当前方法)
     */
    @Deprecated("方法弃用(主页面不需要调取和注册当前方法)")
    @JvmStatic
    fun onResume(activity: Activity?) {
    }

    /**
     * 方法弃用(主页面不需要调取和注册当前方法)
     */
    @Deprecated("方法弃用(主页面不需要调取和注册当前方法)")
    @JvmStatic
    fun onWindowFocusChanged(hasFocus: Boolean, activity: Activity?) {
    }

    /**
     * 方法弃用(主页面不需要调取和注册当前方法)
     */
    @Deprecated("方法弃用(主页面不需要调取和注册当前方法)")
    @JvmStatic
    fun onCreate(activity: Activity?) {
    }

    /**
     * 方法弃用(主页面不需要调取和注册当前方法)
     */
    @Deprecated("方法弃用(主页面不需要调取和注册当前方法)")
    @JvmStatic
    fun onDestroy(activity: Activity?) {
    }


    fun initSensorsData(
        context: Application?,
        url: String,
        autoTrackEventType: Int,
        enableLog: Boolean) {
    }

}

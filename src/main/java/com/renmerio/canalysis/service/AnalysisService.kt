/*
 * Collects analytics events from native calls and from hybrid/H5 JSON strings, adds common,
 * anonymous-id and wap parameters to them, and sends them through AnalysisHttp either at once or
 * after storing them in the local database. Timed events pair a start call with an end call
 * through `times` and `commondPropertyWap`, both keyed "code-name". The end call computes
 * event_duration_sp and reports the event. Queued events become "type_normal" rows, and once five
 * or more are stored, or on app end or a timer flush, every row is sent as one batch and the rows
 * are deleted on success. Many paths first request an anonymous user id when CpsAnonIdManager
 * reports none, then go on whether that request succeeds or fails. Crash events use "type_crash"
 * rows and a file upload.
 */
package com.renmerio.canalysis.service

import android.text.TextUtils
import android.util.Log
import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.canalysis.bean.AnalysisBean
import com.renmerio.canalysis.bean.FingerprintBean
import com.renmerio.canalysis.buried.CpsInstallHelper
import com.renmerio.canalysis.database.CpsAnalysisDBHelper
import com.renmerio.canalysis.database.roombean.UserBehavior
import com.renmerio.canalysis.fileutils.FileUtils
import com.renmerio.canalysis.fileutils.RandomKeyUtil
import com.renmerio.canalysis.http.AnalysisBaseObserver
import com.renmerio.canalysis.http.AnalysisHttp
import com.altenex.coshelper.bean.BaseResponse
import com.renmerio.canalysis.observe.AnalysisObserveImp
import com.renmerio.canalysis.utils.AnalysisLogUtil
import com.renmerio.canalysis.utils.CheckMapParameterUtils
import com.renmerio.canalysis.utils.ComParameterUtils
import com.renmerio.canalysis.utils.CpsAnonIdManager
import com.renmerio.canalysis.utils.DeviceIdUtil
import com.renmerio.canalysis.utils.GsonInstance
import com.renmerio.canalysis.utils.SingleIdHelper
import com.renmerio.canalysis.wap.UrlUtil
import com.renmerio.mmkv.helper.CpsMMKVHelper
import com.altenex.coshelper.CosCallback
import com.altenex.coshelper.CosResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * @ Description:   埋点数据处理类
 */
class AnalysisService private constructor() : IAnalysis, IPreset, IHttp {

    /**
     * 静态内部类
     */
    companion object {
        /**
         * SYNCHRONIZED lazy builds exactly one instance even when several threads call getInstance
         * at once; the private constructor makes getInstance the only way to obtain it.
         */
        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AnalysisService()
        }

        @JvmStatic
        fun getInstance() = singleton
    }

    /**
     * Start timestamps keyed "trackCode-eventName". trackEventJsonStar writes them and
     * trackEventJsonEnd removes them once it has reported the duration. It is a plain HashMap with
     * no locking.
     */
    private val times: HashMap<String, Long> = HashMap()
    /**
     * The raw start JSON stored under the same "trackCode-eventName" key, so fields given at start
     * can be merged into the end event. A later start with the same key overwrites the entry, and
     * nothing here removes it.
     */
    private val commondPropertyWap: HashMap<String, String> = HashMap()

    /**
     * 原生启动时间(hybrid)
     */
    fun trackEventJsonStar(eventJson: String) {
        // Both keys must be present and hold strings; the casts below throw ClassCastException for
        // any other value type.
        val map: HashMap<String, Any?> = ComParameterUtils.getJsonCommParameter(eventJson)
        if (map.containsKey("track_code_sp") && map.containsKey("event_sp")) {
            val trackCodeSpc = map["track_code_sp"] as String
            val eventSpc = map["event_sp"] as String
            // The JSON is stored even when code or name is empty, but a timestamp is stored only
            // when both are non-empty. For example, "vsduration" and "ViewScreenDuration" give the
            // key "vsduration-ViewScreenDuration".
            commondPropertyWap["$trackCodeSpc-$eventSpc"] = eventJson
            if (trackCodeSpc.isNotEmpty()) AnalysisObserveImp.with.notificationStringData(trackCodeSpc)
            val startTimePro = System.currentTimeMillis()
            if (!TextUtils.isEmpty(trackCodeSpc) && !TextUtils.isEmpty(eventSpc)) {
                times["$trackCodeSpc-$eventSpc"] = startTimePro
            }
        }
    }

    /**
     * 元生开始
     */
    fun trackEventStart(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>
    ) {
        // businessSide is added after the two keys, so a businessSide entry named track_code_sp or
        // event_sp replaces eventCode or eventName.
        val map = HashMap<String, Any?>()
        map["track_code_sp"] = eventCode
        map["event_sp"] = eventName
        map.putAll(businessSide)
        val json = Gson().toJson(map)
        trackEventJsonStar(json)
    }

    /**
     * 元生结束
     */
    fun trackEventEnd(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>
    ) {
        // Builds the same shape as trackEventStart so that both produce the same "code-name" key
        // and the end call can find the start timestamp.
        val map = HashMap<String, Any?>()
        map["track_code_sp"] = eventCode
        map["event_sp"] = eventName
        map.putAll(businessSide)
        val json = Gson().toJson(map)
        trackEventJsonEnd(json)
    }

    /**
     * hybrid结束埋点事件
     */
    fun trackEventJsonEnd(eventJson: String) {
        // map supplies the JSON that is uploaded, and mapStr supplies the String properties handed
        // to observers; both are parsed from the same end JSON.
        val map: HashMap<String, Any?> = ComParameterUtils.getJsonCommParameter(eventJson)
        val mapStr: HashMap<String, Any?> = ComParameterUtils.getJsonCommParameterStr(eventJson)
        if (map.containsKey("track_code_sp") && map.containsKey("event_sp")) {
            val trackCodeSpc = map["track_code_sp"] as String
            val eventSpc = map["event_sp"] as String
            if (!TextUtils.isEmpty(trackCodeSpc) && !TextUtils.isEmpty(eventSpc)) {
                val key =  "$trackCodeSpc-$eventSpc"
                val currentTimeMillis = System.currentTimeMillis()
                val json =  commondPropertyWap["$trackCodeSpc-$eventSpc"]
                val camObjectMapTest = HashMap<String, Any?>()
                val camObjectMap = HashMap<String, Any?>()
                // The fields saved at start are parsed twice, to match the two maps, so properties
                // passed only at start still reach the end event.
                if (!TextUtils.isEmpty(json)) {
                    camObjectMapTest.putAll(ComParameterUtils.getJsonCommParameter(json!!))
                    camObjectMap.putAll(ComParameterUtils.getJsonCommParameter2(json))
                }
                // Only an end that has a matching start is reported. An end without a start, or a
                // second end after the key was removed, does nothing.
                if (times.containsKey(key)) {
                    val startTime = times[key]!!
                    // Example: a start at 1000 ms and an end at 4500 ms give 3500, which is stored
                    // as a number in map and as "3500" in mapStr.
                    val time = currentTimeMillis - startTime
                    map["event_duration_sp"] = time
                    mapStr["event_duration_sp"] = time.toString()
                    Log.d("msss===>", "时间：$time")
                    val params: HashMap<String, Any?> = ComParameterUtils.toComParameterMapWap()
                    val paramsString: HashMap<String, Any?> = ComParameterUtils.toComParameterMapWap2()
                    // Merge order sets precedence for shared keys: common wap params override the
                    // start fields, and both override the end call's own fields, including
                    // event_duration_sp if the start JSON carried one.
                    camObjectMapTest.putAll(params)
                    camObjectMap.putAll(paramsString)
                    map.putAll(camObjectMapTest)
                    mapStr.putAll(camObjectMap)
                    val properties: HashMap<String, String> = HashMap()
                    // Every value is turned into a String for the observer's AnalysisBean; a null
                    // value becomes "null".
                    for ((key, value) in mapStr.entries) {
                        properties[key] = value.toString()
                    }
                    if (trackCodeSpc.isNotEmpty()) AnalysisObserveImp.with.notificationAnalysis(
                        AnalysisBean(trackCodeSpc, eventSpc, properties)
                    )
                    val json1 = Gson().toJson(map)
                    // The merged map goes through trackEventJson, which adds the anonymous id step
                    // and the common parameters again before sending.
                    trackEventJson(json1)
                    Log.d("msss===>", Gson().toJson(map))
                    // Removing the key means the next start/end pair with the same code and name
                    // is timed from scratch.
                    times.remove(key)
                }
            }
        }
    }

    /**
     * H5埋点上传
     */
    fun trackEventJson(eventJson: String) {
        // The !! throws if isNotAnonId returns null. When no anonymous id is held, one is
        // requested first; both callbacks send the event, and only a successful request stores the
        // id.
        if (CpsAnonIdManager.isNotAnonId()!!) {
            val deviceId = DeviceIdUtil.getDeviceId(CpsAnalysis.getApplication())
            val observable: Observable<BaseResponse<HashMap<String, Any?>>>? =
                AnalysisHttp.getAnonUserId(deviceId)
            observable?.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                override fun onSuccess(data: HashMap<String, Any?>?) {
                    CpsAnonIdManager.saveAnonId(data)
                    val t = getTrackEventJson(eventJson)
                    onTackDataSingleString(t)
                }

                override fun onError(msg: String) {
                    val t = getTrackEventJson(eventJson)
                    onTackDataSingleString(t)
                }
            })
        } else {
            val t = getTrackEventJson(eventJson)
            onTackDataSingleString(t)
        }
    }

    /**
     * Builds the final H5 payload. The input must be a JSON object, because JSONObject throws on
     * anything else.
     */
    fun getTrackEventJson(eventJson: String): String {
        val dataMap = JSONObject(eventJson)
        var map = HashMap<String, Any?>()
        val commMap = ComParameterUtils.getJsonCommParameter(eventJson)
        // A backEndCode value becomes the current single id for later trackEventBackEndCode calls;
        // it must be a String or the cast throws.
        if (commMap.containsKey("backEndCode")) {
            SingleIdHelper.getInstance()
                .currentSingleId = commMap["backEndCode"] as String
        }
        // A nested commondProperty object is removed from the top level. Its fields are merged in
        // flat, and it is passed to saveWapCommParameter so it is kept for later events.
        if (dataMap.has("commondProperty")) {
            commMap.remove("commondProperty")
            val commondPropertyObject = dataMap.getJSONObject("commondProperty")
            val wapMapTest = commondPropertyObject.toString()
            map = ComParameterUtils.getJsonCommParameter(wapMapTest)
            ComParameterUtils.saveWapCommParameter(commondPropertyObject.toString())
        }
        val params: HashMap<String, Any?> = ComParameterUtils.toComParameterMapWap()
        // Tracing the merges, the result holds the top-level fields, overridden by the
        // commondProperty fields, overridden by the common wap params. params.putAll(commMap) then
        // copies that combined view back into params.
        commMap.putAll(map)
        commMap.putAll(params)
        params.putAll(commMap)
        // buriedPointReportingMode is set last, so it replaces any value with that key from the
        // input.
        params["buriedPointReportingMode"] = CpsAnalysis.getDebuggingCodeSp()
        return Gson().toJson(params)
    }

    /**
     * 上传崩溃文件
     */
    fun trackEventCrashJson() {
        // The crash file path is kept in MMKV under "fileName". A missing or empty value means
        // there is nothing to upload.
        val fileUrl = CpsMMKVHelper.with().getString("fileName")
        if (TextUtils.isEmpty(fileUrl)) return
        val element = UserBehavior()
        // This crash row is built only in memory and is never inserted; it serves as the template
        // that upCrashDate fills with the uploaded file URL.
        val params: HashMap<String, Any?> = ComParameterUtils.toComParameterMap(
            "appCrash",
            "AppCrashed"
        )
        element.tackType = "type_crash"
        element.json = GsonInstance.getInstance().gson.toJson(params)
        val userBehaviors = ArrayList<UserBehavior>()
        userBehaviors.add(element)
        if (fileUrl != null) {
            // The stored path is cleared only in onSuccess, so after onFailed the path stays and
            // the next call to trackEventCrashJson tries the upload again.
            FileUtils.getInstance().upLoadFile(
                fileUrl,
                RandomKeyUtil.randomObjectKey,
                RandomKeyUtil.randomFileId,
                object : CosCallback {
                    override fun onProgress(currentSize: Long, totalSize: Long) {
                        Log.i("TAG", "文件上传中" + currentSize);
                    }

                    override fun onSuccess(result: CosResult?) {
                        Log.i("TAG", "文件上传成功");
                        // The path is cleared and the local file deleted even when result is null,
                        // and in that case no crash event is reported.
                        CpsMMKVHelper.with().putString("fileName", "")
                        result?.run {
                            upCrashDate(userBehaviors, this)
                        }
                        File(fileUrl).delete()
                        Log.i("TAG", "文件删除成功");
                    }

                    override fun onFailed(code: Int, errorMsg: String) {
                        Log.i("TAG", "文件上传失败");
                    }
                })
        }
    }

    /**
     * 导上传数据
     */
    fun upCrashDate(userBehaviors: MutableList<UserBehavior>?, result: CosResult) {
        // Each row's JSON is parsed and its AppCrashed key set to the uploaded file URL, and all
        // rows go in one batch request.
        val hashMaps = ArrayList<java.util.HashMap<String, Any?>>()
        userBehaviors?.run {
            for (userBehavior in this) {
                val map = ComParameterUtils.getJsonCommParameter(userBehavior.json)
                map["AppCrashed"] = result.fileUrl
                hashMaps.add(map)
            }
        }
        val observable: Observable<BaseResponse<String>>? =
            AnalysisHttp.tackEventBatchByHttp(Gson().toJson(hashMaps))
        observable?.subscribe(object : AnalysisBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                AnalysisLogUtil.d("data$data")
                // On success deleteCrash removes every "type_crash" row from the database, not
                // only the rows passed in here.
                deleteCrash()
            }

            override fun onError(msg: String) {
                AnalysisLogUtil.d("onError$msg")
            }
        })
    }

    /**
     * runBlocking holds the calling thread until the delete on the IO dispatcher has finished.
     */
    private fun deleteCrash() {
        runBlocking {
            withContext(Dispatchers.IO) {
                CpsAnalysisDBHelper.getInstance()
                    .userBehaviorDao?.deleteCrash("type_crash");
            }
        }
    }

    /**
     * 正常事件
     */
    fun trackEventNormal(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>,
        isRealTimeTrack: Boolean
    ) {
        // Common parameters for the code and name come first and businessSide overrides them. The
        // row's JSON is fixed before the install-parameter check, which may finish later on a
        // network callback.
        val element = UserBehavior()
        val params = ComParameterUtils.toComParameterMap(eventCode, eventName)
        params.putAll(businessSide)
        element.json = GsonInstance.getInstance().gson.toJson(params)
        checkHasParams(businessSide, isRealTimeTrack, element)
    }

    /**
     * 检测是否获取辅助参数
     */
    private fun checkHasParams(
        businessSide: HashMap<String, out Any?>,
        isRealTimeTrack: Boolean,
        element: UserBehavior
    ) {
        // Install parameters are fetched once. If none have been fetched and none are available
        // locally, the event is dropped without being stored.
        if (CpsInstallHelper.hasGetParams()) {
            trackUp(businessSide, isRealTimeTrack, element)
        } else {
            val installParamsData = ComParameterUtils.getInstallParamsMap()
            if (installParamsData.isEmpty()) return
            val observable: Observable<BaseResponse<FingerprintBean>>? =
                AnalysisHttp.getPrams(installParamsData)
            observable?.subscribe(object : AnalysisBaseObserver<FingerprintBean>() {
                override fun onSuccess(data: FingerprintBean?) {
                    if (data != null) {
                        val params = data.params
                        if (params != null && params.isNotEmpty()) {
                            ComParameterUtils.saveWapCommParameter(Gson().toJson(data.params))
                        }
                    }
                    // A successful fetch sets the flag even when the returned params are empty, so
                    // no later event fetches them again.
                    CpsInstallHelper.setHasGetParams(true)
                    trackUp(businessSide, isRealTimeTrack, element)
                }

                override fun onError(msg: String) {
                    Log.d("data", msg.toString())
                    // After a failure the flag stays false, so the next event tries again, while
                    // this event is still tracked.
                    CpsInstallHelper.setHasGetParams(false)
                    trackUp(businessSide, isRealTimeTrack, element)
                }

            })
        }
    }

    private fun trackUp(
        businessSide: HashMap<String, out Any?>,
        isRealTimeTrack: Boolean,
        element: UserBehavior
    ) {
        // Events that fail checkParam are dropped silently. Real-time events are sent one by one
        // after the anonymous id step, and the rest are queued through insertEvents.
        if (CheckMapParameterUtils.checkParam(businessSide)) {
            if (isRealTimeTrack) {
                if (CpsAnonIdManager.isNotAnonId()!!) {
                    val deviceId = DeviceIdUtil.getDeviceId(CpsAnalysis.getApplication())
                    val observable: Observable<BaseResponse<HashMap<String, Any?>>>? =
                        AnalysisHttp.getAnonUserId(deviceId)
                    observable?.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                        override fun onSuccess(data: HashMap<String, Any?>?) {
                            CpsAnonIdManager.saveAnonId(data)
                            onTackDataSingle(element)
                        }

                        override fun onError(msg: String) {
                            onTackDataSingle(element)
                        }
                    })
                } else {
                    onTackDataSingle(element)
                }
            } else {
                insertEvents(element)
            }
        }
    }

    /**
     * Builds the same payload as trackEventNormal but neither stores nor sends it. It returns the
     * whole UserBehavior serialized, with the payload nested as a JSON string in its json field.
     */
    fun getTrackEventNormalJson(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>
    ): String {
        val element = UserBehavior()
        val params = ComParameterUtils.toComParameterMap(eventCode, eventName)
        params.putAll(businessSide)
        element.json = GsonInstance.getInstance().gson.toJson(params)
        return Gson().toJson(element)
    }

    /**
     * Ensures an anonymous id is requested when none is held, then stores the row through
     * userBehavior whether that request succeeds or fails.
     */
    override fun insertEvents(userBehavior: UserBehavior) {
        if (CpsAnonIdManager.isNotAnonId()!!) {
            val deviceId = DeviceIdUtil.getDeviceId(CpsAnalysis.getApplication())
            val observable: Observable<BaseResponse<HashMap<String, Any?>>>? =
                AnalysisHttp.getAnonUserId(deviceId)
            observable?.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                override fun onSuccess(data: HashMap<String, Any?>?) {
                    CpsAnonIdManager.saveAnonId(data)
                    userBehavior(userBehavior)
                }

                override fun onError(msg: String) {
                    userBehavior(userBehavior)
                }

            })
        } else {
            userBehavior(userBehavior)
        }

    }

    /**
     * 写入数据库，累计满5条后批量上传
     */
    private fun userBehavior(element: UserBehavior) {
        // In debug mode the database is skipped and each event is sent on its own at once.
        if (CpsAnalysis.isDebug()) {
            onTackDataSingle(element)
            return
        }
        // runBlocking holds the caller until the insert, the query and the possible batch send
        // start on the IO dispatcher.
        runBlocking {
            withContext(Dispatchers.IO) {
                CpsAnalysisDBHelper.getInstance().apply {
                    userBehaviorDao?.insertUserBehavior(element)
                    // Every "type_normal" row, including the one just inserted, is parsed again
                    // and given the current anonymous data and wap params. Values are therefore
                    // those at send time, not at record time.
                    val dataBases = userBehaviorDao?.queryAllData("type_normal")
                    val jsonS: ArrayList<String?> = ArrayList()
                    val updateJsonS: ArrayList<HashMap<String, Any?>> = ArrayList()
                    if (dataBases != null) {
                        for (userBehavior in dataBases) {
                            jsonS.add(userBehavior.json)
                            val data: HashMap<String, Any?> =
                                Gson().fromJson(
                                    userBehavior.json,
                                    object :
                                        TypeToken<HashMap<String, Any?>>() {
                                    }.type
                                )
                            val paramsS = CpsAnonIdManager.getAnonDataMap()
                            val paramsWap = ComParameterUtils.getWapCommParameter()
                            data.putAll(paramsS)
                            data.putAll(paramsWap)
                            AliMpLogger.event(userBehavior.json)
                            updateJsonS.add(data)
                        }
                    }
                    // With four stored rows nothing is sent, and the fifth insert sends all five.
                    // Rows are deleted only when the batch succeeds, so after a failure the next
                    // insert sends them all again plus the new one.
                    if (dataBases == null || dataBases.size < 5) return@withContext
                    onTackDataBatch(updateJsonS)
                }
            }
        }
    }

    /**
     * 插入并且全率上传
     */
    fun insertAndUpAllEvents(userBehavior: UserBehavior) {
        // Same debug shortcut as userBehavior. Otherwise the row is stored and every stored row is
        // sent, whatever their count.
        if (CpsAnalysis.isDebug()) {
            onTackDataSingle(userBehavior)
            return
        }
        if (CpsAnonIdManager.isNotAnonId()!!) {
            val deviceId = DeviceIdUtil.getDeviceId(CpsAnalysis.getApplication())
            val observable: Observable<BaseResponse<HashMap<String, Any?>>>? =
                AnalysisHttp.getAnonUserId(deviceId)
            observable?.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                override fun onSuccess(data: HashMap<String, Any?>?) {
                    CpsAnonIdManager.saveAnonId(data)
                    runBlocking {
                        withContext(Dispatchers.IO) {
                            queryUserBehavior(userBehavior)
                        }
                    }
                }

                override fun onError(msg: String) {
                    runBlocking {
                        withContext(Dispatchers.IO) {
                            queryUserBehavior(userBehavior)
                        }
                    }
                }

            })
        } else {
            runBlocking {
                withContext(Dispatchers.IO) {
                    queryUserBehavior(userBehavior)
                }
            }
        }

    }

    /**
     * Must run in a coroutine; callers wrap it in runBlocking on the IO dispatcher. The insert
     * finishes before the query, so the new row is part of the batch.
     */
    internal suspend fun queryUserBehavior(element: UserBehavior) {
        // 插入该条数据 并查询全部数据
        CpsAnalysisDBHelper.getInstance().userBehaviorDao?.insertUserBehavior(element)
        sendAllData()
    }

    /**
     * Flushes the stored rows without inserting anything, holding the caller until the query and
     * send start.
     */
    fun sndAllDBDataByTimer() {
        runBlocking {
            withContext(Dispatchers.IO) {
                sendAllData()
            }
        }
    }

    /**
     * Unlike userBehavior, this adds only the anonymous data and not the wap params. An empty
     * table sends nothing and leaves the database untouched.
     */
    private suspend fun sendAllData() {
        val dataBases = CpsAnalysisDBHelper.getInstance()
            .userBehaviorDao?.queryAllData("type_normal")
        val jsonS: ArrayList<String?> = ArrayList()
        val updateJsonS: ArrayList<HashMap<String, Any?>> = ArrayList()
        if (dataBases != null) {
            for (userBehavior in dataBases) {
                jsonS.add(userBehavior.json)
                val data: HashMap<String, Any?> =
                    Gson().fromJson(
                        userBehavior.json,
                        object : TypeToken<HashMap<String, Any?>>() {
                        }.type
                    )
                val paramsS = CpsAnonIdManager.getAnonDataMap()
                data.putAll(paramsS)
                AliMpLogger.event(userBehavior.json)
                updateJsonS.add(data)
            }

        }
        if (dataBases == null || dataBases.isEmpty()) return
        onTackDataBatch(updateJsonS)

    }

    /**
     * 启动
     */
    override fun eventAppStart() {
        // The start time is recorded before the install-parameter check, so the session duration
        // is measured even when the start event itself is dropped.
        val element = UserBehavior()
        val params = ComParameterUtils.toComParameterMap("start", "AppStart")
        element.json = GsonInstance.getInstance().gson.toJson(params)
        // 开始计时
        EventAppTimeHelper.with.setStartTime()
        if (CpsInstallHelper.hasGetParams()) {
            insertEvents(element)
        } else {
            val installParamsData = ComParameterUtils.getInstallParamsMap()
            // If the parameters were never fetched and none are available locally, the start event
            // is not stored or sent.
            if (installParamsData.isEmpty()) {
                return
            }

            val observable = AnalysisHttp.getPrams(installParamsData)
            observable?.subscribe(object : AnalysisBaseObserver<FingerprintBean>() {
                override fun onSuccess(data: FingerprintBean?) {
                    if (data != null) {
                        val params = data.params
                        if (params != null && params.isNotEmpty()) {
                            ComParameterUtils.saveWapCommParameter(Gson().toJson(data.params))
                        }
                    }
                    CpsInstallHelper.setHasGetParams(true)
                    insertEvents(element)
                }

                override fun onError(msg: String) {
                    Log.d("data", msg.toString())
                    CpsInstallHelper.setHasGetParams(false)
                    insertEvents(element)
                }

            })
        }
    }

    /**
     * 退出
     */
    override fun eventAppEnd() {
        val element = UserBehavior()
        val params = ComParameterUtils.toComParameterMap("end", "AppEnd")
        // The duration comes from the time stored by eventAppStart. clearTime then resets that
        // time to now, so a later end without a new start measures from this end.
        params["event_duration_sp"] = EventAppTimeHelper.with.durationTime
        Log.d("startTime", "time:" + EventAppTimeHelper.with.durationTime)
        //清空时间
        EventAppTimeHelper.with.clearTime()
        element.json = GsonInstance.getInstance().gson.toJson(params)
        // App end stores its row and sends every queued row at once instead of waiting for five.
        insertAndUpAllEvents(element)
    }

    /**
     * 安装
     */
    override fun eventAppInstall() {
        // Unlike app start, the install event is queued without the install-parameter check.
        val element = UserBehavior()
        val params = ComParameterUtils.toComParameterMap("firstInstall", "AppInstall")
        element.json = GsonInstance.getInstance().gson.toJson(params)
        insertEvents(element)
    }

    /**
     * 崩溃
     *
     * @param result
     */
    @Throws(InterruptedException::class)
    override fun eventAppCrashed(result: CosResult) {
        // Stores a "type_crash" row carrying the uploaded file URL and does not send it; the
        // caller is held until the insert finishes.
        Log.i("TAG", "发生崩溃并已上传日志xx" + result.fileUrl);
        val element = UserBehavior()
        val params: HashMap<String, Any?> = ComParameterUtils.toComParameterMap(
            "appCrash",
            "AppCrashed"
        )
        params["fileUrl"] = result.fileUrl
        element.tackType = "type_crash"
        element.json = GsonInstance.getInstance().gson.toJson(params)
        runBlocking {
            withContext(Dispatchers.IO) {
                CpsAnalysisDBHelper.getInstance().userBehaviorDao?.insertUserBehavior(element)
            }
        }
    }

    /**
     * Stores a "type_crash" row holding the local file path under "fileName". Such rows are
     * removed by deleteCrash after a later crash upload succeeds.
     */
    override fun eventAppCrashedUrl(fileUrl: String) {
        Log.i("TAG", "发生崩溃并保存" + fileUrl);
        val element = UserBehavior()
        val params: HashMap<String, Any?> = ComParameterUtils.toComParameterMap(
            "appCrash",
            "AppCrashed"
        )
        params["fileName"] = fileUrl
        element.tackType = "type_crash"
        element.json = GsonInstance.getInstance().gson.toJson(params)
        runBlocking {
            withContext(Dispatchers.IO) {
                CpsAnalysisDBHelper.getInstance().userBehaviorDao?.insertUserBehavior(element)
            }
        }
    }

    /**
     * 页面开始
     */
    override fun pageEventStart() {
        // Page timing always uses the fixed key "vsduration-ViewScreenDuration", so only one page
        // duration can be pending; a second start before an end replaces the first timestamp.
        if (CpsAnonIdManager.isNotAnonId()!!) {
            val deviceId = DeviceIdUtil.getDeviceId(CpsAnalysis.getApplication())
            val observable: Observable<BaseResponse<HashMap<String, Any?>>>? =
                AnalysisHttp.getAnonUserId(deviceId)
            observable?.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                override fun onSuccess(data: HashMap<String, Any?>?) {
                    CpsAnonIdManager.saveAnonId(data)
                    trackEventStart("vsduration", "ViewScreenDuration", hashMapOf())
                }

                override fun onError(msg: String) {
                    trackEventStart("vsduration", "ViewScreenDuration", hashMapOf())
                }

            })
        } else {
            trackEventStart("vsduration", "ViewScreenDuration", hashMapOf())
        }
    }

    /**
     * 页面结束
     */
    override fun pageEventEnd() {
        // Ends the fixed page-duration pair that pageEventStart began, after the same anonymous id
        // step.
        if (CpsAnonIdManager.isNotAnonId()!!) {
            val deviceId = DeviceIdUtil.getDeviceId(CpsAnalysis.getApplication())
            val observable: Observable<BaseResponse<HashMap<String, Any?>>>? =
                AnalysisHttp.getAnonUserId(deviceId)
            observable?.subscribe(object : AnalysisBaseObserver<HashMap<String, Any?>>() {
                override fun onSuccess(data: HashMap<String, Any?>?) {
                    CpsAnonIdManager.saveAnonId(data)
                    trackEventEnd("vsduration", "ViewScreenDuration", hashMapOf())
                }

                override fun onError(msg: String) {
                    trackEventEnd("vsduration", "ViewScreenDuration", hashMapOf())
                }

            })
        } else {
            trackEventEnd("vsduration", "ViewScreenDuration", hashMapOf())
        }
    }

    /**
     * 上传从后台获取数据
     *
     * @param userBehavior
     */
    fun onTackDataSingleCall(
        userBehavior: UserBehavior,
        analysisBaseObserver: AnalysisBaseObserver<String>
    ) {
        // Sends one event through the caller's observer. Only the anonymous data is merged in, not
        // the wap params, and the event is not stored first.
        val hashMaps = ArrayList<HashMap<String, Any?>>()
        UrlUtil.clearUrl(userBehavior.json)
        val data: HashMap<String, Any?> =
            Gson().fromJson(userBehavior.json, object : TypeToken<HashMap<String, Any?>>() {}.type)
        val paramsS = CpsAnonIdManager.getAnonDataMap()
        data.putAll(paramsS)
        hashMaps.add(data)
        val observable: Observable<BaseResponse<String>>? =
            AnalysisHttp.tackEventBatchByHttp(Gson().toJson(hashMaps))
        observable?.subscribe(analysisBaseObserver)
        // The event call comes after the request is subscribed, and any exception it throws is
        // swallowed, so the upload is not affected.
        try {
            AliMpLogger.event(userBehavior.json)
        } catch (ignored: Exception) {
        }
    }

    /**
     * 上传一条数据
     *
     * @param userBehavior
     */
    override fun onTackDataSingle(userBehavior: UserBehavior) {
        // The event is wrapped in a one-element list so the batch endpoint can take it. The
        // anonymous data is merged first and the wap params after it, so wap values win for shared
        // keys.
        val hashMaps = ArrayList<HashMap<String, Any?>>()
        UrlUtil.clearUrl(userBehavior.json)
        val data: HashMap<String, Any?> =
            Gson().fromJson(userBehavior.json, object : TypeToken<HashMap<String, Any?>>() {}.type)
        try {
            AliMpLogger.event(userBehavior.json)
        } catch (ignored: Exception) {
        }
        val paramsS = CpsAnonIdManager.getAnonDataMap()
        val paramsWap = ComParameterUtils.getWapCommParameter()
        data.putAll(paramsS)
        data.putAll(paramsWap)
        hashMaps.add(data)
        val observable: Observable<BaseResponse<String>>? =
            AnalysisHttp.tackEventBatchByHttp(Gson().toJson(hashMaps))
        // The result is only logged; a failed single upload is not stored or retried.
        observable?.subscribe(object : AnalysisBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                AnalysisLogUtil.d("data$data")
            }

            override fun onError(msg: String) {
                AnalysisLogUtil.d("onError$msg")
            }

        })
    }

    /**
     * 上传一条数据
     *
     * @param json
     */
    override fun onTackDataSingleString(json: String) {
        // json must be a JSON object. Only the anonymous data is merged in here, because
        // trackEventJson callers have already added the common parameters through
        // getTrackEventJson.
        val hashMaps = ArrayList<HashMap<String, Any?>>()
        val data: HashMap<String, Any?> =
            Gson().fromJson(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
        val paramsS = CpsAnonIdManager.getAnonDataMap()
        data.putAll(paramsS)
        AliMpLogger.event(json)
        hashMaps.add(data)
        val observable: Observable<BaseResponse<String>>? =
            AnalysisHttp.tackEventBatchByHttp(Gson().toJson(hashMaps))
        observable?.subscribe(object : AnalysisBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                AnalysisLogUtil.d("data$data")
            }

            override fun onError(msg: String) {
                AnalysisLogUtil.d("onError$msg")
            }

        })
    }

    /**
     * 上传多条数据
     *
     * @param userBehaviors
     */
    override fun onTackDataBatch(userBehaviors: ArrayList<HashMap<String, Any?>>) {
        val observable: Observable<BaseResponse<String>>? =
            AnalysisHttp.tackEventBatchByHttp(Gson().toJson(userBehaviors))
        // On success every stored "type_normal" row is deleted. On error the rows stay in the
        // database for the next batch.
        observable?.subscribe(object : AnalysisBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                AnalysisLogUtil.d("data$data")
                deleteAll()
            }

            override fun onError(msg: String) {
                AnalysisLogUtil.d("onError$msg")
            }

        })
    }

    /**
     * Holds the calling thread until every "type_normal" row has been deleted on the IO
     * dispatcher.
     */
    fun deleteAll() {
        runBlocking {
            withContext(Dispatchers.IO) {
                CpsAnalysisDBHelper.getInstance().userBehaviorDao?.deleteAll("type_normal")
            }
        }
    }

    /**
     * 上传一条数据
     *
     * @param eventCode
     * @param eventName
     * @param businessSide
     */
    fun trackEventBackEndCode(
        eventCode: String,
        eventName: String,
        businessSide: java.util.HashMap<String, out Any?>
    ) {
        // backEndType and backEndCode are set after businessSide, so they replace any same-named
        // entries. The event is sent at once and is not stored.
        val element = UserBehavior()
        val params = ComParameterUtils.toComParameterMap(eventCode, eventName)
        params.putAll(businessSide)
        params["backEndType"] = "1"
        params["backEndCode"] = SingleIdHelper.getInstance().singleId()
        element.json = GsonInstance.getInstance().gson.toJson(params)
        onTackDataSingleCall(element, object : AnalysisBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                AnalysisLogUtil.d("data$data")
            }

            override fun onError(msg: String) {
                AnalysisLogUtil.d("onError$msg")
            }

        })
    }

    /**
     * (h5)
     *
     * @param eventCode
     * @param eventName
     * @param businessSide
     */
    fun trackEventBackEndCode(
        eventCode: String,
        eventName: String,
        businessSide: HashMap<String, out Any?>,
        analysisBaseObserver: AnalysisBaseObserver<String>
    ) {
        // Same payload as the other overload, but the caller's observer receives the upload
        // result.
        val element = UserBehavior()
        val params = ComParameterUtils.toComParameterMap(eventCode, eventName)
        params.putAll(businessSide)
        params["backEndType"] = "1"
        params["backEndCode"] = SingleIdHelper.getInstance().singleId()
        element.json = GsonInstance.getInstance().gson.toJson(params)
        Log.d("eventBackEndCode====>", element.json)
        onTackDataSingleCall(element, analysisBaseObserver)
    }

    /**
     * h5埋点上传
     *
     * @param eventJson h5json串
     */

    fun trackEventBackEndCodeByJson(eventJson: String) {
        // getTrackEventJson runs on the input, and trackEventJson runs it again on that output. By
        // the second pass commondProperty has already been removed, so the second pass only
        // reapplies the common parameters.
        trackEventJson(getTrackEventJson(eventJson))
    }
}

package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.roombean.UserBehavior
import com.renmerio.canalysis.http.AnalysisBaseObserver
import com.renmerio.canalysis.utils.AnalysisLogUtil
import com.altenex.coshelper.CosResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalysisService : IAnalysis, IPreset, IHttp {


    /*******************************IAnalysis*********************************/

    private fun insertAndUpAllEvents(userBehavior: UserBehavior) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AnalysisServiceHelper.with().insertAndUpAllEventsCount(userBehavior)
            }
        }
    }

    fun sndAllDBDataByTimer() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                sendAllData()
            }
        }
    }

    /**
     * The timer is switched off here, before the coroutine starts, and dbRunBlock switches it back
     * on only once the save and the sync have both finished.
     */
    override fun insertEvents(userBehavior: UserBehavior) {
        //开始同步  关闭定时器
        AnalysisServiceHelper.with().offTimerStart()
        userBehavior(userBehavior)
    }

    /**
     * 保存一条数据并同步数据库
     */
    suspend fun dbRunBlock(userBehavior: UserBehavior) {
        AnalysisServiceHelper.with().insertAndUpAllEventsCount(userBehavior)
        sendAllData()
        //同步结束 开启定时器
        AnalysisServiceHelper.with().onTimerStart()
    }


    /********************************PresetEvents********************************/


    //页面启动
    override fun pageEventStart() {
        AnalysisServiceHelper.with().pageEventStart()
    }

    //页面结束
    override fun pageEventEnd() {
        AnalysisServiceHelper.with().pageEventEnd()
    }

    //app启动
    override fun eventAppStart() {
    }

    //app结束
    override fun eventAppEnd() {
    }

    //app Install
    override fun eventAppInstall() {
        AnalysisServiceHelper.with().eventAppInstall()
    }

    //app崩溃
    @Throws(InterruptedException::class)
    override fun eventAppCrashed(result: CosResult) {
        //开始同步  关闭定时器
        AnalysisServiceHelper.with().offTimerStart()
        // onTimerStart runs after withContext returns, so the timer restarts only after the crash
        // event is saved and the send has been attempted.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                //崩溃事件的保存
                AnalysisServiceHelper.with().eventAppCrashedSave(result)
                sendAllData()
            }
            //同步结束 开启定时器
            AnalysisServiceHelper.with().onTimerStart()
        }
    }

    /**
     * 数据库崩溃url回调 进行保存
     */
    override fun eventAppCrashedUrl(fileUrl: String) {
        AnalysisServiceHelper.with().eventAppCrashedUrl(fileUrl)
    }

/*******************************TrackByServiceUI*********************************/


    override fun onTackDataSingle(userBehavior: UserBehavior) {
        // When no observer is registered, nothing is converted or sent.
        if (ObserverManager.getInstance().allObservers.isEmpty()) return
        // Because observeOn comes before flatMap, the Gson conversion and request building run on
        // the main thread.
        Observable.just(userBehavior)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { t ->
                val getJson: Gson = SensorsDataGsonHelper.getSortGson()
                // Serializing and parsing back through Gson turns the object's fields into a map
                // keyed by their JSON names.
                val hashMap = getJson.fromJson<HashMap<String, Any>>(
                    getJson.toJson(t),
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                val userBehaviorBackEnd =
                    CPSensorsHelperUtils.with().getCommonTrack(t, hashMap, null)
                userBehaviorBackEnd.fillUserBehaviorBackEnd(t)
                HttpNetHelper.with()!!.SYApi.onTackDataSingleString(802, userBehaviorBackEnd)
            }
            .subscribe(object : AnalysisBaseObserver<String>() {
                override fun onSuccess(data: String) {
                    AnalysisLogUtil.d("data" + data)
                }

                override fun onError(msg: String) {
                    AnalysisLogUtil.d("onError" + msg)
                }
            })
    }

    private fun userBehavior(userBehavior: UserBehavior) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                dbRunBlock(userBehavior)
            }
        }
    }


    /**
     * 单行数据采集
     */
    override fun onTackDataSingleString(json: String) {
        if (ObserverManager.getInstance().allObservers.isEmpty()) return
        Observable.just(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { t ->
                val getJson: Gson = SensorsDataGsonHelper.getSortGson()
                val hashMap = getJson.fromJson<HashMap<String, Any>>(
                    t,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                // The UserBehavior starts empty, so every tracked value comes from the parsed map.
                val userBehavior = UserBehavior()
                val userBehaviorBackEnd =
                    CPSensorsHelperUtils.with().getCommonTrack(userBehavior, hashMap, null)
                userBehaviorBackEnd.fillUserBehaviorBackEnd(userBehavior)
                HttpNetHelper.with()!!.SYApi.onTackDataSingleString(802, userBehaviorBackEnd)
            }
            .subscribe(object : AnalysisBaseObserver<String>() {
                override fun onSuccess(data: String) {
                    AnalysisLogUtil.d("data$data")
                }

                override fun onError(msg: String) {
                    AnalysisLogUtil.d("onError$msg")
                }
            })
    }


    /**
     * Batch upload does nothing.
     */
    override fun onTackDataBatch(userBehaviors: ArrayList<HashMap<String, Any>>) {
    }

    /*******************************SendAlltheDatabase*********************************/

    /**
     * 同步数据库中的全部数据
     */
    suspend fun sendAllData() {
        // Reading the database and building the request run on IO, whatever dispatcher the caller
        // uses.
        withContext(Dispatchers.IO) {
            val json = AnalysisServiceHelper.with().getAllEventsJson()
            // A null or empty result means there are no stored events, so no request is made.
            if (json.isNullOrEmpty()) return@withContext
            val hashMap = SensorsDataGsonHelper.getSortGson().fromJson<HashMap<String, Any>>(
                json,
                object : TypeToken<HashMap<String, Any>>() {}.type
            )
            trackEventBackEndCode(hashMap)
        }
    }

    private fun trackEventBackEndCode(hashMap: HashMap<String, Any>) {
        val userBehavior = UserBehavior()
        val userBehaviorBackEnd =
            CPSensorsHelperUtils.with().getCommonTrack(userBehavior, hashMap, null)
        userBehaviorBackEnd.fillUserBehaviorBackEnd(userBehavior)
        HttpNetHelper.with()!!.SYApi.onTackDataSingleString(802, userBehaviorBackEnd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AnalysisBaseObserver<String>() {
                override fun onSuccess(data: String) {
                    AnalysisLogUtil.d("data$data")
                }

                override fun onError(msg: String) {
                    AnalysisLogUtil.d("erro$msg")
                }
            })
    }


}

/*
 * Tracks pages for analytics: a lazily built singleton registers, once, a process lifecycle
 * observer and an activity listener that fill a two-slot queue of recent activities and send page
 * start and end events to AnalysisService. getCurrentPage and getLastPage read that queue and
 * return empty strings until activities are recorded. Separate helpers record the first-install
 * state in CpsAnalysis, start the install lookup once per stored MMKV flag, and read the real
 * display size.
 */
package com.renmerio.canalysis.buried

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.canalysis.service.AnalysisService
import com.renmerio.canalysis.utils.CpsQueue
import com.renmerio.canalysis.wap.CallBackForAndroid
import com.renmerio.canalysis.wap.InstallHelper
import com.renmerio.mmkv.helper.CpsMMKVHelper
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import net.altenex.dggutil.ActivityUtils

/**
 * ===================埋点-页面生命周期管理========================
 */
class CpsPageManager private constructor() {
    /**
     * Set by the first init call so that later calls cannot register the observer and listener a
     * second time.
     */
    private var isInit: Boolean = false
    private var isCanBack: Boolean = false
    /**
     * Lets only the first onActivityStarted emit pageEventStart; later starts are covered by the
     * resume and stop events.
     */
    private var isFirstActivity = false
    val tag = "CpsPageManager"

    /**
     * 双端队列，最多存储两个Activity
     */
    val cpsQueue: CpsQueue<Activity> = CpsQueue<Activity>(2)
    /**
     * MMKV key whose stored true value stops appInstallFirstOpen from running the install lookup
     * again.
     */
    val appInstallFirstOpen = "AppInstallFirstOpen"
    companion object {
        /**
         * SYNCHRONIZED lazy builds exactly one instance even if several threads ask for it at the
         * same time.
         */
        private val singleton: CpsPageManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CpsPageManager()
        }

        @JvmStatic
        fun getInstance() = singleton
    }


    /**
     * 得到当前页面
     */
    fun getCurrentPage(): String {

        // Gives the class name of the activity that peek returns, or an empty string when nothing
        // has been recorded.
        return if (cpsQueue.isNotEmpty()) {

            val pop = cpsQueue.peek()

            pop?.javaClass?.name!!

        } else {

            ""
        }
    }

    /**
     * 获取上个页面
     */
    fun getLastPage(): String {

        // Needs both slots filled; the first activity is offered twice on creation, so right after
        // launch this returns the same class name as the current page.
        return if (cpsQueue.size == 2) {

            val last = cpsQueue.last()

            last.javaClass.name!!
        } else {

            ""
        }
    }

    /**
     * 初始化 APP 首次打开
     */
    fun appFirstOpen() {

        Log.d("isFirstInstall","2222")

        //判断是否第一次打开 App
        if (CpsInstallHelper.isFirstInstall()) {
            Log.d("isFirstInstall","true")
            CpsAnalysis.setAppInstall(1)
            CpsInstallHelper.setFirstOpen(false)
        } else {
            Log.d("isFirstInstall","false")
            CpsAnalysis.setAppInstall(0)
        }
    }

    /**
     * 埋点初始化
     * @param context Application
     */
    fun init(context: Application) {
        if (isInit) {

            return
        }

        isInit = true

        //页面 URL
        val launcherActivity = ActivityUtils.getLauncherActivity()
        // The launcher activity can be null, and then no landing page is set.
        if (launcherActivity != null) {

            CpsAnalysis.setLandingPageUrlStr(launcherActivity)
        }

        // Stored crash data is sent before any page tracking starts.
        AnalysisService.getInstance().trackEventCrashJson()

        //监听应用前后台切换
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(LifecycleChecker())

        //监听Activity状态
        AnalysisForegroundCallback.get().setListener(object : AnalysisForegroundCallback.Listener {

            //在切换到后台时，Activity的onPause回调
            override fun onActivityPaused(activity: Activity) {
                Log.d("tag","onActivityPaused${activity.localClassName}")
            }

            //回调在activity的onStart方法;
            override fun onActivityStarted(activity: Activity) {
                // The flag is set after the first start, so a second started activity does not
                // emit pageEventStart here.
                if(!isFirstActivity){
                    // App 页面进入
                    AnalysisService.getInstance().pageEventStart()
                    isFirstActivity = true
                }
                Log.d("tag","onActivityStarted${activity.localClassName}")
            }

            //回调在activity的onStop方法
            override fun onActivityStopped(activity: Activity) {
                // Each stop closes the current page event and opens a new one right away.
                Log.d("tag","onActivityStopped${activity.localClassName}")

                //App 页面退出
                AnalysisService.getInstance().pageEventEnd()

                // App 页面进入
                AnalysisService.getInstance().pageEventStart()
            }

            //回调在activity的onCreate方法;
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                // An empty queue receives the activity twice, filling both slots so getLastPage
                // works from the first page.
                if (cpsQueue != null && cpsQueue.size == 0) {

                    cpsQueue.offer(activity)

                    cpsQueue.offer(activity)
                } else {

                    cpsQueue?.offer(activity)
                }
                Log.d("tag","onActivityCreated${activity.localClassName}")

            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.d("tag","onActivityDestroyed${activity.localClassName}")

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.d("tag","onActivitySaveInstanceState${activity.localClassName}")

            }

            override fun onActivityResumed(activity: Activity) {

                Log.d("tag","onActivityResumed${activity.localClassName}")
                // Compares by reference, so the resumed activity is queued only when it is not
                // already what peek returns.
                if (cpsQueue.peek() !== activity) {

                    cpsQueue.offer(activity)
                }
                // App 页面进入
                AnalysisService.getInstance().pageEventStart()
            }

            //后台唤回到顶部
            override fun onBecameForeground() {
                // isCanBack is never set to true here, so each return to the foreground emits
                // pageEventStart.
                if (!isCanBack) {
                    isCanBack = false
                    // App 页面进入
                    AnalysisService.getInstance().pageEventStart()

                }
            }

            //切换到后台
            override fun onBecameBackground() {
                Log.d("tag","onBecameBackground")
            }
        })

    }


    /**
     * App第一次启动，从剪贴板拉取数据
     */
    fun appInstallFirstOpen(activity: Activity) {
        Log.d("ssss","第一次打开app。。。。。")
        //判断是否第一次打开 App
        if (!CpsMMKVHelper.with().getBoolean(appInstallFirstOpen, false)) {

            CpsMMKVHelper.with().putBoolean(appInstallFirstOpen, true)

            // The callback only logs; the clipboard, IP and fingerprint values are not kept by
            // this class.
            InstallHelper.getInstance().init(activity, object : CallBackForAndroid {
                override fun result(
                    clipboardString: String,
                    ip: String,
                    fingerprint: String,
                    fingerprintWithIp: String
                ) {
                    Log.d("ssss","第一次打开app。。。。。2")
                }
            })
        }
    }


    /**
     * 获取屏幕的宽
     */
    fun widthPixels(): Int {
        // A null application makes the WindowManager cast throw, and that or any other exception
        // returns 0.
        return try {
            val metrics = DisplayMetrics()

            val wm: WindowManager =
                CpsAnalysis.getApplication()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getRealMetrics measures the full display, including areas taken by system bars.
            wm.defaultDisplay.getRealMetrics(metrics)
            metrics.widthPixels
        } catch (e: Exception) {
            0
        }

    }

    /**
     * 获取屏幕的高
     */
    fun heightPixels(): Int {
        // Same steps as widthPixels, returning the height, or 0 on any exception.
        return try {
            val metrics = DisplayMetrics()

            val wm: WindowManager =
                CpsAnalysis.getApplication()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(metrics)
            metrics.heightPixels
        } catch (e: Exception) {
            0
        }

    }

}

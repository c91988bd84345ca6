/*
 * Full-screen image viewer reached through the router. It reads the index and urls extras, shows
 * the ImageBean list in a ViewPager2 backed by ImageAdapter and opens on the requested page. A
 * caption shows the one-based position and the total, and it updates on each page selection.
 * Lifecycle callbacks are wrapped in QAPM begin and end instrumentation calls.
 */
package com.renmerio.lib_common.jsbridge.webviewimg

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.renmerio.lib_common.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

class ViewImagesActivity : AppCompatActivity() {
    /**
     * Filled once in onCreate from the Intent and then handed to the adapter. The page caption
     * reads its size.
     */
    private val imgBeans: ArrayList<ImageBean> by lazy { arrayListOf() }
    private val adapter: ImageAdapter by lazy { ImageAdapter(this, R.layout.image_layout) }


    override fun onCreate(savedInstanceState: Bundle?) {
        QAPMTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.black)
            .fitsSystemWindows(true)  //解决状态栏和布局重叠问题
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .navigationBarColorTransform(R.color.black)
            .init()
        setContentView(R.layout.activity_view_images)
        findViewById<ImageView>(R.id.backIV).setOnClickListener {
            onBackPressed()
        }
        // The index must lie within the received list, because showImg indexes imgBeans directly.
        // For example, a missing extra gives 0, which needs at least one image.
        val index = intent.getIntExtra("index", 0)
        // A missing urls extra leaves imgBeans empty.
        val urls = intent.getParcelableArrayListExtra<ImageBean>("urls")
        if (urls != null) {
            Log.i("liye", "imgBeans====$urls")
            imgBeans.addAll(urls)
        }
        // Keeps two pages on each side of the visible one attached, so nearby images stay loaded
        // while swiping.
        findViewById<ViewPager2>(R.id.imgVP2).offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.imgVP2).adapter = adapter
        adapter.setList(imgBeans)
        // Registered before showImg, so the jump to the starting page is seen by this callback.
        findViewById<ViewPager2>(R.id.imgVP2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this)
                // Example: position 0 with 5 images gives 当前第1张，总共5张图片.
                findViewById<TextView>(R.id.tipsTV).text =
                    "当前第${position + 1}张，总共${imgBeans.size}张图片"
                QAPMActionInstrumentation.onPageSelectedExit()
            }
        })
        showImg(index)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    private fun showImg(index: Int) {
        Log.i("liye", "img url===${imgBeans[index]}")
        // Jumps without animation, so the viewer opens directly on the tapped image instead of
        // scrolling from the first one.
        findViewById<ViewPager2>(R.id.imgVP2).setCurrentItem(index, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each instrumented callback calls the QAPM begin hook before super and the end hook after it.
     * Keep super between them so the measured span covers it.
     */
    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported to the QAPM state monitor before super, and the end hook runs
        // after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported before super.onStop runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}

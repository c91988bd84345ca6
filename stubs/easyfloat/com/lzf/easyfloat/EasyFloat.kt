// Stand-in for EasyFloat (com.lzf.easyfloat.EasyFloat): floating windows, either over one activity or (with
// the overlay permission) over everything, that can be dragged and settle at a screen edge; kept by tag.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnDisplayHeight
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.lzf.easyfloat.utils.DisplayUtils

class EasyFloat {

    companion object {
        internal const val DEFAULT_TAG = "default"
        internal val windows = LinkedHashMap<String, FloatWindow>()
        private var lifecycleWatched = false
        // A float is shown from a screen the user sees, so the app counts as started once watching begins.
        private var startedActivities = 1

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        /** force: leave at once, without the exit animation. */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            windows[tag ?: DEFAULT_TAG]?.dismiss(force)
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setVisible(true)
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setVisible(false)
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = windows[tag ?: DEFAULT_TAG]?.isVisible() ?: false

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = windows[tag ?: DEFAULT_TAG]?.layoutView

        /** Hides foreground-only floats while the app is in the background and drops activity floats with their activity. */
        internal fun watchLifecycle(context: Context) {
            if (lifecycleWatched) return
            lifecycleWatched = true
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityStarted(activity: Activity) {
                        if (++startedActivities == 1) foreground(true)
                    }

                    override fun onActivityStopped(activity: Activity) {
                        if (startedActivities > 0 && --startedActivities == 0) foreground(false)
                    }

                    override fun onActivityDestroyed(activity: Activity) {
                        windows.values.filter { it.config.showPattern == ShowPattern.CURRENT_ACTIVITY && it.context === activity }
                            .forEach { it.dismiss(true) }
                    }

                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                    override fun onActivityResumed(activity: Activity) {}
                    override fun onActivityPaused(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                })
        }

        /**
         * Only FOREGROUND floats follow the app's foreground state here, whereas EasyFloat also
         * shows BACKGROUND floats only while the app is in the background.
         */
        private fun foreground(inForeground: Boolean) {
            windows.values.filter { it.config.showPattern == ShowPattern.FOREGROUND }.forEach { it.setVisible(inForeground) }
        }
    }

    internal class FloatConfig {
        var layoutId: Int? = null
        var layoutView: View? = null
        var invokeView: OnInvokeView? = null
        var tag: String? = null
        var showPattern = ShowPattern.CURRENT_ACTIVITY
        var sidePattern = SidePattern.DEFAULT
        var gravity = 0
        var offsetX = 0
        var offsetY = 0
        var layoutChangedGravity = 0
        var border: IntArray? = null
        var dragEnable = true
        var hasEditText = false
        var immersionStatusBar = false
        var widthMatch = false
        var heightMatch = false
        var animator: OnFloatAnimator? = DefaultAnimator()
        var displayHeight: OnDisplayHeight? = null
        var callbacks: OnFloatCallbacks? = null
        var floatCallbacks: FloatCallbacks? = null
    }

    class Builder(private val context: Context) : OnPermissionResult {

        internal val config = FloatConfig()

        fun setShowPattern(showPattern: ShowPattern) = apply { config.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { config.sidePattern = sidePattern }

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            config.layoutId = layoutId
            config.invokeView = invokeView
        }

        @JvmOverloads
        fun setLayout(layoutView: View, invokeView: OnInvokeView? = null) = apply {
            config.layoutView = layoutView
            config.invokeView = invokeView
        }

        /** Offsets are added to the place the gravity gives (negative offsets move left or up). */
        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetX = offsetX
            config.offsetY = offsetY
        }

        /** The side the float stays anchored to when its layout changes size. */
        fun setLayoutChangedGravity(gravity: Int) = apply { config.layoutChangedGravity = gravity }

        /** The area the float may be dragged in. */
        @JvmOverloads
        fun setBorder(
            left: Int = 0,
            top: Int = -DisplayUtils.statusBarHeight(context),
            right: Int = context.resources.displayMetrics.widthPixels,
            bottom: Int = context.resources.displayMetrics.heightPixels
        ) = apply { config.border = intArrayOf(left, top, right, bottom) }

        fun setTag(floatTag: String?) = apply { config.tag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }

        fun hasEditText(hasEditText: Boolean) = apply { config.hasEditText = hasEditText }

        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { config.immersionStatusBar = immersionStatusBar }

        @JvmOverloads
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            config.widthMatch = widthMatch
            config.heightMatch = heightMatch
        }

        fun setAnimator(floatAnimator: OnFloatAnimator?) = apply { config.animator = floatAnimator }

        fun setDisplayHeight(displayHeight: OnDisplayHeight) = apply { config.displayHeight = displayHeight }

        fun registerCallbacks(callbacks: OnFloatCallbacks) = apply { config.callbacks = callbacks }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            config.floatCallbacks = FloatCallbacks().apply { this.builder.builder() }
        }

        fun show() {
            when {
                config.layoutId == null && config.layoutView == null ->
                    fail("No layout exception. You need to set up the layout file.")
                windows.containsKey(config.tag ?: DEFAULT_TAG) ->
                    fail("Tag exception. You need to set different EasyFloat tag.")
                config.showPattern == ShowPattern.CURRENT_ACTIVITY ->
                    if (context is Activity) create() else fail("Context exception. Activity float need to pass in a activity context.")
                PermissionUtils.checkPermission(context) -> create()
                context is Activity -> PermissionUtils.requestPermission(context, this)
                else -> fail("No permission exception. You need to turn on overlay permissions.")
            }
        }

        override fun permissionResult(isOpen: Boolean) {
            if (isOpen) create() else fail("No permission exception. You need to turn on overlay permissions.")
        }

        private fun create() {
            watchLifecycle(context)
            FloatWindow(context, config).create()
        }

        /**
         * Failures are only reported to the registered callbacks here, whereas EasyFloat also logs
         * them and throws when no layout is set or an activity float gets a context that is not an
         * activity.
         */
        private fun fail(msg: String) {
            config.callbacks?.createdResult(false, msg, null)
            config.floatCallbacks?.builder?.createdResult?.invoke(false, msg, null)
        }
    }
}

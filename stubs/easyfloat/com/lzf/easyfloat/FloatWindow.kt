// Part of the EasyFloat stand-in (com.lzf.easyfloat): one float window: adds the layout to the window manager
// at the configured gravity, drags it, settles it at an edge and removes it.
package com.lzf.easyfloat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class FloatWindow(val context: Context, val config: EasyFloat.FloatConfig) {

    private val tag = config.tag ?: EasyFloat.DEFAULT_TAG
    private val activity = if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) context as Activity else null
    private val windowManager =
        (activity ?: context.applicationContext).getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams()
    private val container = FloatLayout(context)
    var layoutView: View? = null
    private var added = false
    private var dismissed = false
    private var placed = false

    fun create() {
        params.type = when {
            activity != null -> WindowManager.LayoutParams.TYPE_APPLICATION
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else -> @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        }
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.START or Gravity.TOP
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        if (!config.hasEditText) params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        if (config.immersionStatusBar) params.flags = params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        params.width = if (config.widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        params.height = if (config.heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT

        val view = config.layoutView ?: LayoutInflater.from(context).inflate(config.layoutId!!, container, false)
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        container.addView(view)
        layoutView = view
        EasyFloat.windows[tag] = this
        container.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (!placed) {
                placed = true
                place()
            } else if (config.layoutChangedGravity != 0 && (r - l != or - ol || b - t != ob - ot)) {
                keepAnchor(r - l - (or - ol), b - t - (ob - ot))
            }
        }
        val decor = activity?.window?.decorView
        if (decor != null && decor.windowToken == null) decor.post { add() } else add()
    }

    private fun add() {
        if (dismissed) return
        windowManager.addView(container, params)
        added = true
        config.invokeView?.invoke(layoutView!!)
        config.animator?.enterAnim(container)?.start()
        config.callbacks?.createdResult(true, null, layoutView)
        config.floatCallbacks?.builder?.createdResult?.invoke(true, null, layoutView)
    }

    fun dismiss(force: Boolean) {
        if (dismissed) return
        dismissed = true
        EasyFloat.windows.remove(tag)
        val exit = if (force || !added) null else config.animator?.exitAnim(container)
        if (exit == null) {
            remove()
        } else {
            exit.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = remove()
            })
            exit.start()
        }
    }

    private fun remove() {
        if (added) {
            added = false
            try {
                windowManager.removeViewImmediate(container)
            } catch (ignored: Exception) {
            }
        }
        config.callbacks?.dismiss()
        config.floatCallbacks?.builder?.dismiss?.invoke()
    }

    fun setVisible(visible: Boolean) {
        if (dismissed || isVisible() == visible) return
        container.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        val view = layoutView ?: return
        if (visible) {
            config.callbacks?.show(view)
            config.floatCallbacks?.builder?.show?.invoke(view)
        } else {
            config.callbacks?.hide(view)
            config.floatCallbacks?.builder?.hide?.invoke(view)
        }
    }

    fun isVisible() = !dismissed && container.visibility == View.VISIBLE

    private fun screenWidth() = context.resources.displayMetrics.widthPixels

    private fun screenHeight() =
        config.displayHeight?.getDisplayRealHeight(context) ?: context.resources.displayMetrics.heightPixels

    /** left, top, right, bottom of the area the float stays in */
    private fun border() = config.border ?: intArrayOf(0, 0, screenWidth(), screenHeight())

    private fun place() {
        val gravity = Gravity.getAbsoluteGravity(config.gravity, container.layoutDirection)
        val width = container.width
        val height = container.height
        params.x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.RIGHT -> screenWidth() - width
            Gravity.CENTER_HORIZONTAL -> (screenWidth() - width) / 2
            else -> 0
        } + config.offsetX
        params.y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> screenHeight() - height
            Gravity.CENTER_VERTICAL -> (screenHeight() - height) / 2
            else -> 0
        } + config.offsetY
        update()
    }

    private fun keepAnchor(dWidth: Int, dHeight: Int) {
        val gravity = Gravity.getAbsoluteGravity(config.layoutChangedGravity, container.layoutDirection)
        if ((gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) params.x -= dWidth
        if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) params.y -= dHeight
        update()
    }

    private fun moveBy(dx: Int, dy: Int) {
        val b = border()
        params.x = max(b[0], min(params.x + dx, b[2] - container.width))
        params.y = max(b[1], min(params.y + dy, b[3] - container.height))
        update()
    }

    /**
     * The float jumps straight to the chosen edge here, whereas EasyFloat animates its move there.
     */
    private fun settle() {
        val b = border()
        val toLeft = params.x - b[0]
        val toRight = b[2] - container.width - params.x
        val toTop = params.y - b[1]
        val toBottom = b[3] - container.height - params.y
        when (config.sidePattern) {
            SidePattern.RESULT_HORIZONTAL -> params.x = if (toLeft <= toRight) b[0] else b[2] - container.width
            SidePattern.RESULT_TOP -> params.y = b[1]
            SidePattern.RESULT_SIDE -> when (minOf(toLeft, toRight, toTop, toBottom)) {
                toLeft -> params.x = b[0]
                toRight -> params.x = b[2] - container.width
                toTop -> params.y = b[1]
                else -> params.y = b[3] - container.height
            }
            SidePattern.DEFAULT -> return
        }
        update()
    }

    private fun update() {
        if (added) windowManager.updateViewLayout(container, params)
    }

    /** The float's root: passes taps to the layout and takes over a touch once it becomes a drag. */
    private inner class FloatLayout(context: Context) : FrameLayout(context) {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            layoutView?.let { config.callbacks?.touchEvent(it, ev) }
            return super.dispatchTouchEvent(ev)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!config.dragEnable) return false
            track(ev)
            return dragging
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!config.dragEnable) return super.onTouchEvent(ev)
            track(ev)
            return true
        }

        private fun track(ev: MotionEvent) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY; lastX = ev.rawX; lastY = ev.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && (abs(ev.rawX - downX) > slop || abs(ev.rawY - downY) > slop)) dragging = true
                    if (dragging) {
                        moveBy((ev.rawX - lastX).toInt(), (ev.rawY - lastY).toInt())
                        layoutView?.let { config.callbacks?.drag(it, ev) }
                    }
                    lastX = ev.rawX; lastY = ev.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    dragging = false
                    settle()
                    layoutView?.let { config.callbacks?.dragEnd(it) }
                }
            }
        }
    }
}

/*
 * Overlays a loading or error state on this FrameLayout's own content. Entering either state
 * removes the other state's view, hides the existing children and adds the newly inflated view.
 * showContent removes whichever state view exists and makes every child visible again. At most one
 * of loading and error is non-null at a time.
 */
package com.dalmevia.module_order_v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.renmerio.lib_common.R
import com.dalmevia.module_order_v2.databinding.StatusLiveErrorBinding
import com.dalmevia.module_order_v2.databinding.StatusLoadingBinding
import com.dalmevia.module_order_v2.repository.RequestException

class StatusView : FrameLayout {
    private var loading: StatusLoadingBinding? = null
    private var error: StatusLiveErrorBinding? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun showLoading() {
        // Repeated calls while already loading do nothing, so the loading view is inflated only
        // once.
        if (loading == null) {
            error?.run {
                removeView(root)
                error = null
            }
            // Hiding runs after the error view is removed, so it affects content children; the
            // loading view is added afterwards and stays visible.
            children.forEach {
                it.isVisible = false
            }
            loading = StatusLoadingBinding.inflate(LayoutInflater.from(context), this, false).also {
                addView(it.root)
            }
        }
    }

    fun showError(exception: Exception, onAction: (() -> Unit)?) {
        if (exception is RequestException) {
            // Codes -1 and -2 both use default_img_nointernet, -4 uses this module's
            // default_img_noorder, and any other code uses default_img_servererror.
            when (exception.code) {
                -1 -> {
                    showError(
                        R.mipmap.default_img_nointernet,
                        exception.msg,
                        onAction
                    )
                }
                -2 -> {
                    showError(
                        R.mipmap.default_img_nointernet,
                        exception.msg,
                        onAction
                    )
                }
                -4 -> {
                    showError(com.dalmevia.module_order_v2.R.mipmap.default_img_noorder, exception.msg, onAction)
                }
                else -> {
                    showError(R.mipmap.default_img_servererror, exception.msg, onAction)

                }
            }
        } else {
            // Other exceptions use the server error image, with an empty message when the
            // exception has none.
            showError(R.mipmap.default_img_servererror, exception.message ?: "", onAction)
        }
    }

    fun showError(resId: Int, msg: String, onAction: (() -> Unit)?) {
        // When an error view already exists, only the image and text change; onAction from this
        // call is not applied.
        if (error == null) {
            loading?.run {
                removeView(root)
                loading = null
            }
            children.forEach {
                it.isVisible = false
            }
            error = StatusLiveErrorBinding.inflate(LayoutInflater.from(context), this, false)
                .also {
                    it.ivStatus.setImageResource(resId)
                    it.tvStatus.text = msg
                    // The tap-action view is shown and wired only when a callback is given.
                    onAction?.run {
                        it.tvTapAction.isVisible = true
                        it.tvTapAction.setOnClickListener { this() }
                    }
                    addView(it.root)
                }
        } else {
            error!!.ivStatus.setImageResource(resId)
            error!!.tvStatus.text = msg
        }
    }

    fun showError(msg: String, onAction: (() -> Unit)?) {
        showError(R.mipmap.default_img_servererror, msg, onAction)
    }

    fun showContent() {
        // When neither state is showing, the method returns early and leaves child visibility as
        // callers set it.
        if (error == null && loading == null) {
            return
        }
        error?.run {
            removeView(root)
            error = null
        }
        loading?.run {
            removeView(root)
            loading = null
        }
        // Every remaining child becomes visible, including any that were hidden before a state was
        // shown.
        children.forEach {
            it.isVisible = true
        }
    }
}

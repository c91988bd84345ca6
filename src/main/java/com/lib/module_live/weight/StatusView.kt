/*
 * Overlays loading and error panels on whatever children the layout already has. Each show method
 * removes the other panel, hides every existing child, then inflates and adds its own panel.
 * showContent removes both panels and makes all remaining children visible. The loading and error
 * fields hold the current panel and also act as guards, so repeated calls while a panel is up do
 * nothing and keep the first message.
 */
package com.lib.module_live.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.view.children

import com.lib.module_live.R
import com.lib.module_live.databinding.StatusLiveErrorBinding
import com.lib.module_live.databinding.StatusLoadingBinding
import com.lib.module_live.ui.fragment.video.repository.RequestException

class StatusView : FrameLayout {

    private var loading: View? = null
    private var error: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun showLoading() {
        if (loading == null) {
            if (error != null) {
                removeView(error)
                error = null
            }
            // Hiding happens before the new panel is added, so the panel itself stays visible.
            children.forEach {
                it.visibility = View.GONE
            }
            val binding = StatusLoadingBinding.inflate(LayoutInflater.from(context), this, false)
            loading = binding.root
            addView(loading)
        }
    }

    /**
     * Maps the exception code to an image: codes other than -1 and -4 share the -2 image, and only
     * -4 hides the retry button.
     */
    fun showError(exception: RequestException, onAction: (() -> Unit)?) {
        showError(
            when(exception.code){
                -1 -> R.mipmap.default_img_nointernet
                -4 -> R.mipmap.default_img_noproduct
                -2 -> R.mipmap.default_img_servererror
                else -> R.mipmap.default_img_servererror
            },
            exception.msg,
            onAction,
            exception.code != -4
        )
    }

    fun showError(@DrawableRes resId: Int, msg: String, onAction: (() -> Unit)?, showLoadBtn: Boolean = true) {
        if (error == null) {
            if (loading != null) {
                removeView(loading)
                loading = null
            }
            children.forEach {
                it.visibility = View.GONE
            }
            val binding = StatusLiveErrorBinding.inflate(LayoutInflater.from(context), this, false)
            binding.ivStatus.setImageResource(resId)
            binding.tvStatus.text = msg
            // The retry text is shown only when there is a callback and showLoadBtn is true. For
            // example, code -4 with a callback still hides it.
            if (onAction != null && showLoadBtn) {
                binding.tvTapAction.visibility = View.VISIBLE
                binding.tvTapAction.setOnClickListener {
                    onAction.invoke()
                }
            } else {
                binding.tvTapAction.visibility = View.GONE
            }
            error = binding.root
            addView(error)
        }
    }

    fun showContent() {
        // With no panel up, children are left as they are, so any the caller hid stay hidden.
        if (error == null && loading == null) {
            return
        }
        if (error != null) {
            removeView(error)
            error = null
        }
        if (loading != null) {
            removeView(loading)
            loading = null
        }

        children.forEach {
            it.visibility = View.VISIBLE
        }
    }

}

/*
 * A FrameLayout that switches its own children between content, a loading overlay and an error
 * overlay. Loading and error are mutually exclusive: showing one removes the other, hides every
 * remaining child with GONE, then inflates and adds the new overlay. showContent removes whichever
 * overlay exists and makes all children visible again. The loading and error fields hold the
 * overlay views, and a non-null field marks that state as active.
 */
package com.dalmevia.tradepublish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.dalmevia.tradepublish.databinding.StatusErrorBinding
import com.dalmevia.tradepublish.databinding.StatusLoadingBinding
import com.dalmevia.tradepublish.repository.RequestException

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
        // A repeat call while loading is already shown does nothing.
        if (loading == null) {
            error?.let {
                removeView(it)
                error = null
            }
            // The error overlay is removed first, so only content children are hidden here.
            children.forEach {
                it.visibility = View.GONE
            }
            loading =
                StatusLoadingBinding.inflate(LayoutInflater.from(context), this, false).root
            addView(loading)
        }
    }

    fun showError(exception: RequestException) {
        showError(com.renmerio.lib_common.R.mipmap.default_img_nointernet, exception.msg)
    }

    fun showError(resId: Int, msg: String) {
        // While an error is already shown, a second call keeps the first image and message.
        if (error == null) {
            loading?.let {
                removeView(it)
                loading = null
            }
            children.forEach {
                it.visibility = View.GONE
            }
            val binding = StatusErrorBinding.inflate(LayoutInflater.from(context),this,false)
            binding.ivStatus.setImageResource(resId)
            binding.tvStatus.text = msg

            error =binding.root
            addView(error)
        }
    }

    fun showContent() {
        // With no overlay present this is a no-op, so child visibility set elsewhere is left
        // untouched.
        if (error != null || loading != null) {
            error?.let {
                removeView(it)
                error = null
            }
            loading?.let {
                removeView(it)
                loading = null
            }
            children.forEach {
                // Every remaining child becomes VISIBLE, whatever its visibility was before the
                // overlay.
                it.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * A DialogFragment that shows a fixed loading message in the DialogLoadingBinding layout, styled
 * by the cps_Loading_Dialog theme.
 */
package com.dalmevia.module_order_v2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renmerio.cpsui.R
import com.dalmevia.module_order_v2.databinding.DialogLoadingBinding

/**
 * The loading dialog shown while a request of the order pages runs; the page dismisses it.
 */
class LoadingFragmentDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so back presses and outside touches leave it showing until it is
        // dismissed in code.
        isCancelable = false
    }

    override fun getTheme(): Int = R.style.cps_Loading_Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment adds the returned view itself.
        val binding = DialogLoadingBinding.inflate(inflater, container, false)
        binding.message.text = "加载中..."
        return binding.root
    }
}

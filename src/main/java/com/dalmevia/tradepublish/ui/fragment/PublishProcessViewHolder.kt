/*
 * Binds the publish agreement row, whose text has two tap zones. The leading "我已阅读过并知晓"
 * (characters 0 to 8) and a tap anywhere on the row both call agreementTap. The bracketed protocol
 * name from index 8 to the end is coloured and opens the protocol web page. All spans are set once
 * in init, so the text does not change per bind.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.lib_common.CpsConstant
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.ResourcesHelper
import com.dalmevia.tradepublish.R
import com.dalmevia.tradepublish.databinding.ItemPublishProcessBinding

class PublishProcessViewHolder(
    val binding: ItemPublishProcessBinding,
    val agreementTap : (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    init {
        val agreementText =
            "我已阅读过并知晓《${ResourcesHelper.getString(R.string.res_app_commodity_release_protocol_name)}》"
        val spannable = SpannableString(agreementText)
        // Index 8 is where 《 sits, after the eight-character prefix, so the range 8 to length
        // covers the bracketed name.
        spannable.setSpan(
            ForegroundColorSpan(0xFF4974F5.toInt()), 8, agreementText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page address is the common base URL plus the protocol path resource, titled
                // with the protocol name.
                ARouterManager.nvToWeb(
                    CpsConstant.getBaseUrl() + ResourcesHelper.getString(R.string.res_app_commodity_release_protocol_url),
                    ResourcesHelper.getString(R.string.res_app_commodity_release_protocol_name)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline while keeping the colour span.
                ds.isUnderlineText = false
            }
        }, 8, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                agreementTap?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvName.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvName.movementMethod = LinkMovementMethod.getInstance()
        binding.llAgreement.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        agreementTap?.invoke()
    }
}

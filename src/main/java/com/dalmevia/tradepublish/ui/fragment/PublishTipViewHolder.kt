/*
 * Tapping either the tip icon or the tip text opens a dialog built from dialog_publish_tip, and
 * its confirm button closes it.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.cpsui.dialog.ModifyDialog
import com.dalmevia.tradepublish.R
import com.dalmevia.tradepublish.databinding.ItemPublishTipBinding

class PublishTipViewHolder(val binding: ItemPublishTipBinding) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    init {
        binding.ivTip.setOnClickListener(this)
        binding.tvTip.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val dialog = ModifyDialog.init(itemView.context, R.layout.dialog_publish_tip)
        dialog.show()
        // The confirm handler is attached after show(), on the same dialog instance.
        dialog.setClick(R.id.tv_confirm) {
            dialog.dismiss()
        }
    }
}

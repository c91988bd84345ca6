/*
 * Holds one content row binding and forwards a tap anywhere on the row to onItemTap with the
 * holder's adapterPosition, wrapped in QAPMActionInstrumentation enter and exit calls and reported
 * to Tracker.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.dalmevia.tradepublish.databinding.ItemTradeTypeBinding
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation

class TradeTypeViewHolder(
    val binding: ItemTradeTypeBinding,
    val onItemTap: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        QAPMActionInstrumentation.onClickEventEnter(v, this)
        Tracker.onClick(v)
        onItemTap.invoke(adapterPosition)
        QAPMActionInstrumentation.onClickEventExit()
    }
}

/*
 * Shows a financing list with one header row on top. Position 0 uses view type 1 and binds the
 * total amount, along with a button that calls onSendMsg. Every later position binds data[position
 * - 1]. setDataList replaces the list and the amount together and redraws all rows.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemFinancingBinding
import com.dalmevia.tradepublish.databinding.ItemFinancingHeadBinding
import com.dalmevia.tradepublish.entity.FinancingItem

class FinancingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<FinancingItem> = mutableListOf()

    private var money: String = ""

    /**
     * Read when the header button is clicked, not when the holder is created, so setting it after
     * binding still takes effect.
     */
    var onSendMsg: (() -> Unit)? = null

    fun setDataList(data: List<FinancingItem>, money: String) {
        this.data = data
        this.money = money
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding =
                ItemFinancingHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FinancingHeadViewHolder(binding) { onSendMsg?.invoke() }
        } else {
            val binding =
                ItemFinancingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FinancingItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the header. Three items give four rows.
        return if (data.isEmpty()) {
            0
        } else {
            data.size + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FinancingHeadViewHolder) {
            holder.binding.tvAmountValue.text = money
        } else if (holder is FinancingItemViewHolder) {
            // Offset by one for the header: position 1 reads data[0].
            val item = data[position - 1]
            holder.binding.tvName.text = item.loanProductName
            holder.binding.tvType.text = item.interestRatesWayName
            holder.binding.tvRatio.text = "${item.loanInterestNum}%"
            holder.binding.tvRatioName.text = item.loanInterestTypeName
            holder.binding.tvCycle.text = "${item.loanDeadline}期"
            holder.binding.tvTime.text = "${item.loanTime}借款"
            holder.binding.tvMoney.text = "${item.loanMoneyFormat}元"
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }
}

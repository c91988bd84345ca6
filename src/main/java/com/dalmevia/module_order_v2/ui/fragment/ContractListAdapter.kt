/*
 * Shows a list of contracts that setData replaces wholesale, refreshing every row. Each row shows
 * the contract name, its state (coloured), its info and an action button. The button's label,
 * enabled flag and tag depend on the item's state flags. A click dispatches on the tag to the
 * viewContract or signContract callback passed in at construction.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.view.View
import android.view.ViewGroup

import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.ContractListItem
import com.dalmevia.module_order_v2.databinding.ItemContractBinding

class ContractListAdapter(

    val viewContract: (item: ContractListItem) -> Unit,
    val signContract: (item: ContractListItem) -> Unit,

    ) : BaseAdapter<ContractViewHolder>() {

    private var data: List<ContractListItem> = listOf()

    fun setData(data: List<ContractListItem>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        return ContractViewHolder(
            binding = ItemContractBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            tvContractsTitleName.text = item.contractName
            tvContractsTypeName.text = item.stateName
            tvContractsInfo.text = item.getInfo()
            tvContractsTypeName.setTextColor(item.stateColor)

            // Visibility and enabled are reset on every bind because holders are reused, and some
            // branches below change them.
            tvContractOpenOrPlay.visibility = View.VISIBLE
            llAction.visibility = View.VISIBLE
            tvContractOpenOrPlay.isEnabled = true
            // Branches are checked in order, so an applying or in-review item shows a disabled
            // sign button even if other flags are set.
            when {
                item.isApplying || item.isReview -> {
                    tvContractOpenOrPlay.text = "签署合同"
                    tvContractOpenOrPlay.isEnabled = false
                }
                item.isSigning -> {
                    tvContractOpenOrPlay.text = "签署合同"
                    tvContractOpenOrPlay.isEnabled = true
                    tvContractOpenOrPlay.tag = "sign"
                }
                item.isSigned -> {
                    tvContractOpenOrPlay.text = "查看合同"
                    tvContractOpenOrPlay.isEnabled = true
                    tvContractOpenOrPlay.tag = "view"
                }
                else -> {
                    // Any other state hides both the action button and its container.
                    tvContractOpenOrPlay.visibility = View.GONE
                    llAction.visibility = View.GONE
                }
            }
            // The listener reads the tag at click time: "view" opens and "sign" signs the bound
            // item, while any other tag does nothing.
            tvContractOpenOrPlay.setOnClickListener {
                when (it.tag as? String) {
                    "view" -> {
                        viewContract(item)
                    }
                    "sign" -> {
                        signContract(item)
                    }
                }
            }
            // The details view is hidden for every row.
            tvContractDetails.visibility = View.GONE
        }
    }

}

/*
 * Lists payment detail items, each with its own nested rows of payment batches. Batch rows are
 * inflated by hand into llBatchContent rather than through a nested RecyclerView. The check icon
 * of each batch depends on its paid and payable flags and on whether it is in the selected list.
 * Tapping a row only calls onBatchTap with the item and batch. Changing the selection is therefore
 * up to the caller, which must supply a new selected list and rebind for the icons to change.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.PaymentBatch
import com.dalmevia.module_order_v2.bean.PaymentDetails
import com.dalmevia.module_order_v2.databinding.ItemPaymentBatchBinding
import com.dalmevia.module_order_v2.databinding.ItemPaymentDetailsBinding

class PaymentDetailsAdapter(
    val data: List<PaymentDetails>,
    val selected: List<PaymentBatch>,
    val isIntention: Boolean,
    val onBatchTap: (PaymentDetails, PaymentBatch) -> Unit
): BaseAdapter<PaymentDetailsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailsViewHolder {
        val binding = ItemPaymentDetailsBinding.inflate(layoutInflater, parent, false)
        return PaymentDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int  = data.size

    override fun onBindViewHolder(holder: PaymentDetailsViewHolder, position: Int) {
        data[position].also { item ->
            holder.binding.tvName.text = item.showName
            holder.binding.tvDesc.text = item.skuExtInfo

            // Intention items hide the amount block. The else branch sets VISIBLE again, because a
            // recycled holder may have been hidden earlier.
            if (isIntention) {
                holder.binding.llAmount.visibility = View.GONE
            } else {
                holder.binding.tvAmount.text = item.skuTotalPrice
                holder.binding.llAmount.visibility = View.VISIBLE
            }

            // A recycled holder still holds the previous item's batch rows, so they are cleared
            // before rebuilding.
            holder.binding.llBatchContent.removeAllViews()
            item.detailsVos.forEach {
                holder.binding.llBatchContent.addBatch(it, item)
            }

        }
    }

    /**
     * Inflates with attachToRoot false and then calls addView, so the click listener is set on the
     * row's own root.
     */
    private fun ViewGroup.addBatch(
        batch: PaymentBatch,
        item: PaymentDetails
    ) {

        val binding = ItemPaymentBatchBinding.inflate(LayoutInflater.from(context),this,false)

        binding.tvName.text = "${batch.name}${batch.statusName}"
        binding.tvAmount.text = batch.billInfoPayableTotalPrice

        // Each row is freshly inflated, so these colors and the icon state never carry over from a
        // previous bind.
        binding.tvName.setTextColor(0xff222222.toInt())
        binding.tvAmount.setTextColor(0xffec5330.toInt())
        binding.tvAmountUnit.setTextColor(0xffec5330.toInt())

        // Paid or isPayments shows no icon. Otherwise isPayable shows a tinted check. Otherwise
        // the icon shows whether selected contains the batch, which uses equals.
        if (batch.isPaid || batch.isPayments) {
            binding.ivCheck.setImageDrawable(null)
        } else if (batch.isPayable) {
            binding.ivCheck.setImageResource(R.drawable.ic_coupon_item_check)
            binding.ivCheck.setColorFilter(0xffabbef4.toInt())
        } else {
            binding.ivCheck.clearColorFilter()
            binding.ivCheck.setImageResource(if (selected.contains(batch)) R.drawable.ic_coupon_item_check else R.drawable.ic_coupon_item_no_check)
        }

        addView(binding.root)

        // Every row, including paid ones, reports taps; deciding what to do is left to onBatchTap.
        binding.root.setOnClickListener {
            onBatchTap(item, batch)
        }
    }
}

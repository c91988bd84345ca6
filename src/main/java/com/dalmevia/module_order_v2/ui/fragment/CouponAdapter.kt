/*
 * Binds coupon rows into a RecyclerView from a list of CouponUse entries. Each adapter instance
 * shows only one kind of row for its whole list: selectable available coupons or unavailable ones.
 * onCreateViewHolder picks the holder kind from the constructor's type, and onBindViewHolder
 * dispatches on the holder's class to one of two bind methods that fill the same display fields.
 * Only available rows consult the shared CouponSelector and receive the tap callback.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.bean.CouponItem
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.databinding.ItemAvailableCouponBinding
import com.dalmevia.module_order_v2.databinding.ItemNotAvailableCouponBinding
import com.dalmevia.module_order_v2.viewmodel.CouponSelector

/**
 * type is fixed for the adapter's lifetime. Replacing data or select does not refresh visible rows
 * by itself; the adapter still needs a notify call.
 */
class CouponAdapter(
    val type: Int,
    var data: List<CouponUse>,
    private val onAvaItemTap: (index: Int) -> Unit,
    var select: CouponSelector?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (type) {
            // 5 marks the list of available coupons
            5 -> {
                // Only available rows receive onAvaItemTap, a callback that takes a row index.
                AvaCouponViewHolder(
                    ItemAvailableCouponBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onAvaItemTap
                )
            }
            else -> {
                NotAvaCouponViewHolder(
                    ItemNotAvailableCouponBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }


    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Returning the fixed type gives every row one view type, which matches the single holder
        // kind that onCreateViewHolder builds.
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: CouponUse = data[position]
        val entity = item.marketingCouponVO
        // Dispatch is by holder class, so a holder of any other class is left unbound.
        when (holder) {
            is AvaCouponViewHolder -> {
                bindAva(holder, entity, item)
            }
            is NotAvaCouponViewHolder -> {
                bindNotAva(holder, entity)
            }
        }
    }

    private fun bindAva(
        holder: AvaCouponViewHolder,
        entity: CouponItem,
        item: CouponUse
    ) {
        holder.binding.adapterCouponMjqMoney.text = entity.amount
        holder.binding.adapterCouponZkTv.text = entity.amountUnit
        holder.binding.adapterCouponTypeLabelTv.text = entity.label
        val threshold = entity.threshold
        // The explicit GONE matters because a recycled holder may still show a previous row's
        // threshold.
        if (threshold.isNotEmpty()) {
            holder.binding.adapterCouponMjHintTv.text = threshold
            holder.binding.adapterCouponMjHintTv.visibility = View.VISIBLE
        } else {
            holder.binding.adapterCouponMjHintTv.visibility = View.GONE
        }
        holder.binding.adapterCouponName.text = entity.couponName
        holder.binding.adapterCouponContentTv.text = entity.packingProductName()
        holder.binding.adapterCouponValidTime.text = entity.serviceLife
        // With no selector, the row is unchecked and uses the plain background. isSuperposition
        // gets the checked state just computed, and a true result switches to the fold background.
        val isCheck = select?.isChecked(item) ?: false
        val iCanFold = select?.isSuperposition(item, isCheck) ?: false
        holder.binding.adapterCheckBox.isChecked = isCheck
        holder.binding.adapterCouponItemRootLy.setBackgroundResource(
            if (iCanFold) R.mipmap.bg_coupon_use_fold else R.mipmap.bg_coupon_use
        )
    }

    private fun bindNotAva(
        holder: NotAvaCouponViewHolder,
        entity: CouponItem
    ) {
        holder.binding.adapterCouponMjqMoney.text = entity.amount
        holder.binding.adapterCouponZkTv.text = entity.amountUnit
        holder.binding.adapterCouponTypeLabelTv.text = entity.label
        val threshold = entity.threshold
        if (threshold.isNotEmpty()) {
            holder.binding.adapterCouponMjHintTv.text = threshold
            holder.binding.adapterCouponMjHintTv.visibility = View.VISIBLE
        } else {
            holder.binding.adapterCouponMjHintTv.visibility = View.GONE
        }
        holder.binding.adapterCouponName.text = entity.couponName
        holder.binding.adapterCouponContentTv.text = entity.packingProductName()
        holder.binding.adapterCouponValidTime.text = entity.serviceLife
        // Unavailable rows have no checkbox or selector state; they show the wherefore text in the
        // not-use hint instead.
        holder.binding.adapterCouponNotUseHint.text = entity.wherefore
    }
}

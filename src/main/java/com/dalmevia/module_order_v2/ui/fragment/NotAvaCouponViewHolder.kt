package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemNotAvailableCouponBinding

/**
 * A coupon that can't be used: shown with its reason, not tappable.
 */
class NotAvaCouponViewHolder(val binding: ItemNotAvailableCouponBinding) : RecyclerView.ViewHolder(binding.root)

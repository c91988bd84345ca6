/*
 * Holds one payment details row's binding so the adapter can reach its views.
 */
package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemPaymentDetailsBinding

class PaymentDetailsViewHolder(val binding: ItemPaymentDetailsBinding) : RecyclerView.ViewHolder(binding.root)

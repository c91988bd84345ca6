/*
 * Recycler row holder that keeps its ItemBottonBrandBinding so an adapter can reach the row's
 * views.
 */
package com.dalmevia.tradepublish

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemBottonBrandBinding

internal class ItemBrandViewHolder(val binding: ItemBottonBrandBinding) : RecyclerView.ViewHolder(binding.root)

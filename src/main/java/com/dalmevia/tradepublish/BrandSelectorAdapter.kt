/*
 * Shows each TradeFieldItem's fieldValue as a row and passes the tapped item to callback, which
 * receives the whole item rather than its position.
 */
package com.dalmevia.tradepublish

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.tradepublish.databinding.ItemBottonBrandBinding
import com.dalmevia.tradepublish.entity.TradeFieldItem

internal class BrandSelectorAdapter(val data: List<TradeFieldItem>, val callback: (TradeFieldItem) -> Unit) :
    RecyclerView.Adapter<ItemBrandViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBrandViewHolder {
        val binding = ItemBottonBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemBrandViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ItemBrandViewHolder, position: Int) {
        holder.binding.run {
            val item = data[position]
            tvName.text = item.fieldValue
            // The listener captures the item bound at this position. When the holder is rebound to
            // another position, the listener is replaced with one for that item.
            root.setOnClickListener {
                callback(item)
            }
        }
    }

}

/*
 * A RecyclerView holder that keeps its item binding and reports each tap on the item's root view
 * to onItemTap, passing the holder's adapter position.
 */
package com.dalmevia.tradepublish

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemBottomCategoryBinding

internal class ItemCategoryViewHolder(
    val binding: ItemBottomCategoryBinding,
    val onItemTap: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    init {
        // The holder is its own listener, so every tap goes to onClick.
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        onItemTap(adapterPosition)
    }
}

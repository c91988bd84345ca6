/*
 * Lists CategoryItem names and highlights the row equal to selected with blue text on white, while
 * other rows get dark text on a transparent background. The tap callback, which takes a position,
 * is handed to each view holder.
 */
package com.dalmevia.tradepublish

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.tradepublish.databinding.ItemBottomCategoryBinding
import com.dalmevia.tradepublish.entity.CategoryItem

internal class CategoryAdapter(var data: List<CategoryItem>, val onItemTap: (Int) -> Unit) :
    RecyclerView.Adapter<ItemCategoryViewHolder>() {

    /**
     * Replaces the list and redraws every row. It leaves selected unchanged, so an item no longer
     * in the list simply matches no row.
     */
    fun setDataList(data: List<CategoryItem>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * The setter compares with equals and redraws only when the value changes. Setting the same
     * item again costs nothing.
     */
    var selected: CategoryItem? = null
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCategoryViewHolder {
        val binding = ItemBottomCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCategoryViewHolder(binding, onItemTap)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ItemCategoryViewHolder, position: Int) {
        holder.binding.run {
            val item = data[position]
            tvName.text = item.name
            tvName.setTextColor(if (item == selected) Color.parseColor("#4974F5") else Color.parseColor("#222222"))
            flContainer.setBackgroundColor(if (item == selected) Color.WHITE else Color.TRANSPARENT)
        }
    }

}

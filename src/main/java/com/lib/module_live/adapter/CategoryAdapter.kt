/*
 * Lists video categories and marks the ones found in a separate selected list by text color. It
 * optionally adds an edit row at the end, which exists only while onEditClick is non-null. Item
 * taps arrive as positions and are resolved against the current list before onItemClick is called.
 */
package com.lib.module_live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lib.module_live.databinding.ItemCategoryBinding
import com.lib.module_live.databinding.ItemCategoryEditBinding
import com.lib.module_live.entity.VideoClassEntity

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data:List<VideoClassEntity> = ArrayList()
    /**
     * Membership is checked with contains, so the highlight depends on the entity's equality
     * rather than identity.
     */
    private var selected:List<VideoClassEntity> = ArrayList()

    var onItemClick:((VideoClassEntity)->Unit)? = null
    var onEditClick:(()->Unit)? = null

    fun changeData(data:List<VideoClassEntity>,selected:List<VideoClassEntity>){
        this.data = data
        this.selected = selected

        notifyDataSetChanged()
    }

    fun setListener(onItemClick: (VideoClassEntity) -> Unit,onEditClick: (() -> Unit)?){
        this.onItemClick = onItemClick
        this.onEditClick = onEditClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 1){
            val binding = ItemCategoryEditBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            val onItemClick: () -> Unit = {
                onEditClick?.invoke()
            }

            return CategoryEditViewHolder(binding,onItemClick)
        }else{
            val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            val onItemClick: (Int) -> Unit = {adapterPosition:Int ->
                onItemClick?.invoke(data[adapterPosition])
            }

            return CategoryViewHolder(binding,onItemClick)
        }
    }

    override fun getItemCount(): Int {
        // For example, 4 categories with onEditClick set give 5 rows, the last being the edit row;
        // with onEditClick null, the adapter has 4 rows.
        val count = data.size + if(onEditClick == null) 0 else 1
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is reached only at position data.size, and only when the edit row is counted.
        return if(position >= data.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CategoryViewHolder){
            val item = data[position]
            holder.binding.tvName.text = item.name
            // Uses two packed ARGB values, the first for selected categories and the second for
            // all others. Edit rows get no binding here.
            holder.binding.tvName.setTextColor(if(selected.contains(item)) 0xff4974f5.toInt() else 0xff999999.toInt())
        }
    }
}

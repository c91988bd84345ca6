/*
 * Shows up to max picked images, followed by an add tile while there is room. Image rows use
 * ImageViewHolder and the add tile uses AddViewHolder, each taking the callback stored by
 * setRemove or setAdd when the holder is created. Callers change the list through addItem and
 * removeItem, each of which rebinds every row.
 */
package com.renmerio.module_order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.basemodule.gilde.GlideUtil
import com.renmerio.module_order.databinding.VoucherUpItemAddBinding
import com.renmerio.module_order.databinding.VoucherUpItemImageBinding

class VoucherImageAdapter(private val max: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    val data: ArrayList<ImageEntity> = arrayListOf()
    /**
     * Read only in onCreateViewHolder, so setRemove and setAdd must be called before rows are
     * created; holders made earlier keep the earlier value.
     */
    private var onRemove: ((Int) -> Unit)? = null
    private var onAdd: (() -> Unit)? = null

    fun setRemove(method: (Int) -> Unit) {
        onRemove = method
    }

    fun setAdd(method: () -> Unit) {
        onAdd = method
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    fun addItem(value: ImageEntity) {
        this.data.add(value)
        notifyDataSetChanged()
    }

    fun removeItem(item: ImageEntity) {
        // ImageEntity does not override equals, so only the exact instance passed in is removed.
        this.data.remove(item)
        notifyDataSetChanged()
    }

    fun itemData(index: Int): ImageEntity {
        return data[index]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) //图片
            ImageViewHolder(
                binding = VoucherUpItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onRemove = onRemove
            )
        else //添加
            AddViewHolder(
                binding = VoucherUpItemAddBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onAdd = onAdd
            )
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < data.size) 0 else 1
    }

    override fun getItemCount(): Int {
        // With max 3: two images give 3 rows, the third being the add tile; three images give 3
        // rows and no add tile; any images past max are not shown.
        return if (data.size < max) {
            data.size + 1
        } else {
            max
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            GlideUtil.getInstance().with(holder.binding.ivVoucherItemImage, context, data[position].path)
        }
    }
}

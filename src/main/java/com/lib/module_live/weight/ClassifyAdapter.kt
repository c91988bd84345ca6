/*
 * Binds a list of VideoClassEntity into grid cells for one of two lists: when isMy is true, cells
 * can show a close icon in edit mode; otherwise they show an add icon. The owner flips isEdit,
 * whose setter rebinds every cell. Taps come back through ClassifyViewHolder to onItemClick as
 * adapter positions.
 */
package com.lib.module_live.weight

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lib.module_live.R
import com.lib.module_live.databinding.ItemClassifyPlateBinding
import com.lib.module_live.entity.VideoClassEntity

class ClassifyAdapter(
    val data: List<VideoClassEntity>,
    val isMy: Boolean,
    private val onItemClick: (Int) -> Unit
) :
    RecyclerView.Adapter<ClassifyViewHolder>() {

    /**
     * Setting this redraws every row, because the icon and background of each position depend on
     * it.
     */
    var isEdit: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        val binding = ItemClassifyPlateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ClassifyViewHolder(binding, onItemClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        data[position].let { item ->
            holder.binding.tvName.text = item.name

            if (isEdit) {
                if (isMy) {
                    // Only positions 4 and up get the close icon. For example, in edit mode cell 5
                    // shows it while cell 2 shows nothing. The drawable is cleared explicitly
                    // because recycled holders keep their last image.
                    if (position >= 4) {
                        holder.binding.ivIcon.setImageResource(R.drawable.ic_video_classify_close)
                    } else {
                        holder.binding.ivIcon.setImageDrawable(null)
                    }
                    holder.binding.root.setBackgroundResource(R.drawable.shape_classify_bg)
                } else {
                    holder.binding.ivIcon.setImageResource(R.drawable.ic_video_classify_add)
                    holder.binding.root.setBackgroundResource(R.drawable.shape_classify_add_bg)
                }
            } else {
                holder.binding.ivIcon.setImageDrawable(null)
                holder.binding.root.setBackgroundResource(R.drawable.shape_classify_bg)
            }
        }
    }

}

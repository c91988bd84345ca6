/*
 * Shows a read-only details list: a title row at position 0, one name/value row per
 * DetailsInfoItem, and the shared process footer with its agreement block hidden. Assigning data
 * rebinds every row. The title row binds nothing.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.tradepublish.databinding.ItemPublishDetailsBinding
import com.dalmevia.tradepublish.databinding.ItemPublishProcessBinding
import com.dalmevia.tradepublish.databinding.ItemPublishTitleBinding
import com.dalmevia.tradepublish.viewmodel.DetailsInfoItem

class PublishDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<DetailsInfoItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The title and footer rows always exist, so an empty list still yields 2 rows.
     */
    override fun getItemCount(): Int = data.size + 2


    // First row is the title header, last row is the process footer
    override fun getItemViewType(position: Int): Int {
        // With 3 items there are 5 rows, and the types run 1, 0, 0, 0, 2.
        return when (position) {
            0 -> 1
            itemCount - 1 -> 2
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> PublishDetailsTitle(
                ItemPublishTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // A null callback is passed because nothing on this screen toggles the agreement.
            2 -> PublishProcessViewHolder(
                ItemPublishProcessBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), null
            )

            else -> PublishDetailsItem(
                ItemPublishDetailsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PublishProcessViewHolder -> {
                // The agreement block is hidden on every bind, even though the layout is shared
                // with the form footer.
                holder.binding.llAgreement.isVisible = false
            }

            is PublishDetailsItem -> {
                // Adapter position is shifted by one past the title row.
                val kData = data[position - 1]
                holder.binding.tvName.text = kData.name
                holder.binding.tvValue.text = kData.value

            }

            else -> {

            }
        }

    }


}

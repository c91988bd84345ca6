/*
 * Drives a RecyclerView for a publish form: a tip row at position 0, one row per FormItem in data,
 * then a process/agreement footer as the last row. Assigning data rebinds every row, while
 * onItemChange refreshes a single form row by shifting its list index past the header. Input items
 * get the item's listener, enable flag, input type and optional unit label, and selector items
 * block typing and send taps on the front overlay to the item's onTap. The footer holder receives
 * a callback that flips agreementCheck, whose setter re-binds only the footer.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.tradepublish.databinding.ItemPublishBinding
import com.dalmevia.tradepublish.databinding.ItemPublishProcessBinding
import com.dalmevia.tradepublish.databinding.ItemPublishTipBinding
import com.dalmevia.tradepublish.viewmodel.FormInputItem
import com.dalmevia.tradepublish.viewmodel.FormItem
import com.dalmevia.tradepublish.viewmodel.FormSelectorItem

class PublishAdapter(val showAgreement: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any new list, even one with identical contents, triggers a full rebind, because
     * notifyDataSetChanged is called unconditionally.
     */
    var data: List<FormItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only this adapter can write it, through the footer callback. The setter refreshes the last
     * row, so with 3 form items itemCount is 5 and row 4 is redrawn.
     */
    var agreementCheck: Boolean = false
        private set(value) {
            field = value
            notifyItemChanged(itemCount - 1)
        }

    private var image: String? = null


    /**
     * There are two rows beyond the data, the header and the footer, so an empty list still shows
     * 2 rows.
     */
    override fun getItemCount(): Int = data.size + 2


    // First row is the tip header, last row is the process/agreement footer
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // 1 marks the tip header, 2 the footer and 0 a form row. With 2 items the types run 1,
            // 0, 0, 2.
            0 -> 1
            itemCount - 1 -> 2
            else -> 0
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> PublishTipViewHolder(
                ItemPublishTipBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // Toggling goes through the setter, which re-binds the footer so cbPos picks up the
            // new state.
            2 -> PublishProcessViewHolder(ItemPublishProcessBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), { agreementCheck = !agreementCheck })
            else -> PublishItemViewHolder(
                ItemPublishBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    fun onItemChange(item: FormItem) {
        // The lookup uses equals and adds 1 for the header. An item missing from data gives -1 + 1
        // = 0, which refreshes the tip row.
        notifyItemChanged(data.indexOf(item) + 1)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PublishTipViewHolder -> {
            }

            is PublishItemViewHolder -> {
                // The header occupies position 0, so adapter position 1 maps to data[0].
                val kData = data[position - 1]

                when (kData) {
                    is FormInputItem -> {
                        // Each branch sets the same views, so a recycled holder carries no
                        // visibility or enabled state over from a row of the other kind.
                        holder.setTextWatcher(kData.listener)
                        holder.binding.etValue.isEnabled = kData.enable
                        holder.binding.etValue.inputType = kData.inputType
                        holder.binding.front.visibility = View.GONE
                        // When a unit is present, the end area shows it as plain text with no
                        // background and hides the arrow. Without a unit, the whole end area is
                        // hidden.
                        kData.inputUnit?.let {
                            holder.binding.flEnd.visibility = View.VISIBLE
                            holder.binding.icRight.visibility = View.GONE
                            holder.binding.tvEnd.visibility = View.VISIBLE
                            holder.binding.tvEnd.text = it
                            holder.binding.tvEnd.background = null
                        } ?: kotlin.run {
                            holder.binding.flEnd.visibility = View.GONE
                        }
                    }

                    is FormSelectorItem -> {
                        // A selector is not typed into: it has no watcher, the field is disabled
                        // and a plain text input type is set. The arrow and the front overlay are
                        // shown, and the overlay receives the taps.
                        holder.setTextWatcher(null)
                        holder.binding.etValue.isEnabled = false
                        holder.binding.etValue.inputType = InputType.TYPE_CLASS_TEXT
                        holder.binding.flEnd.visibility = View.VISIBLE
                        holder.binding.tvEnd.visibility = View.GONE
                        holder.binding.icRight.visibility = View.VISIBLE
                        holder.binding.tvEnd.text = null
                        holder.binding.front.visibility = View.VISIBLE
                        holder.binding.front.setOnClickListener {
                            kData.onTap.invoke(kData)
                        }
                    }
                }

                // These fields apply to both item kinds, after the type-specific setup.
                holder.binding.tvName.text = kData.kName
                holder.binding.etValue.setText(kData.kValue)
                holder.binding.etValue.hint = kData.kHint
                holder.binding.etValue.filters = kData.inputFilter


            }

            is PublishProcessViewHolder -> {
                // The agreement block follows the constructor flag, and the selected state mirrors
                // agreementCheck.
                holder.binding.llAgreement.isVisible = showAgreement
                holder.binding.cbPos.isSelected = agreementCheck
            }

            else -> {

            }
        }
    }
}

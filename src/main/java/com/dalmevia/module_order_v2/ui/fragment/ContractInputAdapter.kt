/*
 * Lists contract input fields in a RecyclerView. Required fields are always shown, and optional
 * fields are shown only while expanded. A trailing toggle row appears whenever any optional fields
 * exist. getItem maps each position to a field: required fields first, then optional fields when
 * expanded, and null for any position past them. That null marks the toggle row in getItemViewType
 * and onBindViewHolder. Tapping the toggle flips expand, whose setter refreshes the whole list, so
 * the item count and the toggle label change together.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.databinding.ItemApplyContractInputBinding
import com.dalmevia.module_order_v2.databinding.ItemApplyContractMoreBinding
import com.dalmevia.module_order_v2.databinding.ItemApplyContractSelectBinding
import com.dalmevia.module_order_v2.viewmodel.InputContract

internal class ContractInputAdapter(

    val required: List<InputContract>,
    val notRequired: List<InputContract>,

) : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * Only the toggle row's tap can change this, because the setter is private. The setter
     * refreshes only on a real change, so setting the same value twice does not rebind.
     */
    var expand = false
        private set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The tap callback receives an adapter position and resolves the item itself. A
            // position that maps to no item, or an item without onTap, does nothing.
            1 -> SelectViewHolder(
                binding = ItemApplyContractSelectBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onTap = { position ->
                    getItem(position)?.let { item -> item.onTap?.invoke(item) }
                }
            )
            2 -> InputViewHolder(
                binding = ItemApplyContractInputBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> InputMoreViewHolder(
                binding = ItemApplyContractMoreBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onTap = {
                    expand = expand.not()
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InputViewHolder) {
            holder.binding.apply {
                // A null item means there is no field at this position, so the row is left
                // unbound.
                val item = getItem(position) ?: return
                if (item.isRequired) {
                    // Required fields get a trailing asterisk, and the span colours only that last
                    // character: "Name" becomes "Name*" (length 5), with the span covering 4..5.
                    val title = SpannableString("${item.name}*")
                    title.setSpan(
                        ForegroundColorSpan(0xFFF1524E.toInt()),
                        title.length - 1,
                        title.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tvTitle.text = title
                } else {
                    tvTitle.text = item.name
                }
                // The field's change listener is attached through the holder before the stored
                // value is written into the input.
                holder.setTextWatcher(item.changeListener)
                etInput.setText(item.value)
                etInput.hint = item.hint
                etInput.inputType = item.inputType
                etInput.filters = item.filters
            }
        } else if (holder is SelectViewHolder) {
            holder.binding.apply {
                val item = getItem(position) ?: return
                if (item.isRequired) {
                    val title = SpannableString("${item.name}*")
                    title.setSpan(
                        ForegroundColorSpan(0xFFF1524E.toInt()),
                        title.length - 1,
                        title.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tvTitle.text = title
                } else {
                    tvTitle.text = item.name
                }
                tvValue.hint = item.hint
                tvValue.text = item.value
            }
        } else if (holder is InputMoreViewHolder) {
            // The label switches between collapse and expand wording, and the arrow is flipped
            // with rotationX 180 while expanded.
            if (expand) {
                holder.binding.notRequiredTxt.text = "收起非必填信息"
                holder.binding.notRequiredImg.rotationX = 180f
            } else {
                holder.binding.notRequiredTxt.text = "更多非必填信息"
                holder.binding.notRequiredImg.rotationX = 0f
            }
        }
    }

    // 1: select row, 2: input row, 0: expand/collapse row
    override fun getItemViewType(position: Int): Int {
        // With 2 required and 3 optional fields collapsed, position 2 has no item, so it becomes
        // the toggle row (type 0).
        return getItem(position)?.run { if (isClick) 1 else 2 } ?: 0
    }

    /**
     * The count is required, plus optional when expanded, plus 1 for the toggle if any optional
     * fields exist. With 2 required and 3 optional that gives 6 expanded and 3 collapsed; with no
     * optional fields it gives 2 and there is no toggle.
     */
    override fun getItemCount(): Int {
        return required.size.let {
            if(expand) {
                it + notRequired.size
            } else {
                it
            }
        }.let {
            if (notRequired.isNotEmpty()) {
                it + 1
            } else {
                it
            }
        }
    }

    /**
     * The toggle row is always the last position, since null is returned only past all visible
     * fields.
     */
    private fun getItem(position: Int): InputContract? {
        if (position < required.size) {
            return required[position]
        }
        if (expand && position < required.size + notRequired.size) {
            return notRequired[position - required.size]
        }
        return null
    }

}

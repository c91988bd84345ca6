/*
 * Binds one code row: a TextWatcher that forwards afterTextChanged to whichever TextChangeListener
 * the adapter last assigned, and a click handler whose effect depends on the row's position.
 */
package com.renmerio.module_order.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.module_order.databinding.ItemPosCodeBinding
import com.renmerio.module_order.ui.fragment.viewmodel.TextChangeListener

class PosCodeViewHolder(
    val binding: ItemPosCodeBinding,
    val onAdd: () -> Unit,
    val onRemove: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), TextWatcher, View.OnClickListener {

    var listener: TextChangeListener? = null

    init {
        binding.ivAction.setOnClickListener(this)
        binding.etCode.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        listener?.afterTextChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Row 0 acts as add and the rest as delete, matching the icons set in
     * PosCodeAdapter.onBindViewHolder, so the first row cannot be removed this way.
     */
    override fun onClick(v: View?) {
        if (adapterPosition == 0) {
            onAdd()
        } else {
            onRemove(adapterPosition)
        }
    }
}

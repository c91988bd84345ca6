package com.dalmevia.module_order_v2.ui.fragment

import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemApplyContractInputBinding

internal class InputViewHolder(val binding: ItemApplyContractInputBinding) : RecyclerView.ViewHolder(binding.root) {

    private var textWatcher: TextWatcher? = null

    /**
     * Holders are recycled, so the watcher of the item bound before is taken off first; otherwise
     * typing would also change that item.
     */
    fun setTextWatcher(watcher: TextWatcher) {
        textWatcher?.let { binding.etInput.removeTextChangedListener(it) }
        textWatcher = watcher
        binding.etInput.addTextChangedListener(watcher)
    }
}

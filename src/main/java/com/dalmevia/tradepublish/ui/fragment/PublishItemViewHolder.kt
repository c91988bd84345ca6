package com.dalmevia.tradepublish.ui.fragment

import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemPublishBinding

/**
 * One field of the publish form.
 */
class PublishItemViewHolder(val binding: ItemPublishBinding) : RecyclerView.ViewHolder(binding.root) {

    private var textWatcher: TextWatcher? = null

    /**
     * Holders are reused between fields, so the watcher of the field bound before is taken off
     * first; null leaves the row with none (selector rows).
     */
    fun setTextWatcher(watcher: TextWatcher?) {
        textWatcher?.let { binding.etValue.removeTextChangedListener(it) }
        textWatcher = watcher
        watcher?.let { binding.etValue.addTextChangedListener(it) }
    }
}

/*
 * Plain holder exposing its Image11Binding, with no listeners or state of its own.
 */
package com.renmerio.module_order.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.renmerio.module_order.databinding.Image11Binding

class ImageAdapterViewHolder(val binding: Image11Binding) : RecyclerView.ViewHolder(binding.root)

package com.dalmevia.tradepublish.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemPublishTitleBinding

/**
 * The title row heading the details list.
 */
class PublishDetailsTitle(val binding: ItemPublishTitleBinding) : RecyclerView.ViewHolder(binding.root)

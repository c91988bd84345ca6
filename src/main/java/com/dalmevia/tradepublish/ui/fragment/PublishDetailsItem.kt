package com.dalmevia.tradepublish.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemPublishDetailsBinding

/**
 * One name/value row of a published trade's details.
 */
class PublishDetailsItem(val binding: ItemPublishDetailsBinding) : RecyclerView.ViewHolder(binding.root)

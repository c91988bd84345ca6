/*
 * Holds a single TextView as the title row of a recycler list.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BusinessTitleViewHolder(val textView: TextView): RecyclerView.ViewHolder(textView)

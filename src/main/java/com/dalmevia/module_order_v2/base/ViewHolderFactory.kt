/*
 * Builds and binds one header or footer row for SingleTypeAdapter, which calls createHolder for
 * the row's view type and bindHolder on each bind.
 */
package com.dalmevia.module_order_v2.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory {

    fun createHolder(parent: ViewGroup, layoutInflater: LayoutInflater): RecyclerView.ViewHolder

    fun bindHolder(holder: RecyclerView.ViewHolder)

}

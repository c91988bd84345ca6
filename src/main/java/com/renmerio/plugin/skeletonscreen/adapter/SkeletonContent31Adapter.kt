/*
 * Builds a skeleton list with a fixed number of rows from the content_3_1 layout. Each row has
 * four child views covered with the default drawable. On every bind, the anonymous QuickBind
 * reuses or creates the row view's Broccoli in the shared map, replaces all its placeholders, and
 * then calls show. The map is owned by the caller; this code only adds entries and never removes
 * any.
 */
package com.renmerio.plugin.skeletonscreen.adapter

import android.view.View
import com.renmerio.plugin.skeletonscreen.Broccoli
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter
import com.renmerio.plugin.skeletonscreen.R
import com.renmerio.plugin.skeletonscreen.helper.DrawableUtils

class SkeletonContent31Adapter(count: Int, mViewPlaceholderManager: MutableMap<View, Broccoli>) :
    QuickSkeletonAdapter(R.layout.skeleton_item_content_3_1, object : QuickBind {
        override fun onBind(position: Int, itemView: View, mSkeletonMap: MutableMap<View, Broccoli>) {
            // The Broccoli is stored under the row view, so a later rebind of the same recycled
            // view finds the same instance.
            val skeleton = mSkeletonMap[itemView] ?: Broccoli().also {
                mSkeletonMap[itemView] = it
            }
            // Placeholders from the last bind are dropped before the four below are added, which
            // keeps the list at exactly four per row.
            skeleton.removeAllPlaceholders()

            // A fresh default drawable is made for each view rather than shared between them.
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_10))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_11))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_12))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_20))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )

            skeleton.show()
        }
    }, count, mViewPlaceholderManager)

/*
 * Builds a skeleton list with a fixed number of rows from the content_1_2 layout and covers three
 * child views in each row with the default drawable. On each bind, the anonymous QuickBind looks
 * up or creates the row view's Broccoli in the shared map, swaps in fresh placeholders and calls
 * show.
 */
package com.renmerio.plugin.skeletonscreen.adapter

import android.view.View
import com.renmerio.plugin.skeletonscreen.Broccoli
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter
import com.renmerio.plugin.skeletonscreen.R
import com.renmerio.plugin.skeletonscreen.helper.DrawableUtils

class SkeletonContent12Adapter(count: Int, mViewPlaceholderManager: MutableMap<View, Broccoli>) :
    QuickSkeletonAdapter(R.layout.skeleton_item_content_1_2, object : QuickBind {
        override fun onBind(position: Int, itemView: View, mSkeletonMap: MutableMap<View, Broccoli>) {
            // Keying by row view lets a recycled view reuse the Broccoli stored on its first bind.
            val skeleton = mSkeletonMap[itemView] ?: Broccoli().also {
                mSkeletonMap[itemView] = it
            }
            // The reset comes before the adds, so each bind starts from an empty placeholder list
            // on the reused Broccoli.
            skeleton.removeAllPlaceholders()

            // All three placeholders share the same default drawable factory, so the three covered
            // views look the same.
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_110))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_20))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_21))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )

            skeleton.show()
        }
    }, count, mViewPlaceholderManager)

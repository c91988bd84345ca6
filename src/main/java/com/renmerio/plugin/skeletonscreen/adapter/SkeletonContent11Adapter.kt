/*
 * Builds a skeleton list with a fixed number of rows from one layout and covers two child views in
 * each row. The anonymous QuickBind runs on every bind. It fetches the row view's Broccoli from
 * the shared map or creates one, replaces its placeholders, then calls show.
 */
package com.renmerio.plugin.skeletonscreen.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import com.renmerio.plugin.skeletonscreen.Broccoli
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter
import com.renmerio.plugin.skeletonscreen.R
import com.renmerio.plugin.skeletonscreen.helper.DrawableUtils

class SkeletonContent11Adapter(count: Int, mViewPlaceholderManager: MutableMap<View, Broccoli>) :
    QuickSkeletonAdapter(R.layout.skeleton_item_content_1_1, object : QuickSkeletonAdapter.QuickBind {
        override fun onBind(position: Int, itemView: View, mSkeletonMap: MutableMap<View, Broccoli>) {
            // A missing entry is created and stored under the row view, so later binds of the same
            // recycled view find it again.
            val skeleton = mSkeletonMap[itemView] ?: Broccoli().also {
                mSkeletonMap[itemView] = it
            }
            // Placeholders are reset first because the same view and Broccoli come back on every
            // rebind.
            skeleton.removeAllPlaceholders()

            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_10))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )
            // view_10 uses the default drawable, but view_11 gets a BroccoliGradientDrawable
            // between two light greys, built with 2f, 1000 and a linear interpolator as given.
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById(R.id.view_11))
                    .setDrawable(
                        BroccoliGradientDrawable(
                            Color.parseColor("#F0F0F0"),
                            Color.parseColor("#E3E3E3"),
                            2f,
                            1000,
                            LinearInterpolator()
                        )
                    )
                    .build()
            )

            skeleton.show()
        }
    }, count, mViewPlaceholderManager)

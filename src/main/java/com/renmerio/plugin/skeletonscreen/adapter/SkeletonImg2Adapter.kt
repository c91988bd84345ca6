/*
 * Builds a skeleton list with a fixed number of rows from the img_2 layout. Each row covers an
 * image view and a text view with the default drawable. On every bind, the anonymous QuickBind
 * gets or creates the row view's Broccoli in the shared map, clears it, adds the two placeholders
 * and calls show.
 */
package com.renmerio.plugin.skeletonscreen.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmerio.plugin.skeletonscreen.Broccoli
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter
import com.renmerio.plugin.skeletonscreen.R
import com.renmerio.plugin.skeletonscreen.helper.DrawableUtils

class SkeletonImg2Adapter(count: Int, mViewPlaceholderManager: MutableMap<View, Broccoli>) :
    QuickSkeletonAdapter(R.layout.skeleton_item_img_2, object : QuickBind {
        override fun onBind(position: Int, itemView: View, mSkeletonMap: MutableMap<View, Broccoli>) {
            // A row view that is rebound after recycling reuses the Broccoli stored on its first
            // bind.
            val skeleton = mSkeletonMap[itemView] ?: Broccoli().also {
                mSkeletonMap[itemView] = it
            }
            skeleton.removeAllPlaceholders()

            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById<ImageView>(R.id.iv_skeleton))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )
            // The text view is added after the image view, so each row holds exactly these two
            // placeholders, in this order.
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById<TextView>(R.id.tv_text))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )

            skeleton.show()
        }
    }, count, mViewPlaceholderManager)

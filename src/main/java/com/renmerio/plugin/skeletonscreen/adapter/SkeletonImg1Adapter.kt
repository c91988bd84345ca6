/*
 * Builds a skeleton list with a fixed number of rows from the img_1 layout. Each row covers only
 * its image view with the default drawable. The anonymous QuickBind reuses or creates the row's
 * Broccoli in the shared map, resets it and calls show on every bind.
 */
package com.renmerio.plugin.skeletonscreen.adapter

import android.view.View
import android.widget.ImageView
import com.renmerio.plugin.skeletonscreen.Broccoli
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter
import com.renmerio.plugin.skeletonscreen.R
import com.renmerio.plugin.skeletonscreen.helper.DrawableUtils

class SkeletonImg1Adapter(drawableId: Int, count: Int, mViewPlaceholderManager: MutableMap<View, Broccoli>) :
    QuickSkeletonAdapter(R.layout.skeleton_item_img_1, object : QuickBind {
        override fun onBind(position: Int, itemView: View, mSkeletonMap: MutableMap<View, Broccoli>) {
            val skeleton = mSkeletonMap[itemView] ?: Broccoli().also {
                // The new Broccoli is kept in the caller's map under this row view so later binds
                // reuse it.
                mSkeletonMap[itemView] = it
            }
            skeleton.removeAllPlaceholders()

            // iv_skeleton is the only view covered, so each row has exactly one placeholder after
            // the reset.
            skeleton.addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(itemView.findViewById<ImageView>(R.id.iv_skeleton))
                    .setDrawable(DrawableUtils.createDefaultDrawable())
                    .build()
            )

            skeleton.show()
        }
    }, count, mViewPlaceholderManager)

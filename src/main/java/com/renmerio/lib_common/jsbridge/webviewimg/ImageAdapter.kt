/*
 * Binds each ImageBean in the BaseQuickAdapter list to the view R.id.urlIV inside the given layout
 * and loads its URL with Glide, tied to the activity's lifecycle.
 */
package com.renmerio.lib_common.jsbridge.webviewimg

import android.app.Activity
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.lib_common.R

class ImageAdapter(private val activity: Activity, @LayoutRes layoutResId: Int) :
    BaseQuickAdapter<ImageBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        holder.getView<ImageView>(R.id.urlIV).let {
            Glide.with(activity).load(item.url).into(it);
        }
    }
}

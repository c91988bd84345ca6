/*
 * Binds an avatar-only row for a RowsDTO. onCreateViewHolder inflates the second manager row
 * layout, and onBindViewHolder loads the avatar into ivHead. No text is set and no click handling
 * is attached here.
 */
package com.renmerio.live.sdk.kts.vb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.FindPrepareStudioManagerPageModel
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil
import com.drakeet.multitype.ItemViewBinder

class AddHousingManagementViewBinder2() :
    ItemViewBinder<FindPrepareStudioManagerPageModel.DataDTO.RowsDTO, AddHousingManagementViewBinder2.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_add_housing_mg_item_view2, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: FindPrepareStudioManagerPageModel.DataDTO.RowsDTO
    ) {
        // The item's context must be an AppCompatActivity, or this cast throws before the avatar
        // loads.
        val activity = holder.itemView.context as AppCompatActivity

        // The user name and 12 go to the helper along with imageUrl, the same call the selectable
        // binder makes.
        IMHeaderGlideUtil.load(activity, data.imageUrl, data.mchUserName, 12, holder.ivHead)
    }

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val ivHead = root.findViewById<ImageView>(R.id.ivHead)
    }
}

/*
 * Binds rows of a user-block page. Each row shows a display name, and a tap anywhere on the row
 * sends its RowsDTO to the injected ViewCallBack. Only tvName is written during binding.
 */
package com.renmerio.live.sdk.kts.vb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.drakeet.multitype.ItemViewBinder

class BlackListViewBinder(
    private val viewClick: ViewCallBack
) :
    ItemViewBinder<UserBlockFindUserBlockPageModel.DataDTO.RowsDTO, BlackListViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_black_list_item_view, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: UserBlockFindUserBlockPageModel.DataDTO.RowsDTO
    ) {
        val activity = holder.itemView.context as AppCompatActivity
        // The phone number stands in when the nickname is null or empty, e.g. nickname "" and
        // phone "123" displays "123"; a null phone then shows an empty name.
        holder.tvName.text = if (data.userNickName.isNullOrEmpty()) {
            data.phone
        } else {
            data.userNickName
        }

        // The listener is reassigned on every bind so that a recycled row reports its current data
        // rather than the data it showed before.
        holder.itemView.setOnShakeProofClickListener {
            viewClick.onViewClick(data)
        }
    }

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tvName = root.findViewById<TextView>(R.id.tvName)
        val tvDo = root.findViewById<TextView>(R.id.tvDo)
        val ivPic = root.findViewById<ImageView>(R.id.iv_pic)
    }
}

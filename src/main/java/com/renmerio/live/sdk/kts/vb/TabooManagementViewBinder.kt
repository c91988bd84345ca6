/*
 * Binds rows of the taboo management list from the same user-block model as the blacklist. Each
 * row shows a name that falls back to the phone number, and a tap on the whole row passes its
 * RowsDTO to the injected ViewCallBack.
 */
package com.renmerio.live.sdk.kts.vb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.drakeet.multitype.ItemViewBinder

class TabooManagementViewBinder(
    private val viewClick: ViewCallBack
) :
    ItemViewBinder<UserBlockFindUserBlockPageModel.DataDTO.RowsDTO, TabooManagementViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_taboo_mg_item_view, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: UserBlockFindUserBlockPageModel.DataDTO.RowsDTO
    ) {
        val activity = holder.itemView.context as AppCompatActivity
        // An empty or null nickname shows phone instead, e.g. nickname null and phone "123"
        // displays "123".
        holder.tvName.text = if (data.userNickName.isNullOrEmpty()) {
            data.phone
        } else {
            data.userNickName
        }

        // Re-registering the listener on each bind keeps a recycled row's tap tied to its current
        // RowsDTO.
        holder.itemView.setOnShakeProofClickListener {
            viewClick.onViewClick(data)
        }
    }

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tvName = root.findViewById<TextView>(R.id.tvName)
        val tvDo = root.findViewById<TextView>(R.id.tvDo)
    }
}

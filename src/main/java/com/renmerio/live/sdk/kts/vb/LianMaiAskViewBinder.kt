/*
 * Binds rows of link requests. Each row shows linkUserName, and only a tap on the tvDo view, not
 * the whole row, hands that row's RowsDTO to the injected ViewCallBack.
 */
package com.renmerio.live.sdk.kts.vb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.AnchorLinkFindPageModel
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.drakeet.multitype.ItemViewBinder

class LianMaiAskViewBinder(
    private val viewClick: ViewCallBack
) : ItemViewBinder<AnchorLinkFindPageModel.DataDTO.RowsDTO, LianMaiAskViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_lian_mai_ask_item_view, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: AnchorLinkFindPageModel.DataDTO.RowsDTO
    ) {
        // The cast requires an AppCompatActivity context and throws otherwise, even though its
        // result is not read afterwards.
        val activity = holder.itemView.context as AppCompatActivity
        holder.tvName.text = data.linkUserName
        // The listener is set again at each bind, so a recycled row always reports the request it
        // currently displays.
        holder.tvDo.setOnShakeProofClickListener {
            viewClick.onViewClick(data)
        }
    }

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tvName = root.findViewById<TextView>(R.id.tvName)
        val tvDo = root.findViewById<TextView>(R.id.tvDo)
    }
}

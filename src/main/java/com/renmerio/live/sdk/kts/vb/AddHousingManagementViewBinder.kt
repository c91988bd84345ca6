/*
 * Binds one candidate row per RecyclerView item in the room-manager picker through a multitype
 * ItemViewBinder. onCreateViewHolder inflates the row layout and caches four views in ViewHolder,
 * and onBindViewHolder fills them from a RowsDTO. Tapping an existing manager only shows a warning
 * toast, while every other tap is passed to the injected ViewCallBack.
 */
package com.renmerio.live.sdk.kts.vb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.FindPrepareStudioManagerPageModel
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil
import com.drakeet.multitype.ItemViewBinder

class AddHousingManagementViewBinder(
    private val viewClick: ViewCallBack
) :
    ItemViewBinder<FindPrepareStudioManagerPageModel.DataDTO.RowsDTO, AddHousingManagementViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_add_housing_mg_item_view, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: FindPrepareStudioManagerPageModel.DataDTO.RowsDTO
    ) {
        // The cast requires the item's context to be an AppCompatActivity; any other context
        // throws ClassCastException during binding.
        val activity = holder.itemView.context as AppCompatActivity
        // A manager row shows the checked icon whatever its isSelect flag says, e.g. isManager 1
        // with isSelect false still gets shop_ic_radio_s.
        if (data.isManager == 1 || data.isSelect) {
            holder.ivSelect.setImageResource(R.mipmap.shop_ic_radio_s)
        } else {
            holder.ivSelect.setImageResource(R.mipmap.shop_ic_radio_n)
        }
        holder.tvName.text = data.mchUserName
        holder.tvInfo.text = data.mchName
        // The avatar comes from imageUrl, with the user name and 12 passed through to the helper
        // unchanged.
        IMHeaderGlideUtil.load(activity, data.imageUrl, data.mchUserName, 12, holder.ivHead)

        // The listener is replaced on every bind, so a recycled row always acts on the data it
        // currently shows.
        holder.itemView.setOnShakeProofClickListener {
            // Existing managers cannot be deselected
            if (data.isManager == 1) {
                CpsToastUtils.showWarning("${data.mchUserName} 已是房管，不可取消")
            } else {
                viewClick.onViewClick(data)
            }
        }
    }

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val ivSelect = root.findViewById<ImageView>(R.id.ivSelect)
        val tvName = root.findViewById<TextView>(R.id.tvName)
        val tvInfo = root.findViewById<TextView>(R.id.tvInfo)
        val ivHead = root.findViewById<ImageView>(R.id.ivHead)
    }
}

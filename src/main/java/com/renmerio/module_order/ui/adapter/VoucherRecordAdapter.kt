/*
 * Shows voucher records in a RecyclerView, using one of two row layouts for each item.
 * getItemViewType sends bank items to type 1 and all others to type 2. onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder picks its branch by holder class to fill in the text,
 * the status colours and a nested image grid. The inflater context is captured in
 * onAttachedToRecyclerView, so the adapter must be attached before any holder is created. setData
 * swaps the whole list and redraws every row.
 */
package com.renmerio.module_order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.renmerio.module_order.databinding.VoucherRecordItemBinding
import com.renmerio.module_order.databinding.VoucherRecordPosItemBinding
import com.renmerio.module_order.ui.entity.VoucherListItem

class VoucherRecordAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Stays null until the adapter is attached; LayoutInflater.from in onCreateViewHolder depends
     * on it being set by then.
     */
    private var context: Context? = null

    /**
     * Starts empty, so getItemCount returns 0 before setData is first called.
     */
    private var data: List<VoucherListItem> = ArrayList()

    /**
     * Keeps the caller's list reference and refreshes all rows with no diffing, so changes made to
     * that list later only appear after another notify.
     */
    fun setData(list: List<VoucherListItem>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 1 inflates the bank layout; any other value, including 2, falls through to the POS
        // layout.
        return if (viewType == 1){
            val binding = VoucherRecordItemBinding.inflate(LayoutInflater.from(context), parent, false)
            VoucherRecordViewHolder(binding)
        }else {
            val binding = VoucherRecordPosItemBinding.inflate(LayoutInflater.from(context), parent, false)
            VoucherRecordPosViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = data.size


    // 1: bank transfer voucher, 2: POS voucher
    override fun getItemViewType(position: Int): Int {
        return if (data[position].isBank()) 1 else 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The holder class must agree with getItemViewType, since each branch reads fields that
        // exist only on its own binding.
        if (holder is VoucherRecordViewHolder){
            // Holders are recycled, so the reason row is explicitly shown or hidden on every bind;
            // a null or empty remark hides it.
            if (item.auditRemark?.isNotEmpty() == true) {
                holder.binding.tvReason.isVisible = true
                holder.binding.tvReason.text = item.auditRemark
            } else{
                holder.binding.tvReason.isGone = true
            }
            holder.binding.tvRemitName.text = item.accountName
            holder.binding.tvCreateTime.text = item.createTime
            // An amountYuan of 12.5 shows as "12.5元".
            holder.binding.tvRemitAmount.text = "${item.amountYuan}元"
            holder.binding.tvRemitCardCode.text = item.accountCardNumber
            holder.binding.tvRemitSerialNumber.text = item.accountNo
            holder.binding.tvStatus.text = item.stateName()

            // Both branches set the tint and the text colour, so a reused holder never keeps
            // reject styling from an earlier row.
            if (item.isReject()) {
                holder.binding.tvStatus.background?.setTint(0x11FF3B30)
                holder.binding.tvStatus.setTextColor(0xFFFF3B30.toInt())
            } else {
                holder.binding.tvStatus.background?.setTint(0xFFF5F5F5.toInt())
                holder.binding.tvStatus.setTextColor(0xFF999999.toInt())
            }

            // A null or empty image list hides the divider, the title and the grid together; only
            // a non-empty list is handed to the nested adapter.
            if (item.images().isNullOrEmpty()){
                holder.binding.divider2.isGone = true
                holder.binding.title.isGone = true
                holder.binding.rvImage.isGone = true
            } else {
                holder.binding.divider2.isVisible = true
                holder.binding.title.isVisible = true
                holder.binding.rvImage.isVisible = true
                holder.imageAdapter.data = item.images()
            }
        } else if (holder is VoucherRecordPosViewHolder){
            if (item.auditRemark?.isNotEmpty() == true) {
                holder.binding.tvReason.isVisible = true
                holder.binding.tvReason.text = item.auditRemark
            } else{
                holder.binding.tvReason.isGone = true
            }
            holder.binding.tvAmount.text = "${item.amountYuan}元"
            holder.binding.tvCode.text = item.accountNo
            holder.binding.tvCreateTime.text = item.createTime
            holder.binding.tvStatus.text = item.stateName()
            if (item.isReject()) {
                holder.binding.tvStatus.background?.setTint(0x11FF3B30)
                holder.binding.tvStatus.setTextColor(0xFFFF3B30.toInt())
            } else {
                holder.binding.tvStatus.background?.setTint(0xFFF5F5F5.toInt())
                holder.binding.tvStatus.setTextColor(0xFF999999.toInt())
            }

            // Same show-or-hide rule as the bank branch, but without a divider.
            if (item.images().isNullOrEmpty()){
                holder.binding.title.isGone = true
                holder.binding.rvImage.isGone = true
            } else {
                holder.binding.title.isVisible = true
                holder.binding.rvImage.isVisible = true
                holder.imageAdapter.data = item.images()
            }
        }

    }
}

/*
 * Shows one row per order in a RecyclerView list. Each row gets the order code, a status label
 * with a status-based text colour, an optional after-sale tag, one inflated sub-view per product
 * and a styled amount summary. Below that sit action buttons built by the show functions in a
 * fixed order. Through addButton, the first three buttons go into the llAction row and any later
 * ones go into the MenuButton overflow. Rows are recycled, so each bind first clears the product
 * container, the action row and the menu. With isShare set, the row offers only the share action
 * and none of the order actions.
 */
package com.dalmevia.module_order_v2.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.renmerio.cpsui.utils.DensityUtil
import com.renmerio.lib_common.CpsConstant
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.GlideKtUtil
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.OrderListItem
import com.dalmevia.module_order_v2.bean.Product
import com.dalmevia.module_order_v2.databinding.BtnOrderListActionBinding
import com.dalmevia.module_order_v2.databinding.ItemOrderListBinding
import com.dalmevia.module_order_v2.databinding.ItemOrderProductBinding
import com.dalmevia.module_order_v2.widget.MenuButton

class OrderListAdapter(
    val isShare: Boolean,
    val onCancel: ((OrderListItem) -> Unit),
    val onContract: ((OrderListItem) -> Unit),
    val onItemClick: ((OrderListItem) -> Unit),
    val onPay: ((OrderListItem) -> Unit),
    val onAfterSale: ((OrderListItem) -> Unit),
    val onShare: ((OrderListItem) -> Unit),
) : BaseAdapter<OrderItemViewHolder>() {
    /**
     * Replaced as a whole by setData, which then rebinds every visible row; nothing here copies or
     * diffs the list.
     */
    private var data: List<OrderListItem> = emptyList()
    fun setData(data: List<OrderListItem>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = ItemOrderListBinding.inflate(layoutInflater, parent, false)
        // The holder reports a position, and getOrNull ignores a tap whose position no longer
        // exists after setData swapped in a shorter list.
        return OrderItemViewHolder(binding, onTap = {
            data.getOrNull(it)?.let { item -> onItemClick.invoke(item) }
        })
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvCode.text = "订单编号：${item.orderCode}"
        // A to-submit order overrides the label, but the colour below is still picked from
        // statusName, so the two can disagree.
        holder.binding.tvStatus.text =
            if (item.isToSubmit) "未付款" else item.statusName
        holder.binding.tvStatus.setTextColor(stateNameColor(item.statusName))
        val afterSaleTag = item.afterSaleTag
        if (afterSaleTag != null) {
            holder.binding.tvAfterSale.text = afterSaleTag
            holder.binding.tvAfterSale.isVisible = true
        } else {
            holder.binding.tvAfterSale.isVisible = false
        }
        // Recycled holders still hold the previous order's product views, so without this clear
        // the products would pile up across binds.
        holder.binding.llProduct.removeAllViews()
        item.productVo.forEach {
            showProduct(it, holder.binding.llProduct, item)
        }
        showAmount(item, holder.binding.tvAmount)
        val actionGroup = holder.binding.llAction
        val menuButton = holder.binding.actionMenu
        // The action row and the menu must both be emptied before the show calls, because
        // addButton decides overflow from the row's current child count.
        actionGroup.removeAllViews()
        menuButton.clearMenu()
        // Call order sets which buttons stay inline: pay, voucher and contract are tried first, so
        // after-sale or cancel spill into the menu once three buttons exist. For example, an order
        // that is progressing, needs payment and is not financing gets pay, voucher, contract
        // inline and after-sale in the menu.
        if (!isShare) {
            showPay(item, actionGroup, menuButton)
            showPayVoucher(item, actionGroup, menuButton)
            showContract(item, actionGroup, menuButton)
            showAfterSale(item, actionGroup, menuButton)
            showCancel(item, actionGroup, menuButton)
        } else {
            showShare(item, actionGroup, menuButton)
        }
        // A row or menu with nothing in it is removed from layout instead of leaving an empty gap.
        if (actionGroup.childCount < 1) {
            actionGroup.isGone = true
        } else {
            actionGroup.isVisible = true
        }
        if (menuButton.menuCount() < 1) {
            menuButton.isGone = true
        } else {
            menuButton.isVisible = true
        }
    }

    /**
     * Returns an ARGB int. Only the three listed names have a fixed colour; any other or unknown
     * name gets the last colour.
     */
    private fun stateNameColor(statusName: String) = when (statusName) {
        "办理中" -> 0xFF4974F5.toInt()
        "已取消", "已完成" -> 0xFF999999.toInt()
        else -> 0xFFFE8C29.toInt()
    }

    /**
     * Adds one product view to viewGroup, using the parent order's flags to choose how the price
     * reads.
     */
    private fun showProduct(
        item: Product,
        viewGroup: ViewGroup,
        orderListItem: OrderListItem
    ) {
        val binding = ItemOrderProductBinding.inflate(layoutInflater, viewGroup, false)
        GlideKtUtil.centerStrategy(1)
            .setImageSize(65f, 65f)
            .withCircleRadius(
                binding.ivImage,
                item.skuImages,
                4f
            )
        binding.tvName.text = item.skuName
        binding.tvDescribe.text = item.getAttr()
        binding.tvCount.text = "x${item.skuCount}"
        // 只有意向金展示服务费 其他展示金额+单位
        binding.tvAmount.text =
            if (orderListItem.isIntention) "服务费" + item.serviceFeeRate + "%" else item.price
        // Intention orders show a percentage, so the currency unit is blanked to keep it off the
        // fee text.
        binding.tvAmountUnit.text = if (orderListItem.isIntention) "" else "元"
        // The modify tag appears only while the order is marked business-modified and
        // isPayCompiler is false.
        if (orderListItem.isBusinessModify && !orderListItem.isPayCompiler) {
            binding.tvBusinessModify.isVisible = true
        } else {
            binding.tvBusinessModify.isGone = true
        }
        viewGroup.addView(binding.root)
    }

    private fun showCancel(
        item: OrderListItem,
        viewGroup: ViewGroup,
        menuButton: MenuButton
    ) {
        // Cancel is offered for waiting-to-pay or to-submit orders, but never once the order is
        // business-modified.
        if ((item.isWaitPay || item.isToSubmit) && !item.isBusinessModify) {
            val binding =
                BtnOrderListActionBinding.inflate(layoutInflater, viewGroup, false)
            binding.root.text = "取消订单"
            binding.root.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_999,
                    context.theme
                )
            )
            addButton(binding.root, viewGroup, menuButton) {
                onCancel.invoke(item)
            }
        }
    }

    private fun showPay(
        item: OrderListItem,
        viewGroup: ViewGroup,
        menuButton: MenuButton
    ) {
        // isToSubmit alone is enough to show the button; otherwise the order must be waiting or
        // progressing, still need payment and not be isPayCompiler.
        if (((item.isWaitPay || item.isProgressing)
                    && !item.isPayCompiler && item.isNeedToPay)
            || item.isToSubmit
        ) {
            val binding =
                BtnOrderListActionBinding.inflate(layoutInflater, viewGroup, false)
            binding.root.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_ec5330,
                    context.theme
                )
            )
            binding.root.setBackgroundResource(R.drawable.bg_shape_16r_e56)
            // showPay runs first on a cleared row, so its button always lands inline. That is why
            // the text and clickability set after this call still reach the visible button.
            addButton(binding.root, viewGroup, menuButton) {
                onPay.invoke(item)
            }
            if (item.isToSubmit) {
                // setOnClickListener inside addButton makes the view clickable, so clickability
                // has to be switched off after it. This leaves the confirm label shown but inert.
                binding.root.isClickable = false
                binding.root.text = "确认订单"
            } else {
                binding.root.isClickable = true
                binding.root.text = if (item.isPartPaid) "支付余款" else "立即付款"
            }
        }
    }

    private fun showContract(
        item: OrderListItem,
        viewGroup: ViewGroup,
        menuButton: MenuButton
    ) {
        if ((item.isCompleted || item.isProgressing || item.isWaitPay) && !item.isFinancing) {
            val binding =
                BtnOrderListActionBinding.inflate(layoutInflater, viewGroup, false)
            // The apply label wins over the sign label when both flags are set; anything else gets
            // the view label.
            binding.root.text = when {
                item.isNeedApplyContract -> "申请合同"
                item.isWaitSignContract -> "签署合同"
                else -> "查看合同"
            }
            addButton(binding.root, viewGroup, menuButton) {
                onContract.invoke(item)
            }
        }
    }

    private fun showAfterSale(
        item: OrderListItem,
        viewGroup: ViewGroup,
        menuButton: MenuButton
    ) {
        if (item.isProgressing) {
            val binding =
                BtnOrderListActionBinding.inflate(layoutInflater, viewGroup, false)
            binding.root.text = "退款/售后"
            addButton(binding.root, viewGroup, menuButton) {
                onAfterSale.invoke(item)
            }
        }
    }

    private fun showShare(
        item: OrderListItem,
        viewGroup: ViewGroup,
        menuButton: MenuButton
    ) {
        // The button only navigates; the order id in the query string is cusOrderId, not
        // orderCode.
        if (isShare) {
            val binding =
                BtnOrderListActionBinding.inflate(layoutInflater, viewGroup, false)
            binding.root.text = "咨询"
            addButton(binding.root, viewGroup, menuButton) {
                onShare.invoke(item)
            }
        }
    }

    private fun showPayVoucher(
        item: OrderListItem,
        viewGroup: ViewGroup,
        menuButton: MenuButton
    ) {
        if (!item.isUnpaid) {
            val binding =
                BtnOrderListActionBinding.inflate(layoutInflater, viewGroup, false)
            binding.root.text = "支付凭证"
            addButton(binding.root, viewGroup, menuButton) {
                ARouterManager.nvToWeb(
                    "${CpsConstant.getBaseUrl()}/order/previewList?customerOrderId=${item.cusOrderId}",
                    true
                )
            }
        }
    }

    private fun addButton(
        textView: TextView,
        group: ViewGroup,
        menuButton: MenuButton,
        onTap: () -> Unit
    ) {
        // Three is the inline limit. The menu entry copies the button's text at this moment, so
        // text set later does not reach the menu.
        if (group.childCount >= 3) {
            menuButton.addMenuItem(textView.text.toString(), onTap)
        } else {
            textView.setOnClickListener {
                onTap.invoke()
            }
            group.addView(textView)
        }
    }

    /**
     * Builds label-amount-unit segments with no separator unless the label has one. For example, a
     * completed discounted order reads total, discount, then paid, and a missing orderTotalMoney
     * shows as 0.
     */
    private fun showAmount(item: OrderListItem, textView: TextView) {
        val spanBuilder = SpannableStringBuilder()
        if (item.isCompleted) {
            if (item.isDiscount) {
                amountSpan("总计 ", item.orderTotalMoney ?: "0", spanBuilder, 0xff999999.toInt())
                amountSpan("优惠 ", item.orderDiscountMoney, spanBuilder, 0xff999999.toInt())
            }
            amountSpan("合计 ", item.orderPaidMoney, spanBuilder, 0xff222222.toInt())
        } else {
            if (!item.isIntention) {
                amountSpan("合计", item.orderPayableMoney, spanBuilder, 0xff222222.toInt())
                // The paid amount follows the payable amount only for part-paid or isPayCompiler
                // orders.
                if (item.isPartPaid||item.isPayCompiler) {
                    amountSpan("，已付 ", item.orderPaidMoney, spanBuilder, 0xff999999.toInt())
                }
            } else {
                amountSpan("应付 ", item.orderPayableMoney, spanBuilder, 0xff999999.toInt())
                // The comma prefix is used only when something was already appended. In this
                // branch the payable segment always comes first, so the comma form applies.
                if (!item.isUnpaid)
                    amountSpan(if (spanBuilder.isNotEmpty()) "，已付 " else "已付 ", item.orderPaidMoney, spanBuilder, 0xff999999.toInt())
            }
        }
        if (spanBuilder.isNotEmpty()) {
            textView.text = spanBuilder
            textView.isVisible = true
        } else
            textView.isGone = true
    }

    /**
     * Appends label at dp_12, amount bold at dp_14 and unit at dp_10, then colours all three with
     * i.
     */
    private fun amountSpan(
        name: String,
        amount: String,
        spanBuilder: SpannableStringBuilder,
        i: Int
    ) {
        var start = spanBuilder.length
        spanBuilder.append(name)
        spanBuilder.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.dp_12)),
            start,
            spanBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = spanBuilder.length
        spanBuilder.append(amount)
        spanBuilder.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.dp_14)),
            start,
            spanBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanBuilder.setSpan(StyleSpan(Typeface.BOLD), start, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        start = spanBuilder.length
        spanBuilder.append("元")
        spanBuilder.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.dp_10)),
            start,
            spanBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // start now points at the unit, so subtracting both lengths recovers where the label
        // began. For example, with label "合计 " (3 chars) and amount "100" on an empty builder, the
        // unit starts at 6, so the colour spans 6-3-3=0 to 7.
        spanBuilder.setSpan(
            ForegroundColorSpan(i),
            start - amount.length - name.length,
            spanBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/*
 * Fills a RecyclerView on the pay result screen with a header row showing the payment outcome, a
 * title row whose state view shows whether the recommendation list is loading or failed, and one
 * row per recommended commodity. Callers use showLoading, showData, setDataError and setPayState,
 * which only change fields, so rows pick up new values the next time they are bound. Positions 0
 * and 1 are always the header and the title. A commodity's index in data is therefore its position
 * minus 2, both when binding and when handling a tap.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.utils.ProductPriceFormat
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.PriceInfo
import com.dalmevia.module_order_v2.bean.RecommendCommodity
import com.dalmevia.module_order_v2.databinding.ItemPayResultHeaderBinding
import com.dalmevia.module_order_v2.databinding.ItemPayResultRecommendBinding
import com.dalmevia.module_order_v2.databinding.ItemPayResultRecommendTitleBinding
import com.dalmevia.module_order_v2.viewmodel.PayState

/**
 * payAmount is inserted unchanged into the success tip text, and onItemTap receives the commodity
 * of the tapped row.
 */
class PayResultAdapter(
    val payAmount: String,
    val onItemTap: (RecommendCommodity) -> Unit
) : BaseAdapter<ViewHolder>() {
    private val format = ProductPriceFormat()

    /**
     * isLoading, data and dataError are kept mutually exclusive by the three setters below: each
     * one sets its own field and clears the other two.
     */
    private var isLoading = false
    private var data: List<RecommendCommodity> = emptyList()
    private var dataError: Exception? = null
    /**
     * This stays null until setPayState is called, and while it is null bindHeader returns without
     * touching the header views.
     */
    private var payState: PayState? = null

    fun showLoading() {
        isLoading = true
        data = emptyList()
        dataError = null
    }

    fun showData(data: List<RecommendCommodity>) {
        this.data = data
        dataError = null
        isLoading = false
    }

    fun setDataError(dataError: Exception) {
        this.dataError = dataError
        data = emptyList()
        isLoading = false
    }

    fun setPayState(payState: PayState) {
        this.payState = payState
    }

    /**
     * viewType comes from getItemViewType: 1 is the header, 2 is the title, and anything else is a
     * commodity. The commodity tap callback gets the adapter position, so position 4 maps to
     * data[2].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> PayResultHeaderViewHolder(
                ItemPayResultHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            2 -> PayResultReTitleViewHolder(
                ItemPayResultRecommendTitleBinding.inflate(
                    layoutInflater, parent,
                    false
                )
            )

            else -> PayResultCommodityViewHolder(
                ItemPayResultRecommendBinding.inflate(layoutInflater, parent, false)
            ) { onItemTap(data[it - 2]) }
        }
    }

    /**
     * The header and title are always counted, so a list that is loading, failed or empty still
     * yields 2 rows.
     */
    override fun getItemCount(): Int {
        return data.size + 2
    }

    /**
     * Dispatch is by holder class rather than by viewType, and only commodity holders index into
     * data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is PayResultHeaderViewHolder) {
            bindHeader(holder)
        } else if (holder is PayResultReTitleViewHolder) {
            bindTitle(holder)
        } else if (holder is PayResultCommodityViewHolder) {
            val item = data[position - 2]
            bindCommodity(holder, item)
        }
    }

    private fun bindHeader(holder: PayResultHeaderViewHolder) {
        val thisPayState = payState ?: return
        // SUCCESS and FAIL map to 1 and 2, and every other state falls into the waiting branch.
        val payStatus = when (thisPayState) {
            PayState.SUCCESS -> 1
            PayState.FAIL -> 2
            else -> 0
        }

        when (payStatus) {
            1 -> {
                holder.binding.ivStateIcon.setImageResource(R.drawable.ic_pay_success)
                holder.binding.tvStateName.text = "支付成功"

                val text = "本次支付已完成，付款 ${payAmount}元，详细信息请点击查看订单"
                holder.binding.tvTips.text = text
            }

            2 -> {
                holder.binding.ivStateIcon.setImageResource(R.drawable.ic_pay_fail)
                holder.binding.tvStateName.text = "支付失败"

                val text = "请尽快完成付款，超过订单付款期限，系统将自动取消订单"
                holder.binding.tvTips.text = text
            }

            else -> {
                holder.binding.ivStateIcon.setImageResource(R.mipmap.ic_pay_wait)
                holder.binding.tvStateName.text = "支付结果获取中"

                val text = "正在获取本次订单的支付结果，请稍等"
                holder.binding.tvTips.text = text
            }
        }
    }

    private fun bindTitle(holder: PayResultReTitleViewHolder) {
        // Order matters here: loading wins over an error, and content is shown only when neither
        // is set.
        when {
            isLoading -> holder.binding.stateView.showLoading()
            // An exception without a message shows an empty error text.
            dataError != null -> holder.binding.stateView.showError(dataError?.message ?: "", null)
            else -> holder.binding.stateView.showContent()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCommodity(holder: PayResultCommodityViewHolder, item: RecommendCommodity) {
        // TextUtils.isEmpty treats both null and "" as empty, so the type image is hidden in
        // either case.
        holder.binding.imageType.isGone = TextUtils.isEmpty(item.mchUserInfo.title)
        GlideKtUtil.centerStrategy(1)
            .setImageSize(65F, 65F)
            .withCircleRadius(
                holder.binding.imageUserHead, item.mchUserInfo.photoPath, 30F
            )

        holder.binding.tvTitle.text = item.title
        // 是否是预售
        if (item.isActive) {
            // Only activeType values "1", "2" and "3" set a tag type. Any other value, or an item
            // that is not active, makes no setTagType call.
            when (item.activeType) {
                "1" -> holder.binding.tvTitle.setTagType(1)
                "2" -> holder.binding.tvTitle.setTagType(2)
                "3" -> holder.binding.tvTitle.setTagType(3)
            }
        }
        // 设置价格
        setPrice(holder, item)

        // A null tagNames produces no labels. removeAllViews still runs, so views left from a
        // recycled row are always cleared.
        val tags: List<String>? = item.tagNames?.split(",")
        holder.binding.flGoodsTag.removeAllViews()

        if (tags != null && tags.isNotEmpty()) {
            // 按原列表下标计数，下标达到 2 且已添加后停止
            for ((index, tag) in tags.withIndex()) {
                if (tag.isEmpty()) continue

                val tagTView: TextView = newLabelText()
                tagTView.setTextColor(0xFF5C7499.toInt())
                tagTView.setBackgroundResource(R.drawable.bg_label_2r_f0f2f5)
                tagTView.text = tag

                val tparams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.resources.getDimensionPixelSize(R.dimen.dp_14)
                )
                holder.binding.flGoodsTag.addView(tagTView, tparams)

                // The break checks the index in the original list, so empty entries still use up
                // slots. For "a,,b,c", a is added, the empty entry is skipped, b is added at index
                // 2 and the loop stops, giving 2 labels; with no empty entries at most 3 are
                // added.
                if (index >= 2) break
            }
        }
        // The row is visible only when at least one non-empty tag was added.
        holder.binding.flGoodsTag.isVisible = holder.binding.flGoodsTag.childCount >= 1

        val mchTags: List<String>? = item.mchUserInfo.tabs
        // Unlike the goods tags, the merchant row is cleared only when there are tags; otherwise
        // it is just hidden.
        if (mchTags != null && mchTags.isNotEmpty()) {
            holder.binding.llMchTag.removeAllViews()

            var tagCount = 0
            for (tag in mchTags) {
                val tagTView: TextView = newLabelText()
                tagTView.setTextColor(0xFF947E4C.toInt())
                tagTView.setBackgroundResource(R.drawable.bg_label_2r_f1ece2)
                tagTView.text = tag

                val tparams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.resources.getDimensionPixelSize(R.dimen.dp_14)
                )
                holder.binding.llMchTag.addView(tagTView, tparams)

                // The post-increment compares the count from before this tag, so counts 0 and 1
                // continue and count 2 breaks, adding at most 3 labels.
                if (tagCount++ >= 2) break
            }
            holder.binding.llMchTag.isVisible = true
        } else {
            holder.binding.llMchTag.isGone = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPrice(holder: PayResultCommodityViewHolder, item: RecommendCommodity) {
        // 是否存在优惠券
        val priceVO: PriceInfo = item.priceInfo
        var isShowQuan: Boolean
        var yuanPrice: String
        var yuanTittle: String
        var preSaleYuan: String = ""
        var preSaleYuanTittle: String = ""

        // Floating-price items skip all coupon and presale handling and show floatPriceString with
        // a fixed suffix.
        if (item.isFloatingPrice) {
            isShowQuan = false
            yuanPrice = item.floatPriceString
            yuanTittle = "服务费起"
        } else {
            // 没有优惠价 使用原价
            var splitPrice = ""
            // Active items take precedence over coupons. An item that is both active and has a
            // coupon shows planPriceSwitch, with salesPriceSwitch as the secondary price.
            when {
                item.isActive -> {
                    splitPrice = priceVO.planPriceSwitch
                    preSaleYuan = priceVO.salesPriceSwitch
                }

                item.hasCoupon -> {
                    splitPrice = priceVO.preferentialPrice // 优惠后的价格
                    preSaleYuan = priceVO.salesPriceSwitch // 原价
                }

                else -> {
                    splitPrice = priceVO.salesPriceSwitch
                }
            }

            // 拆分价格: [价格, 单位]
            var splitPriceAr = item.getSplitPriceArray(splitPrice)
            // The secondary price is split only when a branch chose one, so in the plain-price
            // branch both secondary strings stay empty.
            if (!TextUtils.isEmpty(preSaleYuan)) {
                val splitPreSaleAr = item.getSplitPriceArray(preSaleYuan)
                preSaleYuan = splitPreSaleAr[0]
                preSaleYuanTittle = splitPreSaleAr[1]
            }
            yuanPrice = splitPriceAr[0]
            yuanTittle = splitPriceAr[1]

            // The coupon display is used only for items that are not active and have hasCoupon. In
            // that case the secondary slot holds a fixed label, replacing the original price split
            // above.
            isShowQuan = item.hasCoupon
            if (item.isActive) {
                //预售商品不展示“劵后”
                isShowQuan = false
            }
            if (isShowQuan) {
                preSaleYuan = "劵后价"
                preSaleYuanTittle = ""
            }

        }
        // The last argument is true whenever the coupon label is not in use, which includes
        // floating-price items.
        val priceSpan =
            format.getPriceFormat(yuanPrice, yuanTittle, preSaleYuan, preSaleYuanTittle, !isShowQuan)
        holder.binding.tvMoney.text = priceSpan
        holder.binding.mAcResultCouponLy.isVisible = isShowQuan
        if (isShowQuan) {
            var couponContent = ""
            // When an item has both a full and a discount coupon, the discount text wins because
            // it is assigned last. With neither, the label is blank.
            if (item.hasFullCoupon()) {
                val couponVO = item.couponVO
                couponContent = "立减" + couponVO!!.reducePriceSwitch + "元起"
            }
            if (item.hasDiscountCoupon()) {
                val couponVO = item.couponVO
                couponContent = couponVO!!.discountSwitch + "折起"
            }
            holder.binding.mAcResultCouponContentTv.text = couponContent
        }
    }

    /**
     * Every position from 2 onward maps to type 0, which onCreateViewHolder treats as a commodity
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 2
            else -> 0
        }
    }

    private fun newLabelText(): TextView {
        val tagView = AppCompatTextView(context)
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.dp_3)
        tagView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        tagView.gravity = Gravity.CENTER_VERTICAL
        tagView.maxLines = 1
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
        tagView.ellipsize = TextUtils.TruncateAt.END
        return tagView
    }
}

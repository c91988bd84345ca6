/*
 * Shows the confirmation screen for one customer order, whose id and number come from the fragment
 * arguments, and submits that order. After inflating the layout, the fragment reads LiveData from
 * the view model for five things: settlement details, price totals, the available coupon count,
 * the agreement checkbox and the submission result. Each view is redrawn whenever its data
 * changes. Settlement details build the product rows and bind the coupon entry, and price totals
 * fill the count and payable fields. A successful submit shows a dialog that then routes to the
 * payment page or the order list.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.cpsui.utils.NoDoubleClickUtils
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.utils.ResourcesHelper
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.dalmevia.module_order_v2.bean.CusSku
import com.dalmevia.module_order_v2.bean.SettlementPrice
import com.dalmevia.module_order_v2.databinding.FragmentSelfPlaceOrderBinding
import com.dalmevia.module_order_v2.databinding.ItemOrderProductBinding
import com.dalmevia.module_order_v2.ui.activity.OrderListActivity
import com.dalmevia.module_order_v2.ui.activity.PaymentDetailsActivity
import com.dalmevia.module_order_v2.ui.dialog.BusinessItemDialog
import com.dalmevia.module_order_v2.ui.dialog.ChoiceCouponDialog
import com.dalmevia.module_order_v2.ui.dialog.CommitSuccessDialog
import com.dalmevia.module_order_v2.ui.dialog.FunctionPointDialog
import com.dalmevia.module_order_v2.viewmodel.PushOrderViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State

class PushOrderFragment : OrderBaseFragment<PushOrderViewModel>() {
    /**
     * The factory gets cusOrderId and cusOrderNo from the arguments, and a missing argument
     * becomes an empty string. The view model is scoped to this fragment, so it survives view
     * recreation.
     */
    private val viewModelHolder: PushOrderViewModel by viewModels {
        PushOrderViewModel.getFactory(
            arguments?.getString("cusOrderId") ?: "",
            arguments?.getString("cusOrderNo") ?: ""
        )
    }

    /**
     * Hands the lazily created view model to the base class through its abstract property.
     */
    override val viewModel: PushOrderViewModel get() = viewModelHolder

    /**
     * Only valid between onCreateView and view destruction. Every observer uses
     * viewLifecycleOwner, so no callback touches the binding after the view is gone.
     */
    private lateinit var binding: FragmentSelfPlaceOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelfPlaceOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The title and the submit button show the same text.
        binding.tvTitle.text="确认订单信息"
        binding.btnSubmit.text="确认订单信息"
        observeSettlementInfo()
        setSubmitOrder()
    }

    private fun setSubmitOrder() {
        // Applies the current value at once, treating an unset or null value as unchecked, so the
        // button overlay is right before any observer delivery.
        onCheckChange(viewModel.agreement.value ?: false)
        viewModel.agreement.observe(viewLifecycleOwner) {
            onCheckChange(it)
        }
        setAgreement()
        binding.btnSubmit.setOnClickListener {
            viewModel.submitOrder()
        }
        // A null result is ignored. A non-null order shows the success dialog, and its callback
        // runs the navigation below.
        viewModel.submitOrder.observe(viewLifecycleOwner){cusOrder->
            if (cusOrder != null) CommitSuccessDialog{
                activity?.also {
                    val info = viewModel.subAfterCusOrder
                    // The payment page opens only when subAfterCusOrder exists, needs payment and
                    // has a mustSignCount below 1. For example, with isNeedPay true and
                    // mustSignCount 1, the user goes to the order list instead.
                    if (info != null && info.isNeedPay && info.mustSignCount<1) {
                        PaymentDetailsActivity.startPaymentDetailsActivity(
                            requireActivity(),
                            cusOrder.cusOrderId,
                            cusOrder.cusOrderNo,
                            info.isIntention
                        )
                        // Both branches finish the host activity, so going back does not return to
                        // this confirmed screen.
                        requireActivity().finish()
                    } else {
                        OrderListActivity.startThis(it, "qb")
                        it.finish()
                    }
                }
            }.show(childFragmentManager,"commit_success")
        }

    }

    /**
     * When unchecked, the btn_foreground drawable is laid over the submit container; when checked,
     * the overlay is removed. The checkbox icon changes at the same time.
     */
    private fun onCheckChange(isCheck: Boolean) {
        if (isCheck) {
            binding.flSubmit.foreground = null
        } else {
            binding.flSubmit.foreground =
                ResourcesCompat.getDrawable(resources, R.drawable.btn_foreground, requireContext().theme)
        }
        binding.ivCheck.setImageResource(
            if (isCheck) com.renmerio.lib_common.R.drawable.checkbox_checked
            else com.renmerio.lib_common.R.drawable.checkbox_unchecked
        )
    }

    /**
     * Each LiveData is first rendered from its current value, then observed for later changes.
     */
    private fun observeSettlementInfo() {
        appSettlementInfo(viewModel.settlementInfoLive.value)
        viewModel.settlementInfoLive.observe(viewLifecycleOwner) { state ->
            appSettlementInfo(state)
        }
        showTotalInfo(viewModel.settlementPriceLive.value)
        viewModel.settlementPriceLive.observe(viewLifecycleOwner) {
            showTotalInfo(it)
        }
        // The hint is visible only while tvCouponAmount has empty text, which showTotalInfo sets
        // when no coupon is chosen. For example, a count of 0 gives "无可用优惠券" and a count of 3
        // gives "3张可用优惠券".
        viewModel.availableCouponCountLive.observe(viewLifecycleOwner) {
            //可用优惠劵数量
            if (it < 1) {
                binding.tvCouponAmount.hint = "无可用优惠券"
            } else {
                binding.tvCouponAmount.hint = "${it}张可用优惠券"
            }
        }

    }

    private fun appSettlementInfo(state: Unit3State<CusOrderDetails>?) {
        // A null state means nothing has been emitted yet, so the views are left as they are.
        state ?: return
        // The first callback shows loading, the second renders the loaded details and the third
        // shows an error view with the message, or an empty string when the message is null.
        state.continued({
            binding.statusView.showLoading()
        }, { info ->
            val list = info.orderList.flatMap { it.orderSkuList }
            showProduct(list, info)
            // Intention orders show the service fee rate with a "%" unit. All other orders show
            // the total money with "元".
            binding.tvTotalAmount.text = if (info.isIntention){info.serviceFeeRate}else{info.cusOrderTotalMoney}
            binding.tvTotalAmountUnit.text = if (info.isIntention){"%"}else{"元"}
            // The listener is rebound on every successful load, so it captures the latest info and
            // SKU list.
            binding.clCoupon.setOnClickListener {
                if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
                if (info.isIntention) {
                    CpsToastUtils.showError("当前订单不符合优惠券使用条件")
                    return@setOnClickListener
                }
                // The dialog gets the order total, the SKUs and the current selection, and passes
                // the chosen coupon back to viewModel.selectedCoupon. showNow commits the dialog
                // at once.
                ChoiceCouponDialog(
                    info.cusOrderTotalMoney,
                    list,
                    viewModel.selectedCoupon,
                    {
                        viewModel.selectedCoupon(it)
                    },
                    info.cusOrderNo
                ).showNow(childFragmentManager, null)
            }

            // The tip is shown only for merchant-collected orders.
            if (info.isMchCollect) {
                //商家代收
                binding.tvTip.visibility = View.VISIBLE
            } else {
                //其它
                binding.tvTip.visibility = View.GONE
            }
            binding.statusView.showContent()

        }, {
            binding.statusView.showError(
                R.mipmap.default_img_nomsg, it.message ?: "", null
            )
        })
    }

    private fun setAgreement() {
        // The fixed prefix is exactly 8 characters. Index 8 therefore splits the checkbox text (0
        // to 8) from the agreement name (8 to the end).
        val agreementTxt = SpannableString("我已阅读过并知晓${ResourcesHelper.getString(R.string.order_confirm_agreement_txt)}")
        // Colours only the agreement name, from index 8 to the end of the text.
        agreementTxt.setSpan(
            ForegroundColorSpan(-0xb68b0b), 8, agreementTxt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //协议点
        agreementTxt.setSpan(object : ClickableSpan() {
            // Removes ClickableSpan's default underline, so only the colour marks the link.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Opens the protocol page in a web view, using the agreement code resource and the
                // protocol name as the title.
                ARouterManager.nvToWeb(
                    ARouterManager.getProtocolUrl(ResourcesHelper.getString(R.string.order_agreement_code)),
                    ResourcesHelper.getString(R.string.res_app_commodity_release_protocol_name)
                )

            }
        }, 8, agreementTxt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //勾选点
        agreementTxt.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Tapping the prefix toggles the agreement, the same as tapping the row.
                viewModel.agreementChange()
            }
        }, 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.tvName.text = agreementTxt
        // Without LinkMovementMethod, taps on ClickableSpan text would not reach onClick.
        binding.tvName.movementMethod = LinkMovementMethod.getInstance()
        binding.llAgreement.setOnClickListener {
            viewModel.agreementChange()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data reloads each time the screen comes back, for example
        // after the protocol page closes.
        viewModel.init()
    }

    @SuppressLint("SetTextI18n")
    private fun showProduct(productVo: List<CusSku>, cusOrderDetails: CusOrderDetails) {
        // Rendering repeats for each new state, so old rows are cleared to avoid duplicates.
        binding.llProduct.removeAllViews()
        productVo.forEach {
            val view = ItemOrderProductBinding.inflate(
                layoutInflater, binding.llProduct, false
            )
            GlideKtUtil.setImageSize(
                65f,
                65f
            ).with(view.ivImage, it.image)
            view.tvName.text = it.name
            view.tvDescribe.text = it.attr
            view.tvCount.text = "x${it.count}"
            view.tvAmount.text =
                if (cusOrderDetails.isIntention) "服务费${it.serviceFeeRate}%" else it.price
            view.tvAmountUnit.text = if (cusOrderDetails.isIntention) "" else "元"
            binding.llProduct.addView(view.root)
            //几个加购，次数，周期，功能点，大小项
            var showAdd: Boolean
            if (it.isCyclePattern && it.proFeaturesObj?.cycleParam != null) {
                showAdd = true
                //周期
                view.tvAddName.text = "周期：${it.proFeaturesObj?.cycleParam?.name}"
                view.tvAddValue.visibility = View.GONE
            } else if (it.isFunctionPoints && !it.proFeaturesObj?.functionPointParamList.isNullOrEmpty()) {
                showAdd = true
                //功能点
                val functionPointList = it.proFeaturesObj?.functionPointParamList!!
                // Function names are joined with no separator, so "A" and "B" display as "AB". A
                // null name adds nothing.
                val sb = StringBuffer()
                functionPointList.forEach {
                    sb.append(it.functionName ?: "")
                }
                view.tvAddName.text = "功能点：$sb"
                // The right padding keeps the name text clear of tvAddValue and its arrow
                // drawable.
                view.tvAddName.setPadding(
                    0, 0, resources.getDimensionPixelSize(R.dimen.dp_66), 0
                )
                val drawable = ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_under_55, requireContext().theme
                )
                val size = resources.getDimensionPixelSize(com.renmerio.lib_common.R.dimen.dp_8)
                // setCompoundDrawables draws nothing unless the bounds are set, so the arrow is
                // given a square of size dp_8.
                drawable?.setBounds(0, 0, size, size)
                view.tvAddValue.setCompoundDrawables(
                    null, null, drawable, null
                )
                view.tvAddValue.setOnClickListener(object : NoDoubleOnClickListener() {
                    override fun noDoubleOnClick(v: View?) {
                        FunctionPointDialog(functionPointList).show(
                            childFragmentManager, "function_point"
                        )
                    }
                })
            } else if (it.isCountPattern && it.proFeaturesObj?.countParam != null) {
                showAdd = true
                //次数
                view.tvAddName.text = "次数：${it.proFeaturesObj?.countParam?.count}次"
                view.tvAddValue.visibility = View.GONE
            } else if (it.isSizeItem && it.proFeaturesObj?.sizeItemParam != null) {
                showAdd = true
                //大小项
                val sizeItemParam = it.proFeaturesObj?.sizeItemParam!!
                // Category orders show only the class count. Other size items show placeholder
                // text and open a dialog with classInfo.
                if (sizeItemParam.isCategoryOrder) {
                    view.tvAddName.text = "标件数量：${sizeItemParam.classCount}"
                    view.tvAddValue.visibility = View.GONE
                } else {
                    view.tvAddName.text = "大小项信息：..."
                    view.tvAddName.setPadding(
                        0, 0, resources.getDimensionPixelSize(R.dimen.dp_66), 0
                    )
                    val drawable = ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_under_55, requireContext().theme
                    )
                    val size = resources.getDimensionPixelSize(com.renmerio.lib_common.R.dimen.dp_8)
                    drawable?.setBounds(0, 0, size, size)
                    view.tvAddValue.setCompoundDrawables(
                        null, null, drawable, null
                    )
                    view.tvAddValue.setOnClickListener(object : NoDoubleOnClickListener() {
                        override fun noDoubleOnClick(v: View?) {
                            BusinessItemDialog(sizeItemParam.classInfo).show(
                                childFragmentManager, "business"
                            )
                        }
                    })
                }
            } else {
                showAdd = false
            }
            // The add-on area stays hidden when no mode matched.
            view.flAdd.setVisibility(if (showAdd) View.VISIBLE else View.GONE)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTotalInfo(info: SettlementPrice?) {
        info ?: return
        // The item count is the sum of goodsNumber over every price entry; for example, 2 and 3
        // give "5".
        binding.tvCount.text = info.skuSettlePriceVos.sumOf {
            it.goodsNumber
        }.toString()
        binding.tvTotalPayAmount.text = info.totalPayablePrice
        // The discount, with a minus sign, appears only when a coupon is selected. An empty string
        // lets the coupon-count hint show through.
        binding.tvCouponAmount.text = if (viewModel.selectedCoupon.isNullOrEmpty()) "" else
            "-${info.totalDiscountMoney}"
        // The payable total appears in both the summary and the bottom bar.
        binding.tvPayAmountB.text = info.totalPayablePrice
    }
}

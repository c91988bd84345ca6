/*
 * Builds the order confirmation screen: it lists the chosen products, shows price totals and
 * coupon info, handles the agreement checkbox and submits the order. All data comes from
 * SelfPlaceOrderViewModel, which is built from the fragment arguments; the fragment only renders
 * its LiveData. The view model is re-initialised on each resume, and every update redraws the
 * product list and totals. After a successful submit, a success dialog sends the user either to
 * payment or to the order list and then closes the host activity.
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
import com.renmerio.cpsui.utils.NoDoubleClickUtils
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.utils.ResourcesHelper
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.bean.Commodity
import com.dalmevia.module_order_v2.bean.SettlementPrice
import com.dalmevia.module_order_v2.databinding.FragmentSelfPlaceOrderBinding
import com.dalmevia.module_order_v2.databinding.ItemSelfPlaceProductBinding
import com.dalmevia.module_order_v2.ui.activity.OrderListActivity
import com.dalmevia.module_order_v2.ui.activity.PaymentDetailsActivity
import com.dalmevia.module_order_v2.ui.dialog.ChoiceCouponDialog
import com.dalmevia.module_order_v2.ui.dialog.CommitSuccessDialog
import com.dalmevia.module_order_v2.viewmodel.SelfPlaceOrderViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State

class SelfPlaceOrderFragment : OrderBaseFragment<SelfPlaceOrderViewModel>() {

    private lateinit var binding: FragmentSelfPlaceOrderBinding

    /**
     * The view model factory reads cart, planner and goods identifiers from the arguments; any of
     * them may be null when absent.
     */
    override val viewModel: SelfPlaceOrderViewModel by viewModels {
        val cartId = arguments?.getString("cartId")
        val plannerId = arguments?.getString("plannerId")
        val spuId = arguments?.getString("spuId")
        val goodsId = arguments?.getString("goodsId")
        val goodsNum = arguments?.getString("goodsNum")
        // getInt defaults to -1 when a key is missing, and takeIf turns -1 into null. A missing
        // arguments bundle also gives null, so the factory never receives -1 for cycleNumber or
        // count.
        val cycleNumber = arguments?.getInt("cycleNumber", -1)
        val count = arguments?.getInt("count", -1)
        SelfPlaceOrderViewModel.getFactory(
            cartId, plannerId, spuId, goodsId, goodsNum, cycleNumber.takeIf { it != -1 }, count.takeIf { it != -1 }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelfPlaceOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        observeSettlementInfo()
        setSubmitOrder()
    }


    private fun setSubmitOrder() {
        // Applies the current agreement state at once, before the observer fires, so the submit
        // overlay and check icon are correct from the first frame.
        onCheckChange(viewModel.agreement.value ?: false)
        viewModel.agreement.observe(viewLifecycleOwner, ::onCheckChange)
        setAgreement()
        binding.btnSubmit.setOnClickListener {
            viewModel.submitOrder()
        }
        // Only a non-null submit result opens the success dialog.
        viewModel.submitOrder.observe(viewLifecycleOwner) {
            if (it != null) {
                CommitSuccessDialog {
                    // If the fragment is no longer attached by the time the dialog callback runs,
                    // nothing happens.
                    val context = this.context ?: return@CommitSuccessDialog
                    viewModel.subAfterCusOrder?.let { order ->
                        if (order.isNeedPay && order.mustSignCount < 1) {//是否需要发起支付
                            //发起支付
                            PaymentDetailsActivity.startPaymentDetailsActivity(
                                requireActivity(), it.cusOrderId, it.cusOrderNo, false
                            )
                            // Finishing the activity keeps the user from returning to an already
                            // submitted confirmation screen.
                            requireActivity().finish()
                            return@CommitSuccessDialog
                        }
                    }
                    OrderListActivity.startThis(context, "qb")
                    activity?.finish()
                }.show(childFragmentManager, "commit_success")
            }
        }
    }

    private fun onCheckChange(it: Boolean) {
        // When the agreement is unchecked, an overlay drawable covers the submit area. This only
        // changes the look; the click listener on btnSubmit is not touched here.
        if (it) {
            binding.flSubmit.foreground = null
        } else {
            binding.flSubmit.foreground = ResourcesCompat.getDrawable(
                resources,
                R.drawable.btn_foreground,
                requireContext().theme
            )
        }
        binding.ivCheck.setImageResource(
            if (it) R.drawable.ic_coupon_item_check else R.drawable.ic_coupon_item_no_check
        )
    }

    private fun observeSettlementInfo() {
        appSettlementInfo(viewModel.settlementInfoLive.value)
        viewModel.settlementInfoLive.observe(viewLifecycleOwner, ::appSettlementInfo)

        showTotalInfo(viewModel.settlementPriceLive.value)
        viewModel.settlementPriceLive.observe(viewLifecycleOwner, ::showTotalInfo)

        viewModel.availableCouponCountLive.observe(viewLifecycleOwner) {
            // Zero or fewer coupons shows the "none available" hint. Otherwise the count is put
            // into the hint, e.g. 3 gives "3张可用优惠券".
            if (it < 1) {
                binding.tvCouponAmount.hint = "无可用优惠券"
            } else {
                binding.tvCouponAmount.hint = "${it}张可用优惠券"
            }
        }
    }

    private fun appSettlementInfo(unit3State: Unit3State<List<Commodity>>?) {
        // continued takes three handlers, here used for the loading, success and error states in
        // that order.
        unit3State?.continued(
            {
                binding.statusView.showLoading()
            }, {
                showProduct(it)
                binding.statusView.showContent()
            }, {
                // A null error message is shown as an empty string.
                binding.statusView.showError(R.mipmap.default_img_nomsg, it.message ?: "", null)
            }
        )
    }

    private fun setAgreement() {
        val name =
            "我已阅读过并知晓${ResourcesHelper.getString(R.string.order_confirm_agreement_txt)}"
        val span = SpannableString(name)
        // The prefix "我已阅读过并知晓" is exactly 8 characters, so index 8 is where the agreement name
        // begins. The colour and the link apply only to the name.
        span.setSpan(
            ForegroundColorSpan(-0xb68b0b),
            8,
            span.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the agreement name opens the protocol page in a web view, titled with the
        // protocol name resource.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouterManager.nvToWeb(
                    ARouterManager.getProtocolUrl(ResourcesHelper.getString(R.string.order_agreement_code)),
                    ResourcesHelper.getString(R.string.res_app_commodity_release_protocol_name)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 8, span.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Tapping the 8-character prefix toggles the agreement, the same action as tapping the
        // llAgreement row.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.agreementChange()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvName.text = span
        // Without LinkMovementMethod, the ClickableSpans on this TextView would not receive taps.
        binding.tvName.movementMethod = LinkMovementMethod.getInstance()
        binding.llAgreement.setOnClickListener {
            viewModel.agreementChange()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so settlement data is reloaded when the user comes back from the
        // web agreement or other screens.
        viewModel.init()
    }

    private fun showProduct(result: List<Commodity>) {
        // Old rows are cleared first, so a new value from the LiveData replaces the list instead
        // of adding to it.
        binding.llProduct.removeAllViews()
        result.forEach { product ->
            val productBinding = ItemSelfPlaceProductBinding.inflate(
                layoutInflater, binding.llProduct, false
            )
            productBinding.tvName.text = product.spuShowName
            GlideKtUtil.centerStrategy(1).setImageSize(65f, 65f)
                .withCircleRadius(productBinding.ivImage, product.img, 4f);
            productBinding.tvCount.text = "x${product.goodsNumber}"
            productBinding.tvAmount.text = product.price
            productBinding.tvDesc.text = product.attr
            // Cycle mode is checked before count mode. If neither applies, flAdd keeps its
            // visibility from the layout.
            if (product.isCyclePattern) {
                productBinding.tvAddName.text = "周期：${product.cycleName}"
                productBinding.flAdd.visibility = View.VISIBLE
            } else if (product.isCountPattern) {
                productBinding.tvAddName.text = "次数：${product.count}次"
                productBinding.flAdd.visibility = View.VISIBLE
            }
            binding.llProduct.addView(productBinding.root)
        }
        // The tip's visibility follows the first product's isMchCollect flag. An empty list leaves
        // it as it was.
        if (result.isNotEmpty()) {
            if (result.first().isMchCollect) {
                binding.tvTip.visibility = View.VISIBLE
            } else {
                binding.tvTip.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTotalInfo(result: SettlementPrice?) {
        if (result == null) return
        // The item count is the sum over all SKUs, e.g. goodsNumber 2 and 3 gives "5".
        binding.tvCount.text = result.skuSettlePriceVos.sumOf {
            it.goodsNumber
        }.toString()
        binding.tvTotalAmount.text = result.totalPrice
        binding.tvTotalPayAmount.text = result.totalPayablePrice
        binding.tvCouponAmount.text =
            if (viewModel.selectedCoupon.isNullOrEmpty()) "" else "-${result.totalDiscountMoney}元"
        // The listener is set again on each price update, so the coupon dialog always gets the
        // latest totalPrice.
        binding.clCoupon.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // join gives the commodity list only in the success state. While loading or after an
            // error, the result is null and the tap is ignored.
            val cartList = viewModel.settlementInfoLive.value?.join(
                { null },
                { it },
                { null }
            )
            if (cartList == null) return@setOnClickListener
            ChoiceCouponDialog(result.totalPrice, cartList,
                callBack = {
                    viewModel.selectedCoupon(it)
                })
                .apply {
                    // showNow adds the dialog at once rather than scheduling the transaction.
                    showNow(this@SelfPlaceOrderFragment.childFragmentManager, null)
                }
        }

        binding.tvPayAmountB.text = result.totalPayablePrice
    }
}

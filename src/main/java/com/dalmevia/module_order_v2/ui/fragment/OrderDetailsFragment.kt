/*
 * Renders the order detail screen from the Unit3State values that OrderDetailsViewModel publishes.
 * On success it fills, in order, the header, signer, product rows, amounts, channels, order info
 * and bottom actions. A second LiveData carries action events, which open payment, contract or
 * dialog screens. A scroll listener and the loading and error states switch the top bar between
 * transparent and opaque through showBar, which skips repeated requests. For unpaid orders a
 * one-second TimeLoop rewrites the header countdown; it is stopped on every re-render, on
 * replacement and in onDestroy.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.os.Build
import android.view.View
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.CpsConstant
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.utils.StringUtil
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.bean.OrderDetailsBean
import com.dalmevia.module_order_v2.databinding.BtnOrderListActionBinding
import com.dalmevia.module_order_v2.databinding.FragmentOrderDetailsBinding
import com.dalmevia.module_order_v2.databinding.ItemOrderChannelBinding
import com.dalmevia.module_order_v2.databinding.ItemOrderProductBinding
import com.dalmevia.module_order_v2.ui.activity.AfterSaleChoiceActivity
import com.dalmevia.module_order_v2.ui.activity.ApplyContractActivity
import com.dalmevia.module_order_v2.ui.activity.ApplyContractOrderActivity
import com.dalmevia.module_order_v2.ui.activity.BottomSheetDetailActivity
import com.dalmevia.module_order_v2.ui.activity.OrderContractListActivity
import com.dalmevia.module_order_v2.ui.activity.PaymentDetailsActivity
import com.dalmevia.module_order_v2.ui.dialog.BusinessItemDialog
import com.dalmevia.module_order_v2.ui.dialog.FunctionPointDialog
import com.dalmevia.module_order_v2.ui.dialog.NTSDialog
import com.dalmevia.module_order_v2.util.TimeLoop
import com.dalmevia.module_order_v2.viewmodel.OrderDetailsAction
import com.dalmevia.module_order_v2.viewmodel.OrderDetailsViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 状态栏文字颜色/覆盖叠加
 */
fun setSysUIOverlay(view: View?, brightness: Brightness) {
    // A null view is ignored, so callers may pass a view that may not exist.
    if (view == null) return
    // Starting from the current flags keeps every other system UI bit; only the light-status-bar
    // bit is changed.
    var vis = view.systemUiVisibility
    // The light-status-bar flag exists from API 23 onward; on older versions vis is written back
    // unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        when (brightness) {
            // DARK sets the flag, which makes the status bar icons dark for use over a light bar.
            Brightness.DARK -> vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // LIGHT clears only that bit by masking with its inverse, which restores light icons.
            Brightness.LIGHT -> vis = vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
    view.systemUiVisibility = vis
}

/**
 * Description : 订单详情
 */
class OrderDetailsFragment : OrderBaseFragment<OrderDetailsViewModel>() {

    /**
     * Assigned in onCreateView. It is read by every show method and the scroll listener, so none
     * of them may run before the view exists.
     */
    lateinit var binding: FragmentOrderDetailsBinding

    /**
     * Created lazily on first access through a factory keyed by the "orderId" argument; a missing
     * argument gives an empty id.
     */
    override val viewModel: OrderDetailsViewModel by viewModels { OrderDetailsViewModel.getFactory(arguments?.getString("orderId") ?: "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as owner, so it survives view recreation; any state
        // change marks the host activity's result as OK.
        viewModel.stateChangeLive.observe(this) {
            activity?.setResult(Activity.RESULT_OK)
        }

        // Registered once per fragment instance, so one event opens IM once.
        LiveEventBus.get("NTSDialog_openIM", String::class.java).observe(this@OrderDetailsFragment
        ) {
            viewModel.openIM()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container.
        binding =  FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon in the top bar closes the whole host activity.
        binding.detailBackEmpty.setOnClickListener {
            activity?.finish()
        }

        // Each emission re-renders the full screen through showOrderState.
        viewModel.orderDetailsLive.observe(viewLifecycleOwner) { showOrderState(it) }

        // Each event pairs an action with an item; actions not matched below are ignored.
        viewModel.onOrderHandler.observe(viewLifecycleOwner) {
            val item = it.item
            when(it.action) {
                // Payment opens directly with the customer order id, its number and the intention
                // flag.
                OrderDetailsAction.toPay -> PaymentDetailsActivity.startPaymentDetailsActivity(
                    requireActivity(),
                    item.cusOrderId,
                    item.cusOrderNo,
                    item.isIntention
                )
                OrderDetailsAction.toCusApplyContractTips,
                OrderDetailsAction.toOrderApplyContractTips -> {
                    // Both tips actions share one dialog. Inside the confirm lambda, it still
                    // refers to the outer event because the lambda parameter is named warmDialog,
                    // so the action check picks between the customer-order screen and the
                    // per-order screen that needs id, split subject and template.
                    WarmDialog.init(context,
                        "温馨提示",
                        "您的部分订单未申请合同，请申请并签署后付款",
                        "取消", "申请"
                    ) { warmDialog: WarmDialog ->
                        if (it.action == OrderDetailsAction.toCusApplyContractTips){
                            ApplyContractOrderActivity.startApplyContractOrderActivity(requireActivity(), item.cusOrderId)
                        }else{
                            ApplyContractActivity.startApplyContractActivity(requireActivity(),
                                item.cusOrderId,
                                item.id,
                                item.orderSplitSubjectId,
                                item.contractTempleId
                            )
                        }
                        // The dialog is dismissed only after the target activity has been started.
                        warmDialog.dismiss()
                    }.show()
                }
                OrderDetailsAction.toSignContract->{
                    // Passes an empty title; confirming opens the contract list for the customer
                    // order.
                    WarmDialog.init(context,"",
                        "需要先签署合同才可以付款哦",
                        "取消", "签署") { warmDialog: WarmDialog ->
                        OrderContractListActivity.startOrderContractListActivity(requireActivity(), null, item.cusOrderId)
                        warmDialog.dismiss()
                    }.show()

                }
                // This branch makes the same split between customer-order and per-order contract
                // screens as the tips branch, but without a confirmation dialog.
                OrderDetailsAction.toCusApplyContract,
                OrderDetailsAction.toOrderApplyContract->{
                    if (it.action == OrderDetailsAction.toCusApplyContract){
                        ApplyContractOrderActivity.startApplyContractOrderActivity(requireActivity(), item.cusOrderId)
                    }else{
                        ApplyContractActivity.startApplyContractActivity(requireActivity(),
                            item.cusOrderId,
                            item.id,
                            item.orderSplitSubjectId,
                            item.contractTempleId
                        )
                    }
                }
            }
        }

        // Drives the top bar from the scroll position; showBar drops calls that would not change
        // its state, so calling it on every scroll step is cheap.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Heights are zero before layout, so early scroll callbacks are ignored rather
                // than treated as past the header.
                val topH = binding.scrollTopRoot.height
                val barH = binding.barRoot.height
               if (topH <= 0 || barH <= 0) {
                   return
               }
                // Negative positions, such as during overscroll, leave the bar as it is.
                if (scrollY < 0) {
                   return;
                }
                // The bar turns opaque once the header is scrolled up to the bar's bottom edge,
                // e.g. topH 600 and barH 150 switch at scrollY 450.
                if (scrollY >= topH - barH) {
                    showBar(true)
                } else {
                    showBar(false)
                }
            }
        })
    }

    /**
     * Public hook that only delegates to viewModel.realOrderDetails.
     */
    fun realOrderDetails(){
        viewModel.realOrderDetails()
    }

    override fun onResume() {
        super.onResume()
        // Calls init on every resume, including each return from the payment, contract or
        // after-sale screens this fragment opens.
        viewModel.init()
    }

    override fun onDestroy() {
        // Stops the countdown so that no further ticks write into the binding after the fragment
        // is destroyed.
        timeLoop?.stop()
        timeLoop = null
        super.onDestroy()
    }

    /**
     * Holds at most one running countdown at a time; startTimeRun replaces it and
     * showHeadOrderState clears it.
     */
    private var timeLoop: TimeLoop? = null

    /**
     * continued takes three handlers in this order: loading, content and error. Loading and error
     * make the bar opaque because no header image is showing, while content makes it transparent
     * over the header. stateView.showContent runs only after every section has been filled.
     */
    private fun showOrderState(it: Unit3State<OrderDetailsBean>?){
        it?.continued({
            showBar(true)
            binding.stateView.showLoading()
        }, { orderBean ->
            showBar(false)
            showHeadOrderState(orderBean)
            showSigner(orderBean)
            showProduct(orderBean)
            showAmount(orderBean)
            showChannel(orderBean)
            showOrderInfo(orderBean)
            showAction(orderBean)

            binding.stateView.showContent()
        }, { throwable ->
            showBar(true)
            binding.stateView.showError(throwable.message?:"", null)
        })

    }

    /**
     * Any running countdown is stopped first, so an order that is no longer waiting for payment
     * stops rewriting orderStatusToast1. The branches below are tried in order and the first true
     * flag wins; if none match, the header keeps its previous values.
     */
    private fun showHeadOrderState(orderBean: OrderDetailsBean) {
        timeLoop?.let {
            it.stop()
            timeLoop = null
        }

        when {
            orderBean.isWaitPay -> { //等待支付
                binding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bgorange)
                binding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_unpaid)

                binding.orderStatusTopName.text = "等待付款"
                // Merchant-collect orders get a transfer notice and no countdown;
                // orderStatusToast2 is left unchanged in this branch.
                if (orderBean.isMchCollect) {
                    binding.orderStatusToast1.text = "本订单仅支持转账付款，转账后请耐心等待片刻。"
                } else {
                    binding.orderStatusToast2.text = StringUtil.buildString("超时订单将自动关闭")
                    // From here on, the countdown owns orderStatusToast1 and rewrites it every
                    // tick.
                    startTimeRun(orderBean)
                }

            }
            orderBean.isProgressing -> {  //办理中
                binding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bgblue)
                binding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_time)
                binding.orderStatusTopName.text = orderBean.statusName
                // When the status name is the awaiting-confirmation text, the top name becomes a
                // fixed in-progress label and both toasts ask the user to confirm; any other name
                // is shown as it is.
                if ("待确认" != orderBean.statusName) {
                    binding.orderStatusToast1.text = StringUtil.buildString("您的订单正在", orderBean.statusName)
                    binding.orderStatusToast2.text = "请耐心等待"
                } else {
                    binding.orderStatusToast1.text = "您的订单已办理完成，请您确认"
                    binding.orderStatusToast2.text = "超时未确认将会自动确认完成"
                    binding.orderStatusTopName.text = "办理中"
                }
            }
            orderBean.isCompleted -> { //订单完成
                binding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bggreen)
                binding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_completed)
                binding.orderStatusTopName.text = "已完成"
                binding.orderStatusToast1.text = "您的订单已经办理完成"
                binding.orderStatusToast2.text = "请对本次服务进行评价，谢谢您的支持"
            }
            orderBean.isCanceled -> {  //已取消
                binding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bgblack)
                binding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_sigh)
                binding.orderStatusTopName.text = "已取消"
                binding.orderStatusToast1.text = "您已取消订单，订单已关闭"
                val cusOrderCancelMark = orderBean.cusOrderCancelMark
                // A null or empty cancel mark clears orderStatusToast2, so an earlier reason
                // cannot stay on screen.
                if (cusOrderCancelMark.isNullOrEmpty()) {
                    binding.orderStatusToast2.text = ""
                } else {
                    binding.orderStatusToast2.text =
                        StringUtil.buildString("取消原因：", orderBean.cusOrderCancelMark)
                }
            }
        }
    }

    /**
     * 开启支付倒计时
     */
    private fun startTimeRun(orderBean: OrderDetailsBean) {
        // Stops any previous loop so that only one countdown writes the header.
        timeLoop?.let {
            it.stop()
            timeLoop = null
        }
        // Built with 1000, which fits the per-second text below. onLoop returns true while time
        // remains and false once the order has expired.
        timeLoop = object : TimeLoop(1000) {
             override fun onLoop(): Boolean {
                 // orderDealExpireTime is a duration in milliseconds counted from orderBean.time.
                 // If it fails to parse, time stays 0, so the order reads as expired unless
                 // orderBean.time lies in the future.
                 var time: Long = 0
                 try {
                     time = orderBean.orderDealExpireTime.toLong()
                 } catch (ignored: Exception) {
                 }
                 // 计算剩余的毫秒数
                 var remainTime: Long = time - (System.currentTimeMillis() - orderBean.time)
                 // Worked example: a time of 5,400,000 with 1,000,000 ms elapsed leaves 4,400,000.
                 // That gives 1 hour, a remainder of 800,000, 13 minutes, a remainder of 20,000
                 // and 20 seconds, so the text reads 1时13分20秒.
                 if (remainTime > 0) {
                     // 计算剩余的小时数
                     val hour = remainTime / (60 * 60 * 1000)

                     // 计算剩余的分钟数
                     remainTime = remainTime % (60 * 60 * 1000)
                     val m = remainTime / (60 * 1000)

                     // 计算剩余的秒数
                     remainTime = remainTime % (60 * 1000)
                     val s = remainTime / 1000
                     binding.orderStatusToast1.text = "请在" +
                             hour + "时" + m + "分" + s + "秒内支付"
                     return true
                 } else {
                     binding.orderStatusToast1.text = "订单已超时"
                     return false
                 }
            }
        }
        // The loop is started only after it is stored, so later calls can stop it.
        timeLoop?.start()
    }

    /**
     * 显示签名
     */
    private fun showSigner(orderBean: OrderDetailsBean) {
        // A null or empty signer name hides the whole signer block.
        if (!orderBean.signerName.isNullOrEmpty()) {
            binding.clSingerRoot.visibility = View.VISIBLE
            binding.tvSignerName.text = orderBean.signerName
        } else {
            binding.clSingerRoot.visibility = View.GONE
        }
    }

    /**
     * 展示商品
     */
    private fun showProduct(orderBean: OrderDetailsBean) {
        // Removes the rows of the previous render so that re-rendering does not duplicate
        // products.
        binding.llProduct.removeAllViews()

        // Local factory for an 11dip action button. It is inflated against the row's action
        // container but not attached; each caller adds it.
        fun newButton(viewGroup: ViewGroup): BtnOrderListActionBinding {
            val binding = BtnOrderListActionBinding.inflate(layoutInflater, viewGroup, false)
            binding.root.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            return binding
        }

        // Each sku gets a freshly inflated row, so views that are not set below keep their layout
        // defaults and never show stale state.
        for (skuBean in orderBean.skuDetails) {
            //商品
            val productBinding = ItemOrderProductBinding.inflate(layoutInflater, binding.llProduct, false)
            GlideKtUtil.centerStrategy(1)
                .setImageSize(65f, 65f)
                .withCircleRadius(productBinding.ivImage, skuBean.skuImages, 4f)

            productBinding.tvName.text = skuBean.showName
            productBinding.tvDescribe.text = skuBean.skuExtInfo
            // Shows the count with a leading x, e.g. x3.
            productBinding.tvCount.text = "x${skuBean.skuCount}"
            // Intention orders show the sku's service-fee rate instead of a price and leave the
            // unit text blank.
            productBinding.tvAmount.text = if (orderBean.isIntention)  "服务费${skuBean.serviceFeeRate}%" else skuBean.skuPrice
            productBinding.tvAmountUnit.text = if (orderBean.isIntention) "" else "元"

            //售后中
            if (skuBean.afterSales) {
                productBinding.tvSaleLabel.text = "售后中"
                productBinding.tvSaleLabel.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_4974F5, requireContext().theme
                    )
                )
                productBinding.tvSaleLabel.setBackgroundResource(R.drawable.bg_sale_label_f2)
                productBinding.tvSaleLabel.visibility = View.VISIBLE

            } else if (skuBean.afterSalesComplete) {
                // afterSales is checked first, so a sku with both flags is labelled as in
                // after-sale rather than completed.
                productBinding.tvSaleLabel.text = "售后完成"
                productBinding.tvSaleLabel.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_999,
                        requireContext().theme
                    )
                )
                productBinding.tvSaleLabel.setBackgroundResource(R.drawable.bg_sale_label_f5)
                productBinding.tvSaleLabel.visibility = View.VISIBLE
            } else {
                productBinding.tvSaleLabel.visibility = View.GONE
            }

            if (skuBean.afterSalesComplete) {
                //退款退货
                @DrawableRes
                val saleIcon = when {
                    // Only completed after-sales can get an icon, and the first matching return
                    // kind picks it. -1 means no icon, so the view keeps its layout default.
                    skuBean.isReturnChange -> R.mipmap.ic_product_after_sale_change
                    skuBean.isReturnOrderOrRefund -> R.mipmap.ic_product_after_sale_cancel
                    skuBean.isReturnOrderNotRefund -> R.mipmap.ic_product_after_sale_continue
                    else -> -1
                }
                if (saleIcon != -1) {
                    productBinding.ivAfterSaleState.setImageResource(saleIcon)
                    productBinding.ivAfterSaleState.visibility = View.VISIBLE
                }
            }
            // The row is attached before its buttons are added; the buttons go into this row's own
            // llAction.
            binding.llProduct .addView(productBinding.root)

            val llAction = productBinding.llAction

            // 办理中且需要确认完成
            if (orderBean.isProgressing && skuBean.isNeedConfirm) {
                val btnBinding = newButton(llAction)
                btnBinding.root.text =  "确认完成"
                btnBinding.root.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ec5330, requireContext().theme))
                btnBinding.root.setBackgroundResource(R.drawable.bg_shape_16r_e56)
                // Confirms only this sku, not the whole order.
                btnBinding.root.setOnClickListener { viewModel.confirmOrder(skuBean) }
                llAction.addView(btnBinding.root)
            }

            //查看底单
            if ((skuBean.bottomSheetId?.length ?: 0) > 1) {
                // The bottom-sheet button needs an id of at least two characters; a null id counts
                // as length 0.
                val btnBinding = newButton(llAction)
                btnBinding.root.setText("查看底单")
                btnBinding.root.setOnClickListener { BottomSheetDetailActivity.startBottomSheetDetailActivity(requireActivity(), skuBean.bottomSheetId) }
                llAction.addView(btnBinding.root)
            }

            //办理进度，办理中或已完成的服务类商品，非周期、非按次
            if ((orderBean.isProgressing || orderBean.isCompleted)
                && !skuBean.isCyclePattern && !skuBean.isCountPattern && skuBean.isService
            ) {
                // The progress button opens an NTSDialog keyed by the sku id, with its image and
                // name.
                val btnBinding = newButton(llAction)
                btnBinding.root.setText("办理进度")
                btnBinding.root.setOnClickListener {
                    NTSDialog.show(
                        childFragmentManager,
                        skuBean.id,
                        skuBean.skuImages,
                        skuBean.showName
                    )
                }
                llAction.addView(btnBinding.root)
            }

            // An action row with no buttons is hidden, so no empty strip is left under the
            // product.
            if (llAction.childCount < 1) {
                llAction.visibility = View.GONE
            } else {
                llAction.visibility = View.VISIBLE
            }

            //附加信息
            var hasAdd = when {
                //流服务套餐
                skuBean.isCyclePattern && skuBean.proFeaturesObj?.cycleParam != null -> {
                    // The extra-info branches are tried in order, and only the first match fills
                    // tvAddName and yields true.
                    productBinding.tvAddName.text = "周期：${skuBean.proFeaturesObj?.cycleParam?.name}"
                    productBinding.tvAddValue.visibility = View.GONE
                    true
                }
                // 功能点套餐
                skuBean.isFunctionPoints && !skuBean.proFeaturesObj?.functionPointParamList.isNullOrEmpty()-> {
                    // Function names are joined with no separator, e.g. "A" and "B" give "AB";
                    // null names add nothing.
                    val titleBuffer = StringBuffer()
                    skuBean.proFeaturesObj?.functionPointParamList?.forEach {
                        titleBuffer.append(it.functionName?:"")
                    }
                    productBinding.tvAddName.text = "功能点：$titleBuffer"
                    productBinding.tvAddName.setPadding(0, 0, this.resources.getDimensionPixelSize(R.dimen.dp_66), 0)
                    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_under_55, this.requireContext().theme )
                    val drawableSize = this.resources.getDimensionPixelSize(com.renmerio.lib_common.R.dimen.dp_8)
                    // setCompoundDrawables uses the drawable's bounds as given, so they must be
                    // set to dp_8 first or the icon is not sized.
                    drawable?.setBounds(0, 0, drawableSize, drawableSize)
                    productBinding.tvAddValue.setCompoundDrawables(null, null, drawable, null)
                    productBinding.tvAddValue.setOnClickListener(object : NoDoubleOnClickListener() {
                        override fun noDoubleOnClick(v: View?) {
                            // The list is read again at click time; the branch condition only
                            // checked it at render time.
                            FunctionPointDialog(skuBean.proFeaturesObj?.functionPointParamList!!).show(childFragmentManager, "function_point")
                        }

                    })
                    true
                }
                // 按次套餐
                skuBean.isCountPattern &&  skuBean.proFeaturesObj?.countParam != null-> {
                    productBinding.tvAddName.text = "次数：${skuBean.proFeaturesObj?.countParam?.count}次"
                    productBinding.tvAddValue.visibility = View.GONE
                    true
                }
                //大小项下单
                skuBean.isSizeItem && skuBean.proFeaturesObj?.sizeItemParam != null-> {
                    // The `!!` relies on the branch condition having just checked that
                    // sizeItemParam is non-null.
                    skuBean.proFeaturesObj!!.sizeItemParam?.let { paramBean ->
                        if (paramBean.isCategoryOrder) {
                            // Category orders show only the class count; other size-item orders
                            // show a placeholder and open BusinessItemDialog with classInfo.
                            productBinding.tvAddName.text = "标件数量：${paramBean.classCount}"
                            productBinding.tvAddValue.visibility = View.GONE
                        }else{
                            productBinding.tvAddName.text = "大小项信息：..."
                            productBinding.tvAddName.setPadding(0, 0, this.resources.getDimensionPixelSize(R.dimen.dp_66), 0)
                            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_under_55, this.requireContext().theme )
                            val drawableSize = this.resources.getDimensionPixelSize(com.renmerio.lib_common.R.dimen.dp_8)
                            drawable?.setBounds(0, 0, drawableSize, drawableSize)
                            productBinding.tvAddValue.setCompoundDrawables(null, null, drawable, null)
                            productBinding.tvAddValue.setOnClickListener(object : NoDoubleOnClickListener() {
                                override fun noDoubleOnClick(v: View?) {
                                    BusinessItemDialog(paramBean.classInfo).show(childFragmentManager, "business")
                                }
                            })
                        }
                    }
                    true
                }
                else -> false
            }
            // flAdd is shown only when one of the branches filled the extra-info line.
            productBinding.flAdd.visibility = if (hasAdd) View.VISIBLE else View.GONE
        }
    }


    /**
     * 订单金额展示
     *
     * @param orderBean 订单对象
     */
    private fun showAmount(orderBean: OrderDetailsBean) {

        // Intention orders show the first sku's fee rate as plain text; others show the total with
        // a span. Either value is a CharSequence for the text view.
        val ssb = if (orderBean.isIntention) {
           "服务费${orderBean.skuDetails[0].serviceFeeRate}%"
        } else {
            //原价
            val amount = orderBean.orderTotalMoney
            // The span covers only the last character, so in "128.00元" just the unit is drawn at
            // dp_11.
            SpannableStringBuilder("${amount}元").apply {
                setSpan(
                    AbsoluteSizeSpan(
                        resources.getDimensionPixelSize(R.dimen.dp_11
                    )), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        binding.tvTotalAmount.text = ssb
        //优惠券
        val couponStr = orderBean.orderDiscountMoney.let {
            // A null, empty or non-positive discount shows "0.00"; otherwise a minus sign is
            // prefixed, e.g. "20.5" becomes "-20.5元".
            when {
                it.isNullOrEmpty() -> {
                    "0.00"
                }
                it.toDouble() <= 0 -> {
                    "0.00"
                }
                else -> {
                    "-${it}"
                }
            }
        }
        SpannableStringBuilder("${couponStr}元").let {
            it.setSpan(AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.dp_11
                )), it.length - 1, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvCouponAmount.text = it
        }

        //支付金额 实付和应付
        val tempPayStr = if (orderBean.isCompleted || orderBean.isCanceled) {
            binding.tvPayAmountTitle.text = "实付金额："
            orderBean.orderPaidMoney ?: "0"
        } else {
            binding.tvPayAmountTitle.text = "应付金额："
            orderBean.orderPayableMoney
        }
        // Unparseable text falls back to 1.0, so it is still displayed; a zero or negative amount
        // hides both the title and the value.
        val tempPay: Double = try {
            tempPayStr.toDouble()
        } catch (e: Exception) {
            1.0
        }
        if (tempPay > 0) {
            binding.tvPayAmount.text = SpannableStringBuilder(String.format("%s元", tempPayStr)).apply {
                setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_11)),
                length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.tvPayAmount.visibility = View.VISIBLE
            binding.tvPayAmountTitle.visibility = View.VISIBLE
        } else {
            binding.tvPayAmount.visibility = View.GONE
            binding.tvPayAmountTitle.visibility = View.GONE
        }
    }

    /**
     * 显示通道
     */
    private fun showChannel(orderBean: OrderDetailsBean) {

        // Rebuilds the channel rows from scratch on every render.
        binding.llChannel.removeAllViews()
        //已取消的订单不需要展示，
        if (!orderBean.isCanceled) {
            // Products without a server list are skipped, and only channel-pattern entries become
            // rows.
            for (productBean in orderBean.productVo) {
                val minPrice = productBean.minPrice
                if (productBean.orderServerList.isNullOrEmpty()) {
                    continue
                }
                for (channelBean in productBean.orderServerList) {
                    if (!channelBean.isChannelPattern) {
                        continue
                    }
                    val channelBinding =
                        ItemOrderChannelBinding.inflate(layoutInflater, binding.llChannel, false)
                    channelBinding.tvName.text =
                        channelBean.channelName
                    channelBinding.tvAmountName.text = "贷款金额"
                    channelBinding.tvAmount.text = "${channelBean.channelLoanMoney}元"
                    channelBinding.tvChargeRatioName.text = "服务费比例"
                    // The minimum charge is appended only when minPrice is non-empty, e.g.
                    // "1.5%（最低收费100元）".
                    channelBinding.tvChargeRatio.text = "${channelBean.channelLoanProportion}%${
                        if (!minPrice.isNullOrEmpty()) "（最低收费${minPrice}元）" else ""
                    }"
                    channelBinding.tvPayAmountName.text = "应付金额"
                    channelBinding.tvPayAmount.text = channelBean.handlingFee
                    binding.llChannel.addView(channelBinding.root)
                }
            }
        }
        // The whole channel block is hidden when no rows were added, which includes every canceled
        // order.
        if (binding.llChannel.childCount <= 0) {
            binding.flChannelRoot.visibility = View.GONE
        } else {
            binding.flChannelRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 底部操作按钮
     *
     * @param orderBean 订单对象
     */
    private fun showAction(orderBean: OrderDetailsBean) {
        // The inline buttons are rebuilt on every render, and the overflow menu is cleared below
        // for the same reason.
        binding.llAction.removeAllViews()

        // Local factory for a 14dip stroked button, inflated against llAction but not attached
        // until addButton runs.
        fun button(): BtnOrderListActionBinding {
            //新建一个按钮
            val btnBinding = BtnOrderListActionBinding.inflate(layoutInflater, binding.llAction, false)
            btnBinding.root.setBackgroundResource(R.drawable.bg_stroke_ddd_2r)
            btnBinding.root.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            return btnBinding
        }

        binding.actionMenu.clearMenu()

        // 最多放3个按钮，其余放入更多菜单
        fun BtnOrderListActionBinding.addButton(onTap: () -> Unit) {
            // The first three buttons that pass their conditions are placed inline; later ones
            // become overflow menu items labelled with the button's text. The order of the blocks
            // below therefore sets priority, and styling on overflow buttons is not shown because
            // only their text is used.
            if (binding.llAction.childCount < 3) {
                binding.llAction.addView(this.root)
                this.root.setOnClickListener { onTap() }
            } else {
                binding.actionMenu.addMenuItem(this.root.text.toString()) {
                    onTap()
                }
            }
        }

        //0 我要支付
        if ((orderBean.isWaitPay || orderBean.isProgressing) && !orderBean.isPayCompiler && orderBean.isNeedToPay) {
            // Payment needs the order to be waiting or in progress, not fully paid and marked as
            // needing payment. A partial payment changes the label to "pay balance".
            button().apply {
                root.text = if (orderBean.isPartPaid) "支付余款" else "立即付款"
                val color = ResourcesCompat.getColor(requireContext().resources, R.color.white, requireContext().theme)
                root.setTextColor(color)
                root.setBackgroundResource(R.drawable.btn_pay)
                addButton{
                    viewModel.onPay()
                }
            }
        }
        // 支付凭证
        if (!orderBean.isUnpaid) {
            button().apply {
                root.text = "支付凭证"
                addButton{
                    // Opens a web page of payment vouchers for this customer order, built on the
                    // base URL.
                    ARouterManager.nvToWeb(
                        CpsConstant.getBaseUrl() + "/order/previewList?customerOrderId=" + orderBean.cusOrderId, true
                    )
                }
            }
        }
        //退款/售后  办理中
        if (orderBean.isProgressing) {
            button().apply {
                root.text = "退款/售后"
                addButton {
                    AfterSaleChoiceActivity.startAfterSaleChoiceActivity(
                        requireActivity(),
                        orderBean.id
                    )
                }
            }
        }
        //合同  已完成、办理中或待支付，且非融资订单
        if ((orderBean.isCompleted || orderBean.isProgressing || orderBean.isWaitPay)
                && !orderBean.isFinancing
        ) {
            button().apply {
                // The label prefers apply, then sign, then view. Only apply calls the view model;
                // sign and view both open the contract list.
                root.text = if (orderBean.isNeedApplyContract) "申请合同" else
                    if (orderBean.isWaitSignContract) "签署合同" else "查看合同"
                addButton {
                    if (orderBean.isNeedApplyContract) {
                        viewModel.applyContract()
                    } else {
                        OrderContractListActivity.startOrderContractListActivity(requireActivity(), null, orderBean.cusOrderId)
                    }
                }
            }
        }
        //取消订单
        if ((orderBean.isWaitPay || orderBean.isToSubmit) && !orderBean.isBusinessModify) {
            button().apply {
                root.text =  "取消订单"
                root.setTextColor(
                    ResourcesCompat.getColor(requireContext().resources, R.color.color_999, requireContext().theme)
                )
                addButton {
                    // Cancelling happens only after the confirm dialog, and the view model
                    // receives childFragmentManager.
                    WarmDialog.init(context, "确定要取消当前订单吗？") { warmDialog: WarmDialog? ->
                        viewModel.cancelOrder(childFragmentManager)
                        warmDialog?.dismiss()
                    }.show()
                }
            }
        }
        //更多操作
        binding.actionMenu.visibility =
            if (binding.actionMenu.menuCount() < 1) View.GONE else View.VISIBLE
        // Both the overflow menu and the inline row are hidden when they end up empty.
        binding.llAction.visibility =
            if (binding.llAction.childCount < 1) View.GONE else View.VISIBLE
    }

    /**
     * 订单信息
     */
    private fun showOrderInfo(orderBean: OrderDetailsBean) {

        //订单编码
        binding.orderCode.text = orderBean.orderNo
        // The click listeners below are set again on each render and capture the latest orderBean.
        binding.orderTime.text = orderBean.createTime
        binding.payState.text = orderBean.payStateName

        // A null or empty remark shows a placeholder.
        binding.remarksTxt.text = if (orderBean.mark.isNullOrEmpty()) "暂无"
        else orderBean.mark

        //复制
        binding.btnCopyOrderCode.setOnClickListener{
            // Clipboard errors are swallowed and a failed cast gives a null manager, yet the
            // success toast is shown in every case.
            try {
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val copyMessage = ClipData.newPlainText("Label", orderBean.orderNo)
                clipboard?.setPrimaryClip(copyMessage)
            } catch (ignored: Exception) { }
            CpsToastUtils.showSuccess("复制成功")
        }

        //IM
        binding.order2ImRoot.setOnClickListener {
            // Opens IM in the same way as the event-bus event registered in onCreate.
            viewModel.openIM()
        }
    }


    /**
     * 整体bar上下控制
     */
    private var isBlank: Boolean? = null
    private fun showBar(isVisible: Boolean) {

        // isBlank starts as null, so the first call always applies; after that, repeated requests
        // for the same state return early.
        if (isVisible ==  isBlank) {
            return
        }

        //可见，全为白色
        if (isVisible) {
            // Opaque state: white bar, dark back icon, title visible and dark status bar icons.
            binding.barRoot.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, requireContext().theme))
            binding.detailBackEmpty.setColorFilter(ResourcesCompat.getColor(resources, R.color.color_1a, requireContext().theme))
            binding.detailTitleEmpty.visibility = View.VISIBLE
            setSysUIOverlay(binding.root, Brightness.DARK)
        } else {
            // 0x00FFFFFF has zero alpha, so the bar is fully transparent over the header image.
            binding.barRoot.setBackgroundColor(0x00FFFFFF)
            binding.detailBackEmpty.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, requireContext().theme))
            binding.detailTitleEmpty.visibility = View.GONE
            setSysUIOverlay(binding.root, Brightness.LIGHT)
        }

        // Recorded only after the views are updated, so the next call compares against the state
        // actually shown.
        isBlank = isVisible
    }

}

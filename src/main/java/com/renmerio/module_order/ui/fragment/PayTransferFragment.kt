/*
 * Renders an offline bank-transfer payment page: amount, status, payee bank account and transfer
 * identification code, all taken from the view model's page state. onCreate builds the view model
 * from the host PayOfflineActivity's payment fields, observes its loading flag and starts loading.
 * onCreateView inflates the binding, wires one shared click listener and subscribes to the page,
 * timer and send-button LiveData. Scroll position is kept in the view model, so each re-render
 * restores it and sets the header style. onDestroy calls stopLoops on the view model and drops the
 * loading dialog.
 */
package com.renmerio.module_order.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.cpsui.dialog.CpsLoadingDialog
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.module_order.R
import com.renmerio.module_order.databinding.FragmentPayTransferBinding
import com.renmerio.module_order.ui.activity.Brightness
import com.renmerio.module_order.ui.activity.PayOfflineActivity
import com.renmerio.module_order.ui.activity.setSysUIOverlay
import com.renmerio.module_order.ui.fragment.viewmodel.PayTransferViewModel
import com.renmerio.module_order.ui.fragment.viewmodel.PayTransferViewState

import kotlin.text.Regex

class PayTransferFragment : Fragment() {
    /**
     * Constructed directly in onCreate rather than through a provider, so it must be set before
     * onCreateView reads it.
     */
    lateinit var viewModel: PayTransferViewModel
    /**
     * Created only the first time loading turns true, then reused; nulled in onDestroy.
     */
    var loadingDialog: CpsLoadingDialog? = null
    /**
     * Set in onCreateView; every callback reads it through a null check and does nothing when it
     * is absent.
     */
    var binding: FragmentPayTransferBinding? = null

    /**
     * A single listener shared by all clickable views, dispatching by comparing the clicked view
     * against the binding's views.
     */
    private val onClickListener = View.OnClickListener { v ->
        val binding = binding ?: return@OnClickListener
        when (v) {
            binding.btnUpVoucher -> {
                val bundle = Bundle()
                // The identification code of the current page state is forwarded as
                // "thirdPartyNo"; it is null when no state has loaded yet.
                bundle.putString("thirdPartyNo", viewModel.pageLiveData.value?.code())
                findNavController().navigate(R.id.pay_transfer_up_fragment, bundle)
            }
            binding.btnViewVoucher -> {
                val bundle = Bundle()
                bundle.putString("thirdPartyNo", viewModel.pageLiveData.value?.code())
                findNavController().navigate(R.id.pay_transfer_view_fragment, bundle)
            }
            binding.barBack -> {
                activity?.onBackPressed()
            }
            binding.btnSend -> {
                // Passes the phone text exactly as typed; any checking is left to sendCode.
                viewModel.sendCode(binding.etPhone.text.toString())
            }
            binding.btnCopy -> {
                try {
                    val bank = viewModel.pageLiveData.value?.data()
                    // Without bank data (nothing loaded yet, or an error state) the lambda returns
                    // here, so nothing is copied and no toast appears.
                    if (bank == null) return@OnClickListener
                    // Builds labelled lines for account name, account number, opening bank and
                    // identification code; a missing code becomes an empty string.
                    val copyText = "户名：${bank.name}\n" +
                            "账号：${bank.ext1}\n" +
                            "开户行：${bank.ext3}\n" +
                            "汇款识别码：${viewModel.pageLiveData.value?.code() ?: ""}"
                    val clipboardManager =
                        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clipData = ClipData.newPlainText("Label", copyText)
                    clipboardManager?.setPrimaryClip(clipData)
                } catch (e: Exception) {

                }
                // Runs after the try, so the success toast still shows if the clipboard service
                // was null or the copy threw.
                CpsToastUtils.showSuccess("复制成功")
            }
            binding.barAction -> {
                // Acts only when hosted by PayOfflineActivity: a sub-order flow opens the order
                // list route, otherwise the screen goes back.
                payActivity()?.run {
                    if (isSubOrder()) {
                        ARouter.getInstance().build("/cpsc/order/orderList").navigation()
                    } else {
                        activity?.onBackPressed()
                    }
                }
            }
            binding.tvViewOrder -> {
                ARouter.getInstance().build("/cpsc/order/orderList").navigation()
                // Opens the order list route and then closes this screen.
                activity?.onBackPressed()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payOfflineActivity = payActivity()
        // Each argument is null when the host is not a PayOfflineActivity.
        viewModel = PayTransferViewModel(
            payOfflineActivity?.payInfo,
            payOfflineActivity?.cusOrderId,
            payOfflineActivity?.paySurplus
        )

        // Observed with the fragment itself as owner, matching the dialog's fragment-wide
        // lifetime; true shows the dialog, false dismisses it, null is ignored.
        viewModel.loadingLiveData.observe(this, Observer {
            it?.run {
                if (this) {
                    if (loadingDialog == null) {
                        loadingDialog = CpsLoadingDialog(context)
                    }
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            }
        })
        // A hard cast, unlike payActivity(), so any other host activity throws ClassCastException
        // here.
        val cusOrderId = (activity as PayOfflineActivity).cusOrderId
        viewModel.loadData(cusOrderId)
    }

    /**
     * Safe cast: yields null for any other host or when detached.
     */
    private fun payActivity(): PayOfflineActivity? {
        return activity as? PayOfflineActivity
    }

    override fun onDestroy() {
        viewModel.stopLoops()
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPayTransferBinding.inflate(inflater, container, false)
        this.binding = binding
        // Starts in the white header style until the first render or scroll decides the real
        // style.
        changeHeader(binding, true)
        setDrawable(binding.tvTipTitle)
        binding.btnUpVoucher.setOnClickListener(onClickListener)
        binding.btnViewVoucher.setOnClickListener(onClickListener)
        binding.btnSend.setOnClickListener(onClickListener)
        binding.btnCopy.setOnClickListener(onClickListener)
        binding.barBack.setOnClickListener(onClickListener)
        binding.barAction.setOnClickListener(onClickListener)
        binding.tvViewOrder.setOnClickListener(onClickListener)
        // Text is restored before the listener is attached, so the listener is not notified of its
        // own restored value; keeping the listener in the view model lets the typed phone number
        // outlive view recreation.
        binding.etPhone.setText(viewModel.codeListener.text)
        binding.etPhone.addTextChangedListener(viewModel.codeListener)
        scrollerListener(binding.scrollView)
        pageObserve()
        // Renders any already-loaded state at once; the observer will also deliver the latest
        // value once the view lifecycle starts.
        syncDataPage(viewModel.pageLiveData.value)
        return binding.root
    }

    private fun pageObserve() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.pageLiveData.observe(viewLifecycleOwner, Observer {
            syncDataPage(it)
        })
        viewModel.timeTextLive.observe(viewLifecycleOwner, Observer {
            binding?.tvPayTime?.text = it
        })
        viewModel.btnTextLive.observe(viewLifecycleOwner, Observer {
            // Null means no countdown is running: default label and enabled button; any other text
            // is shown with the button disabled to block repeated sends.
            if (it == null) {
                binding?.btnSend?.text = "汇款识别码发送到手机"
                binding?.btnSend?.isEnabled = true
            } else {
                binding?.btnSend?.text = it
                binding?.btnSend?.isEnabled = false
            }
        })
    }

    /**
     * An error state swaps the content for the empty view with the error message; any other state
     * must carry bank data, pay info and code, since each is unwrapped with !!.
     */
    private fun syncDataPage(it: PayTransferViewState?) {
        if (it == null) return
        val binding = binding ?: return
        if (it.isError) {
            binding.scrollView.visibility = View.GONE
            binding.emptyIn.empty.visibility = View.VISIBLE
            binding.emptyIn.emptyText.text = it.error()?.msg
            binding.emptyIn.emptyImage.setImageResource(R.mipmap.default_img_nointernet)
            return
        }
        // Throws NullPointerException if a non-error state has no bank data.
        val bank = it.data()!!
        val payInfo = it.payInfo()!!
        binding.emptyIn.empty.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        /**
         * 基础信息渲染
         */
        binding.tvPayMoney.text = payInfo.currentPayMoney
        // A sub-order always shows the fixed success text; otherwise the order status name from
        // pay info is shown.
        binding.tvPayState.text = if (payActivity()?.isSubOrder() == true) {
            "订单提交成功"
        } else {
            payInfo.cusOrderStatusNoName
        }
        binding.tvIdCode.text = it.code()
        /**
         * 账户信息
         */
        binding.tvCompanyName.text = bank.name
        binding.tvCardCode.text = bank.ext1
        binding.tvOpenBank.text = bank.ext3

        /**
         * 其他信息
         */
        binding.tvTip.text = resources.getText(R.string.pay_transfer_tip).replace(
            Regex("#####"),
            it.code()!!
        )


        /**
         * 按是否为提交订单切换状态展示
         */
        binding.ivPayState.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, context?.theme))
        // Sub-order mode shows the type and view-order link, hides the voucher area and pay time,
        // and labels the amount as payable; the other branch only shows the pay time, swaps the
        // icon and relabels the amount.
        if ((requireActivity() as PayOfflineActivity).isSubOrder()) {
            binding.tvType.visibility = View.VISIBLE
            binding.tvViewOrder.visibility = View.VISIBLE
            binding.ivPayState.setImageResource(R.drawable.ic_details_ic_completed)
            binding.llVoucher.visibility = View.GONE
            binding.tvPayTime.visibility = View.GONE
            binding.tvMoneyName.text = "应付金额"
        } else {
            binding.tvPayTime.visibility = View.VISIBLE
            binding.ivPayState.setImageResource(R.drawable.ic_details_ic_time)
            binding.tvMoneyName.text = "需付款"
        }

        /**
         * 处理自动滚动
         */
        binding.barContainer.post(object : Runnable {
            // Posted so it runs after layout, when view heights and the scroll range are known.
            override fun run() {
                // Setting scrollY fires the scroll listener, which updates the header; when the
                // position already matches no event fires, so the header is updated directly.
                if (binding.scrollView.scrollY != viewModel.scrollY) {
                    binding.scrollView.scrollY = viewModel.scrollY
                } else {
                    changeHeader(
                        binding,
                        viewModel.scrollY
                                >= (binding.barExpand.height - binding.barContainer.height)
                    )
                }
            }
        })
    }


    private fun scrollerListener(scrollView: NestedScrollView) {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            viewModel.scrollY = scrollY
            val binding = binding ?: return@OnScrollChangeListener
            // The header turns white once the expanded bar has scrolled under the fixed bar; e.g.
            // barExpand 400 px and barContainer 120 px switch it at scrollY 280.
            changeHeader(binding, scrollY >= (binding.barExpand.height - binding.barContainer.height))
        })
    }


    /**
     * The warning icon is tinted and given explicit 12dp bounds, because setCompoundDrawables
     * draws with the drawable's own bounds.
     */
    private fun setDrawable(tv: TextView) {
        val draw = ResourcesCompat.getDrawable(resources, R.drawable.ic_details_ic_sigh, context?.theme)
        draw?.let {
            DrawableCompat.setTint(it, ResourcesCompat.getColor(resources, R.color.color_contracts_type_undone, context?.theme))
        }
        val size = resources.getDimensionPixelSize(R.dimen.dp_12)
        draw?.setBounds(0, 0, size, size)
        tv.setCompoundDrawables(draw, null, null, null)
        tv.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_6)
    }

    /**
     * True gives white bars with color_1a back icon and action text; false gives a transparent bar
     * over a color_497 extension with white icon and text.
     */
    private fun changeHeader(binding: FragmentPayTransferBinding, isBlank: Boolean) {
        if (isBlank) {
            binding.barContainer.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    context?.theme
                )
            )
            binding.barLayoutExtend.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    context?.theme
                )
            )
            binding.barBack.setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_1a,
                    context?.theme
                )
            )
            binding.barAction.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_1a,
                    context?.theme
                )
            )
            // The white style passes Brightness.DARK to the system UI overlay, the other style
            // passes Brightness.LIGHT.
            setSysUIOverlay(binding.root, Brightness.DARK)
        } else {
            binding.barContainer.setBackgroundColor(Color.TRANSPARENT)
            binding.barLayoutExtend.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_497,
                    context?.theme
                )
            )
            binding.barBack.setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    context?.theme
                )
            )
            binding.barAction.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    context?.theme
                )
            )
            setSysUIOverlay(binding.root, Brightness.LIGHT)
        }
    }
}

/*
 * Shows the payable items of one customer order, lets the user pick items, and either pays through
 * an applet or shares a link so someone else can pay. Each resume reloads data through the view
 * model, and its loading, content or error state drives the state view, list adapter and total.
 * Selection changes refresh the affected rows and the total. Submitting fetches pay info, opens
 * the applet with its payMainId, then listens on a bus event whose result either swaps in
 * PayResultFragment or jumps to the order list.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.CpsConstant
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.ResourcesHelper
import com.renmerio.lib_share.utils.PayClientUtils
import com.renmerio.lib_share.utils.ShareUtils
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.bean.PaymentDetails
import com.dalmevia.module_order_v2.bean.PaymentSerial
import com.dalmevia.module_order_v2.databinding.FragmentPaymentDetailsBinding
import com.dalmevia.module_order_v2.ui.activity.OrderListActivity
import com.dalmevia.module_order_v2.viewmodel.PayState
import com.dalmevia.module_order_v2.viewmodel.PaymentDetailsViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import com.jeremyliao.liveeventbus.LiveEventBus

class PaymentDetailsFragment : OrderBaseFragment<PaymentDetailsViewModel>() {
    /**
     * The factory takes the order id and number from the arguments; if either is missing it gets
     * an empty string.
     */
    override val viewModel: PaymentDetailsViewModel by viewModels {
        val cusOrderId = arguments?.getString("cusOrderId") ?: ""
        val cusOrderNo = arguments?.getString("cusOrderNo") ?: ""
        PaymentDetailsViewModel.getFactory(cusOrderId, cusOrderNo)
    }

    val isIntention: Boolean
        get() = arguments?.getBoolean("isIntention") ?: false

    private lateinit var binding: FragmentPaymentDetailsBinding

    /**
     * Kept so that a repeated pay-info result removes the earlier bus observer first; otherwise
     * several observers could each react to one result.
     */
    private var payResultObserver: Observer<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data reloads when the user comes back, for example from the
        // applet.
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { activity?.finish() }

        // Renders the current value at once; the observer then handles later changes.
        applyState(viewModel.detailsLiveData.value)
        viewModel.detailsLiveData.observe(viewLifecycleOwner) {
            applyState(it)
        }

        viewModel.selectedLiveData.observe(viewLifecycleOwner) { changedPos ->
            val adapter = binding.recyclerView.adapter as? PaymentDetailsAdapter ?: return@observe
            // A negative position means the whole selection changed, so the full list refreshes; a
            // position such as 2 redraws only that row.
            if (changedPos < 0) adapter.notifyDataSetChanged()
            else adapter.notifyItemChanged(changedPos)
            changeTotalAmount()
        }

        binding.btnSubmit.setOnClickListener {
            viewModel.getPayInfo()
        }

        binding.btnBehalfPay.setOnClickListener {
            // Only the second branch, the one applyState treats as loaded content, yields the
            // list; in any other state the click does nothing.
            val datas = viewModel.detailsLiveData.value
                ?.join({ null }, { it }, { null })
                ?: return@setOnClickListener
            // Item names are joined with "、", so A and B become "A、B" in the share description
            // next to the item count.
            val str = StringBuffer()
            for (detail in datas) {
                if (str.isNotEmpty()) str.append("、")
                str.append(detail.showName)
            }
            val url = "${CpsConstant.getBaseUrl()}/order/sharePay" +
                    "?cusOrderId=${viewModel.cusOrderId}" +
                    "&cusOrderNo=${viewModel.cusOrderNo}"
            // Sharing stops if the icon cannot be built or WeChat is not installed.
            val bitmap = getShareIcon() ?: return@setOnClickListener
            if (!PayClientUtils.isWeixinAvilible(requireContext())) {
                CpsToastUtils.showWarning("未安装微信")
                return@setOnClickListener
            }
            ShareUtils(context).shareUrl(
                0, bitmap, url,
                "我在" + ResourcesHelper.getString(R.string.resources_app_name) + "上挑了个好东西，请你帮我付个款吧",
                "【共${datas.size}件】${str}", null, null
            )
        }

        viewModel.getPayInfoLive().observe(viewLifecycleOwner) {
            // An empty payMainId is treated as a failed request.
            if (it.payMainId.isNotEmpty()) {
                ARouterManager.navApplets(
                    "YOUR_APPLET_ID", true,
                    mutableMapOf<String, Any>("payMainId" to it.payMainId), ""
                )
                // The result listener is attached only after the applet is opened, and only for
                // this payment serial.
                listenerPayResult(it)
            } else CpsToastUtils.showError("获取信息失败")
        }
    }

    /**
     * Draws the drawable into a bitmap at its intrinsic size. Non-opaque drawables use ARGB_8888
     * to keep transparency; opaque ones use the smaller RGB_565.
     */
    private fun getShareIcon(): Bitmap? {
        val resources = resources
        val theme = requireContext().theme
        val resDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_share_pay, theme)
        resDrawable ?: return null
        val width = resDrawable.intrinsicWidth
        val height = resDrawable.intrinsicHeight
        val config = if (resDrawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
        else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        resDrawable.setBounds(0, 0, width, height)
        resDrawable.draw(canvas)
        return bitmap
    }

    /**
     * 监听支付结果
     */
    private fun listenerPayResult(paymentSerial: PaymentSerial) {
        // The previous observer is removed before a new one is added, so only the latest payment
        // serial reacts.
        payResultObserver?.let { LiveEventBus.get<String>("order_v2_pay_result").removeObserver(it) }
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner.
        LiveEventBus.get<String>("order_v2_pay_result").observe(this, Observer<String> {
            // "success", "fail" and "confirmSuccess" map to SUCCESS, FAIL and AWAIT. Any other
            // value sends the user to the order list and closes the activity.
            val state =
                if (it == "success") PayState.SUCCESS
                else if (it == "fail") PayState.FAIL
                else if (it == "confirmSuccess") PayState.AWAIT
                else null
            if (state == null) {
                OrderListActivity.startThis(context, "qb")
                activity?.finish()
            } else {
                val bundle = Bundle()
                bundle.putSerializable("payResult", state)
                bundle.putString("businessBillNo", paymentSerial.businessBillNo)
                bundle.putString("cusOrderId", viewModel.cusOrderId)
                bundle.putString("amount", paymentSerial.payAmount)
                // Replaces whatever this fragment's root sits in with PayResultFragment.
                // commitAllowingStateLoss lets a result that arrives after state is saved still
                // commit.
                parentFragmentManager.beginTransaction()
                    .replace(
                        (binding.root.parent as View).id,
                        PayResultFragment::class.java,
                        bundle,
                        "pay_result"
                    ).commitAllowingStateLoss()
            }
        }.also { payResultObserver = it })
    }

    /**
     * A null state leaves the screen unchanged.
     */
    private fun applyState(state: Unit3State<List<PaymentDetails>>?) {
        state?.continued({ binding.stateView.showLoading() }, {
            binding.stateView.showContent()
            setAdapter(it)
            changeTotalAmount()
            // Pay-on-behalf is hidden when the first item is merchant collection.
            binding.btnBehalfPay.visibility = if (isMchCollect(it)) View.GONE else View.VISIBLE
        }, {
            binding.stateView.showError(R.mipmap.default_img_nomsg, it.message ?: "", null)
        })
    }

    /**
     * 首项是否为商户收款
     */
    private fun isMchCollect(data: List<PaymentDetails>?): Boolean {
        // Null or empty data counts as not merchant collection.
        return if (data.isNullOrEmpty()) false else data.first().isMchCollect
    }

    /**
     * 更改总价文本
     */
    private fun changeTotalAmount() {
        binding.tvAmount.text = viewModel.selectedAmount
    }

    /**
     * 设置数据源
     */
    private fun setAdapter(data: List<PaymentDetails>) {
        // The adapter shares the view model's selection and forwards batch taps to onBatchTap. Row
        // and total refresh is handled by the selectedLiveData observer.
        val adapter = PaymentDetailsAdapter(
            data, viewModel.selected, isIntention, { details, batch ->
                viewModel.onBatchTap(details, batch)
            })
        binding.recyclerView.adapter = adapter
    }
}

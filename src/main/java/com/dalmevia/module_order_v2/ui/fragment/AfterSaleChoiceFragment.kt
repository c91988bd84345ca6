/*
 * Shows an order's SKUs as a checkable list so the user can pick items and start an after-sale
 * request. A ViewModel built from the "orderId" argument supplies a three-state (loading, content,
 * error) SKU list and the order details. The content state builds one row binding per SKU. Each
 * onSelected event redraws those rows and the select-all icon, the selected count and the apply
 * button's overlay. The apply button and each row's own button request permissions, start the
 * after-sales route and then finish the activity. viewModel.init() runs on every resume, and the
 * Tracker calls pass lifecycle events on.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bytedance.applog.tracker.Tracker
import com.renmerio.base.CpsToastUtils
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.bean.OrderDetailsBean
import com.dalmevia.module_order_v2.bean.OrderSkuDetails
import com.dalmevia.module_order_v2.databinding.BtnOrderListActionBinding
import com.dalmevia.module_order_v2.databinding.FragmentAfterSaleChoiceBinding
import com.dalmevia.module_order_v2.databinding.ItemSaleChoiceProductBinding
import com.dalmevia.module_order_v2.ui.activity.BottomSheetDetailActivity
import com.dalmevia.module_order_v2.ui.dialog.BusinessItemDialog
import com.dalmevia.module_order_v2.ui.dialog.FunctionPointDialog
import com.dalmevia.module_order_v2.util.AfterSalesRouterManager
import com.dalmevia.module_order_v2.util.CallPhone
import com.dalmevia.module_order_v2.viewmodel.AfterSaleChoiceViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions

class AfterSaleChoiceFragment : Fragment() {

    /**
     * A null arguments bundle or a missing "orderId" key gives the factory an empty string.
     */
    private val viewModel by viewModels<AfterSaleChoiceViewModel> {
        AfterSaleChoiceViewModel.getFactory(arguments?.getString("orderId") ?: "")
    }

    /**
     * Assigned in onCreateView, so only code that runs after view creation may touch it.
     */
    private lateinit var binding: FragmentAfterSaleChoiceBinding

    /**
     * Row bindings in the same order as the SKU list last drawn; upProductItem relies on this
     * index match to update rows in place. It stays empty until the first content state arrives.
     */
    private var productBinding: List<ItemSaleChoiceProductBinding> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAfterSaleChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the current state at once. showOrderState has a nullable receiver, so a null value
        // does nothing here.
        viewModel.orderInfoLiveData.value.showOrderState()
        viewModel.orderInfoLiveData.observe(viewLifecycleOwner) {
            it.showOrderState()
        }
        // Sets the count and the apply-button overlay before any selection event arrives.
        showCheckAll()
        // Rows are redrawn first, so each row's check icon matches selectedList before the totals
        // change.
        viewModel.onSelected.observe(viewLifecycleOwner) {
            upProductItem()
            showCheckAll()
            binding.ivCheck.setImageResource(
                if (viewModel.isSelectAll) R.mipmap.login_checked
                else R.mipmap.login_unchecked
            )
        }

        // One listener serves both the label and the icon, so tapping either toggles select-all.
        val check = View.OnClickListener { viewModel.tapSelectAll() }
        binding.tvCheck.setOnClickListener(check)
        binding.ivCheck.setOnClickListener(check)

        // Selected SKU ids are joined with commas, so ids "11" and "12" give "11,12". With nothing
        // selected, a warning toast appears and no route starts.
        binding.btnApply.setOnClickListener {
            val selected = viewModel.selectedList
            if (selected.isEmpty()) {
                CpsToastUtils.warning("请选择")
                return@setOnClickListener
            }
            applySales(viewModel.orderId, selected.joinToString(",") { it.id })
        }

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * skuId is either one row's id or the comma-joined selection from the apply button.
     */
    private fun applySales(orderId:String,skuId: String?){
        XXPermissions.with(activity)
            .permission(
                arrayOf(
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE
                )
            )
            .request(object : OnPermission {
                // The granted and denied callbacks do the same thing, so the after-sales route
                // starts whatever the permission result.
                override fun hasPermission(granted: List<String>, isAll: Boolean) {
                    AfterSalesRouterManager.startAfterSales(orderId, skuId)
                    // Finishing is posted to the decor view, so it runs on a later main-thread
                    // pass, after startAfterSales has returned.
                    requireActivity().window.decorView.post {
                        activity?.finish()
                    }
                }

                override fun noPermission(denied: List<String>, quick: Boolean) {
                    AfterSalesRouterManager.startAfterSales(orderId, skuId)
                    requireActivity().window.decorView.post {
                        activity?.finish()
                    }
                }
            })
    }

    /**
     * init() runs on every resume, including a return from the after-sales screens.
     */
    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        viewModel.init()
    }

    /**
     * With zero items selected, the apply button gets the btn_foreground overlay; any selection
     * clears it. The click handler still runs either way and is guarded by its own empty check.
     */
    private fun showCheckAll() {
        binding.ivCheck.setImageResource(
            if (viewModel.isSelectAll) R.mipmap.login_checked
            else R.mipmap.login_unchecked
        )
        val count = viewModel.selectedList.size
        binding.tvCount.text = count.toString()
        binding.btnApply.foreground = if (count < 1) ResourcesCompat.getDrawable(
            resources,
            R.drawable.btn_foreground,
            requireContext().theme
        ) else null
    }

    /**
     * continued receives three lambdas, one each for the loading, content and error states. In the
     * content state, rows are rebuilt only when viewModel.details is non-null; otherwise the old
     * rows stay. A null error message shows as an empty string.
     */
    private fun Unit3State<List<OrderSkuDetails>>?.showOrderState() {
        this?.continued({
            binding.stateView.showLoading()
        }, {
            binding.stateView.showContent()
            val details = viewModel.details
            if (details != null) {
                binding.tvOrderNo.text = "订单编号：${details.orderNo}"
                newProductItem(it, details)
            }
        }, {
            binding.stateView.showError(it.message ?: "", null)
        })
    }

    /**
     * Clears the container and inflates a fresh binding per SKU, then replaces productBinding with
     * the new list. list.indexOf returns the first element equal to the item, so the ViewModel
     * receives that index.
     */
    private fun newProductItem(list: List<OrderSkuDetails>, details: OrderDetailsBean) {
        binding.llProduct.let {
            it.removeAllViews()
            this.productBinding = list.map { item ->
                val inflate = ItemSaleChoiceProductBinding.inflate(layoutInflater, it, false)
                showItem(item, inflate, details)
                it.addView(inflate.root)
                inflate.root.setOnClickListener {
                    viewModel.onItemClick(list.indexOf(item))
                }
                return@map inflate
            }
        }
    }

    private fun upProductItem() {
        // join collapses the state to the content list or null, so loading and error states return
        // without touching the rows.
        val list = viewModel.orderInfoLiveData.value?.join(
            { null },
            { it },
            { null }) ?: return
        val details = viewModel.details ?: return
        // A size mismatch rebuilds every row. Equal sizes, for example 3 SKUs and 3 bindings,
        // rebind each existing row at the same index.
        if (list.size != productBinding.size) {
            newProductItem(list, details)
        } else {
            list.forEachIndexed { index, item ->
                showItem(item, productBinding[index], details)
            }
        }
    }

    /**
     * The binding parameter shadows the fragment's field, so inside this method binding means the
     * row.
     */
    private fun showItem(
        item: OrderSkuDetails,
        binding: ItemSaleChoiceProductBinding,
        details: OrderDetailsBean
    ) {
        GlideKtUtil.centerStrategy(1)
            .withCircleRadius(
                binding.ivImage,
                item.image,
                4F
            )
        binding.tvName.text = item.showName
        binding.tvDescribe.text = item.skuExtInfo
        // Intention orders show the fee rate with no unit, e.g. a rate of 5 shows "服务费5%". Other
        // orders show skuPrice followed by "元".
        binding.tvAmount.text = if (details.isIntention) "服务费" + item.serviceFeeRate + "%" else item.skuPrice
        binding.tvAmountUnit.text = if (details.isIntention) "" else "元"
        binding.tvCount.text = "x" + item.skuCount
        binding.ivCheck.isGone = false
        binding.ivCheck.setImageResource(
            if (viewModel.selectedList.contains(item))
                R.mipmap.login_checked
            else
                R.mipmap.login_unchecked
        )
        // A SKU that can take an after-sale has its check background cleared; any other SKU gets a
        // grey background.
        if (item.canAfterSale) {
            binding.ivCheck.background = null
            // Every "N" in the after_overdue text is replaced by afterSaleDays through a regex.
            // For example, with "7", each N becomes 7.
            if (!item.isTimeCanAfter) {
                binding.flOverdue.isVisible = true
                binding.tvOverdue.text =
                    resources.getText(R.string.after_overdue).replace("N".toRegex(), item.afterSaleDays)
            }
        } else {
            binding.ivCheck.setBackgroundResource(R.drawable.bg_ddd_8r)
        }
        // 售后标签
        if (item.afterSales) {
            // An in-progress after-sale takes precedence over a completed one when both flags are
            // set.
            binding.tvSaleLabelEnd.text = "售后中"
            binding.tvSaleLabelEnd.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_4974F5,
                    requireContext().theme
                )
            )
            binding.tvSaleLabelEnd.setBackgroundResource(R.drawable.bg_sale_label_f2)
            binding.tvSaleLabelEnd.isGone = false
        } else if (item.afterSalesComplete) {
            binding.tvSaleLabelEnd.text = "售后完成"
            binding.tvSaleLabelEnd.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_999,
                    requireContext().theme
                )
            )
            binding.tvSaleLabelEnd.setBackgroundResource(R.drawable.bg_sale_label_f5)
            binding.tvSaleLabelEnd.isGone = false
        } else {
            binding.tvSaleLabelEnd.isGone = true
        }
        // 新增按钮
        run {
            // Sets the height to dp_32 and reassigns layoutParams only when it differs. Children
            // are cleared on every bind because upProductItem reuses bindings.
            binding.llAction.let {
                val layoutParams = it.layoutParams
                val h = resources.getDimensionPixelSize(R.dimen.dp_32)
                if (layoutParams.height != h) {
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_32)
                    it.layoutParams = layoutParams
                }
                it.removeAllViews()
                // Inflates without attaching, so each branch chooses when to add the button.
                val newButton: (ViewGroup) -> BtnOrderListActionBinding = { group ->
                    BtnOrderListActionBinding.inflate(layoutInflater, group, false)
                }
                // At most one after-sale button is added, checked in this order: unsupported,
                // applicable, then in-progress or complete. The unsupported button opens a dialog
                // whose confirm action dials the shown number and dismisses the dialog.
                if (!item.supportAfterSale) {
                    newButton(it).let { button ->
                        button.root.text = "不支持售后"
                        it.addView(button.root)
                        button.root.setOnClickListener {
                            WarmDialog.init(
                                requireContext(),
                                "",
                                "该产品当前不支持发起售后，请联系客服咨询\n000-555010",
                                "取消",
                                "拨打"
                            ) { dialog ->
                                CallPhone.callPhone(requireActivity(), "000-555010")
                                dialog.dismiss()
                            }.show()
                        }
                    }
                } else if (item.canAfterSale) {
                    newButton(it).let { button ->
                        button.root.text = "申请售后"
                        it.addView(button.root)
                        button.root.setOnClickListener {
                            // Applies for this SKU alone, whatever is selected in the list.
                            applySales(viewModel.orderId,item.id)
                        }
                    }
                } else if (item.afterSales || item.afterSalesComplete) {
                    newButton(it).let { button ->
                        button.root.text = "售后详情"
                        button.root.setOnClickListener {
                            AfterSalesRouterManager.startAfterSalesIngDetails(
                                viewModel.orderId,
                                item.id
                            )
                        }
                        it.addView(button.root)
                    }
                }

                // 业务信息
                if ((item.bottomSheetId?.length ?: 0) > 1) {
                    // Added only when bottomSheetId is longer than one character; a null id counts
                    // as length 0.
                    newButton(it).let { button ->
                        button.root.text = "业务信息"
                        button.root.setOnClickListener {
                            BottomSheetDetailActivity.startBottomSheetDetailActivity(requireActivity(), item.bottomSheetId)
                        }
                        it.addView(button.root)
                    }
                }
                // The action row is hidden when no button was added, for example a supported SKU
                // that is neither applicable nor in after-sale and has no sheet id.
                if (it.childCount <= 0) {
                    it.isGone = true
                } else {
                    it.isVisible = true
                }
            }
        }


        // The four feature branches are checked in this order: cycle, function points, count, size
        // item. Only the first match fills tvAddName, and flAdd is shown only if one matched.
        var businessIsShow = false

        if (item.isCyclePattern && item.proFeaturesObj?.cycleParam != null) {
            businessIsShow = true
            val cycleParam = item.proFeaturesObj?.cycleParam
            binding.tvAddName.text = "周期：" + cycleParam?.name
            binding.tvAddValue.isGone = true
        } else if (item.isFunctionPoints && !item.proFeaturesObj?.functionPointParamList.isNullOrEmpty()) {
            businessIsShow = true
            val functionPointParamList =
                item.proFeaturesObj?.functionPointParamList
            functionPointParamList?.let {
                val builder = StringBuffer()
                // Function names are concatenated without a separator, and null names add nothing,
                // so "A" and "B" give "功能点：AB". The dp_66 right padding leaves room for
                // tvAddValue, which opens a dialog with the full list.
                it.forEach { vo -> builder.append(vo.functionName ?: "") }
                binding.tvAddName.text = "功能点：$builder"
                binding.tvAddName.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dp_66), 0)
                binding.tvAddValue.setOnClickListener(object : NoDoubleOnClickListener() {
                    override fun noDoubleOnClick(v: View?) {
                        FunctionPointDialog(it).show(childFragmentManager, "function_point")
                    }
                })
            }
        } else if (item.isCountPattern && item.proFeaturesObj?.countParam != null) {
            businessIsShow = true
            val countParam = item.proFeaturesObj?.countParam
            binding.tvAddName.text = "次数：" + countParam?.count + "次"
            binding.tvAddValue.isGone = true
        }else if (item.isSizeItem && item.proFeaturesObj?.sizeItemParam!=null) {
            // The !! holds because the branch condition has just checked sizeItemParam for null.
            val sizeItemParam = item.proFeaturesObj?.sizeItemParam!!
            businessIsShow = true
            // Category orders show only classCount. Other size items show fixed text, and
            // tvAddValue opens a dialog with classInfo.
            if (sizeItemParam.isCategoryOrder) {
                binding.tvAddName.text = "大类下单：" + sizeItemParam.classCount
                binding.tvAddValue.isGone = true
            } else {
                binding.tvAddName.text = "大小项信息：..."
                binding.tvAddName.setPadding(
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_66),
                    0
                )
                binding.tvAddValue.setOnClickListener(object : NoDoubleOnClickListener() {
                    override fun noDoubleOnClick(v: View?) {
                        BusinessItemDialog(sizeItemParam.classInfo).show(childFragmentManager, "business")
                    }
                })
            }
        }
        binding.flAdd.isVisible = businessIsShow

        // 赠送信息
        if (item.isGiftActive) {
            // Collects whether any gift text or gift product was shown; flGift is hidden when
            // neither was. The when runs only its first matching pattern.
            var giftShows = false
            when {
                item.isCyclePattern -> {
                    val cycleParam = item.proFeaturesObj?.cycleParam
                    // Shown only when giftCycleNumber is positive, although the text displays the
                    // gift field.
                    if (cycleParam != null && cycleParam.giftCycleNumber > 0) {
                        binding.tvGiftValue.text = "包含赠送" + cycleParam.gift
                        binding.llGiftCount.isVisible = true
                        giftShows = true
                    }
                }
                item.isFunctionPoints -> {
                    // 功能点的赠送
                    val list = item.proFeaturesObj?.functionPointParamList?.filter { it.gift }
                    if (!list.isNullOrEmpty()) {
                        binding.tvGiftValue.text = "包含赠送" + list.size + "个功能点"
                        binding.llGiftCount.isVisible = true
                        giftShows = true
                    }
                }
                item.isSizeItem -> {
                    val sizeItemParam = item.proFeaturesObj?.sizeItemParam
                    val size = sizeItemParam?.giftClassCount ?: 0
                    if (size > 0) {
                        binding.tvGiftValue.text = "包含赠送" + size + "个大类"
                        binding.llGiftCount.isVisible = true
                        giftShows = true
                    }
                }
                item.isCountPattern -> {
                    val countParam = item.proFeaturesObj?.countParam
                    countParam?.giftCount?.let {
                        if (it > 0) {
                            binding.tvGiftValue.text = "包含赠送" + it + "次"
                            binding.llGiftCount.isVisible = true
                            giftShows = true
                        }
                    }
                }
            }
            // 赠送的产品
            item.giftOrderSkuVoList?.flatMap { it.giftOrderSkuDetailList }?.let {
                // Gift SKU details from every gift group are flattened, and the text container is
                // rebuilt on each bind. Each entry is a single 12dp line ending in an ellipsis,
                // made from spuShowName and skuExtInfo.
                if (it.isNotEmpty()) {
                    binding.llGiftText.removeAllViews()
                    it.forEach { detail ->
                        binding.llGiftText.addView(TextView(requireContext()).apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                            text = detail.spuShowName + "-" + detail.skuExtInfo
                            setLines(1)
                            ellipsize = TextUtils.TruncateAt.END
                        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    giftShows = true
                    binding.llGiftProduct.isVisible = true
                }
            }
            // When isGiftActive is false, this block is skipped and flGift keeps its current
            // visibility.
            binding.flGift.isGone = !giftShows
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each Tracker hook runs before the matching super call, as in onPause and
        // setUserVisibleHint.
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}

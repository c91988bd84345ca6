/*
 * Shows a bottom-sheet dialog whose ViewPager2 pages of coupons are kept in step with a two-tab
 * layout, and returns the chosen coupons through callBack. The constructor values reach
 * UseCouponListViewModel only through its factory, and the view model's count LiveData rewrites
 * both tab titles. getRootView must run before anything reads binding, and the page callback
 * registered in initTab is removed again in onDestroyView. A separate modal loads a usage-rules
 * web page, with a loading indicator and an error layout that offers a reload.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.renmerio.base.dialog.BottomDialogFragment
import com.renmerio.cpsui.dialog.ModifyDialog
import com.renmerio.cpsui.utils.NoDoubleClickUtils
import com.renmerio.lib_common.CpsConstant
import com.renmerio.lib_common.utils.ResourcesHelper
import com.renmerio.lib_common.widget.LoadingView
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.databinding.DialogChoiceCouponBinding
import com.dalmevia.module_order_v2.viewmodel.UseCouponListViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.tencent.qapmsdk.impl.instrumentation.QAPMWebViewClient
import net.altenex.dggutil.ScreenUtils

/**
 * The constructor values are kept only as captured values for the view model factory, and the
 * defaults give an empty price, no goods and no preselected coupons.
 */
class ChoiceCouponDialog(
    price: String = "",
    goods: List<UseCouponProduct> = emptyList(),
    selectedCoupon: List<CouponUse>? = null,
    val callBack: (List<CouponUse>) -> Unit = {},
    val cusOrderNo: String? = null,
) : BottomDialogFragment() {

    private lateinit var binding: DialogChoiceCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework after a rotation or process restore, the dialog has lost
        // its order and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    // The factory lambda runs on first access of viewModel, which is the observe call in
    // onViewCreated.
    private val viewModel: UseCouponListViewModel by viewModels {
        UseCouponListViewModel.getFactory(price, goods, cusOrderNo, selectedCoupon)
    }

    // Kept as a field so that the same instance can be unregistered in onDestroyView; it moves the
    // tab when the user swipes, and initTab's listener moves the page when a tab is tapped.
    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.dialogCoupTabLy.currentTab = position
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogChoiceCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writing titles 0 and 1 is safe although initTab runs later, because LiveData delivers
        // only once the view lifecycle is started, after onViewCreated returns.
        viewModel.couponCountLiveData.observe(viewLifecycleOwner) {
            binding.dialogCoupTabLy.getTitleView(0).text = "可用优惠券 (${it.useCount})"
            binding.dialogCoupTabLy.getTitleView(1).text = "不可用优惠券 (${it.notUsedCount})"
        }
        initWindow()
        initTab()
        binding.dialogCouponCloseBtn.setOnClickListener {
            dismiss()
        }
        binding.dialogCouponUseDescribeBtn.setOnClickListener {
            showUseDescribeDialog()
        }
    }

    override fun onDestroyView() {
        // Done before super while binding is still valid, so the ViewPager2 keeps no callback that
        // refers to this dialog.
        binding.dialogCoupViewpager.unregisterOnPageChangeCallback(pageChangeCallBack)
        super.onDestroyView()
    }

    private fun initWindow() {
        dialog?.window?.apply {
            attributes?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is three quarters of the screen, for example 2000 px gives 1500 px.
                height = (ScreenUtils.getScreenHeight() * 0.75).toInt()
                gravity = Gravity.BOTTOM
            }
        }
    }

    private fun initTab() {
        // The titles show zero until the first count arrives from the view model.
        val lists = arrayListOf(
            CouponTabItem("可用优惠券(0)", "5"),
            CouponTabItem("不可用优惠券(0)", "6")
        )
        binding.dialogCoupViewpager.adapter =
            CouponFragmentAdapter(
                this,
                lists
            )
        // The tab layout gets its own copy of the list rather than the adapter's instance.
        binding.dialogCoupTabLy.setTabData(ArrayList(lists))
        binding.dialogCoupTabLy.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.dialogCoupViewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }

        })
        binding.dialogCoupViewpager.registerOnPageChangeCallback(pageChangeCallBack)
    }

    // The dialog is dismissed first and then callBack receives the list unchanged.
    fun backData(coupon: List<CouponUse>) {
        dismiss()
        callBack(coupon)
    }

    private fun showUseDescribeDialog() {
        // A fast second tap returns early, so only one describe dialog opens.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        val url =
            CpsConstant.getBaseUrl() + ResourcesHelper.getString(R.string.res_app_choice_coupon_protocol_url)
        ModifyDialog.init(activity, R.layout.dialog_confirm_order_coupon_use_describe).apply {
            isAllowExternal(true)
            val bridgeWebView = getView(R.id.webView) as BridgeWebView
            bridgeWebView.webViewClient = object : QAPMWebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // The error layout stays visible until tv_err_reload hides it and loads the
                    // same URL again.
                    getView(R.id.dialogErrorBaseLy).visibility = View.VISIBLE
                }
            }
            bridgeWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress of 98 or more counts as finished, while 97 keeps the loading view
                    // running and visible.
                    if (newProgress >= 98) {
                        (getView(R.id.mLoadingView) as LoadingView).stopByUser()
                        getView(R.id.mLoadingViewLy).visibility = View.GONE
                    } else {
                        (getView(R.id.mLoadingView) as LoadingView).start()
                        getView(R.id.mLoadingViewLy).visibility = View.VISIBLE
                    }
                }
            }
            bridgeWebView.loadUrl(url)
            getView(R.id.dialogUseDescribeBtn).setOnClickListener { dismiss() }
            getView(R.id.tv_err_reload).setOnClickListener {
                getView(R.id.dialogErrorBaseLy).visibility = View.GONE
                bridgeWebView.loadUrl(url)
            }
        }.show()
    }

    // Without a tag, "choice_coupon" is used, and if a fragment with that tag is already present
    // the call does nothing, so repeated calls add no second dialog.
    override fun showNow(manager: FragmentManager, tag: String?) {
        val mTag = tag ?: "choice_coupon"
        if (null == manager.findFragmentByTag(mTag)) {
            super.showNow(manager, mTag)
        }
    }
}

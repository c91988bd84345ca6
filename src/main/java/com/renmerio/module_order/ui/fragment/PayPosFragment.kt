/*
 * Shows the offline POS payment screen inside PayOfflineActivity and lets the user attach voucher
 * photos and submit them. onCreate builds a PayPosViewModel from the host activity's payment
 * fields, starts loading, and observes loading and submit state. Page data arrives through
 * pageLiveData and is drawn as either data or an error. Voucher photos come from the camera or
 * gallery, pass through onActivityResult, and go to the view model's image adapter. The header
 * switches between a transparent and a solid style as the user scrolls, and the scroll position is
 * kept in the view model so it can be restored when the view is recreated.
 */
package com.renmerio.module_order.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.cpsui.dialog.CpsLoadingDialog
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.cpsui.utils.GlideEngine
import com.renmerio.module_order.R
import com.renmerio.module_order.constant.RequestException
import com.renmerio.module_order.databinding.FragmentPayPosBinding
import com.renmerio.module_order.ui.activity.Brightness
import com.renmerio.module_order.ui.activity.PayOfflineActivity
import com.renmerio.module_order.ui.activity.setSysUIOverlay
import com.renmerio.module_order.ui.fragment.viewmodel.PayPosPageData
import com.renmerio.module_order.ui.fragment.viewmodel.PayPosViewModel
import com.altenex.chipsimsdk.utils.PermissionManager
import com.leeiidesu.permission.callback.OnPermissionResultListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import net.altenex.dialog.DggBottomSelectDialog
import net.altenex.dialog.adapter.DggDialogAdapter
import net.altenex.dialog.adapter.ViewHolder

class PayPosFragment : Fragment() {
    /**
     * Assigned in onCreateView. Callbacks reach it through binding?.let, so they do nothing while
     * it is null.
     */
    var binding: FragmentPayPosBinding? = null
    /**
     * Created in onCreate, which Fragment runs before onCreateView, so the view code can use it
     * without a check.
     */
    lateinit var viewModel: PayPosViewModel
    /**
     * Kept in a field so the adapter's item click can dismiss the dialog it belongs to.
     */
    var bottomSelectDialog: DggBottomSelectDialog? = null

    var loadingDialog: CpsLoadingDialog? = null

    /**
     * Creates the dialog lazily on first use and reuses it until dismissLoading drops it.
     */
    private fun showLoading() {
        if (loadingDialog == null) loadingDialog = CpsLoadingDialog(context)
        loadingDialog?.show()
    }

    /**
     * Clearing the reference after dismissing means the next showLoading builds a new dialog.
     */
    private fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a safe cast: under any other host, every constructor argument below is null.
        val activity: PayOfflineActivity? = activity as? PayOfflineActivity

        viewModel = PayPosViewModel(activity?.payInfo,
            activity?.cusOrderId,
            activity?.paySurplus,
            activity?.cusOrderNo)
        // Loading starts in onCreate, so it runs once per fragment instance and not on every view
        // recreation. Results reach the view later through pageLiveData.
        viewModel.loadData()
        // Observed with the fragment itself as owner, so it outlives individual views. true shows
        // the loading dialog and false dismisses it.
        viewModel.loadingLiveData.observe(this, Observer {
            if (it)
                showLoading()
            else
                dismissLoading()
        })
        // After a successful submit, the entered codes and picked images are cleared.
        // notifyDataSetChanged is needed because the image list is changed directly, bypassing the
        // adapter.
        viewModel.submitLive.observe(this, Observer {
            if (it == true) {
                CpsToastUtils.showNormal("提交成功")
                viewModel.codeAdapter.clear()
                viewModel.imageAdapter.data.clear()
                viewModel.imageAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPayPosBinding.inflate(inflater, container, false)
        val scrollView = binding!!.scrollView
        scrollerListener(scrollView)
        binding!!.tvViewVoucher.setOnClickListener(onClickListener)
        binding!!.barBack.setOnClickListener(onClickListener)
        binding!!.btnSubmit.setOnClickListener(onClickListener)
        binding!!.barAction.setOnClickListener(onClickListener)
        binding!!.tvViewOrder.setOnClickListener(onClickListener)
        setImageList(context)
        // Redraws the current page state at once when the view is recreated. When there is no
        // value yet, or the call gives null, the header is forced to its solid style.
        viewModel.pageLiveData.value?.continued({
            //LOADING
        }, {
            showData(it)
        }, {
            showError(it)
        }) ?: changeHeader(binding!!, true)
        // Registered after the initial redraw. LiveData also delivers the current value to the new
        // observer once the view is started.
        observe()
        return binding?.root
    }

    private fun setImageList(context: Context?) {
        binding?.let { view ->
            view.rvImage.layoutManager = GridLayoutManager(context, 4)
            view.rvImage.adapter = viewModel.imageAdapter

            //处理增加和删除
            viewModel.imageAdapter.setRemove {
                onRemove(it)
            }
            viewModel.imageAdapter.setAdd { onAdd() }


            //code
            view.rvCode.layoutManager = LinearLayoutManager(context)
            view.rvCode.adapter = viewModel.codeAdapter
        }
    }

    /**
     * The adapters live in the view model, which outlives this view. Detaching them here
     * unregisters them from the RecyclerViews that are being destroyed.
     */
    override fun onDestroyView() {
        binding?.let { view ->
            view.rvImage.adapter = null
            view.rvCode.adapter = null
        }
        super.onDestroyView()
    }

    private fun scrollerListener(scrollView: NestedScrollView?) {
        // Stores scrollY for later restoring. The header turns solid once scrollY reaches
        // barExpand.height minus barContainer.height; for example, with 300 and 120 it turns solid
        // at 180.
        scrollView?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            viewModel.scrollY = scrollY
            binding?.let {
                changeHeader(it, scrollY >= (it.barExpand.height - it.barContainer.height))
            }
        }
    }

    //监听
    private fun observe() {
        // Bound to viewLifecycleOwner, so each recreated view registers fresh observers and old
        // ones stop with their view.
        viewModel.timeTextLive.observe(viewLifecycleOwner, Observer {
            binding?.tvPayTime?.text = it
        })
        viewModel.pageLiveData.observe(viewLifecycleOwner, Observer {
            it.continued({
                //LOADING
            }, {
                showData(it)
            }, {
                showError(it)
            })
        })
    }

    //ERROR：显示 错误数据
    private fun showError(e: RequestException) {
        // On error, the header goes solid, the scroll content is hidden and the empty view shows
        // the exception's msg.
        binding?.let {
            changeHeader(it, true)
            it.scrollView.visibility = View.GONE
            it.emptyIn.empty.visibility = View.VISIBLE
            it.emptyIn.emptyText.text = e.msg
        }
    }

    //SUCCESS：显示 POS机数据
    private fun showData(data: PayPosPageData) {
        binding?.let {
            val activity = activity as? PayOfflineActivity
            // Outside PayOfflineActivity nothing is drawn, since the title and layout depend on
            // isSubOrder.
            if (activity == null) return@let
            //正常显示数据
            it.scrollView.visibility = View.VISIBLE
            it.emptyIn.empty.visibility = View.GONE

            it.tvPayMoney.text = data.payInfo.currentPayMoney
            it.tvPayState.text =
                if (activity.isSubOrder) "订单提交成功" else data.payInfo.cusOrderStatusNoName
            // Replaces every "#####" in the tip text with data.code; '#' has no special meaning in
            // the regex. A tip reading "code: #####" with code 123 becomes "code: 123".
            it.tvTip.text = resources.getText(R.string.pay_pos_tip)
                .replace(Regex("#####"), data.code)
            it.ivPayState.setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    context?.theme
                )
            )

            // A sub-order shows a completed icon, the type and view-order links, and hides the pay
            // time. A main order shows the pay time and a clock icon.
            if (activity.isSubOrder) {
                //子订单
                it.tvType.visibility = View.VISIBLE
                it.tvViewOrder.visibility = View.VISIBLE
                it.ivPayState.setImageResource(R.drawable.ic_details_ic_completed)
                it.tvPayTime.visibility = View.GONE
                it.tvMoneyName.text = "应付金额"
            } else {
                //主单
                it.tvPayTime.visibility = View.VISIBLE
                it.tvMoneyName.text = "需付款"
                it.ivPayState.setImageResource(R.drawable.ic_details_ic_time)
            }
            // This is set after the branch, so in both cases tvPayTime holds this fixed text until
            // timeTextLive next emits.
            it.tvPayTime.text = "请前往线下银行网点进行支付"

            //保持状态
            it.barContainer.post {
                if (it.scrollView.scrollY != viewModel.scrollY) {
                    it.scrollView.scrollY = viewModel.scrollY
                } else {
                    changeHeader(
                        it,
                        viewModel.scrollY >= (it.barExpand.height - it.barContainer.height)
                    )
                }
            }
        }
    }

    /**
     * true gives white bars, a color_1a back icon and action text, and Brightness.DARK for
     * setSysUIOverlay. false gives a transparent container over a color_497 extension, with white
     * icons and Brightness.LIGHT.
     */
    private fun changeHeader(binding: FragmentPayPosBinding, isBlank: Boolean) {
        if (isBlank) {
            binding.barContainer.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, context?.theme))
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
            binding.barAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_1a, context?.theme))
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
            binding.barBack.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, context?.theme))
            binding.barAction.setTextColor(ResourcesCompat.getColor(resources, R.color.white, context?.theme))
            setSysUIOverlay(binding.root, Brightness.LIGHT)
        }
    }


    //删除照片
    private fun onRemove(index: Int) {
        // Hides the soft keyboard before changing the list. If the window has no decor view yet,
        // this step is skipped.
        val requireActivity = requireActivity()
        val imm = ContextCompat.getSystemService(requireActivity, InputMethodManager::class.java)
        requireActivity.window.peekDecorView()?.let { view ->
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        viewModel.removeImage(index)
    }

    //添加照片
    private fun onAdd() {
        val requireActivity = requireActivity()
        val imm = ContextCompat.getSystemService(requireActivity, InputMethodManager::class.java)
        requireActivity.window.peekDecorView()?.let { view ->
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The option order matters: index 0 is the camera and index 1 is the gallery, and
        // onItemClick relies on this.
        val list = arrayListOf<String>().apply {
            add("拍照")
            add("从手机相册选择")
        }

        bottomSelectDialog = DggBottomSelectDialog.Builder(context)
            .showCancelBtn(false)
            .adapter(object : DggDialogAdapter() {
                override fun onBindView(holder: ViewHolder, position: Int) {
                    val tv_name = (holder.getView(R.id.tv_name) as TextView)
                    val line = holder.getView(R.id.line)
                    // The divider is hidden only under the last option.
                    if (position == list.size - 1) {
                        line.visibility = View.GONE
                    }

                    tv_name.text = list[position]
                    // The first option gets its own background drawable, and the others share
                    // bg_layout_press.
                    if (position == 0) {
                        holder.itemView.setBackgroundResource(R.drawable.bg_layout_press_top_12)
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.bg_layout_press)
                    }
                }

                override fun getLayoutID(position: Int): Int {
                    return R.layout.item_bottom_dialog
                }

                override fun getItemCount(): Int {
                    return list.size
                }

                // Position 1 opens the gallery, and any other position opens the camera. The
                // dialog is dismissed in both cases.
                override fun onItemClick(v: View, position: Int) {
                    if (position == 1) {
                        chooseImageData()
                    } else {
                        photoData()
                    }
                    bottomSelectDialog?.dismiss()
                }
            })

            .showCancelBtn(true)
            .build()
        bottomSelectDialog?.show()
    }

    /**
     * 从相册选择文件 照片
     */
    fun chooseImageData() {
        // Asks for storage and camera permissions before opening the gallery. On grant, the
        // selection limit is 5 minus the images already attached; with 3 attached the user may
        // pick 2 more.
        PermissionManager.requestPermission(activity, object : OnPermissionResultListener {
            override fun onGranted() {
                PictureSelector.create(this@PayPosFragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(5 - viewModel.imageAdapter.data.size)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }

            // Any denial shows a dialog whose confirm button opens this app's system details
            // settings page.
            override fun onFailed(deniedPermissions: ArrayList<String>) {
                WarmDialog.init(activity, "您未授权相机权限，请在设置中打开,以免影响您的体验",
                    WarmDialog.ConfirmClickListener { warmDialog ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", activity?.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        warmDialog!!.dismiss()
                    }).show()
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /**
     * 拍照
     */
    fun photoData() {
        // Opens the camera for a single photo, with cropping and compression, under the same
        // permission set as the gallery.
        PermissionManager.requestPermission(activity, object : OnPermissionResultListener {
            override fun onGranted() {
                PictureSelector.create(this@PayPosFragment)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isEnableCrop(true)
                    .isCompress(true)
                    .forResult(PictureConfig.REQUEST_CAMERA)
            }

            override fun onFailed(deniedPermissions: ArrayList<String>) {
                WarmDialog.init(activity, "您未授权相机权限，请在设置中打开,以免影响您的体验",
                    WarmDialog.ConfirmClickListener { warmDialog ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", activity?.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        warmDialog!!.dismiss()
                    }).show()
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /**
     * Only successful results for the two picker request codes are handled. A cancel or any other
     * request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            //照片选择结果
            val localMedia = PictureSelector.obtainMultipleResult(data)
            // Uses each item's compressed path, since both pickers are opened with compression on.
            val list=localMedia.map {
                it.compressPath
            }
            viewModel.addImage(list)
        } else if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val localMedia = PictureSelector.obtainMultipleResult(data)
            // Camera results carry one photo, so only the first item is taken.
            viewModel.addImage(listOf(localMedia[0].compressPath))
        }
    }

    /**
     * One listener serves every clickable view, and the action is chosen by comparing the clicked
     * view with the binding's views.
     */
    private val onClickListener = View.OnClickListener { v ->
        binding?.let {
            when (v) {
                it.tvViewVoucher -> {
                    // join gives the page data only in its success case and null otherwise. So
                    // before loading finishes, or after an error, thirdPartyNo is passed as null.
                    val pageData = viewModel.pageLiveData.value?.join({
                        null
                    }, {
                        it
                    }, {
                        null
                    })
                    findNavController().navigate(
                        R.id.pay_transfer_view_fragment,
                        Bundle().apply {
                            putString("thirdPartyNo", pageData?.code)
                        })


                }
                it.barBack -> {
                    activity?.onBackPressed()
                }
                // A sub-order jumps to the order list route, and a main order simply goes back.
                it.barAction -> {
                    (activity as? PayOfflineActivity)?.let {
                        if (it.isSubOrder) {
                            ARouter.getInstance().build("/cpsc/order/orderList").navigation()
                        } else {
                            activity?.onBackPressed()
                        }
                    }
                }
                // Opens the order list first and then closes this screen.
                it.tvViewOrder -> {
                    ARouter.getInstance().build("/cpsc/order/orderList").navigation()
                    activity?.onBackPressed()
                }
                it.btnSubmit -> {
                    // The outcome comes back through loadingLiveData and submitLive, which are
                    // observed in onCreate.
                    viewModel.submit()
                }
            }
        }
    }
}

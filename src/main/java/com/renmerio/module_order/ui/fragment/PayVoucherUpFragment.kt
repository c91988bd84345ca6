/*
 * Hosts a form for uploading a payment voucher: four text fields feed the view model's text
 * watchers, the time field is filled by the view model's picker, and a four-column grid shows
 * voucher images held by the view model's adapter. Add and remove taps come back from that adapter
 * as callbacks. Adding opens a camera-or-gallery dialog, requests storage and camera permissions
 * and launches the picture selector; onActivityResult hands the returned compressed paths to the
 * view model. The view model is built in onCreate, before onCreateView wires views to it, and it
 * also drives a loading dialog and leaving the screen.
 */
package com.renmerio.module_order.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.renmerio.cpsui.dialog.CpsLoadingDialog
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.utils.GlideEngine
import com.renmerio.module_order.R
import com.renmerio.module_order.databinding.FragmentPayVoucherUpBinding
import com.renmerio.module_order.ui.activity.Brightness
import com.renmerio.module_order.ui.activity.PayOfflineActivity
import com.renmerio.module_order.ui.activity.setSysUIOverlay
import com.renmerio.module_order.ui.fragment.viewmodel.PayVoucherUpViewModel
import com.altenex.chipsimsdk.utils.PermissionManager
import com.leeiidesu.permission.callback.OnPermissionResultListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import net.altenex.dialog.DggBottomSelectDialog
import net.altenex.dialog.adapter.DggDialogAdapter
import net.altenex.dialog.adapter.ViewHolder

class PayVoucherUpFragment : Fragment(){
    /**
     * Held only while a view exists; the setup helpers use binding?.let, so they do nothing if
     * this is still null when they run.
     */
    private var binding: FragmentPayVoucherUpBinding? = null

    lateinit var viewModel: PayVoucherUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // thirdPartyNo comes from the fragment arguments; cusOrderId and cusOrderNo come from the
        // host only when it is a PayOfflineActivity, otherwise they are passed as null.
        viewModel = PayVoucherUpViewModel(arguments?.getString("thirdPartyNo"),(activity as? PayOfflineActivity)?.cusOrderId, (activity as? PayOfflineActivity)?.cusOrderNo)
        // Observed with the fragment itself as owner, not the view owner, so this and the loading
        // observer live from onCreate until the fragment is destroyed; a true value leaves the
        // screen through the activity's back handling.
        viewModel.outLiveData.observe(this, Observer{
            if(it==true){
                activity?.onBackPressed()
            }
        })
        viewModel.loadingLiveData.observe(this, Observer {
            it?.let {
                if (it) {
                    // The dialog is created lazily on the first true value and reused afterwards;
                    // a false value only dismisses it, and a null value is ignored.
                    if (loadingDialog == null) {
                        loadingDialog = CpsLoadingDialog(context)
                    }
                    loadingDialog?.show()
                } else {
                    if (loadingDialog != null) {
                        loadingDialog?.dismiss()
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPayVoucherUpBinding.inflate(inflater,container,false)
        setSysUIOverlay(binding.root, Brightness.DARK)
        // Must be stored before the three calls below, because each of them reads the binding
        // field rather than the local value.
        this.binding = binding
        binding.barBack.setOnClickListener(onClickListener)
        setImageList(container?.context)
        setListener()
        observe()
        return binding.root
    }

    override fun onDestroyView() {
        // The view model keeps the same watcher objects and setListener adds them again to the new
        // EditTexts on the next onCreateView, so they are detached from the old views here.
        binding?.etName?.removeTextChangedListener(viewModel.nameListener)
        binding?.etCard?.removeTextChangedListener(viewModel.cardListener)
        binding?.etAmount?.removeTextChangedListener(viewModel.amountListener)
        binding?.etCode?.removeTextChangedListener(viewModel.codeListener)
        super.onDestroyView()
    }

    private fun setImageList(context: Context?) {
        binding?.let {
            // Four columns per row; the images come from the view model's adapter, which calls
            // back into onRemove and onAdd.
            it.rvVoucherList.layoutManager = GridLayoutManager(context,4)
            it.rvVoucherList.adapter =  viewModel.imageAdapter
            viewModel.imageAdapter.setRemove {position->
                onRemove(position)
            }

            viewModel.imageAdapter.setAdd {
                onAdd()
            }

        }
    }
    private fun setListener() {
        binding?.let {
            it.tvTime.setOnClickListener(onClickListener)

            it.btnSubmit.setOnClickListener(onClickListener)

            it.etName.addTextChangedListener(viewModel.nameListener)
            it.etCard.addTextChangedListener(viewModel.cardListener)
            it.etAmount.addTextChangedListener(viewModel.amountListener)
            it.etCode.addTextChangedListener(viewModel.codeListener)
            // With no key listener the time field cannot be typed into; its text is set only by
            // the timeLive observer after a pick made from a tap.
            it.tvTime.setKeyListener(null)
        }
    }
    /**
     * 删除pos位置的图片
     * @param pos Int
     */
    private fun onRemove(pos: Int) {
        val activity = requireActivity()
        val inputManager =
            ContextCompat.getSystemService(activity, InputMethodManager::class.java)
        // peekDecorView can return null when the window has no decor yet, so the keyboard is
        // hidden only when both the view and the input service exist.
        val localView: View? = activity.window.peekDecorView()
        if (localView != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(localView.windowToken, 0)
        }
        viewModel.removeImage(pos)
    }

    /**
     * 添加图片
     */
    private  fun onAdd() {
        val activity = requireActivity()
        val inputManager =
            ContextCompat.getSystemService(activity, InputMethodManager::class.java)
        val localView: View? = activity.window.peekDecorView()
        if (localView != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(localView.windowToken, 0)
        }
        // Row 0 is the camera option and row 1 the gallery option; onItemClick below relies on
        // this order.
        val list = ArrayList<String>()
        list.add("拍照")
        list.add("从手机相册选择")
        var mBottomDialog = DggBottomSelectDialog.Builder(context)
            .showCancelBtn(false)
            .adapter(object : DggDialogAdapter() {
                override fun onBindView(holder: ViewHolder, position: Int) {
                    val nameTextView = (holder.getView(R.id.tv_name) as TextView)
                    val lineView = holder.getView(R.id.line)
                    // The divider is hidden on the last row; with two rows that is position 1.
                    if (position == list.size - 1) lineView.visibility = View.GONE
                    nameTextView.text = list[position]
                    // The first row gets its own background resource and every other row the plain
                    // pressed background.
                    if (position == 0) {
                        holder.itemView
                            .setBackgroundResource(R.drawable.bg_layout_press_top_12)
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

                override fun onItemClick(view: View, position: Int) {
                    // Position 1 opens the gallery and any other position opens the camera; the
                    // dialog is then dismissed through the field set in onAdd.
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
        // Stored in a field so the item click handler, which runs after this method returns, can
        // dismiss the dialog.
        bottomSelectDialog = mBottomDialog
        mBottomDialog?.show()
    }
    var bottomSelectDialog: DggBottomSelectDialog? = null
    var  loadingDialog: CpsLoadingDialog? = null


    /**
     * One listener serves the back bar, the time field and the submit button, and picks the action
     * by comparing the clicked view with the bound views.
     */
    private val onClickListener = object:View.OnClickListener{
        override fun onClick(v: View?) {
            binding?.let {
                when(v){
                    it.tvTime ->{
                        viewModel.selectTime(requireActivity(),it.content)
                    }
                    it.btnSubmit->{
                        // The keyboard is hidden before submitting, as it is before adding or
                        // removing an image.
                        val activity = requireActivity()
                        val inputManager =
                            ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                        val localView: View? = activity.window.peekDecorView()
                        if (localView != null && inputManager != null) {
                            inputManager.hideSoftInputFromWindow(localView.windowToken, 0)
                        }
                        viewModel.submit()
                    }
                    it.barBack ->{
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }
    fun chooseImageData() {
        // Storage and camera permissions are requested together for both the gallery and the
        // camera paths.
        PermissionManager.requestPermission(
            activity,object : OnPermissionResultListener {
                override fun onGranted() {
                    PictureSelector.create(this@PayVoucherUpFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - viewModel.imageAdapter.data.size)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }

                override fun onFailed(deniedPermissions: ArrayList<String>) {
                    // On denial the dialog's confirm button opens this app's details page in
                    // system settings, built from a package URI of the activity's package name.
                    WarmDialog.init(activity, "您未授权相机权限，请在设置中打开,以免影响您的体验", WarmDialog.ConfirmClickListener { warmDialog ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", activity?.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        warmDialog.dismiss()
                    }).show()
                }
            },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
    }

    fun photoData() {
        PermissionManager.requestPermission(
            activity,object : OnPermissionResultListener {
                override fun onGranted() {
                    // Opens the camera for a single image; the result comes back under
                    // REQUEST_CAMERA.
                    PictureSelector.create(this@PayVoucherUpFragment)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }

                override fun onFailed(deniedPermissions: ArrayList<String>) {
                    WarmDialog.init(activity, "您未授权相机权限，请在设置中打开,以免影响您的体验", WarmDialog.ConfirmClickListener { warmDialog ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", activity?.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        warmDialog.dismiss()
                    }).show()
                }
            },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled picker or camera leaves the image list
        // unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            val result: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Compressed paths are used because both launches asked the picker to compress; every
            // selected item is passed on in its original order.
            viewModel.addImage(result.map { it.compressPath })
        } else if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val result: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // A camera result is handled as a single shot, so only the first returned item is
            // added.
            viewModel.addImage(listOf(result[0].compressPath))
        }
    }

    private fun observe() {
        // Unlike the observers in onCreate, this one is tied to the view lifecycle, so it stops
        // when the view is destroyed and is registered again with the next view.
        viewModel.timeLive.observe(viewLifecycleOwner, Observer {
            binding?.tvTime?.setText(it)
        })
    }
}

/*
 * Lets the user choose between bank transfer and POS payment for an offline order, or skips the
 * choice when the hosting PayOfflineActivity already carries a pay type. onCreate builds the
 * PayTypeViewModel and loads order data only when no type is preset. It also mirrors the model's
 * loading flag in a dialog. onCreateView then either navigates at once, or wires the clicks and
 * observers for the selection, the amount and the countdown. Every move to a payment page goes
 * through nav, which registers this fragment as a destination listener so that a return to this
 * page pops it as well.
 */
package com.renmerio.module_order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.renmerio.cpsui.dialog.CpsLoadingDialog
import com.renmerio.module_order.R
import com.renmerio.module_order.databinding.FragmentPayTypeBinding
import com.renmerio.module_order.ui.activity.Brightness
import com.renmerio.module_order.ui.activity.PayOfflineActivity
import com.renmerio.module_order.ui.activity.setSysUIOverlay
import com.renmerio.module_order.ui.entity.PayAmount
import com.renmerio.module_order.ui.fragment.viewmodel.PayTypeViewModel
import com.renmerio.module_order.ui.fragment.viewmodel.PayTypeViewState
import androidx.fragment.app.Fragment

class PayTypeFragment : Fragment(), NavController.OnDestinationChangedListener {
    private var binding: FragmentPayTypeBinding? = null
    var loadingDialog: CpsLoadingDialog? = null
    private lateinit var model: PayTypeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = PayTypeViewModel()
        // The host must be PayOfflineActivity; the cast throws for any other activity.
        val payActivity = activity as PayOfflineActivity
        if (payActivity.payType == null) {
            // Order data is needed only when the choice is shown, because a preset type leaves
            // this page straight away.
            model.loadData((activity as PayOfflineActivity).cusOrderId)
        }
        // The fragment itself is the owner here, not the view, so the dialog follows loading for
        // the fragment's whole life. A null value is ignored, and the dialog is created once and
        // then reused for later shows.
        model.loadingLive.observe(this, Observer { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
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

    override fun onDestroy() {
        model.onClose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = FragmentPayTypeBinding.inflate(
            inflater,
            container,
            false
        )
        setSysUIOverlay(viewBinding.root, Brightness.DARK)
        binding = viewBinding
        viewBinding.barBack.setOnClickListener { activity?.onBackPressed() }
        val payActivity = activity as PayOfflineActivity
        val payType = payActivity.payType
        if (payType != null) {
            // A preselected pay type skips the choice and opens its page directly
            if (payType == "CRISPS_C_ZFFS_BANK") {
                nav(R.id.pay_transfer_fragment)
            } else if (payType == "CRISPS_C_POS") {
                nav(R.id.pay_pos_fragment)
            }

        } else {
            // Listeners and observers exist only on this path, so the selection, price and
            // countdown update only when the user is choosing.
            viewBinding.llPayTypeTransfer.setOnClickListener(onClickListener)
            viewBinding.llPayTypePos.setOnClickListener(onClickListener)
            viewBinding.btnPay.setOnClickListener(onClickListener)
            observe()
        }
        return viewBinding.root
    }

    /**
     * Tapping a row only updates the selection in the model, with 0 for transfer and 1 for POS.
     * The pay button reads that value and does nothing while nothing is selected.
     */
    private val onClickListener = View.OnClickListener { it: View? ->
        val id = it?.id
        if (id != null) {
            if (id == R.id.ll_pay_type_transfer) {
                model.checkChange(0)
            } else if (id == R.id.ll_pay_type_pos) {
                model.checkChange(1)
            } else if (id == R.id.btn_pay) {
                if (model.check.value != null && model.check.value == 0) {
                    nav(R.id.pay_transfer_fragment)
                } else if (model.check.value != null && model.check.value == 1) {
                    nav(R.id.pay_pos_fragment)
                }
            }
        }
    }


    private fun observe() {
        model.check.observe(viewLifecycleOwner, Observer { changeCheck(it) })
        model.pageData.observe(viewLifecycleOwner, Observer { changePage(it) })
        model.timeData.observe(viewLifecycleOwner, Observer { changeTime(it) })
    }

    /**
     * For example, index 1 checks POS and unchecks transfer, while any index other than 0 or 1
     * unchecks both.
     */
    private fun changeCheck(index: Int) {
        binding?.let {
            it.cbTransfer.isChecked = index == 0
            it.cbPos.isChecked = index == 1
        }
    }

    private fun changePage(viewState: PayTypeViewState) {
        binding?.apply {
            // An error shows the empty view. A success with null data returns early and leaves the
            // visibility as it was.
            if (viewState.isError()) {
                emptyIn.empty.visibility = View.VISIBLE
                content.visibility = View.GONE
            } else {
                val detailVo: PayAmount = viewState.data() ?: return@apply
                emptyIn.empty.visibility = View.GONE
                content.visibility = View.VISIBLE
                tvPrice.text = detailVo.currentPayMoney
            }

        }
    }

    private fun changeTime(it: String) {
        binding?.apply {
            // Expects "hours,minutes,seconds" with at least three comma-separated parts. For
            // example, "01,05,30" fills the three fields with 01, 05 and 30.
            val split = it.split(",")
            tvTimeHour.text = split[0]
            tvTimeMinute.text = split[1]
            tvTimeSecond.text = split[2]
        }
    }

    private fun nav(id: Int) {
        val controller = findNavController()
        // The listener is attached just before navigating so that a later return to this
        // destination is seen.
        controller.addOnDestinationChangedListener(this)
        controller.navigate(id)
    }

    // Coming back to the type page pops it as well
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination.id == R.id.pay_type_fragment) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // The listener holds this fragment, so it is removed together with the view; otherwise the
        // controller would keep calling a fragment that has no view.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }
}

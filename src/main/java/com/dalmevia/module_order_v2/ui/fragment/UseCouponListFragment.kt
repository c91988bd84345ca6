/*
 * Shows one tab of a coupon list, keyed by a "type" argument and backed by a view model shared
 * with the parent fragment. On view creation it renders the current per-type state, then observes
 * it to switch between loading, list and error views. Type "5" also shows a confirm bar and a
 * summary of the chosen coupons, and it observes a selection value that drives the adapter. Taps
 * on rows reach the view model, and its selection updates come back through that observer.
 * Confirming passes the selection to the parent dialog.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.bytedance.applog.tracker.Tracker
import com.renmerio.cpsui.dialog.WarmDialog
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.databinding.FragmentUseCouponListBinding
import com.dalmevia.module_order_v2.repository.RequestException
import com.dalmevia.module_order_v2.ui.dialog.ChoiceCouponDialog
import com.dalmevia.module_order_v2.viewmodel.UseCouponListViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.ListData
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State

class UseCouponListFragment: Fragment() {
    /**
     * Scoped to the parent fragment, so sibling list fragments and the parent dialog share one
     * view model instance.
     */
    private val viewModel: UseCouponListViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentUseCouponListBinding
    private var type = ""
    private var adapter: CouponAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type must parse as an integer, because createAdapter calls toInt on it.
        type = arguments?.getString("type")?:""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUseCouponListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders the current value at once, before the observer becomes active when the view
        // lifecycle starts.
        applyState(viewModel.getLiveDataForType(type).value)
        viewModel.getLiveDataForType(type).observe(viewLifecycleOwner){
            applyState(it)
        }
        // Only type "5" is selectable: it gets the confirm bar, the selection observer and the
        // amount summary.
        if(type == "5"){
            binding.dialogCouponBottomBtnLy.visibility = View.VISIBLE
            viewModel.getSelectLive(type)?.observe(viewLifecycleOwner){
                // The select object is replaced and every row is redrawn, since any row's checked
                // state may change.
                adapter?.select = it
                adapter?.notifyDataSetChanged()
                updateChooseCoupon()
            }
            // Sends the selected coupons, or an empty list, to the parent; the cast throws if the
            // parent is not a ChoiceCouponDialog.
            binding.dialogConfirmBtn.setOnClickListener {
                (requireParentFragment() as ChoiceCouponDialog).backData(viewModel.getSelectLive(type)?.value?.selected?: emptyList())
            }
        }else{
            binding.dialogCouponBottomBtnLy.visibility = View.GONE
        }
    }



    override fun onResume() {
        // Each lifecycle override here reports the event to Tracker before calling super.
        Tracker.onResume(this)
        super.onResume()
        // Runs on every resume, not only the first, so returning to this fragment calls init for
        // this type again.
        viewModel.init(type)
    }

    private fun updateChooseCoupon() {
        if(type != "5")return
        val select = viewModel.getSelectLive(type)?.value?: return
        // When the selection contains a discount, the summary row is hidden and its texts are left
        // unchanged.
        if(select.isContainDiscount){
            binding.fgChooseCouponMoneyLy.visibility = View.GONE
            return
        }
        val state = viewModel.getLiveDataForType(type).value
        // The join callbacks map loading, loaded and error in that order; only the loaded case
        // yields its list.
        val useableList= state?.join(
            { null },
            { it },
            { null },
        )
        val data = useableList?.data
        if(state != null && useableList != null && data != null && data.isNotEmpty()){
            binding.fgChooseCouponMoneyLy.visibility = View.VISIBLE
        }else{
            binding.fgChooseCouponMoneyLy.visibility = View.GONE
        }
        val selected = select.selected
        // For example, two selected coupons with money 30 show a hint naming 2 coupons and the
        // amount "30元".
        if(selected.isNullOrEmpty()){
            binding.fgChooseCouponMoneyHint.text = "请选择优惠券"
            binding.fgChooseCouponMoneyTv.text = ""
        }else{
            val priceTotal = select.money
            binding.fgChooseCouponMoneyHint.text = "已选中${selected.size}张优惠券，可抵扣"
            binding.fgChooseCouponMoneyTv.text = "${priceTotal}元"
        }

    }

    private fun applyState(state: Unit3State<ListData<CouponUse>>?) {
        // The callbacks handle loading, content and error in that order.
        state?.continued({
            binding.stateView.showLoading()
        },{
            binding.stateView.showContent()
            // A new adapter is built for each content state and takes the current selection
            // snapshot.
            adapter = createAdapter(it.data)
            binding.fgCouponListView.adapter = adapter
            if(type == "5" && it.data.isNotEmpty()){
                binding.fgChooseCouponMoneyLy.visibility = View.VISIBLE
            }else{
                binding.fgChooseCouponMoneyLy.visibility = View.GONE
            }
        },{
            // A not_data error shows the empty-coupon image, and its wording depends on whether
            // this is the selectable type.
            if(it is RequestException && it.code == RequestException.not_data){
                val h = if(type == "5") "可用" else "不可用"
                binding.stateView.showError(R.mipmap.img_empty_coupon, "没有${h}优惠券哦～", null)
            }else{
                binding.stateView.showError(R.mipmap.default_img_nomsg, it.message?:"", null)
            }
        })
    }

    private fun createAdapter(data: List<CouponUse>): CouponAdapter {
        // Only type "5" acts on taps; for other types the callback does nothing.
        return CouponAdapter(type.toInt(), data, { position ->
            if(type == "5"){
                // If there is no adapter or no data, the tap is ignored.
                val item = adapter?.data?.get(position)?:return@CouponAdapter
                val select = adapter?.select
                // Tapping the current best-priced choice asks for confirmation first; only the
                // confirm button forwards the tap.
                if(select != null && select.currentIsMaxPrice(item)){
                    // 提示点击其他
                    WarmDialog.init(context,"","您已选择最优的优惠券，确定要切换其他券吗","确定切换", "暂时不要",{ dialog ->
                        viewModel.onItemClick(type, item)
                        dialog.dismiss()
                    },{
                        it.dismiss()
                    }).show()
                }else{
                    viewModel.onItemClick(type, item)
                }
            }
        }, viewModel.getSelectLive(type)?.value)
    }

    override fun onHiddenChanged(hidden: Boolean) {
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

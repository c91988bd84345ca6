/*
 * Shows one published trade item's details in a list, with action buttons that depend on what the
 * loaded details allow. onCreate reads the "id" argument, builds the view model, wires the
 * loading, change and delete observers, starts loading and registers the fragment as a navigation
 * destination listener. onCreateView binds the list and renders whatever state the view model
 * already holds. Change and delete results put a "state_change" argument on the trade list
 * destination in the back stack. onDestinationChanged consumes that same argument when it appears
 * on this screen's own destination and reloads. The listener added in onCreate is removed in
 * onDestroy.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmerio.cpsui.dialog.WarmDialog
import com.dalmevia.tradepublish.Brightness
import com.dalmevia.tradepublish.R
import com.dalmevia.tradepublish.Unit3DataState
import com.dalmevia.tradepublish.databinding.FragmentPublishDetailsBinding
import com.dalmevia.tradepublish.entity.TradeType
import com.dalmevia.tradepublish.setSysUIOverlay
import com.dalmevia.tradepublish.viewmodel.DetailsInfoItem
import com.dalmevia.tradepublish.viewmodel.PublishTradDetailsViewModel

class PublishDetailsFragment : BaseFragment(), NavController.OnDestinationChangedListener {
    private var binding: FragmentPublishDetailsBinding? = null
    lateinit var viewModel: PublishTradDetailsViewModel
    private var ownDestinationId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "id" argument is required, so a missing bundle or key throws here before anything is
        // observed.
        val id = requireArguments().getString("id")!!
        viewModel = PublishTradDetailsViewModel.create(this, id)
        // These observers use the fragment itself as lifecycle owner, so they stay active across
        // view recreation until the fragment is destroyed.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        viewModel.changeLiveData.observe(this) {
            try {
                //离开详情页面设置上架状态变化flag
                val navBackStackEntry = findNavController().getBackStackEntry(R.id.tradeListFragment)
                navBackStackEntry.destination.addArgument(
                    "state_change",
                    NavArgument.Builder().setDefaultValue(true).build()
                )
            } catch (e: Exception) {
            }
        }
        viewModel.deleteLiveData.observe(this) {
            //离开详情页面设置删除状态变化flag
            val navController = findNavController()
            try {
                val navBackStackEntry = navController.getBackStackEntry(R.id.tradeListFragment)
                navBackStackEntry.destination.addArgument(
                    "state_change",
                    NavArgument.Builder().setDefaultValue(true).build()
                )
            } catch (e: Exception) {
            }
            // The pop runs even when flagging failed, so a deletion result always leaves this
            // screen.
            navController.popBackStack()
        }
        viewModel.loadData()
        // Recorded once here so that onDestinationChanged can ignore reports about other
        // destinations.
        ownDestinationId = findNavController().currentDestination?.id
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDestroy() {
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPublishDetailsBinding.inflate(inflater, container, false)
        setSysUIOverlay(binding!!.root, Brightness.DARK)
        binding!!.barInclude.barTitle.setText("发布详情")
        binding!!.barInclude.barBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = PublishDetailsAdapter()
        observe()
        return binding!!.root
    }

    private fun observe() {
        // Uses viewLifecycleOwner so that a recreated view does not stack observers. The direct
        // call renders an already loaded value at once, which may render twice; that is harmless
        // because the buttons are rebuilt each time.
        viewModel.dataLiveData.observe(viewLifecycleOwner, this::showState)
        showState(viewModel.dataLiveData.value)
    }

    private fun showState(it: Unit3DataState<List<DetailsInfoItem>>?) {
        if (it == null) return
        // Returns when no view currently exists.
        val binding = binding ?: return

        // As their bodies show, the three callbacks handle the loading, content and error states,
        // in that order.
        it.continued({ binding.state.showLoading() }, { data ->
            binding.state.showContent()
            (binding.recyclerView.adapter as PublishDetailsAdapter).data = data

            // Without details the list is still shown, but the action bar keeps whatever it showed
            // before.
            val details = viewModel.details ?: return@continued
            //按钮动作
            val actionViews = ArrayList<View>()

            if (details.canShelves()) {
                //下架按钮
                actionViews.add(newButton(requireContext(), 0xff4974f5.toInt(), "下架商品") {
                    WarmDialog.init(context, "温馨提示", "确认要下架这个商品吗？") {
                        it.dismiss()
                        viewModel.shelf()
                    }.setTitleVisibility(true).show()
                })
            }

            if (details.canDelete()) {
                //删除按钮
                actionViews.add(newButton(requireContext(), 0xff222222.toInt(), "删除商品") {
                    WarmDialog.init(context, "温馨提示", "确认要删除这个商品吗？") {
                        it.dismiss()
                        viewModel.delete()
                    }.setTitleVisibility(true).show()
                })
            }

            if (details.canEdit()) {
                //编辑按钮
                actionViews.add(newButton(requireContext(), 0xff4974f5.toInt(), "编辑商品") {
                    // Reads the details again at click time, so the publish screen receives the
                    // latest loaded copy rather than the one captured at render.
                    val data = viewModel.details ?: return@newButton
                    val bundle = Bundle()
                    bundle.putSerializable("type", TradeType.typeOf(data.type))
                    bundle.putString("classCode", data.classCode)
                    bundle.putSerializable("data", data)
                    // Type, class code and the full details object are what the publish screen
                    // gets to edit this item.
                    findNavController().navigate(R.id.publishFragment, bundle)
                })
            }

            if (actionViews.isNotEmpty()) {
                binding.llAction.visibility = View.VISIBLE
                // Clearing the container before adding buttons keeps repeated renders from
                // duplicating them.
                binding.llAction.removeAllViews()
                for (actionView in actionViews) {
                    binding.llAction.addView(actionView)
                }
            } else {
                binding.llAction.visibility = View.GONE
            }
        }, { error ->
            binding.state.showError(error)
        })
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Reacts only when the reported destination is this screen's own one; removing the flag first
        // makes each change trigger a single reload.
        if (destination.id != ownDestinationId) return
        if (destination.arguments.containsKey("state_change")) {
            destination.removeArgument("state_change")
            viewModel.loadData()
        }
    }
}

/*
 * Hosts a paged list of published trade items and connects TradeTypeAdapter to TypeListViewModel.
 * onCreate builds the ViewModel from the "status" argument and starts the first load. onCreateView
 * sets up pull-to-refresh and scroll-driven paging, then renders each Unit3DataState the ViewModel
 * publishes. Every data state gives the adapter its new items and reassigns the shelf, delete and
 * edit callbacks so they index into that same list. Returning here with a state_change argument
 * reloads the list.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.dalmevia.tradepublish.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.Unit3DataState
import com.dalmevia.tradepublish.databinding.FragmentTradeTypeListBinding
import com.dalmevia.tradepublish.entity.PublishTradeItem
import com.dalmevia.tradepublish.entity.TradeType
import com.dalmevia.tradepublish.viewmodel.ListData
import com.dalmevia.tradepublish.viewmodel.TypeListViewModel
import com.renmerio.cpsui.dialog.WarmDialog

/**
 * Builds one fixed-size action button and uses a single ARGB color for both the tinted background
 * and the label. SRC_ATOP keeps the drawable's shape but paints it in that color. If getDrawable
 * returns null, the button gets no background.
 */
fun newButton(context: Context, color: Int, text: String, onTap: () -> Unit): Button {
    val btn = Button(context)
    btn.layoutParams = ViewGroup.MarginLayoutParams(
        context.resources.getDimensionPixelSize(R.dimen.dp_76),
        context.resources.getDimensionPixelSize(R.dimen.dp_32)
    ).apply {
        leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
    }
    val bg = ResourcesCompat.getDrawable(context.resources, R.drawable.btn_action_bg, context.theme)
    bg?.colorFilter =
        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
    btn.background = bg
    btn.text = text
    btn.setTextColor(color)
    btn.setPadding(0, 0, 0, 0)
    btn.gravity = Gravity.CENTER
    btn.setOnClickListener { onTap() }

    return btn
}

class TradeTypeListFragment : BaseFragment(), NavController.OnDestinationChangedListener {
    var binding: FragmentTradeTypeListBinding? = null

    lateinit var viewModel: TypeListViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Doing this in onCreate rather than onCreateView means the loading observer and the
        // initial loadData run once per fragment, not on every view recreation.
        viewModel = TypeListViewModel.create(this, arguments?.getString("status"))
        viewModel.loadingLiveData.observe(this) {
            if (it) showLoading()
            else dismissLoading()
        }
        viewModel.loadData()
        // The listener is removed in onDestroy, so it stays registered while the view is destroyed
        // and recreated.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDestroy() {
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTradeTypeListBinding.inflate(inflater, container, false)
        // Paging comes from the scroll listener below, so the refresh layout only does
        // pull-to-refresh.
        binding!!.refreshLayout.setEnableLoadMore(false)

        binding!!.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = TradeTypeAdapter {
            // Only the second branch of continued, which receives the ListData, acts on a tap: it
            // passes the tapped item's id to the details destination.
            viewModel.listLiveData.value?.continued({

            }, { listData ->
                val bundle = Bundle()
                bundle.putString("id", listData.data[it].id)
                findNavController().navigate(R.id.publishDetailsFragment, bundle)
            }, {

            })
        }
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE. join yields true only for a data state
                // whose hasNextPage is set, so when scrolling stops another page is requested no
                // matter where the list rests.
                if (newState == 0) {
                    if (viewModel.listLiveData.value?.join({ false }, {
                            return@join it.hasNextPage
                        }, { false }) == true) {
                        viewModel.loadData()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (viewModel.listLiveData.value?.join({ false }, {
                        return@join it.hasNextPage
                    }, { false }) == true && isSlideToBottom(recyclerView)
                ) {
                    viewModel.loadData()
                }
            }

            // The bottom counts as reached when extent plus offset covers the range: extent 800
            // plus offset 1200 against range 2000 gives 2000 >= 2000, so true.
            fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
                if (recyclerView == null) return false
                return if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                    >= recyclerView.computeVerticalScrollRange()
                ) true else false
            }
        })
        observe()
        return binding!!.root
    }

    private fun observe() {
        // Renders the state already held before attaching the observer. viewLifecycleOwner stops
        // the observer with the view, while the ViewModel outlives it.
        listStatus(viewModel.listLiveData.value)
        viewModel.listLiveData.observe(viewLifecycleOwner) { state: Unit3DataState<ListData<PublishTradeItem>> ->
            listStatus(state)
        }
    }

    private fun listStatus(state: Unit3DataState<ListData<PublishTradeItem>>?) {
        // The data branch returns early once the view is gone, and it rebinds all three callbacks
        // on every data state so pos indexes the data.data list delivered with it.
        state?.continued({
            binding?.status?.showLoading()
        }, { data ->
            binding ?: return@continued
            binding!!.status.showContent()
            binding!!.refreshLayout.finishRefresh()
            (binding!!.recyclerView.adapter as TradeTypeAdapter).setData(
                data.data, data.hasNextPage, data.exception
            )
            (binding!!.recyclerView.adapter as TradeTypeAdapter).onShelf = { pos ->
                WarmDialog.init(
                    context, "温馨提示", "确认要下架这个商品吗？"
                ) {
                    it.dismiss()
                    // The dialog closes first, and the request sends the item id rather than its
                    // position.
                    viewModel.shelf(data.data[pos].id)
                }.setTitleVisibility(true)
                    .show()
            }
            (binding!!.recyclerView.adapter as TradeTypeAdapter).onDelete = { pos ->
                WarmDialog.init(
                    context, "温馨提示", "确认要删除这个商品吗？"
                ) {
                    it.dismiss()
                    viewModel.delete(data.data[pos].id)
                }.setTitleVisibility(true)
                    .show()
            }
            (binding!!.recyclerView.adapter as TradeTypeAdapter).onEdit = { pos ->
                val item = data.data[pos]
                val bundle = Bundle()
                bundle.apply {
                    // The edit screen receives the type mapped by TradeType.typeOf, the classCode
                    // and the whole item as a serializable.
                    this.putSerializable("type", TradeType.typeOf(item.type))
                    this.putString("classCode", item.classCode)
                    this.putSerializable("data", item)
                }
                findNavController().navigate(R.id.publishFragment, bundle)
            }
        }, {
            binding?.status?.showError(it)
        })


    }


    /**
     * 回到本页且带有 state_change 标记时重新加载数据
     */
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        val id = destination.id
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null
            && id == currentDestination.id && destination.arguments.containsKey("state_change")
        ) {
            // The argument is removed before reloading, so one flagged return triggers one
            // reLoadData.
            destination.removeArgument("state_change")
            viewModel.reLoadData()
        }
    }
}

/*
 * Shows the user's published trades screen with a publish button. Tapping publish asks the view
 * model for categories. Each category list it emits opens a bottom selection dialog. Picking an
 * item passes its type and code to PublishFragment through the navigation bundle. A LiveData flag
 * shows or hides the loading indicator meanwhile.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalmevia.tradepublish.Brightness
import com.dalmevia.tradepublish.R
import com.dalmevia.tradepublish.ValueCallback
import com.dalmevia.tradepublish.setSysUIOverlay
import com.dalmevia.tradepublish.showBottomSelectDialog
import com.dalmevia.tradepublish.databinding.FragmentTradeListBinding
import com.dalmevia.tradepublish.entity.CategoryItem
import com.dalmevia.tradepublish.entity.TradeType
import com.dalmevia.tradepublish.viewmodel.TradeListViewModel

class TradeListFragment : BaseFragment() {

    private var binding: FragmentTradeListBinding? = null
    private lateinit var viewModel: TradeListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model is shared by the observers here and the
        // button in initView.
        viewModel = ViewModelProvider(this).get(TradeListViewModel::class.java)

        viewModel.loadingLiveData.observe(this){
            if (it){
                showLoading()
            }else{
                dismissLoading()
            }
        }

        // Observed with the fragment's lifecycle rather than the view's, and every emission opens
        // a new dialog.
        viewModel.categoryList.observe(this){
            requireContext().showBottomSelectDialog(it, object : ValueCallback<CategoryItem> {
                override fun call(value: CategoryItem) {
                    val bundle = Bundle()
                    // The keys "type" and "classCode" match what PublishFragment.onCreate reads;
                    // "data" is not set, so it arrives there as null.
                    bundle.putSerializable("type",TradeType.typeOf(value.type))
                    bundle.putString("classCode", value.code)

                    findNavController().navigate(R.id.publishFragment, bundle)
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local binding is set up in initView before it is stored in the field.
        val binding = FragmentTradeListBinding.inflate(inflater, container, false)
        setSysUIOverlay(binding.root, Brightness.DARK)
        this.initView(binding)
        this.binding = binding
        return binding.root
    }

    private fun initView(binding: FragmentTradeListBinding) {
        binding.apply {
            barInclude.barTitle.text = "我的发布"
            barInclude.barBack.setOnClickListener {
                activity?.onBackPressed()
            }

            btnPublish.setOnClickListener {
                viewModel.getCategory()
            }
        }
    }
}

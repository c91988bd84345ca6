/*
 * Shows a searchable panel of candidate users, lets the user tick them, and submits the ticked
 * ones. show() fetches rows matching the search text, drops the row whose mchUserId equals the
 * studio detail's, fills the vertical list, and pre-selects rows with isManager == 1. Row clicks
 * reach onViewClick, which flips isSelect, updates itemDatas through trySelect and calls rfItem to
 * mirror itemDatas into the horizontal strip and confirm button. itemDatas survives new searches
 * until hide(), yet addHousing sends only the selected rows currently in items.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.FindPrepareStudioManagerPageModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.vb.AddHousingManagementViewBinder
import com.renmerio.live.sdk.kts.vb.AddHousingManagementViewBinder2
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.android.synthetic.main.live_add_housing_mg_view.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddHousingManagementView : LinearLayout, ViewCallBack {

    /**
     * Set from the inflated view's context; every coroutine here launches in its lifecycleScope,
     * so none starts while it is null and all are cancelled with the activity.
     */
    private var activity: AppCompatActivity?=null
    private var viewClick:ViewCallBack?=null

    /**
     * The cast throws ClassCastException unless the context is an AppCompatActivity.
     */
    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Current search results; every element is a RowsDTO, which the casts in addHousing and
     * onViewClick rely on.
     */
    private val adapter = MultiTypeAdapter()
    private val items = arrayListOf<Any>()

    /**
     * Copy of itemDatas for the horizontal strip, rebuilt only by rfItem.
     */
    private val adapter2 = MultiTypeAdapter()
    private val items2 = arrayListOf<Any>()
    /**
     * Selected rows; trySelect keeps at most one entry per mchUserId and is the only method that
     * adds to it.
     */
    private val itemDatas = mutableListOf<FindPrepareStudioManagerPageModel.DataDTO.RowsDTO>()
    private fun initView(context: Context){
        val view = LayoutInflater.from(context).inflate(R.layout.live_add_housing_mg_view,this,true)
        this.activity=view.context as AppCompatActivity
        rec_content.layoutManager = LinearLayoutManager(context)
        // The binder gets this view as its ViewCallBack, so row taps arrive in onViewClick.
        adapter.register(
            FindPrepareStudioManagerPageModel.DataDTO.RowsDTO::class.java,
            AddHousingManagementViewBinder(this)
        )
        adapter.items = items
        rec_content.adapter = adapter
        adapter.notifyDataSetChanged()

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rec_select.layoutManager = layoutManager
        adapter2.register(
            FindPrepareStudioManagerPageModel.DataDTO.RowsDTO::class.java,
            AddHousingManagementViewBinder2()
        )
        adapter2.items = items2
        rec_select.adapter = adapter2
        adapter2.notifyDataSetChanged()

        tv_ok.setOnShakeProofClickListener{
            addHousing()
        }

        // A click listener makes the root clickable, so taps on the panel are consumed instead of
        // reaching views behind it.
        ll_root.setOnShakeProofClickListener{  }

        et_search.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                show()
            }
            // Returning false leaves the IME's default handling of the action in place.
            return@setOnEditorActionListener false
        }
    }

    /**
     * 添加房管
     */
    private fun addHousing(){
        activity?.lifecycleScope?.launch(Dispatchers.Main){
            try {
                CpsLoadingHelper.with().showLoading()
                val ds1 = withContext(Dispatchers.Default) {
                    val sta = mutableListOf<FindPrepareStudioManagerPageModel.DataDTO.RowsDTO>()
                    items.forEach {
                        val dm = it as FindPrepareStudioManagerPageModel.DataDTO.RowsDTO
                        if (dm.isSelect) {
                            sta.add(dm)
                        }
                    }
                    sta
                }
                if (ds1.isNotEmpty()) {
                    val model = ModelHelper.getInstance().studioManagerAdd(ds1)
                    // On 200 the panel hides and its selections are cleared; the server message is
                    // toasted whatever the code.
                    if (model.code == 200) {
                        hide()
                    }
                    CpsToastUtils.showWarning(model.message)
                } else {
                    CpsToastUtils.showWarning("没有房管数据更新")
                }
                CpsLoadingHelper.with().dismiss()
            } catch (e: Exception) {
                CpsLoadingHelper.with().dismiss()
                CpsToastUtils.showError(e.message)
            }
        }
    }

    fun setViewCallBack(viewClick: ViewCallBack){
        this.viewClick=viewClick
    }

    override fun onViewClick(tag: Any, obj: Any?) {
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                (tag as FindPrepareStudioManagerPageModel.DataDTO.RowsDTO).also { model ->
                    val dto =
                        items.first { (it as FindPrepareStudioManagerPageModel.DataDTO.RowsDTO).mchUserId == model.mchUserId } as FindPrepareStudioManagerPageModel.DataDTO.RowsDTO
                    // The new flag is the inverse of the tapped row's flag, e.g. a tapped row with
                    // isSelect false leaves the matching row selected.
                    dto.isSelect = !model.isSelect
                    adapter.notifyDataSetChanged()
                    trySelect(dto)
                    rfItem()
                }
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
        }
    }

    /**
     * 保存选择的房管
     */
    private suspend fun trySelect(dto: FindPrepareStudioManagerPageModel.DataDTO.RowsDTO): Boolean {
        return withContext(Dispatchers.Main) {
            // 存在
            if (itemDatas.any { it.mchUserId == dto.mchUserId }) {
                // 仍选择则保留，取消选择则移除
                val tms = mutableListOf<FindPrepareStudioManagerPageModel.DataDTO.RowsDTO>()
                // With ids [1,2,3] and dto 2 deselected the result is [1,3]; if 2 is still
                // selected the original entry stays, so order is kept.
                itemDatas.forEach {
                    if (it.mchUserId == dto.mchUserId) {
                        if (dto.isSelect) {
                            tms.add(it)
                        }
                    } else {
                        tms.add(it)
                    }
                }
                itemDatas.clear()
                itemDatas.addAll(tms)
            } else { // 不存在，添加
                // Added whatever its isSelect value, appended so the strip follows selection
                // order.
                itemDatas.add(dto)
            }
            true
        }
    }

    /**
     * 刷新item
     */
    private suspend fun rfItem(): Boolean {
        return withContext(Dispatchers.Main) {
            items2.clear()
            items2.addAll(itemDatas)
            adapter2.notifyDataSetChanged()
            // Five selections give "确定(5)", an enabled blue button and a visible tv_show_more,
            // since 5 > 4.
            tv_ok.text = "确定(${itemDatas.size})"
            tv_ok.isEnabled = itemDatas.size > 0
            if (itemDatas.size > 0) {
                tv_ok.setBackgroundResource(R.drawable.shape_bg_btn_blue)
            } else {
                tv_ok.setBackgroundResource(R.drawable.shape_bg_btn_blue_nk)
            }
            if (itemDatas.size > 4) {
                tv_show_more.visibility = View.VISIBLE
            } else {
                tv_show_more.visibility = View.GONE
            }
            true
        }
    }

    /**
     * Search text and selections are cleared here, while items and items2 are only replaced by the
     * next successful show().
     */
    fun hide(){
        visibility = View.GONE
        et_search.setText("")
        itemDatas.clear()
    }

    fun show(){
        visibility = View.VISIBLE
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                CpsLoadingHelper.with().showLoading()
                // Read on the main thread before the request, so the search uses the text present
                // when show() began.
                val searchText = et_search.text.toString()
                val model = ModelHelper.getInstance().getFindPrepareStudioManagerPageModel(mchUserName = searchText)
                CpsLoadingHelper.with().dismiss()
                // On a non-200 code the earlier rows stay in items; only the empty state is shown.
                if (model.code != 200) {
                    showEmpty()
                    return@launch
                }
                val ds1 = withContext(Dispatchers.Default) {
                    // 填充数据
                    val ds = mutableListOf<FindPrepareStudioManagerPageModel.DataDTO.RowsDTO>()
                    // Rows with this mchUserId are left out of both the list and the
                    // pre-selection.
                    val sData = ModelHelper.getInstance().studioFindDetailModel.data
                    model.data.rows.forEach {
                        if (sData.mchUserId != it.mchUserId) {
                            ds.add(it)
                            // The check runs on Main because itemDatas is otherwise only touched
                            // there; calling trySelect for an id already present would drop it
                            // whenever the fresh row's isSelect is false, so earlier picks are
                            // kept.
                            if (it.isManager == 1 && withContext(Dispatchers.Main) { itemDatas.none { d -> d.mchUserId == it.mchUserId } }) {
                                trySelect(it)
                            }
                        }
                    }
                    ds
                }
                items.clear()
                items.addAll(ds1)
                adapter.notifyDataSetChanged()
                // Called after every successful fetch so the strip and button reflect selections
                // added by pre-selection.
                rfItem()

                if (items.isNotEmpty()) {
                    showReal()
                } else {
                    showEmpty()
                }
            } catch (e: Exception) {
                // Loading is dismissed again here because the exception may come before the first
                // dismiss.
                CpsLoadingHelper.with().dismiss()
                showEmpty()
                CpsToastUtils.showError(e.message)
            }
        }
    }

    private fun showEmpty(){
        if (!isVisible()) return
        rec_content.visibility= View.GONE
        ll_empty.visibility= View.VISIBLE
        // Both states return early once the panel is hidden, so a response arriving after hide()
        // leaves it closed.
        visibility = View.VISIBLE
    }

    /**
     * Same guard as showEmpty, so a late result cannot reopen a hidden panel.
     */
    private fun showReal(){
        if (!isVisible()) return
        rec_content.visibility= View.VISIBLE
        ll_empty.visibility= View.GONE
        visibility = View.VISIBLE
    }

    /**
     * Counts only VISIBLE; both INVISIBLE and GONE return false.
     */
    fun isVisible():Boolean{
        return visibility == View.VISIBLE
    }
}

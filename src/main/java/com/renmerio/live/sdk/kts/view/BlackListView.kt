/*
 * Shows a searchable panel of blocked users and lets the user lift a block from any row. show()
 * makes the panel visible, queries ModelHelper for one page of blocks using the search box text,
 * refills the shared items list and switches between the list and the empty state. Rows are bound
 * by BlackListViewBinder, which receives this view as its ViewCallBack, so a row click reaches
 * onViewClick. That method asks the server to remove the block and, on success, calls show() again
 * to reload. Every request runs on the main dispatcher in the activity's lifecycleScope, with a
 * loading indicator around it.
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
import com.renmerio.live.sdk.kts.homeuser.LoginEntity
import com.renmerio.mmkv.helper.CpsMMKVHelper as MmkvHelper
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.vb.BlackListViewBinder
import com.drakeet.multitype.MultiTypeAdapter

import kotlinx.android.synthetic.main.live_black_list_view.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.altenex.dggutil.LogUtils

/**
 * Implements ViewCallBack so the row binder can report clicks back to this panel.
 */
class BlackListView : LinearLayout, ViewCallBack {
    private var viewClick: ViewCallBack? = null
    /**
     * Taken from the inflated view's context; coroutines launched in its lifecycleScope are
     * cancelled when that activity is destroyed.
     */
    private var activity: AppCompatActivity? = null

    /**
     * Each constructor needs an AppCompatActivity context, since initView casts it and any other
     * context throws ClassCastException.
     */
    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private val adapter = MultiTypeAdapter()
    /**
     * The adapter holds this exact list, so show() clears and refills it in place and then
     * notifies, rather than assigning a new list.
     */
    private val items = ArrayList<Any>()
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.live_black_list_view, this, true)
        activity = view.context as AppCompatActivity
        view.rec_content.layoutManager = LinearLayoutManager(context)
        // The binder gets this view, so a tapped row arrives at onViewClick with its RowsDTO as
        // the tag.
        adapter.register(
            UserBlockFindUserBlockPageModel.DataDTO.RowsDTO::class.java,
            BlackListViewBinder(this)
        )
        adapter.items = items
        view.rec_content.adapter = adapter
        adapter.notifyDataSetChanged()
        // Swallows clicks on the root so they do not reach views underneath
        view.ll_root.setOnShakeProofClickListener {

        }
        // The keyboard's done action runs a fresh search; returning false leaves the event
        // unconsumed, so the default editor handling still runs.
        view.et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                show()
            }
            false
        }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    override fun onViewClick(tag: Any, obj: Any?) {
        // Callers must pass a RowsDTO as the tag; any other type fails this cast.
        val data = tag as UserBlockFindUserBlockPageModel.DataDTO.RowsDTO
        LogUtils.i("==拉黑==", data.toString())
        activity?.let {
            it.lifecycleScope.launch(Dispatchers.Main) {
                try {
                    CpsLoadingHelper.with().showLoading()
                    val loginUser =
                        MmkvHelper.getInstance("User").getObject(
                            "LoginEntity",
                            LoginEntity::class.java
                        )
                    // The name sent falls back to the phone number when the nickname is null or
                    // empty, e.g. nickname "" with phone set sends the phone.
                    val result = ModelHelper.getInstance().anchorBlockRemove(
                        handleUserType = 1,
                        type = 0,
                        userId = data.userId,//用户id
                        userName = if (data.userNickName.isNullOrEmpty()) data.phone else data.userNickName,//用户昵称
                    )
                    CpsLoadingHelper.with().dismiss()
                    // Code 200 reloads the list with the current search text so the unblocked row
                    // disappears; any other code keeps the list and shows the server message.
                    if (result.code == 200) {
                        show()
                    } else {
                        CpsToastUtils.showWarning(result.message)
                    }
                } catch (e: Exception) {
                    CpsLoadingHelper.with().dismiss()
                    CpsToastUtils.showError(e.message)
                }
            }
        }
    }

    fun hide() {
        this.visibility = View.GONE
        // Clearing the search box means the next show() queries with an empty name.
        et_search.setText("")
    }

    /**
     * The panel becomes visible before the request starts, and each call replaces the whole list.
     */
    fun show() {
        this.visibility = View.VISIBLE
        activity?.let {
            it.lifecycleScope.launch(Dispatchers.Main) {
                try {
                    CpsLoadingHelper.with().showLoading()
                    val name = et_search.text.toString()
                    val result = ModelHelper.getInstance().getUserBlockFindUserBlockPageModel(
                        type = 0,
                        userName = name
                    )
                    CpsLoadingHelper.with().dismiss()
                    if (result.code == 200) {
                        items.clear()
                        val data = result.data
                        // With no rows the list stays empty, which leads to the empty state below.
                        if (data.rows.size > 0) {
                            items.addAll(data.rows)
                        }
                        adapter.notifyDataSetChanged()
                        if (items.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showReal()
                        }
                    } else {
                        // A non-200 code shows the empty state without a toast; only exceptions
                        // show an error message.
                        showEmpty()
                    }
                } catch (e: Exception) {
                    showEmpty()
                    CpsLoadingHelper.with().dismiss()
                    CpsToastUtils.showError(e.message)
                }
            }
        }
    }
    private fun showEmpty() {
        if (!isVisible()) return
        rec_content.setVisibility(View.GONE)
        ll_empty.setVisibility(View.VISIBLE)
        // Both showEmpty and showReal return early once the panel is hidden, so a response
        // arriving after hide() leaves it closed.
        this.visibility = View.VISIBLE
    }

    private fun showReal() {
        if (!isVisible()) return
        rec_content.setVisibility(View.VISIBLE)
        ll_empty.setVisibility(View.GONE)
        this.visibility = View.VISIBLE
    }

    fun isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }
}

/*
 * Shows a list of link requests fetched from the server and lets the user accept one. show() loads
 * the page of rows in a coroutine on the activity's lifecycleScope, fills the shared items list
 * and shows either the list or an empty state. The row binder is given this view as its
 * ViewCallBack, so a row click lands in onViewClick. onViewClick sends the accept request and, on
 * success, hides this view and opens the float through LookOtherFloatHelper. A loading dialog is
 * shown around each request and dismissed on both the success path and the exception path.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.LookOtherFloatHelper
import com.renmerio.live.sdk.kts.model.AnchorLinkFindPageModel
import com.renmerio.live.sdk.kts.model.AnchorLinkYesAnchorLinkModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.vb.LianMaiAskViewBinder
import com.drakeet.multitype.MultiTypeAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.altenex.dggutil.LogUtils

/**
 * description: 点击请求连麦内容
 */
class LianMaiAskView : LinearLayout, ViewCallBack {

    private var viewClick: ViewCallBack? = null
    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    private var activity: AppCompatActivity? = null;
    private val adapter= MultiTypeAdapter()
    /**
     * The adapter holds this same list, so clearing and refilling it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private val items=ArrayList<Any>()
    constructor(context: Context) : super(context) {
        // The context must be an AppCompatActivity, or the cast throws ClassCastException; its
        // lifecycleScope runs both requests.
        initView(context as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context!!)
    }

    private fun initView(context: Context) {
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.live_lian_mai_ask_view, this, true)
        activity = viewRoot.context as AppCompatActivity;

        findViewById<RecyclerView>(R.id.rec_content).layoutManager=LinearLayoutManager(context)
        // Passing this as the binder's callback is what routes row clicks to onViewClick.
        adapter.register(LianMaiAskViewBinder(this))
        adapter.items=items
        findViewById<RecyclerView>(R.id.rec_content).adapter=adapter
        adapter.notifyDataSetChanged()
        findViewById<LinearLayout>(R.id.ll_root).setOnShakeProofClickListener {
            //拦截点击，不做处理
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        activity?.lifecycleScope?.launch(Dispatchers.Main) {

            try {
                CpsLoadingHelper.with().showLoading()

                val obj = ModelHelper.getInstance().getAnchorLinkFindPageModel()
                // Dismissed before the result is checked, so the dialog closes whatever the
                // response code.
                CpsLoadingHelper.with().dismiss()
                // A reply with code 200 but no rows counts as empty: rows.size 0 leads to
                // showEmpty().
                if (obj.code == 200 && obj.data.rows.size>0) {

                    items.clear()
                    items.addAll(obj.data.rows)
                    adapter.notifyDataSetChanged()
                    showReal()
                }else{
                    showEmpty()
                }
            } catch (e: Exception) {
                // Needed here because an exception from the request skips the dismiss above.
                CpsLoadingHelper.with().dismiss()
                showEmpty()
                CpsToastUtils.showError(e.message)
            }
        }
    }

    private fun showEmpty() {
        findViewById<RecyclerView>(R.id.rec_content).visibility=View.GONE
        findViewById<LinearLayout>(R.id.ll_empty).visibility=View.VISIBLE
        // The view itself becomes visible only once the request has finished, in either state.
        visibility = View.VISIBLE
    }

    private fun showReal() {
        findViewById<RecyclerView>(R.id.rec_content).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_empty).visibility=View.GONE
        visibility = View.VISIBLE
    }

    fun isVisible(): Boolean {
        return visibility == View.VISIBLE;
    }

    override fun onViewClick(tag: Any, obj: Any?) {
        // The tag must be a RowsDTO row, otherwise the cast throws ClassCastException; the obj
        // argument is not used.
        val itemData=tag as AnchorLinkFindPageModel.DataDTO.RowsDTO
        LogUtils.i("==连麦==",itemData.toString())
            activity?.lifecycleScope?.launch(Dispatchers.Main) {

                try {
                    CpsLoadingHelper.with().showLoading()
                    // Sends the row's linked user name and user id, with the row id as the
                    // link's id.
                    val obj = ModelHelper.getInstance()
                        .getAnchorLinkYesAnchorLinkModel(linkUserName =itemData.linkUserName,
                            linkUserId =itemData.linkUserId,
                            id =itemData.id,
                        )
                    CpsLoadingHelper.with().dismiss()
                    if (obj.code == 200) {
                        showFloat(obj.data)
                    }else{
                        // Any other code shows the server's message as a warning and leaves this
                        // view open.
                        CpsToastUtils.showWarning(obj.message)
                    }
                } catch (e: Exception) {
                    CpsLoadingHelper.with().dismiss()
                    CpsToastUtils.showError(e.message)
                }
            }

    }

    private fun showFloat(it: AnchorLinkYesAnchorLinkModel.DataDTO){
        // The list is hidden before the float is shown with the accepted link's data.
        visibility = View.GONE
       LookOtherFloatHelper.getInstance().show(context,it)
    }
}

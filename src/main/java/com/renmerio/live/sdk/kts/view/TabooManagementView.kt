/*
 * Shows a searchable list of users loaded by getUserBlockFindUserBlockPageModel with type 1, and
 * lets each row remove its entry through anchorBlockRemove. The view passes itself to
 * TabooManagementViewBinder, so row taps come back into onViewClick with the row model as the tag.
 * show() makes the panel visible, fetches rows that match the search text on the activity's
 * lifecycleScope, refills the shared items list and switches between the list and the empty state.
 * A successful removal and the keyboard Done action both call show() again to reload. hide()
 * clears the search text, so the next show() queries with an empty name.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.homeuser.LoginEntity
import com.renmerio.mmkv.helper.CpsMMKVHelper as MmkvHelper
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.vb.TabooManagementViewBinder
import com.drakeet.multitype.MultiTypeAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.altenex.dggutil.LogUtils

class TabooManagementView : LinearLayout, ViewCallBack {

    private var activity: AppCompatActivity? = null
    private var viewClick: ViewCallBack? = null
    private val adapter = MultiTypeAdapter()
    private val items = arrayListOf<Any>()

    constructor(context: Context?) : super(context) {
        initView(context!! as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context!! as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context!!)
    }

    private fun initView(context: Context) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.live_taboo_mg_view, this, true)
        activity = view.context as AppCompatActivity
        findViewById<RecyclerView>(R.id.rec_content).layoutManager = LinearLayoutManager(context)
        // Only RowsDTO instances are added to items, and this binder is the one that renders them.
        adapter.register(
            UserBlockFindUserBlockPageModel.DataDTO.RowsDTO::class.java,
            TabooManagementViewBinder(this)
        )
        // The adapter holds this same list instance, so later clear and addAll calls on items take
        // effect once notifyDataSetChanged runs.
        adapter.items = items
        findViewById<RecyclerView>(R.id.rec_content).adapter = adapter
        adapter.notifyDataSetChanged()

        // Swallow clicks on the panel so they don't reach the views behind it
        findViewById<LinearLayout>(R.id.ll_root).setOnShakeProofClickListener {

        }


        // Done reruns the search with the current text. Returning false leaves the EditText's
        // default handling of the action in place.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                show()
            }
            return@setOnEditorActionListener false
        }

    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    override fun onViewClick(tag: Any, obj: Any?) {
        // The tag is cast without a check, and this runs outside the coroutine's try, so a tag
        // that is not a RowsDTO throws here.
        val item = tag as UserBlockFindUserBlockPageModel.DataDTO.RowsDTO
        LogUtils.i("==禁言==", item.toString())
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                val loginEntity = MmkvHelper.getInstance("User")
                    .getObject("LoginEntity", LoginEntity::class.java)
                // userName falls back to the phone when the nickname is null or empty; for
                // example, a nickname of "" sends the phone instead.
                val remove = ModelHelper.getInstance()
                    .anchorBlockRemove(
                        handleUserType = 1,
                        type = 1,
                        userId = item.userId,
                        userName = if (item.userNickName.isNullOrEmpty()) item.phone else item.userNickName
                    )
                // On code 200 the list is reloaded through show(), so the removed row disappears
                // from the list.
                if (remove.code == 200) {
                    show()
                } else {
                    CpsToastUtils.showWarning(remove.message)
                }


            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
        }
    }

    fun hide() {
        visibility = GONE
        // Clearing the box makes the next show() query with an empty userName.
        findViewById<EditText>(R.id.et_search).setText("")
    }

    fun show() {
        visibility = VISIBLE
        // The request runs on the activity's lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {

                CpsLoadingHelper.with().showLoading()
                val key = findViewById<EditText>(R.id.et_search).text.toString()
                val data = ModelHelper.getInstance().getUserBlockFindUserBlockPageModel(type = 1, userName = key)
                // Loading is dismissed before the code is checked, which covers both the 200 and
                // the non-200 paths; the catch block dismisses it on its own.
                CpsLoadingHelper.with().dismiss()
                if (data.code == 200) {
                    // Items are cleared only on code 200. A non-200 response keeps the old rows in
                    // the adapter but shows the empty state.
                    items.clear()
                    data.data.run {
                        if (this.rows.size > 0) {
                            items.addAll(this.rows)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // For example, 3 returned rows lead to showReal, and 0 rows lead to showEmpty.
                    if (items.size > 0) {
                        showReal()
                    } else {
                        showEmpty()
                    }

                } else {
                    showEmpty()
                }
            } catch (e: Exception) {
                CpsLoadingHelper.with().dismiss()
                showEmpty()
                CpsToastUtils.showError(e.message)
            }


        }

    }


    /**
     * Returns early once the panel is hidden, so a result arriving after hide() leaves it closed.
     */
    private fun showEmpty() {
        if (!isVisible()) return
        findViewById<RecyclerView>(R.id.rec_content).visibility = GONE
        findViewById<LinearLayout>(R.id.ll_empty).visibility = VISIBLE
        visibility = VISIBLE

    }

    private fun showReal() {
        // Like showEmpty, this returns early once the panel is hidden, so late results do not
        // reopen it.
        if (!isVisible()) return
        findViewById<RecyclerView>(R.id.rec_content).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.ll_empty).visibility = GONE
        visibility = VISIBLE

    }



    fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

}

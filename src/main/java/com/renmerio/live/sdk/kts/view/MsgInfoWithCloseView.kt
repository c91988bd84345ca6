/*
 * Overlay panel that, when shown, fetches the current studio's detail and shows its real start and
 * end times and slot duration. One button finishes the host activity, and another finishes it and
 * routes to the anchor center. The host context must be an AppCompatActivity: the first two
 * constructors cast it, and initView casts the inflated view's context again. That stored activity
 * is used both for finishing and as the coroutine scope for show().
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.ktxRunOnUi
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.utils.times
import com.renmerio.live.sdk.router.LiveSdkService

import kotlinx.android.synthetic.main.live_msg_info_with_close_view.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 提示信息的View
 */
class MsgInfoWithCloseView : LinearLayout {

    private var activity: AppCompatActivity? = null
    private var viewClick: ViewCallBack? = null

    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.live_msg_info_with_close_view, this, true)
        activity = view.context as AppCompatActivity

        //关闭
        view.btn_close.setOnShakeProofClickListener {
            activity?.finish()
        }

        //主播中心
        view.ll_zbzx.setOnShakeProofClickListener {
            // The activity is finished before routing. Any exception is caught and shown as an
            // error toast, including a failed cast of the ARouter navigation result to
            // LiveSdkService.
            try {
                activity?.finish()
                (ARouter.getInstance().build("/livesdk_interface/ToAnchorCenter").navigation() as LiveSdkService<*>).ToAnchorCenter()
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
        }

        //拦截点击，不向下传递
        view.ll_root.setOnClickListener {  }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    fun hide() {
        this.visibility = GONE
    }

    /**
     * 显示并请求直播时间信息
     */
    fun show() {
        // Runs on the main thread in the activity's lifecycleScope, so it is cancelled with the
        // activity and does nothing if activity is null. The panel becomes visible before the
        // request and stays shown even if the request fails.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                this@MsgInfoWithCloseView.visibility = VISIBLE
                CpsLoadingHelper.with().showLoading()
                // Re-requests detail for the id already cached in studioFindDetailModel. Loading
                // is dismissed both after the call returns and in the catch block, so a failed
                // request also clears it.
                val response = ModelHelper.instance.getStudioFindDetailModel(
                    ModelHelper.instance.studioFindDetailModel.data.id,
                    false
                )
                CpsLoadingHelper.with().dismiss()
                // Only code 200 with non-null data fills the text; otherwise the server message is
                // shown as a warning and a placeholder replaces the info.
                if (response.code == 200 && response.data != null) {
                    val realStartDate = getFmTime(response.data.realStartDate)//开始时间
                    val realEndDate = getFmTime(response.data.realEndDate)//结束时间
                    // Multiplying by the Long 1000L makes the product a Long, so 90 becomes 90000
                    // without Int overflow.
                    val hmTime = response.data.liveSlotDuration * 1000L
                    ktxRunOnUi(tv_info) {
                        this.text = "$realStartDate" + "-" + "$realEndDate" + "  共 ${hmTime.times()}"
                    }
                } else {
                    CpsToastUtils.showWarning(response.message)
                    tv_info.setText("数据异常...")
                }
            } catch (e: Exception) {
                CpsLoadingHelper.with().dismiss()
                CpsToastUtils.showError(e.message)
            }
        }
    }

    /**
     * Returns the second space-separated token, so "A B" gives "B"; a value without a space makes
     * index 1 throw, and the result stays "-".
     */
    private fun getFmTime(time: String): String {
        var result = "-"
        try {
            result = time.split(" ")[1]
        } catch (e: Exception) {
        }
        return result
    }

    fun isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }

}

/*
 * Shows a top bar for a live room with the anchor's name, avatar and like count, the online
 * audience number, and up to three audience avatar slots. show() makes the view visible, then
 * fetches studio details by id through ModelHelper on the host activity's lifecycleScope and fills
 * the bar through loadView. updateZan later refreshes the like count, the audience count and the
 * avatars from an incoming ImReceiveModel. The host Context must be an AppCompatActivity, because
 * initView casts it and the stored activity supplies both the coroutine scope and the
 * image-loading context.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.net.NetCallBack
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.pull.ImReceiveModel
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopUserListView : LinearLayout {
    /**
     * Receives avatar-area clicks. It stays null until setViewCallBack is called, so clicks before
     * that do nothing.
     */
    private var viewClick: ViewCallBack? = null
    /**
     * Set in initView from the inflated view's context. show() uses it as the coroutine scope, and
     * both image loads use it as their context.
     */
    private var activity : AppCompatActivity ?= null

    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * The layout is inflated into this view itself, so every findViewById lookup in this class
     * searches those inflated children.
     */
    private fun initView(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.live_top_user_list_view, this, true)
        // Throws ClassCastException if the host context is not an AppCompatActivity.
        activity = view.context as AppCompatActivity
        activity?.lifecycleScope?.also {

            // Reports the click through the callback with a fixed label meaning "avatar clicked".
            findViewById<LinearLayout>(R.id.ll_zhubo).setOnShakeProofClickListener {
                viewClick?.onViewClick("点击头像")
            }

            findViewById<LinearLayout>(R.id.ll_root).setOnShakeProofClickListener {
            }

            // Hands the audience-count TextView to the ModelHelper singleton, so code outside this
            // view can write to the same label.
            ModelHelper.getInstance().topUserText = findViewById(R.id.tv_audience_mum)


        }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    /**
     * 顶部主播详情UI显示隐藏
     */
    fun setUserListShow(visibility: Int = View.VISIBLE) {
        findViewById<LinearLayout>(R.id.ll_top_riht).let {
            it.visibility = visibility
        }
    }


    /**
     * Only hides the view. The shown data and the callback stay in place for the next show().
     */
    fun hide() {
        visibility = GONE
    }

    /**
     * Results go to netCallBack. It gets success code 0 when the server code is 200 and data is
     * present, and success code 1 for any other response. On an exception it gets fail code 0,
     * after an error toast with the exception message.
     */
    fun show(id: String, netCallBack: NetCallBack? = null, showLoading: Boolean = true) {
        visibility = VISIBLE
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                if (showLoading) CpsLoadingHelper.with().showLoading()
                val sModel = ModelHelper.getInstance().getStudioFindDetailModel(id)
                // Dismissed whether or not showLoading was set, and before the response is
                // checked.
                CpsLoadingHelper.with().dismiss()
                val data = sModel.data
                if (sModel.code == 200 && data != null) {
                    netCallBack?.success(0, sModel)
                    loadView(data)
                } else {
                    netCallBack?.success(1, sModel)
                }
            } catch (e: Exception) {
                CpsLoadingHelper.with().dismiss()
                CpsToastUtils.showError(e.message)
                netCallBack?.fail(0, e)
            }
        }
    }

    private fun loadView(model: StudioFindDetailModel.DataDTO) {
        // A null anchorName falls back to a fixed text saying the name could not be fetched.
        findViewById<TextView>(R.id.tv_zb_name).text = model.anchorName ?: "主播名称获取失败"
        findViewById<TextView>(R.id.tv_zb_zan).text = "${checkNum(model.goodsCount)}本场点赞"
        findViewById<TextView>(R.id.tv_audience_mum).text = "${model.onlineAudienceNum}"

        // Slot visibility follows the online audience number, capped at three. For example, 2
        // shows P1 and P2 and hides P3, while 0 or a negative number hides all three. Only
        // visibility changes here, and no audience avatars are loaded.
        val size = model.onlineAudienceNum

        if (size >= 3){
            findViewById<RelativeLayout>(R.id.rlImgP1).visibility = VISIBLE
            findViewById<RelativeLayout>(R.id.rlImgP2).visibility = VISIBLE
            findViewById<RelativeLayout>(R.id.rlImgP3).visibility = VISIBLE
        }else if (size == 2){
            findViewById<RelativeLayout>(R.id.rlImgP1).visibility = VISIBLE
            findViewById<RelativeLayout>(R.id.rlImgP2).visibility = VISIBLE
            findViewById<RelativeLayout>(R.id.rlImgP3).visibility = GONE
        }else if (size == 1){
            findViewById<RelativeLayout>(R.id.rlImgP1).visibility = VISIBLE
            findViewById<RelativeLayout>(R.id.rlImgP2).visibility = GONE
            findViewById<RelativeLayout>(R.id.rlImgP3).visibility = GONE
        }else{
            findViewById<RelativeLayout>(R.id.rlImgP1).visibility = GONE
            findViewById<RelativeLayout>(R.id.rlImgP2).visibility = GONE
            findViewById<RelativeLayout>(R.id.rlImgP3).visibility = GONE
        }

        // Passes the name that was just set on tv_zb_name, so it is the fallback text whenever
        // anchorName was null.
        IMHeaderGlideUtil.load(
            activity,
            model.anchorPhoto,
            findViewById<TextView>(R.id.tv_zb_name).text.toString(),
            12,
            findViewById<ImageView>(R.id.iv_zb_headpic)
        )
    }

    /**
     * Values above 9999 are shown in units of ten thousand with two decimals and a W suffix. For
     * example, 12345 becomes 1.2345 and is formatted as "1.23W", while 9999 stays "9999".
     */
    private fun checkNum(num: Int): String {
        return if (num > 9999) {
            String.format("%.2f", num.toDouble() / 10000 ) + "W"
        }else{
            num.toString()
        }
    }

    /**
     * Unlike loadView, this method sets the avatar slots from the size of showAudienceList rather
     * than from a count. Each visible slot gets the matching list entry's avatar and username,
     * filled in order from the first entry. A null list leaves the slots as they were.
     */
    fun updateZan(data: ImReceiveModel) {
        findViewById<TextView>(R.id.tv_zb_zan).text = "${checkNum(data.likeCount)}本场点赞"
        findViewById<TextView>(R.id.tv_audience_mum).text = "${data.audienceCount}"
        // A null avatar URL is replaced before loading, while the name is passed through
        // unchanged.
        fun loadImg(url: String?, name: String, iv: ImageView) {
            IMHeaderGlideUtil.load(
                activity,
                url ?: "",
                name,
                12,
                iv
            )
        }


        val list = data.showAudienceList
        list?.also {
            val size = it.size
            // 判断list 长度
            if (size >= 3){
                findViewById<RelativeLayout>(R.id.rlImgP1).visibility = VISIBLE
                findViewById<RelativeLayout>(R.id.rlImgP2).visibility = VISIBLE
                findViewById<RelativeLayout>(R.id.rlImgP3).visibility = VISIBLE
                val pic1 = list[0].avatar
                val name1 = list[0].username
                loadImg(pic1, name1, findViewById<ImageView>(R.id.imageP1))
                val pic2 = list[1].avatar
                val name2 = list[1].username
                loadImg(pic2, name2, findViewById<ImageView>(R.id.imageP2))
                val pic3 = list[2].avatar
                val name3 = list[2].username
                loadImg(pic3, name3, findViewById<ImageView>(R.id.imageP3))
            }else if (size == 2){
                findViewById<RelativeLayout>(R.id.rlImgP1).visibility = VISIBLE
                findViewById<RelativeLayout>(R.id.rlImgP2).visibility = VISIBLE
                findViewById<RelativeLayout>(R.id.rlImgP3).visibility = GONE
                val pic1 = list[0].avatar
                val name1 = list[0].username
                loadImg(pic1, name1, findViewById<ImageView>(R.id.imageP1))
                val pic2 = list[1].avatar
                val name2 = list[1].username
                loadImg(pic2, name2, findViewById<ImageView>(R.id.imageP2))
            }else if (size == 1){
                findViewById<RelativeLayout>(R.id.rlImgP1).visibility = VISIBLE
                findViewById<RelativeLayout>(R.id.rlImgP2).visibility = GONE
                findViewById<RelativeLayout>(R.id.rlImgP3).visibility = GONE
                val pic1 = list[0].avatar
                val name1 = list[0].username
                loadImg(pic1, name1, findViewById<ImageView>(R.id.imageP1))
            }else{
                findViewById<RelativeLayout>(R.id.rlImgP1).visibility = GONE
                findViewById<RelativeLayout>(R.id.rlImgP2).visibility = GONE
                findViewById<RelativeLayout>(R.id.rlImgP3).visibility = GONE
            }
        }





    }
    /**
     * Reflects only this view's own visibility flag, not whether its parents are on screen.
     */
    fun isVisible(): Boolean {
        return visibility == VISIBLE
    }

    /**
     * Leaves the anchor name, the like count and this view's own visibility unchanged.
     */
    fun reset() {
        findViewById<RelativeLayout>(R.id.rlImgP1).visibility = GONE
        findViewById<RelativeLayout>(R.id.rlImgP2).visibility = GONE
        findViewById<RelativeLayout>(R.id.rlImgP3).visibility = GONE
        findViewById<TextView>(R.id.tv_audience_mum).text = "0"
    }


}

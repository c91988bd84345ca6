/*
 * Shows a user's name and avatar in a bottom panel and offers block, mute, profile and message
 * actions for that user. show() stores the two ids and resets per-user state. It then, in the
 * activity's lifecycleScope, loads either the viewer's own detail into aModel (myInfo, when the
 * ids are equal) or the other user's block info into oModel (otherInfo), each guarded by a loaded
 * flag. Block and mute go through doSm, which posts the action and re-runs otherInfo so the labels
 * reflect the result, while the avatar opens a profile through an ARouter-provided service. Most
 * actions reach the host as strings via viewClick, and showBottomView picks which button groups
 * are visible.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.AnchorFindDetailModel
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockInfoModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.JumpUtils
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.router.LiveSdkService
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.altenex.dggutil.AppUtils

/**
 * 主播弹出个人信息View
 */
class BottomUserInfoView : LinearLayout {

    /**
     * Set by initView from the inflated root's context; every coroutine here runs in its
     * lifecycleScope, so pending work is cancelled when that activity is destroyed.
     */
    internal var activity:AppCompatActivity? = null

    /**
     * The first two constructors cast the context to AppCompatActivity up front; all three require
     * it, since initView casts again and a plain Context throws ClassCastException.
     */
    constructor(context: Context):super(context){
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private var anchorId:String? = null
    private var userId:String? = null
    /**
     * Set per show() call; it picks the otherInfo request form and the profile route in
     * lookUserPage, and is passed along with the private-message click.
     */
    internal var isHm = false//是否是环迈

    /**
     * Filled by otherInfo and myInfo respectively; both are lateinit, so they are read only after
     * the matching Loaded flag is true, and a flag turns true once a response is stored, whatever
     * its code.
     */
    private lateinit var oModel: UserBlockFindUserBlockInfoModel
    private lateinit var aModel: AnchorFindDetailModel
    private var aModelLoaded = false
    private var oModelLoaded = false

    private fun initView(context: Context){
        // Inflated with attachToRoot true, so the returned view is this layout itself and
        // v.context is the construction context.
        val v = LayoutInflater.from(context).inflate(R.layout.live_bottom_user_info_view,this,true)
        activity = v.context as AppCompatActivity

        findViewById<TextView>(R.id.tv_bts_left).setOnShakeProofClickListener {
            hide()
        }

        findViewById<TextView>(R.id.tv_bts_left).setOnShakeProofClickListener {
            hide()
        }

        findViewById<TextView>(R.id.tv_bts_right).setOnShakeProofClickListener {
            // The follow-up runs as the toFloatPage callback: a manager callback takes priority
            // and receives mangerId, and if the callback is set while mangerId is null the panel
            // only hides.
            JumpUtils.getInstance().toFloatPage(activity!!){
                hide()
                if(mangerToMangerCallBack != null){
                    mangerId?.let {
                        mangerToMangerCallBack?.mangerToManger(it)
                    }
                }else{
                    viewClick?.onViewClick("私信",isHm)
                }
            }
        }

        findViewById<TextView>(R.id.tv_bts_left).setOnShakeProofClickListener {
            hide()
            if(viewClick != null){
                viewClick?.onViewClick("连麦申请")
            }
        }

        findViewById<TextView>(R.id.tv_broadcast).setOnShakeProofClickListener {
            // The label doubles as state: otherInfo writes 已禁言 when hasBroadcast is 1, so an
            // already muted user is not sent to doSm again.
            if(findViewById<TextView>(R.id.tv_broadcast).text.toString() == "已禁言"){
                CpsToastUtils.showWarning("已禁言，不能进行操作")
                return@setOnShakeProofClickListener
            }else{
                doSm(type = 1)
            }
        }

        findViewById<TextView>(R.id.tv_block).setOnShakeProofClickListener {
            // Same label-as-state rule as the mute button, driven by hasBlock from otherInfo.
            if(findViewById<TextView>(R.id.tv_block).text.toString() == "已拉黑"){
                CpsToastUtils.showWarning("已拉黑，不能进行操作")
                return@setOnShakeProofClickListener
            }
            doSm(type = 0)

        }

        findViewById<ImageView>(R.id.iv_head).setOnShakeProofClickListener {
            lookUserPage()
        }

        findViewById<LinearLayout>(R.id.ll_root).setOnShakeProofClickListener {

        }

    }

    /**
     * 查看个人主页
     */
    private fun lookUserPage() {
        // The package name is read off the main thread; only the customer app acts, and the
        // planner app or any other package does nothing.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                val packageName = withContext(Dispatchers.IO){
                    AppUtils.getAppPackageName()
                }
                when (packageName) {
                    "com.renmerio.cpsplanner" -> {
                    }
                    "com.renmerio.cpscustomer" -> {
                        // Own profile needs aModel and anyone else needs oModel, so anchorId A1
                        // with userId U7 requires oModelLoaded. Any exception below, including a
                        // failed cast of the route result, ends in the error toast.
                        if(!anchorId.isNullOrEmpty() && !userId.isNullOrEmpty() && (if(anchorId == userId) aModelLoaded else oModelLoaded)){
                            val liveSdkService = ARouter.getInstance().build("/livesdk_interface/ToAnchorCenter").navigation() as LiveSdkService<*>
                            // Own profile reads aModel, which only myInfo assigns. If that fetch
                            // failed for the current user, the check above shows the ID warning
                            // instead.
                            if(anchorId == userId){//点击的是自己的信息
                                liveSdkService.queryDictionary(
                                    aModel.data.mchUserId,
                                    aModel.data.userId,
                                    aModel.data.mchDetailId)
                                viewClick?.onViewClick("隐藏弹框")
                                return@launch
                            }else{//点击其他人信息
                                // Other users with isHm go through queryDictionary like the own
                                // profile; the rest open the audience center with the fixed
                                // argument 1.
                                if(isHm){//如果是环迈
                                    liveSdkService.queryDictionary(
                                        oModel.data.mchUserId,
                                        oModel.data.userId,
                                        oModel.data.mchDetailId)
                                    viewClick?.onViewClick("隐藏弹框")
                                    return@launch
                                }else{
                                    liveSdkService.toAudienceCenter(oModel.data.userId,"1")
                                    viewClick?.onViewClick("隐藏弹框")
                                    return@launch
                                }
                            }
                        }else{
                            CpsToastUtils.showWarning("用户ID获取失败")
                        }
                    }
                }
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
        }

    }


    private fun lookAudienceHomePage() {

    }

    /**
     * @param type 0拉黑 1禁言
     */
    private fun doSm(handleUserType: Int = 1, type: Int = 0){
        // handleUserType keeps its default 1 at both call sites; type follows the KDoc mapping.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                // The guard also keeps the lateinit oModel from being read before otherInfo
                // assigned it.
                if(!oModelLoaded){
                    CpsToastUtils.showWarning("用户ID获取失败")
                    return@launch
                }
                CpsLoadingHelper.with().showLoading()
                // oModel is only set by otherInfo, and is used only once it has loaded for the
                // current user. A null or empty nickName falls back to fullName.
                val model = ModelHelper.getInstance().getAnchorBlockAdd(handleUserType = handleUserType, type = type, userId = oModel.data.userId
                , userName = if(oModel.data.nickName.isNullOrEmpty()) oModel.data.fullName else oModel.data.nickName
                )
                // Loading is dismissed here on success and again in the catch, so it closes on
                // every path after showLoading.
                CpsLoadingHelper.with().dismiss()
                if(model.code == 200){
                    if(!anchorId.isNullOrEmpty() && !userId.isNullOrEmpty()){
                        // Re-fetching refreshes the 拉黑/禁言 labels, so the button just used now
                        // shows its done state and rejects repeats.
                        otherInfo()
                    }
                }else{
                    CpsToastUtils.showWarning(model.message)
                }
            }catch (e: Exception){
                CpsLoadingHelper.with().dismiss()
                CpsToastUtils.showError(e.message)
            }
        }

    }

    /**
     * Receives action keys as strings: 私信 (with isHm), 连麦申请 and 隐藏弹框; show() sends 隐藏弹框 before the
     * panel opens.
     */
    internal var viewClick:ViewCallBack? =null

    fun setViewCallBack(viewClick: ViewCallBack){
        this.viewClick = viewClick
    }

    /**
     * Tag 0 shows both buttons without ll_bts_zt, 1 shows only ll_bts_zt, 2 the right button plus
     * ll_bts_zt, 3 the right button only. Any other tag hides both containers and leaves the
     * buttons' own visibility unchanged.
     */
    fun showBottomView(tag:Int){
        when(tag){
            0 -> {
                findViewById<LinearLayout>(R.id.ll_bottom_bts).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_bts_left).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_bts_right).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bts_zt).visibility = View.GONE
            }
            1 -> {
                findViewById<LinearLayout>(R.id.ll_bottom_bts).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bts_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bts_right).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bts_zt).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<LinearLayout>(R.id.ll_bottom_bts).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_bts_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bts_right).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bts_zt).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<LinearLayout>(R.id.ll_bottom_bts).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_bts_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bts_right).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bts_zt).visibility = View.GONE
            }
            else -> {
                Log.i("TAG","点击个人信息-1")
                findViewById<LinearLayout>(R.id.ll_bottom_bts).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bts_zt).visibility = View.GONE
            }
        }

    }


    internal var mangerToMangerCallBack:MangerToMangerCallBack? = null

    interface MangerToMangerCallBack{
        fun mangerToManger(mangerId:String)
    }

    /**
     * Only hides the panel; ids, models and callbacks stay until the next show() resets them.
     */
    fun hide(){
        visibility = View.GONE
    }

    /**
     * Set only together with mangerToMangerCallBack, and cleared with it in show().
     */
    private var mangerId:String? = null
    /**
     * 点击自己
     */
    suspend fun myInfo() {
        // Does nothing while anchorId is null, i.e. before the first accepted show(). If the
        // request throws, aModelLoaded stays false and the error is dropped silently, so
        // lookUserPage later shows the ID warning.
        anchorId?.let {
            try {
                val model = ModelHelper.getInstance().getAnchorFindDetailModel(it)
                aModel = model
                aModelLoaded = true
                if(aModel.code == 200){
                    if(aModel.data != null){
                        // A null name becomes an empty string, and that label text is also passed
                        // to the avatar loader with the head view.
                        findViewById<TextView>(R.id.tv_name).text = aModel.data.name ?: ""
                        IMHeaderGlideUtil.load(activity,
                            aModel.data.photo,findViewById<TextView>(R.id.tv_name).text.toString(),16,findViewById<ImageView>(R.id.iv_head))
                    }
                }
            }catch (e:Exception){

            }
        }

    }

    /**
     * Reads oModel without checking oModelLoaded: before any otherInfo assignment it throws
     * UninitializedPropertyAccessException, and between a new show() and the next response it
     * still returns the previous user's values.
     */
    fun getUserId():String{
        return oModel.data.userId
    }

    fun getMchUserId():String{
        return oModel.data.mchUserId
    }

    /**
     * 点击其他人
     */
    suspend fun otherInfo() {
        anchorId?.let {
            try {
                // With isHm, userId goes as the third argument and the second is null; otherwise
                // userId is the second.
                oModel = if(isHm){
                    ModelHelper.getInstance().getUserBlockFindUserBlockInfoModel(it, null,userId)
                } else{
                    ModelHelper.getInstance().getUserBlockFindUserBlockInfoModel(it, userId)
                }
                oModelLoaded = true
                if(oModel.code == 200){
                    if(oModel.data != null){
                        // hasBlock or hasBroadcast equal to 1 marks the user as already blocked or
                        // muted; any other value restores the action label.
                        findViewById<TextView>(R.id.tv_block).text = if(oModel?.data?.hasBlock == 1)"已拉黑" else "拉黑"
                        findViewById<TextView>(R.id.tv_broadcast).text = if(oModel?.data?.hasBroadcast == 1) "已禁言" else "禁言"
                        // Unlike doSm's userName, an empty but non-null nickName is shown as is;
                        // only null falls back to fullName.
                        findViewById<TextView>(R.id.tv_name).text = oModel.data.nickName ?: oModel.data.fullName
                        IMHeaderGlideUtil.load(activity,
                            oModel.data.photo,findViewById<TextView>(R.id.tv_name).text.toString(),16,findViewById<ImageView>(R.id.iv_head))

                        // Buttons are rearranged only when setAnchorOnclick(true) was called after
                        // show(); tag 2 adds the right button when the user has a private group.
                        if(isAnchorOnclick){
                            if(oModel.data.isHasPrivateGroup){
                                showBottomView(2)
                            }else{
                                showBottomView(1)
                            }
                        }

                    }
                }
            }catch (e:Exception){

            }
        }
    }
    
    /**
     * Parameters are non-null, so the check rejects only empty strings. Per-user state, including
     * isAnchorOnclick and the manager callback, is reset synchronously here, so setAnchorOnclick
     * and setMangerToMangerCallBack take effect only when called after show(); the launched fetch
     * runs later and picks them up.
     */
    fun show(anchorId: String, userId: String, isHm: Boolean) {
        if(anchorId.isNullOrEmpty() || userId.isNullOrEmpty()){
            CpsToastUtils.showWarning("用户ID获取失败")
            return
        }
        this.anchorId = anchorId
        this.userId = userId
        this.isHm = isHm
        if (viewClick != null) {
            viewClick?.onViewClick("隐藏弹框")
        }
        this.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_name).text = ""
        findViewById<ImageView>(R.id.iv_head).setImageResource(R.drawable.default_head)

        mangerId = null
        mangerToMangerCallBack = null

        isAnchorOnclick = false
        aModelLoaded = false
        oModelLoaded = false

        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            CpsLoadingHelper.with().showLoading()
            // Equal ids mean the viewer opened their own card, which uses the anchor detail; other
            // users use the block info.
            if(anchorId == userId){
                myInfo()
            }else{
                otherInfo()
            }
            CpsLoadingHelper.with().dismiss()
        }
    }

    fun isVisible():Boolean{
        return this.visibility == View.VISIBLE
    }

    /**
     * Cleared by show() and read by otherInfo to decide the button layout.
     */
    private var isAnchorOnclick = false

    fun setAnchorOnclick(isAnchorOnclick:Boolean){
        this.isAnchorOnclick = isAnchorOnclick
    }

    /**
     * 设置管理者回调
     */
    fun setMangerToMangerCallBack(mangerId:String,mangerToManger:MangerToMangerCallBack){
        // Makes the right button call mangerToManger(mangerId) instead of sending 私信.
        this.mangerId = mangerId
        this.mangerToMangerCallBack = mangerToManger
    }

}

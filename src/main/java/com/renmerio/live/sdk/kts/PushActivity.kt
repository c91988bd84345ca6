/*
 * Runs the anchor's live-push screen. After camera and microphone permission it sets up the push
 * SDK preview, then loads the studio detail for the intent's id and picks a panel by the studio
 * status. Start, pause, resume and stop each call studioUpdate against the server first, and only
 * then change the UI and push state. Child views and the IM view report clicks and events as
 * string tags to onViewClick and doTask. Several methods also read the studioFindDetailModel
 * property held by ModelHelper.
 */
package com.renmerio.live.sdk.kts

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import androidx.core.view.isVisible
import com.renmerio.lib_common.utils.SoftKeyBoardListener
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im.basesdk.ChipsIM
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.sdk.Observer
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.LivePushSdkHelper
import com.renmerio.live.sdk.kts.helper.LookImFloatHelper
import com.renmerio.live.sdk.kts.helper.LookOtherFloatHelper
import com.renmerio.live.sdk.kts.helper.PmxHelper
import com.renmerio.live.sdk.kts.helper.ktxRunOnUi
import com.renmerio.live.sdk.kts.helper.ktxRunOnUiDelay
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.ForegroundCallbacks
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.renmerio.live.sdk.pull.IMCallBack
import com.renmerio.live.sdk.pull.ImReceiveModel
import com.renmerio.live.sdk.pull.RoleType
import com.renmerio.imuikit.callback.ImSendCallBack
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.kt_live_push.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.altenex.dggutil.AppUtils
import net.altenex.dggutil.LogUtils
import net.altenex.dggutil.TimeUtils
import net.altenex.dggutil.ToastUtils

/**
 * Every panel set up in setClicks, and the IM view in initImView, uses this activity as its
 * callback, so its actions arrive here as tag strings.
 */
class PushActivity : AppCompatActivity(), ViewCallBack, IMCallBack {
    /**
     * Studio id from the intent extra "id", set in onCreate before initView. It is used by
     * firstView, tryPause and the top user list.
     */
    private lateinit var id: String
    val tag = "PushActivity"

    /**
     * Registered only when activityLifecyc runs in the main process, and removed in onDestroy.
     * Going to the background calls tryPause, which pauses the live stream.
     */
    private val fncListener = object : ForegroundCallbacks.Listener {
        override fun onBecameForeground() {
            LogUtils.i(tag, "前后台监听", "onBecameForeground")
        }

        override fun onBecameBackground() {
            LogUtils.i(tag, "前后台监听", "onBecameBackground")
            tryPause()
        }
    }

    /**
     * Login status events are moved onto the UI thread. UNAUTHORIZED and KICK_OUT each show a
     * warning, close the screen and post "退出登录" on the FrontAndBackMonitor bus. Every other status
     * code is ignored.
     */
    private val statusCodeObserver = object : Observer<StatusCode> { override fun onEvent(it: StatusCode) {
        ktxRunOnUi {
            if (it.index == StatusCode.UNAUTHORIZED.index) {//过期
                CpsToastUtils.showWarning("登录过期")
                finish()
                LiveEventBus.get<String>("FrontAndBackMonitor").post("退出登录")
            } else if (it.index == StatusCode.KICK_OUT.index) {//踢下线
                CpsToastUtils.showWarning("被踢下线")
                finish()
                LiveEventBus.get<String>("FrontAndBackMonitor").post("退出登录")
            }
        }
    } }

    /**
     * Reloads the studio detail and acts only when the status is 5. If the server already reports
     * a pause, the server's pauseTime is shown. If not, a "pause" update is sent first and the
     * current time is used. A non-200 reply, null data or an exception only shows a toast.
     */
    private fun tryPause() {
        if (count_down_view.isVisible()) {
            count_down_view.hide()
        }
        // The default pauseTime is taken when setPauseView is called, so the studioUpdate path
        // stamps the moment the server confirmed. It matches the "暂停直播" click branch and also
        // disables the pause button.
        fun setPauseView(pauseTime: Long = System.currentTimeMillis()) {
            bottom_cmd_list_view.setBtnClick("暂停", false)
            count_down_view.hide()
            msg_info_view.showPause(pauseTime)
            LivePushSdkHelper.getInstance().stopPush()
            LookImFloatHelper.getInstance().showView("已暂停")
        }
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val model = ModelHelper.getInstance().getStudioFindDetailModel(id)
                if (model.code == 200 && model.data != null) {
                    if (model.data.status == 5) {
                        if (model.data.isStudioPause) {
                            LogUtils.i(tag, "暂停时间点", TimeUtils.millis2String(model.data.pauseTime))
                            setPauseView(model.data.pauseTime)
                        } else {
                            studioUpdate("pause") {
                                setPauseView()
                            }
                        }
                    }
                } else {
                    CpsToastUtils.showWarning(model.message)
                }
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
        }
    }

    /**
     * Stays true until showRendView has finished its first firstView pass. onStart reads it so the
     * preview is re-attached only on later starts, after the SDK exists.
     */
    var isFirst = true
    /**
     * id must be set before initView, because the permission grant leads to showRendView and
     * firstView, which load by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.kt_live_push)
        id = intent?.getStringExtra("id").toString()
        initView()
        activityLifecyc()
    }


    /**
     * Leaves without registering anything when the process is not the app's main process,
     * including when the process name cannot be found. The bus observer is tied to this activity's
     * lifecycle, and only the "网络断开" message closes the screen.
     */
    private fun activityLifecyc() {
        val curProcess = getProcessName(this, Process.myPid())
        if (curProcess != AppUtils.getAppPackageName()) {
            return
        }

        //前后台监听
        ForegroundCallbacks.init(application).addListener(fncListener)

        LiveEventBus.get("FrontAndBackMonitor", String::class.java)
            .observe(this) {
                when (it) {
                    "网络断开" -> {
                        finish()
                    }
                    else -> {
                    }
                }

            }
    }

    /**
     * Searches the running processes for this pid. Returns null when the list is null or no entry
     * matches.
     */
    private fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }

    /**
     * Callbacks are wired first so the panels can report back. If permission is denied the screen
     * closes, and if it is granted the SDK and first-load flow start. The keyboard listener sets
     * tv_rdd to "." when the keyboard shows and clears it 1000 ms after it hides.
     */
    private fun initView() {
        setClicks()

        PmxHelper.getInstance().reqPermission(this, {
            //准备初始化sdk
            showRendView()
        }, {
            finish()
        })

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                LogUtils.i(tag, "键盘监听", "显示>>$height")
                tv_rdd.ktxRunOnUi {
                    tv_rdd.text = "."
                }
            }

            override fun keyBoardHide(height: Int) {
                LogUtils.i(tag, "键盘监听", "隐藏>>$height")
                tv_rdd.ktxRunOnUiDelay(1000) {
                    tv_rdd.text = ""
                }
            }
        })

        //注册登录过期被踢下线监听
        ChipsIM.getObserve().observeLoginStatus(statusCodeObserver, true)

    }

    /**
     * The default groupChatId is read from ModelHelper's detail at call time. The early return
     * makes repeated calls, such as one after every successful studioUpdate, do nothing once the
     * room is connected. A non-empty studio notice replaces the built-in welcome tips.
     */
    fun initImView(groupChatId: String = ModelHelper.getInstance().studioFindDetailModel.data.groupChatId) {
        var isConn = ll_imview.isConnectRoom()
        if (isConn) {
            return
        }
        var tips = "欢迎来到直播间！有要咨询的问题评论留言咨询主播哟，复杂问题可以连麦，私信主播回复会不及时。关注主播不迷路。"
        if (!ModelHelper.getInstance().studioFindDetailModel.data.notice.isNullOrEmpty()) {
            tips = ModelHelper.getInstance().studioFindDetailModel.data.notice.toString()
        }
        //初始化Im
        ll_imview.init(
            null,
            tips,
            ModelHelper.getInstance().studioFindDetailModel.data.id,
            groupChatId,
            ModelHelper.getInstance().studioFindDetailModel.data.anchorName,
            ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
            RoleType.ANCHOR//当前处理角色类型 主播
        )
        ll_imview.setViewCallBack(this)

        // Message receiving is switched on before the IM view is made visible.
        ll_imview.setIsReceiveMsg(true)
        ll_imview.setIMVisibility(View.VISIBLE)
    }

    /**
     * The order matters: create the SDK, attach its preview to fl_container, start the camera,
     * then run firstView under a loading dialog. firstView catches its own exceptions, so the
     * loading dialog is always dismissed and isFirst is always cleared.
     */
    private fun showRendView() {
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Main) {
                //1创建直播sdk
                LivePushSdkHelper.getInstance().initLiveSDK(application)
                //2将预览视图  添加到父容器
                LivePushSdkHelper.getInstance().addSubView(findViewById(R.id.fl_container))
                //3开启摄像头
                LivePushSdkHelper.getInstance().startPreview()
                //4开始首次流程
                CpsLoadingHelper.with().showLoading()

                firstView()

                CpsLoadingHelper.with().dismiss()
                isFirst = false
            }
        }
    }


    /**
     * On the first start the SDK does not exist yet, so nothing is done. On later starts the
     * floating IM window is closed and the preview view is added back to the container.
     */
    override fun onStart() {
        super.onStart()
        if (!isFirst) {//不是第一次进入

            LookImFloatHelper.getInstance().dismiss()
            LivePushSdkHelper.getInstance().addSubView(findViewById(R.id.fl_container))
        }
    }

    /**
     * Fetches the detail on IO and branches on status. 3 shows the ready panel, 4 the cancelled
     * state and 6 the ended state, which also destroys the SDK. For 5, a paused room is restored
     * and a running room gets a "recover" countdown. 1 and 2 do nothing. Any other status, a
     * non-200 reply or null data closes the screen. An exception only shows a toast.
     */
    suspend fun firstView() = try {
        val sModel =
            withContext(Dispatchers.IO) { ModelHelper.getInstance().getStudioFindDetailModel(id) }
        if (sModel.code == 200 && sModel.data != null) {
            when (sModel.data.status) {
                1, 2 -> {
                }
                3 -> {
                    //待开播
                    ready_push_view.show()
                }
                4 -> {
                    //已取消
                    msg_info_view.showCancel()
                    LookImFloatHelper.getInstance().showView("已取消")
                }
                5 -> {
                    if (sModel.data.isStudioPause) {
                        studioPausePreView(sModel)
                    } else {
                        startDownTimer("recover") {}
                    }
                }
                6 -> {
                    //已结束
                    push_info_with_close_view.show()
                    LivePushSdkHelper.getInstance().onDestroy()
                    LookImFloatHelper.getInstance().showView("已结束")
                }
                else -> {
                    //直播间数据异常
                    CpsToastUtils.showWarning("直播间数据异常，将自动退出")
                    finish()
                }
            }
        } else {
            //直播间数据异常
            CpsToastUtils.showWarning("直播间数据异常，将自动退出")
            finish()
        }
    } catch (e: Exception) {
        CpsToastUtils.showError(e.message)
    }

    /**
     * Undoes what onCreate and initView set up: the SDK, countdown, IM view, floating window,
     * foreground listener and login-status observer. super.onDestroy is called last.
     */
    override fun onDestroy() {
        LivePushSdkHelper.getInstance().onDestroy()
        count_down_view.hide()
        ll_imview.onDestroy()
        LookImFloatHelper.getInstance().dismiss()
        ForegroundCallbacks.init(application).removeListener(fncListener)
        ChipsIM.getObserve()
            .observeLoginStatus(statusCodeObserver, false)
        super.onDestroy()
    }

    /**
     * Tapping the preview area closes all open panels. Text typed in the chat input is sent as a
     * "plainMessage" through the IM view.
     */
    private fun setClicks() {
        //注册监听
        bottom_user_info_view.setViewCallBack(this)
        ready_push_view.setViewCallBack(this)
        top_user_list_view.setViewCallBack(this)
        bottom_cmd_list_view.setViewCallBack(this)
        more_cmd_view.setViewCallBack(this)
        add_housing_mg_view.setViewCallBack(this)
        lian_mai_ask_view.setViewCallBack(this)
        bottom_sheet_view.setViewCallBack(this)
        count_down_view.setViewCallBack(this)
        msg_info_view.setViewCallBack(this)

        LookOtherFloatHelper.getInstance().setViewCallBack(this)

        fl_container.setOnClickListener {
            hideWindows()
        }

        //初始化im输入框
        chat_function.setActionSendListener(object : ImSendCallBack {
            override fun setSendText(str: String) {
                //发送文字消息
                ll_imview.sendEditMsg("plainMessage", str)
            }
        })
    }

    /**
     * Hides the ready panel, starts the countdown with the given status and shows the top and
     * bottom bars. method runs right away, not when the countdown ends.
     */
    private fun startDownTimer(status: String, method: () -> Unit) {
        //开始倒计时
        ready_push_view.hide()
        count_down_view.show(status)

        top_user_list_view.show(id)
        bottom_cmd_list_view.show()
        method()
    }

    /**
     * Rebuilds the paused state when the screen opens: bars shown, pause button disabled, pause
     * overlay showing the server pauseTime, and push stopped. IM uses the detail's groupChatId, or
     * the default read from ModelHelper when it is empty.
     */
    private fun studioPausePreView(sModel: StudioFindDetailModel) {
        top_user_list_view.show(id)
        bottom_cmd_list_view.show()
        bottom_cmd_list_view.setBtnClick("暂停", false)
        msg_info_view.showPause(sModel.data.pauseTime)
        LivePushSdkHelper.getInstance().stopPush()

        if (!sModel.data?.groupChatId.isNullOrEmpty()) {
            initImView(sModel.data.groupChatId)
        } else {
            initImView()
        }
    }

    /**
     * Shows loading and sends the new status on IO. On code 200 it connects IM, using the reply's
     * groupChatId or the default, and then runs method. So the IM room is joined before any start,
     * pause or stop UI change. Any other code only shows the message. The loading dialog is
     * dismissed on every path. An exception thrown inside method is caught here too.
     */
    fun studioUpdate(status: String, method: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                CpsLoadingHelper.with().showLoading()

                val model = withContext(Dispatchers.IO) {
                    ModelHelper.getInstance().getStudioUpdateModel(
                        status = status
                    )
                }
                if (model.code == 200) {
                    if (model.data?.groupChatId.isNullOrEmpty()) {
                        initImView()
                    } else {
                        initImView(model.data?.groupChatId!!)
                    }
                    method()
                } else {
                    CpsToastUtils.showWarning(model.message)
                }
                CpsLoadingHelper.with().dismiss()
            } catch (e: Exception) {
                CpsLoadingHelper.with().dismiss()
                CpsToastUtils.showError(e.message)
            }
        }

    }


    /**
     * Reports whether any of these six panels is visible. hideWindows closes more views than this
     * checks.
     */
    private fun isDiologShow(): Boolean {
        if (more_cmd_view.isVisible()) {
            return true
        }
        if (beauty_view.isVisible()) {
            return true
        }
        if (add_housing_mg_view.isVisible()) {
            return true
        }
        if (taboo_mg_view.isVisible()) {
            return true
        }
        if (black_list_view.isVisible()) {
            return true
        }
        if (bottom_user_info_view.isVisible()) {
            return true
        }
        return false
    }

    /**
     * Routes child-view actions by tag text. Beauty, camera flip and link-mic requests are refused
     * with "直播已暂停" while msg_info_view is visible; pause and cancel both show that view.
     */
    override fun onViewClick(tag: Any, obj: Any?) {
        when (tag.toString()) {
            "隐藏弹框" -> {
                hideWindows()
            }
            "美颜" -> {
                if (msg_info_view.isVisible()) {
                    CpsToastUtils.showWarning("直播已暂停")
                    return
                }
                beauty_view.show()

                ready_push_view.hideX()
            }
            "点击头像" -> {
                //直播间的弹窗是否打开
                if (isDiologShow()) {
                    hideWindows()
                    return
                }
                //打开用户信息框
                bottom_user_info_view.showBottomView(-1)
                bottom_user_info_view.show(
                    ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
                    ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
                    false
                )
            }
            "连麦-悬浮框-点击" -> {
                //打开连麦的弹窗
                bottom_sheet_view.show()
            }
            "私信" -> {
                // obj must be a Boolean. true opens a chat with the merchant user id and false
                // with the viewed user id, both with RoleType.MANAGER. The floating private-chat
                // window appears 1500 ms later.
                var isHm = obj as Boolean
                //打开私聊，isHm = true 打开人工客服，false 打开用户私聊
                if (isHm) {
                    ll_imview.openP2PConversation(
                        bottom_user_info_view.getMchUserId(),
                        RoleType.MANAGER
                    )//人工客服
                } else {
                    //打开普通用户的私聊
                    ll_imview.openP2PConversation(bottom_user_info_view.getUserId(), RoleType.MANAGER)//打开普通用户的私聊
                }

                ktxRunOnUiDelay(1500) {
                    LookImFloatHelper.getInstance().show(this)//此时显示私聊消息悬浮框
                }
            }
            "断开连麦" -> {
                //断开连麦  关闭看连麦的小悬浮框
                LookOtherFloatHelper.getInstance().dismissWithNetWork()
            }
            "连麦申请" -> {
                if (msg_info_view.isVisible()) {
                    CpsToastUtils.showWarning("直播已暂停")
                    return
                }
                //连麦申请的红点隐藏
                bottom_cmd_list_view.showRedLianmai(false)
                //打开连麦的申请的弹窗
                lian_mai_ask_view.show()


            }

            "添加房管" -> {
                add_housing_mg_view.show()
            }
            "禁言管理" -> {
                taboo_mg_view.show()
            }
            "黑名单" -> {
                black_list_view.show()
            }
            "倒计时结束" -> {
                //开始直播
                val status = obj?.toString()
                if (status.isNullOrEmpty()) {
                    CpsToastUtils.showWarning("直播间状态异常，请稍后重试！")
                    finish()
                    return
                }
                if (status == "run") {
                    ToastUtils.showShort("开始直播")
                    LivePushSdkHelper.getInstance().startPush()
                    return
                }
                studioUpdate(status) {
                    //开始直播
                    ToastUtils.showShort("开始直播")
                    LivePushSdkHelper.getInstance().startPush()
                }
            }
            "连麦-查看资料" -> {
                // Mode 1 shows the link-mic user's profile, with the room's anchorId as the first
                // argument.
                bottom_user_info_view.showBottomView(1)
                bottom_user_info_view.show(
                    ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
                    LookOtherFloatHelper.getInstance().getLinkUserId(),
                    false
                )
            }
            "继续直播" -> {
                // Starts a "recover" countdown without contacting the server. The pause overlay is
                // hidden right away and the floating window shows "加载中". The "recover" update is
                // sent when the countdown reports its end.
                startDownTimer("recover") {
                    msg_info_view.hide()
                    LookImFloatHelper.getInstance().showView("加载中")
                }
            }
            "开始直播" -> {
                // The server is told "run" before the countdown starts. If the reply is not 200,
                // no countdown is shown.
                studioUpdate("run") {
                    startDownTimer("run") {}
                }
            }
            "停止直播" -> {
                // After the server accepts "stop", the closing panel is shown and the SDK is
                // destroyed, so the preview is gone.
                studioUpdate("stop") {
                    push_info_with_close_view.show()
                    LivePushSdkHelper.getInstance().onDestroy()
                    LookImFloatHelper.getInstance().showView("已停止")
                }
            }
            "隐藏消息提醒" -> {
                bottom_cmd_list_view.showRedMsg(false)
            }
            "翻转" -> {
                if (msg_info_view.isVisible()) {
                    CpsToastUtils.showWarning("直播已暂停")
                    return
                }
                LivePushSdkHelper.getInstance().switchCamera()
            }
            "打开键盘" -> {
                chat_function.visibility = View.VISIBLE
                chat_function.showTop()
                chat_function.setVisibleInput(true)
            }
            "更多" -> {
                // Hides the camera controls in the more-menu while msg_info_view is showing.
                if (msg_info_view.isVisible()) {
                    more_cmd_view.showCmrKz(View.GONE)
                } else {
                    more_cmd_view.showCmrKz()
                }
                more_cmd_view.show()
            }
            "暂停直播" -> {
                studioUpdate("pause") {
                    count_down_view.hide()
                    msg_info_view.showPause(System.currentTimeMillis())
                    LivePushSdkHelper.getInstance().stopPush()
                    LookImFloatHelper.getInstance().showView("已暂停")
                }
            }
        }
    }

    /**
     * Closes every panel and the chat input. It also restores the ready panel's close button,
     * which "美颜" hid with hideX.
     */
    private fun hideWindows() {
        beauty_view.hide()
        more_cmd_view.hide()
        add_housing_mg_view.hide()
        taboo_mg_view.hide()
        black_list_view.hide()
        bottom_user_info_view.hide()
        lian_mai_ask_view.hide()
        bottom_sheet_view.hide()
        chat_function.hideTop()
        ready_push_view.showX()
    }

    /**
     * Checks the tags in order and returns after the first match, even when data has the wrong
     * type. For "收到私聊消息", a count of 3 shows the red dot and 0 hides it. Any other tag that
     * carries an ImReceiveModel goes to dispatchImEvent.
     */
    override fun doTask(tag: Any, data: Any?) {
        if (tag == "打开私聊") {
            if (data is Postcard) {
                data.navigation()
            }
            return
        }
        if (tag == "查看个人资料") {
            if (data is ImReceiveModel) {
                lookImPersonalInfo(data)
            }
            return
        }
        if (tag == "@用户") {
            if (data is ImReceiveModel) {
                // Fills the input with "@name " plus a trailing space, then opens the keyboard
                // area as "打开键盘" does.
                chat_function.setInputText("@${data.senderName} ")
                chat_function.visibility = View.VISIBLE
                chat_function.showTop()
                chat_function.setVisibleInput(true)
            }
            return
        }

        if (tag == "收到私聊消息") {
            if (data is Int) {
                bottom_cmd_list_view.showRedMsg(data > 0)
            }
            return
        }
        if (data is ImReceiveModel) {
            dispatchImEvent(data)
        }
    }

    /**
     * Every message is logged. Only the like count, link-mic apply and end, and the two live-end
     * types change anything; the ban and blacklist types are ignored here.
     */
    private fun dispatchImEvent(data: ImReceiveModel) {
        LogUtils.i("==IM==", data.toString())
        when (data.msgType) {

            /**
             * 点赞-更新人气值
             */
            "systemCount" -> {
                top_user_list_view.updateZan(data)
            }

            /**
             * 禁言
             */
            "disableMessage" -> {
                //无需处理
            }
            /**
             * 拉黑
             */
            "pullBlack" -> {
                //无需处理
            }
            /**
             * 取消禁言
             */
            "cancelDisableMessage" -> {
                //无需处理
            }
            /**
             * 取消拉黑
             */
            "cancelPullBlack" -> {
                //无需处理
            }
            /**
             * 申请连麦
             */
            "mergeApply" -> {
                // The link-mic red dot is shown only for requests aimed at this room's anchor.
                if (receiverIsMyselfByList(data)) {
                    //展示连麦的
                    bottom_cmd_list_view.showRedLianmai()
                }
            }
            /**
             * 用户取消申请
             */
            "mergeCancel" -> {
            }
            /**
             * 结束连麦
             */
            "mergeEnd" -> {
                if (receiverIsMyselfByList(data)) {
                    LookOtherFloatHelper.getInstance().dismiss()
                }
            }
            /**
             * 直播结束
             */
            "liveEnd" -> {
                // liveEnd is acted on only when the message's anchorId matches this room's
                // anchor. systemEndLive below needs the two to match as well.
                if (receiverIsMyselfByList(data)) {
                    CpsToastUtils.showWarning("直播结束")
                    push_info_with_close_view.show()
                    LivePushSdkHelper.getInstance().onDestroy()
                }
            }
            /**
             * 强制结束直播
             */
            "systemEndLive" -> {
                //判断是否是主播
                if (receiverIsMyselfByList(data)) {
                    CpsToastUtils.showWarning("直播结束")
                    push_info_with_close_view.show()
                    LivePushSdkHelper.getInstance().onDestroy()
                }
            }
        }
    }

    /**
     * True only when the message's anchorId equals the anchorId in ModelHelper's current studio
     * detail.
     */
    private fun receiverIsMyselfByList(data: ImReceiveModel) =
        data.anchorId == ModelHelper.getInstance().studioFindDetailModel.data.anchorId

    /**
     * If a panel is open, the first tap only closes it. A null senderId does nothing. The sender's
     * role picks the profile mode: the anchor uses -1 with their own id, a user uses 1 with anchor
     * actions enabled, and a room manager uses 3 with the third argument true. Any other role
     * shows nothing.
     */
    private fun lookImPersonalInfo(data: ImReceiveModel) {
        //直播间的弹窗是否打开
        if (isDiologShow()) {
            hideWindows()
            return
        }
        when (data.senderId) {
            null -> return
            else -> {
                when (data.senderRole) {
                    "anchor" -> {//主播
                        bottom_user_info_view.showBottomView(-1)
                        bottom_user_info_view.show(
                            ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
                            ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
                            false
                        )
                    }
                    "noun" -> {//用户
                        bottom_user_info_view.showBottomView(1)
                        bottom_user_info_view.show(
                            ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
                            data.senderId,
                            false
                        )
                        bottom_user_info_view.setAnchorOnclick(true)
                    }
                    "roomManage" -> {//房管
                        bottom_user_info_view.showBottomView(3)
                        bottom_user_info_view.show(
                            ModelHelper.getInstance().studioFindDetailModel.data.anchorId,
                            data.senderId,
                            true
                        )
                    }
                }
            }
        }

    }

}

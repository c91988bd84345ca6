/*
 * A LinearLayout that shows a live room's group chat as a scrolling list and turns incoming room
 * messages into events for the host screen. The host calls init with the room ids and role, then
 * setIsReceiveMsg(true) to join. joinIm enters the live room, registerObserver attaches the two
 * message listeners, and enterConversation sets isConnectRoom and announces arrival. Incoming
 * messages pass through broadCast, which filters them by room and group id and either inserts them
 * into IMAdapter through notifyAdapter or forwards them to the IMCallBack with doTask.
 * checkImState retries joining every five seconds while disconnected, and onDestroy removes the
 * listeners and leaves the room.
 */
package com.renmerio.live.sdk.pull

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im.basesdk.ChipsIM
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.Observer
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum
import com.renmerio.im.basesdk.util.CurrentConversionManager
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.mmkv.helper.CpsMMKVHelper as MmkvHelper
import com.altenex.chipsimsdk.ChipsIMData
import com.altenex.chipsimsdk.api.NetMessageHelper
import com.altenex.chipsimsdk.bean.SendMessageBean
import com.renmerio.immodeule.ImModuleRoute
import com.renmerio.immodeule.live.CpsLiveImHelper
import com.renmerio.immodeule.live.LiveExtContent
import com.google.gson.Gson
import kotlinx.android.synthetic.main.im_view.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.altenex.dggutil.LogUtils

class IMView : LinearLayout {
    /**
     * Room id compared against roomId in incoming ext content and copied into outgoing messages;
     * set by init.
     */
    private var studioId: String? = null
    /**
     * Group used to enter, send, exit and filter; incoming room messages carrying a different
     * groupId are dropped.
     */
    private var groupChatId: String? = null
    /**
     * Becomes true only when enterConversation succeeds, and false after a successful exitLiveRoom
     * or a lost login status. It gates joinIm, sendEditMsg, both private chat methods and the
     * retry loop.
     */
    private var isConnectRoom = false
    /**
     * Host callback that receives every doTask(label, payload) event; while it is null, events are
     * dropped.
     */
    private var viewClick: IMCallBack? = null
    private var linearManager: LinearLayoutManager? = null
    private val adapter = IMAdapter()
    private var tips: String? = null
    /**
     * Drives the sender role string, whether inRoom and outRoom are sent (never for ANCHOR), and
     * how private messages are signalled in broadCast.
     */
    private var role: RoleType? = null //身份
    private var anchorName: String? = null
    private var anchorId: String? = null
    /**
     * Read once at construction; init later overwrites its userName and userIcon in place, so
     * nothing is updated if this is null.
     */
    private var userInfo = ChipsIMSDK.getUserInfo()
    private var liveExtContent: LiveExtContent? = null

    /**
     * When false, both observers drop incoming messages, but the room is not left.
     */
    private var isReceive = true

    /**
     * Holds at most one retry coroutine; null means none is running.
     */
    private var checkImStateJob: Job? = null

    /**
     * Activity whose lifecycleScope runs the retry loop.
     */
    private var activity: AppCompatActivity? = null

    /**
     * True after setIsReceiveMsg(true) and false after onDestroy; checkImState starts a retry loop
     * only while it is true.
     */
    private var isShow = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation happens here, so rv_barrage and the adapter are ready before init is called.
        initView(context)
    }

    /**
     * 初始化bean
     * liveExtContent bean
     * tips 提示语
     * studioId 房间id
     * groupChatId 群聊id
     * role 身份
     * anchorName 主播名称
     * anchorId 主播id
     */
    fun init(
        liveExtContent: LiveExtContent?, tips: String?, studioId: String, groupChatId: String,
        anchorName: String, anchorId: String, role: RoleType
    ) {
        // init stores the room data and starts listening for login status, but it does not join;
        // joining waits for setIsReceiveMsg(true).
        this.liveExtContent = liveExtContent
        this.tips = tips
        this.studioId = studioId
        this.groupChatId = groupChatId
        this.anchorName = anchorName
        this.anchorId = anchorId
        this.role = role
        LogUtils.d("加入初始化聊天studioId" + studioId + "groupChatId" + groupChatId)

        // The adapter gets the tips and role only when tips is non-null.
        if (tips != null) {
            adapter.init(tips, role)
        }

        val service = ChipsIM.getService()
        // Loads the user's own profile asynchronously. sendMsg reads userInfo.userName as
        // senderName, so messages sent before this returns carry the earlier name.
        service.queryUserInfo(userInfo?.imUserId, object : RequestCallback<IMUserInfo> {
            override fun onSuccess(t: IMUserInfo) {
                // Audiences show their nickname and fall back to userName; other roles always use
                // userName.
                if (role == RoleType.AUDIENCE) {
                    userInfo?.userName = t?.nickName ?: t?.userName
                } else {
                    userInfo?.userName = t?.userName
                }
                userInfo?.userIcon = t?.userIcon
            }

            // Errors are ignored, and userInfo keeps the values it had at construction.
            override fun onError(code: Int, message: String?) {

            }

        })

        // Registered with true here and removed with false in onDestroy.
        ChipsIM.getObserve().observeLoginStatus(statusCodeObserver, true)
    }

    private fun initView(context: Context) {
        linearManager = LinearLayoutManager(context)
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.im_view, this, true)
        // The view's context must be an AppCompatActivity; any other context makes this cast throw
        // during construction.
        activity = rootView.context as AppCompatActivity
        // rv_barrage comes from the synthetic import of the im_view layout inflated just above.
        rv_barrage.layoutManager = linearManager
        rv_barrage.adapter = adapter
    }

    /**
     * 消息点击，更多点击等事件的回调
     */
    fun setViewCallBack(arg: IMCallBack) {
        viewClick = arg
        // The adapter gets the same callback, so item clicks reach the same host.
        adapter.setViewCallBack(arg)
    }

    /**
     * 显示或隐藏im界面
     */
    fun setIMVisibility(visibility: Int) {
        // notifyAdapter skips inserts while the view is GONE, so messages arriving then are never
        // shown.
        this.setVisibility(visibility)
    }

    /**
     * 设置是否接收消息，接收时加入IM
     */
    fun setIsReceiveMsg(isReceive: Boolean) {
        // Passing false only mutes the observers. Passing true also enables retries and calls
        // joinIm, which does nothing if already connected.
        this.isReceive = isReceive
        if (isReceive) {
            isShow = true
            joinIm()
        }
    }

    /**
     * 打开私聊
     * arg  userId 主播id
     * arg  role  身份
     */
    fun openP2PConversation(
        userId: String,
        role: RoleType
    ) {
        // Needs a joined room; otherwise only a warning is shown.
        if (!isConnectRoom) {
            CpsToastUtils.showWarning("登录失效，请退出重新登录")
            return
        }
        // If init received no ext content, a fresh one is made holding only studioId.
        if (liveExtContent == null) {
            liveExtContent = LiveExtContent()
            liveExtContent?.studioId = studioId
        }
        val user = IMUserInfo()
        // The peer is always described with the fixed user type "MERCHANT_B".
        user.imUserId = userId
        user.imUserType = "MERCHANT_B"
        val routePath = if (role == RoleType.MANAGER || role == RoleType.ANCHOR) {
            ImModuleRoute.chat
        } else {
            ImModuleRoute.chat
        }

        try {
            // On success the host receives doTask("打开私聊", ARouter postcard) carrying the
            // conversation's groupId, and navigation is left to the host. Synchronous exceptions
            // show the same warning as an async error.
            CpsLiveImHelper.createP2PConversation(user, liveExtContent,
                object : RequestCallback<RecentContact?> {
                    override fun onSuccess(param: RecentContact?) {
                        viewClick?.doTask(
                            "打开私聊", ARouter.getInstance().build(routePath)
                                .withString("groupId", param?.groupId)
                        )
                    }

                    override fun onError(code: Int, message: String?) {
                        CpsToastUtils.showWarning("打开私聊失败，请稍后再试")
                    }

                })
        } catch (e: Exception) {
            CpsToastUtils.showWarning("打开私聊失败，请稍后再试")
        }
    }

    /**
     * 打开私聊
     * arg  userId 主播id
     * arg  role  身份
     */
    fun openP2PConversation(
        userId: String,
        role: RoleType, studioTitle: String?, studioName: String?, studioType: String?
    ) {
        // Unlike the first overload, every failure path here also dismisses the loading dialog;
        // the success path does not dismiss it.
        if (!isConnectRoom) {
            CpsToastUtils.showWarning("登录失效，请退出重新登录")
            CpsLoadingHelper.with().dismiss()
            return
        }
        if (liveExtContent == null) {
            liveExtContent = LiveExtContent()
            liveExtContent?.studioId = studioId
        }
        val user = IMUserInfo()
        user.imUserId = userId
        user.imUserType = "MERCHANT_B"
        val routePath = if (role == RoleType.MANAGER || role == RoleType.ANCHOR) {
            ImModuleRoute.chat
        } else {
            ImModuleRoute.chat
        }

        try {
            CpsLiveImHelper.createP2PConversation(user, liveExtContent,
                object : RequestCallback<RecentContact?> {
                    override fun onSuccess(param: RecentContact?) {
                        // For audience and sightseer roles, a client system message with the room
                        // title, name and type is sent to userId before the host is told. Null
                        // texts become empty strings.
                        if (role == RoleType.AUDIENCE || role == RoleType.SIGHTSEER) {//判断是否观众,自动发消息
                            try {
                                var params: HashMap<String, Any> = HashMap()
                                params["forwardAbstract"] = "[摘要信息]"
                                params["title"] = if (studioTitle != null) studioTitle else ""
                                params["roleName"] = "直播观众"
                                params["roomName"] = if (studioName != null) studioName else ""
                                params["roomTypeName"] = if (studioType != null) studioType else ""
                                //保存当前会话
                                CurrentConversionManager.with().saveRecentContact(param)
                                val ext: HashMap<String, Any> = HashMap()
                                ext["isAuto"] = "0" //自动消息标记
                                ext["noReply"] = "0"
                                var blackList = mutableListOf<String>()
                                // A one-element list holding the user's own IM id, serialized with
                                // Gson as the fourth send argument.
                                blackList.add(ChipsIMData.getInstance().imUserId)
                                // The send result is ignored, and errors and exceptions are
                                // swallowed, so the doTask below runs whether or not the send
                                // succeeded.
                                NetMessageHelper.sendNetMessage(
                                    userId,
                                    "60a46c4e344fb6000633c379",
                                    MsgTypeEnum.client_sys_msg,
                                    Gson().toJson(blackList),
                                    params,
                                    ext
                                ).subscribe(object : ImBaseObserver<SendMessageBean>(){
                                    override fun onSuccess(t: SendMessageBean?) {
                                    }

                                    override fun onError(msg: String) {
                                    }
                                })
                            } catch (e: Exception) {

                            }
                        }
                        // Runs for every role once createP2PConversation succeeds.
                        viewClick?.doTask(
                            "打开私聊", ARouter.getInstance().build(routePath)
                                .withString("groupId", param?.groupId)
                        )
                    }

                    override fun onError(code: Int, msg: String?) {
                        CpsLoadingHelper.with().dismiss()
                        CpsToastUtils.showWarning("打开私聊失败，请稍后再试")
                    }

                })
        } catch (e: Exception) {
            CpsLoadingHelper.with().dismiss()
            CpsToastUtils.showWarning("打开私聊失败，请稍后再试")
        }
    }

    /**
     * 发送编辑消息
     * arg  msgType 消息类型,msg 消息内容
     */
    fun sendEditMsg(msgType: String, msg: String?) {
        // Only edited messages need a joined room. enterConversation and onDestroy call sendMsg
        // directly for inRoom and outRoom.
        if (!isConnectRoom) {
            CpsToastUtils.showWarning("登录失效，请退出重新登录")
            return
        }
        sendMsg(msgType, msg)
    }

    /**
     * 发送非编辑消息
     * arg  msgType 消息类型,msg 消息内容
     */
    fun sendMsg(msgType: String, msg: String?) {
        // Only the three logged-in states send anything; all other states either hand off to the
        // host or warn, and the message is dropped, not queued.
        when (ChipsIM.getIMStatus()) {
            StatusCode.LOGINED, StatusCode.SYNC_MESSAGE, StatusCode.SYNC_MESSAGE_SUCCESS -> {

                // Without a groupChatId nothing is sent and no warning is shown.
                if (groupChatId != null) {
                    val item = ImReceiveModel()
                    item.anchorName = anchorName
                    item.msgType = msgType
                    item.roomId = studioId
                    item.groupId = groupChatId
                    item.anchorId = anchorId
                    item.content = msg
                    // A null role produces the literal string "null".
                    item.senderRole = when (role) {
                        RoleType.ANCHOR -> "anchor"
                        RoleType.MANAGER -> "roomManage"
                        RoleType.AUDIENCE, RoleType.SIGHTSEER -> "noun"
                        else -> "null"
                    }
                    item.senderName = userInfo?.userName
                    item.senderId = ChipsIMSDK.getUserId()
                    // The avatar is read from the "User" MMKV store rather than from userInfo.
                    item.userHeadUrl =
                        MmkvHelper.getInstance("User").getObject("avatar", String::class.java)
                            ?.toString()

                    // Serialized with fastjson as an ImReceiveModel, the same type broadCast
                    // parses out of a message's extContent.
                    val text = JSON.toJSONString(item)

                    CpsLiveImHelper.sendMessage(groupChatId, "-", text)
                    LogUtils.d("发送消息$text")
                }
            }
            StatusCode.UN_LOGIN -> {

                // The host decides how to handle a missing login; the payload is null.
                viewClick?.doTask("未登录", null)
            }
            StatusCode.CONNECTING -> {


                // Warns the user and starts the five-second retry loop, if one is allowed.
                CpsToastUtils.showWarning("IM登录中，请稍后再试")
                checkImState()
            }
            StatusCode.DISCONNECED -> {

                CpsToastUtils.showWarning("您已离线，请退出重试")
                checkImState()
            }
            else -> {
            }
        }
    }


    /**
     * 加入IM
     */
    private fun joinIm(){
        if (!isConnectRoom) {
            // The user's identity is rebuilt from userInfo, with an empty id if it has none. If
            // userInfo is null, null is passed.
            CpsLiveImHelper.enterLiveRoom(groupChatId, userInfo?.let { IMUserInfo(imUserId = it.imUserId ?: "", imUserType = it.userType) }, object : RequestCallback<String> {
                override fun onSuccess(t: String) {
                    // Listeners are attached before enterConversation sets isConnectRoom and sends
                    // inRoom.
                    registerObserver()
                    enterConversation()
                    LogUtils.d("加入群聊成功")
                }
                override fun onError(code: Int, message: String?) {
                    // A failed join starts the retry loop, which calls joinIm again.
                    checkImState()
                    LogUtils.d("加入群聊失败code:$code message:$message")
                }
            })

        }
    }

    /**
     * 标记是否加入IM
     */
    fun isConnectRoom(): Boolean {
        return isConnectRoom
    }


    /**
     * 进入聊天会话
     */
    private fun enterConversation() {
        CpsLiveImHelper.enterConversation(groupChatId, object : RequestCallback<RecentContact> {
            override fun onSuccess(t: RecentContact) {
                // This is the only place isConnectRoom becomes true, which also ends a running
                // retry loop at its next check.
                isConnectRoom = true

                // Anchors never announce their arrival.
                if (role != RoleType.ANCHOR) {
                    sendMsg("inRoom", null)
                }
                LogUtils.d("加入聊天会话成功")
            }

            override fun onError(code: Int, message: String?) {
                LogUtils.d("加加入聊天会话失败code:$code message:$message")
                checkImState()
            }

        })
    }

    /**
     * 插入消息，列表空闲时滚动到最后一条
     */
    private fun notifyAdapter(imModel: ImModel) {
        // Only GONE suppresses inserts; an INVISIBLE view still collects messages.
        if (visibility != GONE) {
            adapter.insert(imModel)
            // Auto-scroll happens only when the list is idle, so a user who is scrolling is not
            // pulled away. For example, with 20 items it scrolls to position 19.
            if (rv_barrage.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Guards against an empty adapter, where the target would be -1.
                if (adapter.itemCount - 1 >= 0) {
                    rv_barrage.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

    /**
     * 消息分发
     */
    private fun broadCast(imModel: ImModel) {
        val message: IMMessage = imModel.message
        // Room messages carry an ImReceiveModel in extContent. A null result, or one without
        // roomId, is handled first as a possible private message.
        val data = JSON.parseObject(message.extContent, ImReceiveModel::class.java)
        if (data?.roomId == null) {
            try {
                val imMsgMode: IMMessage = imModel.message as IMMessage
                val textModel = JSON.parseObject(message.content, TextMessage::class.java)
                // Only messages with msgStatus 0 are considered.
                if (imMsgMode.msgStatus == 0) {
                    // All three must hold: the message belongs to the current account, has text,
                    // and was sent by someone else.
                    if (ChipsIMSDK.getUserInfo()?.imUserId == imMsgMode.currentUserId && textModel.text != null && imMsgMode.sender != ChipsIMSDK.getUserInfo()?.imUserId) {


                        // Anchors get a red-dot event; audiences and sightseers get an
                        // anchor-reply event; managers are signalled only for that sysCode.
                        if (role == RoleType.ANCHOR) {
                            viewClick?.doTask("收到私聊消息", 1)  //红点提示
                        } else if (role == RoleType.MANAGER) {
                            if (imMsgMode.sysCode == "crisps-qds-app") {
                                Log.i(
                                    "TAG",
                                    "最近会话" + CurrentConversionManager.with().currentRecentContact?.userInfo()?.userName
                                )
                                Log.i("TAG", "最近会话$anchorName")
                                // When the saved conversation's peer name equals anchorName, the
                                // manager gets an anchor-reply event before the red dot.
                                if (CurrentConversionManager.with().currentRecentContact?.userInfo()?.userName == anchorName) {
                                    Log.i("TAG", "最近会话收到主播回复")
                                    viewClick?.doTask("收到主播回复", 1)
                                    viewClick?.doTask("收到私聊消息", 1)  //红点提示
                                } else {
                                    viewClick?.doTask("收到私聊消息", 1)  //红点提示
                                }
                            }
                        } else if (role == RoleType.AUDIENCE || role == RoleType.SIGHTSEER) {
                            viewClick?.doTask("收到主播回复", 1)  //红点提示
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }

        // After the private path, messages with no roomId still reach this point. A mismatched
        // roomId or groupId returns, and a null data or msgType stops below.
        if (data?.roomId != null && data.roomId != studioId) {
            return
        }
        if (data?.groupId != null && data.groupId != groupChatId) {
            return
        }

        val msgType = data?.msgType
        if (data != null && msgType != null) {
            // Unknown msgTypes and "outRoom" do nothing; most types only forward data to the host,
            // and only some also add a row.
            when (msgType) {
                "inRoom" -> {//进入房间
                    notifyAdapter(imModel)
                }
                "outRoom" -> {//退出房间

                }
                "liveOpen" -> {//开播
                    viewClick?.doTask("直播开播", data)
                }
                "liveEnd" -> {//直播结束
                    viewClick?.doTask("直播结束", data)
                }
                "livePause" -> {//直播暂停
                    viewClick?.doTask("直播暂停", data)
                    notifyAdapter(imModel)
                }
                "liveRecover" -> {//直播恢复
                    viewClick?.doTask("直播恢复", data)
                    notifyAdapter(imModel)
                }
                "pullBlack" -> {//拉黑用户
                    viewClick?.doTask("拉黑用户", data)
                    // Moderation events always reach the host. A row is added when the current
                    // user is in receiverList, and also when the viewer is an anchor or manager.
                    if (receiverIsMyselfByList(data)) {
                        notifyAdapter(imModel)
                    }
                    if (role == RoleType.ANCHOR || role == RoleType.MANAGER) {
                        notifyAdapter(imModel)
                    }
                }
                "cancelPullBlack" -> {//取消拉黑
                    viewClick?.doTask("取消拉黑", data)
                    if (receiverIsMyselfByList(data)) {
                        notifyAdapter(imModel)
                    }
                    if (role == RoleType.ANCHOR || role == RoleType.MANAGER) {
                        notifyAdapter(imModel)
                    }
                }
                "disableMessage" -> {//禁言用户
                    viewClick?.doTask("禁言用户", data)
                    if (receiverIsMyselfByList(data)) {
                        notifyAdapter(imModel)
                    }
                    if (role == RoleType.ANCHOR || role == RoleType.MANAGER) {
                        notifyAdapter(imModel)
                    }
                }
                "cancelDisableMessage" -> {//取消禁言用户
                    viewClick?.doTask("取消禁言用户", data)
                    if (receiverIsMyselfByList(data)) {
                        notifyAdapter(imModel)
                    }
                    if (role == RoleType.ANCHOR || role == RoleType.MANAGER) {
                        notifyAdapter(imModel)
                    }
                }
                "mergeApply" -> {//连麦申请
                    viewClick?.doTask("连麦申请", data)
                }
                "mergeCancel" -> {//连麦取消
                    viewClick?.doTask("连麦取消", data)
                }
                "mergeAgree" -> {//连麦同意
                    viewClick?.doTask("连麦同意", data)
                }
                "mergeEnd" -> {//连麦结束
                    viewClick?.doTask("连麦结束", data)
                }
                "systemEndLive" -> {//直播间被禁用
                    viewClick?.doTask("直播间被禁用", data)
                }
                "setRoomManage" -> {//提升为房管
                    viewClick?.doTask("提升为房管", data)
                }

                "cancelRoomManage" -> {//取消房管
                    viewClick?.doTask("取消房管", data)
                }
                "mergeReject" -> {//连麦拒绝
                    viewClick?.doTask("连麦拒绝", data)
                }

                "plainMessage" -> {//普通消息
                    // Plain chat messages are only shown in the list and never forwarded.
                    notifyAdapter(imModel)
                }
                "systemCount" -> {//系统消息
                    viewClick?.doTask("系统消息", data)
                }

            }
        }
    }

    /**
     * 注册消息监听
     */
    private fun registerObserver() {
        // Runs on each successful enterLiveRoom; both listeners are removed in onDestroy.
        Log.i(TAG, "初始化消息监听")
        ChipsIM.getObserve().observeReceiveMessage(receiveMsgObserverMyself, true)
        ChipsIM.getObserve().observeReceiveRealTimeMessage(receiveClientMessageObservers, true)
    }

    /**
     * 退出接口
     * */
    private fun exitLiveRoom() {
        CpsLiveImHelper.exitLiveRoom(groupChatId, object : RequestCallback<String> {
            override fun onSuccess(param: String) {
                // isConnectRoom is reset only when leaving succeeds; on error it keeps its value.
                isConnectRoom = false
            }

            override fun onError(code: Int, msg: String?) {
            }

        })
    }

    /**
     * 退出聊天并注销监听
     */
    fun onDestroy() {
        // Clearing isShow first keeps failures that happen during teardown from starting a new
        // retry loop.
        isShow = false
        if (role != RoleType.ANCHOR) {
            // outRoom goes through sendMsg's status check before the listeners are removed and the
            // room is left.
            sendMsg("outRoom", null)
        }
        ChipsIM.getObserve().observeReceiveMessage(receiveMsgObserverMyself, false)
        ChipsIM.getObserve().observeReceiveRealTimeMessage(receiveClientMessageObservers, false)
        ChipsIM.getObserve().observeLoginStatus(statusCodeObserver, false)
        CpsLiveImHelper.exitConversation(groupChatId)
        exitLiveRoom()
        // Cancelling and clearing the job stops any pending rejoin.
        checkImStateJob?.cancel()
        checkImStateJob = null
    }

    /**
     * 判断receiver 是不是当前用户
     */
    private fun receiverIsMyselfByList(data: ImReceiveModel): Boolean {
        var bln = false
        // If the user info is missing, this id is null and matches any receiver whose receiverId
        // is also null.
        val receiverId = ChipsIMSDK.getUserInfo()?.imUserId
        // A null receiverList returns false; otherwise the scan stops at the first match.
        data.receiverList?.let {
            for (item in it) {
                if (item.receiverId == receiverId) {
                    bln = true
                    break
                }
            }
        }
        return bln
    }

    /**
     * 监听IM登录状态改变的回调
     */
    private val statusCodeObserver = object : Observer<StatusCode> { override fun onEvent(it: StatusCode) {
        when (it) {
            // Only these losses trigger a reconnect; other statuses, including a return to logged
            // in, are ignored here.
            StatusCode.UN_LOGIN, StatusCode.DISCONNECED, StatusCode.UNAUTHORIZED, StatusCode.KICK_OUT, StatusCode.ERROR -> {
                LogUtils.d("收到了登录状态改变的的回调断开连接===" + it.index)
                isConnectRoom = false
                checkImState()
            }
            else -> {
            }
        }
    } }

    /**
     * Starts at most one loop, in the activity's lifecycleScope, so it ends with the activity;
     * with no activity none starts. Trace: a join fails at 0 s, joinIm runs at 5 s and 10 s, and
     * if the room is connected by the check at 15 s the loop exits and clears the job.
     */
    private fun checkImState() {//连接失败暂停五秒重新连接
        if (checkImStateJob == null && isShow) {
            checkImStateJob = activity?.lifecycleScope?.launch {
                while (!isConnectRoom) {
                    delay(5000)
                    LogUtils.d("连接IM失败，重新加入")
                    joinIm()
                }
                checkImStateJob = null
            }
        }

    }

    private var TAG = "IMView"
    /**
     * 监听接收的其他用户发送过来的消息
     */
    private val receiveClientMessageObservers = object : Observer<IMMessage> {
        override fun onEvent(message: IMMessage) {
            Log.i(TAG, "收到消息别人$message")
            if (message.getMsgTypeEnum() == MsgTypeEnum.sys_msg || message.getMsgTypeEnum() == MsgTypeEnum.client_sys_msg) {
                return
            }
            if (!isReceive) {
                return
            }
            val im = ImModel()
            im.message = message
            broadCast(im)
        }
    }

    /**
     * Handles the user's own messages: only successful sends made by this user are shown, so sent
     * chat appears in the list through this path.
     */
    private val receiveMsgObserverMyself = object : Observer<IMMessage> {
        override fun onEvent(message: IMMessage) {
            Log.i(TAG, "收到消息自己$message")
            if (message.getMsgTypeEnum() == MsgTypeEnum.sys_msg || message.getMsgTypeEnum() == MsgTypeEnum.client_sys_msg) {
                return
            }
            if (message.msgStatus == MsgStatusEnum.success.value && message.isSendMessageByMe()) {
                if (!isReceive) {
                    return
                }
                val im = ImModel()
                im.message = message
                broadCast(im)
            }
        }
    }
}

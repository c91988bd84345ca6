/*
 * Runs the audience side of a live room: it reads the room id, role and extra content from its
 * arguments, fetches the room detail, and then plays the pull stream in a TextureView, joins the
 * chat, or shows a waiting, paused, ended or failed screen. initAndPlay builds the player once and
 * starts the detail request, play restarts the player on an IO coroutine, and pauseAndDestroy
 * tears the screen down and releases the player; play and pauseAndDestroy lock the fragment
 * itself. Child views report taps through onViewClick and chat events through doTask, which hands
 * room events to dispatchImEvent. Those handlers drive the string-keyed screen state in
 * setViewByState and the mic-link states CAN_APPLY, APPLIED and LINKING in setViewByLinkState.
 * Network callbacks fetch the detail again after a disconnect.
 */
package com.renmerio.live.sdk.pull

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.cpsui.utils.DggImageLoader
import com.renmerio.cpsui.weight.toast.CpsToast
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.LivePushSdkHelper
import com.renmerio.live.sdk.kts.helper.LookSelfFloatHelper
import com.renmerio.live.sdk.kts.helper.PmxHelper
import com.renmerio.live.sdk.kts.listener.VolumeChangeListener
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.JumpUtils
import com.renmerio.live.sdk.kts.utils.NetStateChangeObserver
import com.renmerio.live.sdk.kts.utils.NetworkHelper
import com.renmerio.live.sdk.kts.view.BlackListView
import com.renmerio.live.sdk.kts.view.BottomUserInfoView
import com.renmerio.live.sdk.kts.view.MoreCmdView
import com.renmerio.live.sdk.kts.view.TabooManagementView
import com.renmerio.live.sdk.kts.view.TopUserListView
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.renmerio.immodeule.live.LiveExtContent
import com.renmerio.imuikit.callback.ImSendCallBack
import com.renmerio.imuikit.widget.keybord.ChatKeyboardSimpleLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The instance is the callback target for every child view and float helper, through ViewCallBack
 * and IMCallBack, and for network changes. It is also the monitor that play and pauseAndDestroy
 * synchronize on.
 */
class AudienceFragmentNew : Fragment(), ViewCallBack, IMCallBack,
    NetStateChangeObserver {
    private var TAG: String = ""
    private var liveExtContent: LiveExtContent? = null
    private var studioType: String? = null
    /**
     * Set true by initAndPlay and false by pauseAndDestroy. onMobileConnect fetches the detail
     * again only while it is true.
     */
    var isShow = false
    /**
     * True from initAndPlay until the detail request returns or throws. While it is true,
     * onMobileConnect does not start a second request.
     */
    private var isNetWorking = false
    /**
     * Source that play() reads; play does nothing while it is null. It is cleared before each
     * detail request, on the "主播离开" state and on teardown. When another user's "mergeAgree" event
     * arrives, it is replaced by the joined pull stream.
     */
    private var pullStreamUrl: String? = null
    /**
     * Music-stream volume restored by "恢复静音" and onResume. The volume listener updates it when the
     * user changes the volume, but not when this fragment changes it itself.
     */
    private var defaultVoice = 0
    /**
     * Notice text from the room detail, passed to IMView.init. A response without a notice leaves
     * the earlier value in place.
     */
    private var tips: String? = null

    /**
     * Target of the "私信" and "咨询规划师" conversations. lookImPersonalInfo also compares it with a
     * room manager's sender id when the viewer is a MANAGER.
     */
    private var mchUserId: String? = null

    /***主播名称 ***/
    internal var anchorName: String? = null

    /***直播间id ***/
    internal var studioId: String = ""
    /**
     * Needed by initIm and by every link request. It is filled from the detail response for status
     * 3 and status 5.
     */
    internal var groupChatId: String? = null
    internal var anchorId: String? = null
    /**
     * Id returned by a successful link application. A "mergeEnd" event resets the link only when
     * its mergeId equals this value, and cancelApplyLink and breakLink refuse to run while it is
     * null.
     */
    internal var appliedMicId: String? = null

    /***当前用户id ***/
    var userId: String? = null

    /***直播间状态 ***/
    internal var viewState: String? = null

    /***直播间名称 ***/
    private var studioName: String? = null
    /**
     * Switched on and off by the "disableMessage" and "cancelDisableMessage" events aimed at this
     * user. While it is true, the keyboard's send action shows a warning instead of sending.
     */
    var isForbidSendMsg = false

    /***播放器 ***/
    private var mPlayer: AliPlayer? = null

    //视图
    var mTextureView: TextureView? = null

    /***推流地址***/
    private var pushStreamUrl: String? = null
    /**
     * While true, addSubView hands the video to LookOtherFloatHelper instead of push_container,
     * and the live-state events are also sent to the float. onResume dismisses the float and sets
     * the flag back to false.
     */
    var isShowFloat = false

    /**
     * Link state machine. addAnchorLink moves it from CAN_APPLY to APPLIED, "mergeAgree" moves it
     * from APPLIED to LINKING, and "mergeReject" or a matching "mergeEnd" returns it to CAN_APPLY.
     */
    var linkState: LinkState = LinkState.CAN_APPLY

    private var am: AudioManager? = null

    /**
     * Replaced in initData from the "role" argument. It decides the like button, the user-card
     * layout, and whether chat messages are received at once.
     */
    private var roleType = RoleType.AUDIENCE

    /**
     * Set just before the fragment changes the volume itself, so the next volume callback does not
     * overwrite defaultVoice. Example: the user volume is 8 and "设置静音" sets the flag and the
     * volume to 0. The callback sees the flag, keeps defaultVoice at 8 and clears the flag, so
     * "恢复静音" later restores 8.
     */
    private var isAppSettingVoice = false





    /**
     * CAN_APPLY means no application is pending, APPLIED means an application is waiting for the
     * anchor, and LINKING means this user is pushing its own stream.
     */
    enum class LinkState {
        CAN_APPLY, APPLIED, LINKING,
    }

    init {
        // Read once when the fragment is constructed; it is not refreshed if the logged-in user
        // changes later.
        userId = CpsUserHelper.getUserId()
        linkState = LinkState.CAN_APPLY
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.live_fragment_audience_new, container, false)
    }

    /**
     * The order of steps matters. initData must set roleType before initListener wires the views,
     * and the network observer is registered last, once the views exist. Playback does not start
     * here; the host must call initAndPlay.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        initListener()
        NetworkHelper().register(context, true, this)
    }

    private fun initView() {
        DggImageLoader.getInstance().loadImage(context, R.drawable.bg_live, requireView().findViewById<AppCompatImageView>(R.id.bg))
    }

    private var col: VolumeChangeListener? = null
    /**
     * Keeps defaultVoice in line with the volume the user sets. pauseAndDestroy unregisters this
     * listener.
     */
    private fun volumeChange() {
        col = context?.let { VolumeChangeListener(it) }
        col?.registerVolumeChangeListener(object : VolumeChangeListener.OnVolumeChangeListener {
            override fun onVolume(current: Int) {
                if (!isAppSettingVoice){
                    defaultVoice = current
                }
                // The flag is cleared on every callback, so only the first callback after a change
                // the fragment made is skipped.
                isAppSettingVoice = false
            }
        })
    }

    /**
     * Reads the current music volume before anything else. If there are no arguments it returns
     * early, leaving studioId as "" and roleType as AUDIENCE.
     */
    private fun initData() {
        volumeChange()
        var ams = context?.getSystemService(Context.AUDIO_SERVICE)
        if (ams != null && ams is AudioManager) {
            am = ams
            defaultVoice = ams.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        val args = arguments ?: return
        args.getString("studioId")?.let {
            studioId = it
        }

        // Role mapping: 1 gives MANAGER, 2 gives AUDIENCE, and 3 or any other value gives
        // SIGHTSEER. getInt returns 0 for a missing key, so a missing role ends up as SIGHTSEER.
        // Only MANAGER tells LiveStateView setManger(true).
        if (args.getInt("role") == 1) {
            roleType = RoleType.MANAGER
            requireView().findViewById<LiveStateView>(R.id.liveState)?.setManger(true)
        } else if (args.getInt("role") == 2) {
            roleType = RoleType.AUDIENCE
            requireView().findViewById<LiveStateView>(R.id.liveState)?.setManger(false)
        } else if (args.getInt("role") == 3) {
            roleType = RoleType.SIGHTSEER
            requireView().findViewById<LiveStateView>(R.id.liveState)?.setManger(false)
        }else{
            roleType = RoleType.SIGHTSEER
            requireView().findViewById<LiveStateView>(R.id.liveState)?.setManger(false)
        }
        //           liveExtContent
        val liveExti = args.getSerializable("liveExtContent")
        // The serializable is kept only when it really is a LiveExtContent. Otherwise
        // liveExtContent stays null and IMView.init receives null.
        if (null != liveExti && liveExti is LiveExtContent) {
            liveExtContent = liveExti
        }
        // The bottom bar receives the final role, including the SIGHTSEER fallback.
        requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).setRoleType(roleType)
    }


    /**
     * Returns at once while a player exists, so repeated initAndPlay calls reuse it until
     * pauseAndDestroy sets mPlayer to null. Each new player gets a new TextureView, whose listener
     * ties the player's output surface to the view's texture. A failure is only printed, and
     * mPlayer may then be left set but without listeners.
     */
    private fun initAliPlayer() {
        if (mPlayer != null) {
            return
        }
        try {
            mPlayer = AliPlayerFactory.createAliPlayer(context)
            mPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
            val config = mPlayer?.config
            // Set before any data source is given, so every stream this player prepares uses it.
            config?.mMaxDelayTime = 1000
            mPlayer?.config = config

            // The new TextureView replaces mTextureView and receives the listener in one
            // expression. If context is null, no view is created and no listener is attached.
            context?.let { TextureView(it).also { mTextureView = it } }?.surfaceTextureListener =
                object : TextureView.SurfaceTextureListener {
                    // Holds the Surface that wraps the current texture, so it can be released when
                    // a new texture arrives or the texture is destroyed.
                    private var lastSurface: Surface? = null

                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        // The new surface is handed to the player before the old one is released,
                        // so the player never keeps a released surface. redraw then repaints the
                        // current frame onto it.
                        val mSurface = Surface(surface)
                        mPlayer?.setSurface(mSurface)
                        lastSurface?.release()
                        lastSurface = mSurface
                        mPlayer?.redraw()
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        mPlayer?.redraw()
                    }

                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        // The player drops the surface before the surface is released. Returning
                        // true lets the TextureView release the SurfaceTexture itself.
                        mPlayer?.setSurface(null)
                        lastSurface?.release()
                        lastSurface = null
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
            // Listeners are attached only after the player exists, because they are set through
            // mPlayer.
            initPlayerListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the chat view and runs the full teardown, which also releases the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("TAG", "直播间onDestroyView()")
        requireView().findViewById<IMView>(R.id.im)?.onDestroy()
        pauseAndDestroy()
    }

    override fun onDestroy() {
        Log.i("TAG", "直播间onDestroy()")
        super.onDestroy()
    }

    /**
     * True when any of the four panels is visible. The avatar, private-message and profile actions
     * use it so that a tap first closes an open panel instead of doing its action. The link sheet
     * and the keyboard are not checked.
     */
    private fun isDiologShow(): Boolean {
        if (requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).isVisible()) {
            return true
        }
        if (requireView().findViewById<MoreCmdView>(R.id.more_cmd_view).isVisible()) {
            return true
        }
        if (requireView().findViewById<TabooManagementView>(R.id.taboo_mg_view).isVisible()) {
            return true
        }
        if (requireView().findViewById<BlackListView>(R.id.black_list_view).isVisible()) {
            return true
        }
        return false
    }

    /***获取详情***/
    private fun getPullUrlAndPlay() {
        // Runs on Main. It shows the loading state, awaits the detail request, and then picks a
        // screen by status: 3 means waiting for the anchor and joins the chat; 5 means live,
        // stores the anchor and room fields, and plays; 6 means ended; any other status, a non-200
        // code or null data means failure. Example: status 5 with an empty pullStreamUrl shows
        // "加入房间失败" and skips the chat.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                setViewByState("刚进入直播间显示loading")
                val res = ModelHelper.getInstance()
                    .getStudioFindDetailModel(studioId)
                requireView().findViewById<LiveStateView>(R.id.liveState)?.isShow(true)
                // Cleared once the detail request returns, whatever its code, and also in the
                // catch block when the request throws.
                isNetWorking = false
                if (res.code == 200 && res.data != null) {
                    res.data?.let {
                        // A response without a notice leaves the earlier tips in place.
                        if (it.notice != null) {
                            tips = it.notice
                        }
                        when (it.status) {
                            // initIm also needs anchorName and anchorId, which this branch does
                            // not set. The chat is joined here only if an earlier status-5
                            // response already filled them.
                            3 -> {
                                setViewByState("加入房间成功但主播还未推流")
                                groupChatId = it.groupChatId
                                initIm()
                            }
                            5 -> {
                                setViewByState("直播中")
                                // The top user list is shown for the room before the stream URL is
                                // checked.
                                requireView().findViewById<TopUserListView>(R.id.top_user_list_view).show(studioId, null, false)
                                pullStreamUrl = it.pullStreamUrl
                                Log.i("TAG", "拉流地址" + pullStreamUrl)
                                anchorId = it.anchorId
                                mchUserId = it.mchUserId
                                anchorName = it.anchorName
                                studioName = it.studioName
                                studioType = it.categoryName
                                if (pullStreamUrl == null || pullStreamUrl == "") {
                                    setViewByState("加入房间失败")
                                } else {
                                    // A paused room still joins the chat. The "主播离开" state clears
                                    // pullStreamUrl, so the stream is fetched again when the room
                                    // resumes.
                                    if (it.isStudioPause) {
                                        setViewByState("主播离开")
                                    } else {
                                        play()
                                    }
                                    groupChatId = it.groupChatId
                                    initIm()
                                }
                            }
                            6 -> {
                                setViewByState("直播结束")
                            }
                            else -> {
                                setViewByState("加入房间失败")
                            }
                        }
                    }
                } else {
                    setViewByState("加入房间失败")
                }
            } catch (e: Exception) {
                // Any exception, including one from requireView after the view is gone, ends the
                // request as a failed join.
                isNetWorking = false
                setViewByState("加入房间失败")
            }
        }
    }

    /**
     * Returns when the chat view is already connected, so fetching the detail again after a
     * reconnect does not join the room twice. It does nothing unless groupChatId, anchorName and
     * anchorId are all non-null. Audience members load their personal info, and the other roles
     * turn on message receiving at once.
     */
    private fun initIm() {
        if (requireView().findViewById<IMView>(R.id.im).isConnectRoom()) {
            return
        }
        groupChatId?.let {
            anchorName?.let { it1 ->
                anchorId?.let { it2 ->
                    requireView().findViewById<IMView>(R.id.im).init(
                        liveExtContent,
                        tips,
                        studioId,
                        it,
                        it1,
                        it2,
                        roleType
                    )
                    requireView().findViewById<IMView>(R.id.im)?.setIMVisibility(View.VISIBLE)
                    if (roleType == RoleType.AUDIENCE) {
                        searchPersonalInfo()
                    } else {
                        requireView().findViewById<IMView>(R.id.im)?.setIsReceiveMsg(true)
                    }
                }
            }
        }
    }

    /**
     * Needs a URL and a state other than "直播结束". The video view is attached first, on the calling
     * thread, and the player is restarted on IO under the fragment's lock. reset comes before the
     * new source, so a switch such as the joined pull stream from "mergeAgree" starts cleanly.
     */
    fun play() {
        if (pullStreamUrl != null && viewState!="直播结束") {
            addSubView(mTextureView)
            lifecycleScope.launch(Dispatchers.IO) {
                synchronized(this@AudienceFragmentNew) {
                    // mPlayer is read inside the lock. If pauseAndDestroy has already set it to
                    // null, every call below is skipped.
                    val player = mPlayer
                    player?.reset()
                    val source = UrlSource()
                    source.uri = pullStreamUrl
                    player?.setDataSource(source)
                    player?.prepare()
                    player?.start()
                    Log.i("TAG", "开始播放")
                }
            }
        }
    }

    private fun searchPersonalInfo() {
        // Both ids are needed. The load runs in the activity's lifecycle scope, not the
        // fragment's.
        if (anchorId == null || userId == null) return
        activity?.lifecycleScope?.launch { loadPersonalInfo() }
    }

    /**
     * Records the state first, whatever the string. Every exception is swallowed, so a missing
     * view or a detached fragment leaves viewState changed but the screen only partly updated. A
     * string that matches no branch only records viewState.
     */
    private fun setViewByState(state: String) {
        viewState = state
        try {
            when (state) {
                "暂停恢复直播" -> {
                    // Waits one second on Main, then shows the bars again and calls initAndPlay,
                    // which fetches the detail and the stream URL from scratch.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000)
                        requireView().findViewById<TopUserListView>(R.id.top_user_list_view).visibility = View.VISIBLE
                        requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).visibility = View.VISIBLE
                        requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).visibility = View.VISIBLE
                        requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState(state)
                        initAndPlay()
                    }
                }
                "直播结束" -> {
                    // The ended state hides all room controls and the video container. The player
                    // is only paused, not released, and the like tap is turned off.
                    requireView().findViewById<TopUserListView>(R.id.top_user_list_view).visibility = View.GONE
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).visibility = View.GONE
                    requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).visibility = View.GONE
                    requireView().findViewById<IMView>(R.id.im).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.push_container).visibility = View.GONE
                    mPlayer?.pause()
                    //关闭点赞点击事件
                    requireView().findViewById<LoveView>(R.id.loveView).setIsOpenLikeOnclick(false)
                    requireView().findViewById<LiveStateView>(R.id.liveState)?.setId(studioId)
                    requireView().findViewById<FrameLayout>(R.id.push_container).removeAllViews()
                    requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState(state)
                }
                "直播中" -> {
                    // The live state shows every control; the video itself is attached separately
                    // by play.
                    requireView().findViewById<TopUserListView>(R.id.top_user_list_view).visibility = View.VISIBLE
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).visibility = View.VISIBLE
                    requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).visibility = View.VISIBLE
                    requireView().findViewById<IMView>(R.id.im).visibility = View.VISIBLE
                    // Only audience members can like by tapping. MANAGER and ANCHOR cannot, and
                    // SIGHTSEER leaves the setting unchanged.
                    when (roleType) {
                        RoleType.AUDIENCE -> {
                            requireView().findViewById<LoveView>(R.id.loveView).setIsOpenLikeOnclick(true)
                        }
                        RoleType.MANAGER -> {
                            requireView().findViewById<LoveView>(R.id.loveView).setIsOpenLikeOnclick(false)
                        }
                        RoleType.ANCHOR -> {
                            requireView().findViewById<LoveView>(R.id.loveView).setIsOpenLikeOnclick(false)
                        }
                        else -> {}
                    }
                    // The consult view is opened only once anchorId is known.
                    anchorId?.let {
                        requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).show(it)
                    }
                    requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState(state)
                }
                "加入房间失败" -> {
                    requireView().findViewById<TopUserListView>(R.id.top_user_list_view).visibility = View.GONE
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).visibility = View.GONE
                    requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).visibility = View.GONE
                    requireView().findViewById<IMView>(R.id.im).visibility = View.GONE
                    requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState(state)
                }
                "加入房间成功但主播还未推流" -> {
                    requireView().findViewById<TopUserListView>(R.id.top_user_list_view).visibility = View.GONE
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).visibility = View.GONE
                    requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).visibility = View.GONE
                    requireView().findViewById<IMView>(R.id.im).visibility = View.GONE
                    requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState(state)
                }
                "主播离开" -> {
                    // The chat and the bars stay visible while the video is removed. The player is
                    // paused, and pullStreamUrl is cleared so that play() stays inert until a new
                    // URL arrives.
                    requireView().findViewById<TopUserListView>(R.id.top_user_list_view).visibility = View.VISIBLE
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).visibility = View.VISIBLE
                    requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).visibility = View.VISIBLE
                    requireView().findViewById<IMView>(R.id.im).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.push_container).removeAllViews()
                    requireView().findViewById<FrameLayout>(R.id.push_container).visibility = View.GONE
                    requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState(state)
                    mPlayer?.pause()
                    pullStreamUrl = null
                }
                "刚进入直播间显示loading" -> {
                    // The same hidden layout as a failed join; only the LiveStateView message
                    // differs.
                    requireView().findViewById<TopUserListView>(R.id.top_user_list_view).visibility = View.GONE
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).visibility = View.GONE
                    requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).visibility = View.GONE
                    requireView().findViewById<IMView>(R.id.im).visibility = View.GONE
                    requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState(state)
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * Entry point for showing the room, called by the host and by the resume-after-pause state. It
     * restores the cleared screen and resets the bottom bar. It marks the room as shown and a
     * request as running, makes sure a player exists, and clears the old URL so that only the new
     * detail supplies one.
     */
    fun initAndPlay() {
        onViewClick("恢复屏")
        requireView().findViewById<BottomCmdListView>(R.id.ll_bottom)?.setRestInit()
        isShow = true
        isNetWorking = true
        initAliPlayer()
        pullStreamUrl = null
        getPullUrlAndPlay()
    }

    /**
     * Tears the room down. It unregisters the volume and network listeners, hides the panels and
     * controls, and closes the chat. It then takes the player out of mPlayer and stops and
     * releases it on IO. Holding the fragment's monitor keeps it from interleaving with a play
     * block on the same player.
     */
    @Synchronized
    fun pauseAndDestroy() {
        col?.unregisterReceiver()
        isShow = false
        pullStreamUrl = null
        requireView().findViewById<FrameLayout>(R.id.push_container)?.removeAllViews()
        hideWindows()
        NetworkHelper().register(context, false, this)
        requireView().findViewById<TopUserListView>(R.id.top_user_list_view)?.visibility = View.GONE
        requireView().findViewById<TopUserListView>(R.id.top_user_list_view)?.reset()
        requireView().findViewById<BottomCmdListView>(R.id.ll_bottom)?.visibility = View.GONE
        requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView)?.visibility = View.GONE
        requireView().findViewById<IMView>(R.id.im)?.visibility = View.GONE
        requireView().findViewById<IMView>(R.id.im)?.onDestroy()
        requireView().findViewById<LiveStateView>(R.id.liveState)?.isShow(false)
        val player = mPlayer
        // mPlayer is set to null before the launch, so a later initAndPlay builds a new player and
        // TextureView instead of reusing the one being released.
        mPlayer = null
        lifecycleScope.launch(Dispatchers.IO) {
            // Locks the same monitor as the @Synchronized on pauseAndDestroy. Two teardowns
            // therefore never interleave their stop/release calls on the IO thread. mPlayer is
            // nulled before the launch so the null check in initAliPlayer builds a fresh player
            // next time.
            synchronized(this@AudienceFragmentNew) {
                player?.stop()
                player?.setSurface(null)
                player?.release()
                Log.i("TAG", "直播间销毁播放器")
                // Both calls launch their own work on the fragment's lifecycleScope, so the float
                // and the link request do not run on the IO thread. breakLink sends its request
                // only while the state is LINKING.
                disMissPushFloat()
                breakLink()
            }
        }
    }

    /***初始化播放器监听**/
    private fun initPlayerListener() {
        // The first rendered frame switches only the LiveStateView to "直播中"; viewState and the
        // other controls are left unchanged.
        mPlayer?.setOnRenderingStartListener {
            requireView().findViewById<LiveStateView>(R.id.liveState)?.setViewByState("直播中")
        }
        mPlayer?.setOnErrorListener(PlayerErrorListener(this))
    }

    private fun initListener() {
        // Registers this fragment with every child view and both float helpers, so their taps
        // arrive in onViewClick and their events arrive in doTask.
        LookSelfFloatHelper.getInstance().setViewCallBack(this)
        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).setViewCallBack(this)
        requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).setViewCallBack(this)
        requireView().findViewById<LiveStateView>(R.id.liveState).setViewCallBack(this)
        requireView().findViewById<IMView>(R.id.im).setViewCallBack(this)
        requireView().findViewById<BottomSheetView>(R.id.bottom_user_apply_mic).setViewCallBack(this)
        requireView().findViewById<TopUserListView>(R.id.top_user_list_view).setViewCallBack(this)
        requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).setViewCallBack(this)
        requireView().findViewById<MoreCmdView>(R.id.more_cmd_view).setViewCallBack(this)
        LookOtherFloatHelper.getInstance().setViewCallBack(this)
        requireView().findViewById<LoveView>(R.id.loveView).setOnclickListener(object : LoveView.OnLikeClickListener {
            override fun onDoubleOnClick() {
                // A double tap sends a "like" chat message; a single tap closes the panels.
                requireView().findViewById<IMView>(R.id.im).sendMsg("like", null)
            }
            override fun onClick() {
                hideWindows()
            }
        })
        requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function).setActionSendListener(object : ImSendCallBack {
            override fun setSendText(content: String) {
                // Typed text goes to the chat unless the user has been muted.
                if (!isForbidSendMsg) {
                    requireView().findViewById<IMView>(R.id.im).sendEditMsg("plainMessage", content)
                } else {
                    context?.let { CpsToast.warning(it, "您已被禁言").show() }
                }
            }
        })
    }

    /**
     * Closes the four panels checked by isDiologShow, the link-application sheet and the
     * keyboard's top part. The safe calls are on non-null view results, so a missing view still
     * throws.
     */
    private fun hideWindows() {
        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view)?.visibility = View.GONE
        requireView().findViewById<MoreCmdView>(R.id.more_cmd_view)?.visibility = View.GONE
        requireView().findViewById<TabooManagementView>(R.id.taboo_mg_view)?.visibility = View.GONE
        requireView().findViewById<BlackListView>(R.id.black_list_view)?.visibility = View.GONE
        requireView().findViewById<BottomSheetView>(R.id.bottom_user_apply_mic)?.visibility = View.GONE
        requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function)?.hideTop()
    }

    /**
     * A View can have only one parent, so the view is detached from its current container first.
     * Index 0 places the video under the container's other children, and the container is made
     * visible. While the float is shown, the float helper takes the view instead.
     */
    private fun addSubView(view: View?) {
        if (!isShowFloat) {
            if (view?.parent != null && view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
            requireView().findViewById<FrameLayout>(R.id.push_container).removeAllViews()
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            requireView().findViewById<FrameLayout>(R.id.push_container).addView(view, 0, layoutParams)
            requireView().findViewById<FrameLayout>(R.id.push_container).visibility = View.VISIBLE
        } else {
            LookOtherFloatHelper.getInstance().addView()
        }
    }

    /**
     * Maps linkState to the link sheet, the float tips and whether the host may scroll; scrolling
     * is allowed only in CAN_APPLY. linkType picks the tip text and colors. LINKING with video
     * passes false as the first argument, while the other cases pass true.
     */
    fun setViewByLinkState() {
        when (linkState) {
            LinkState.CAN_APPLY -> {
                requireView().findViewById<BottomSheetView>(R.id.bottom_user_apply_mic).setNormal()
                setActivityScroll(true)
            }
            LinkState.APPLIED -> {
                requireView().findViewById<BottomSheetView>(R.id.bottom_user_apply_mic).setCancel()
                setActivityScroll(false)
                if (linkType == 0) {
                    LookSelfFloatHelper.getInstance().setTips(
                        true,
                        "等待连接...",
                        R.color.black,
                        null)
                } else {
                    LookSelfFloatHelper.getInstance().setTips(
                        true,
                        "等待连接...",
                        R.color.color_background_white,
                        R.color.color_background_white_alpha_30)
                }
            }
            LinkState.LINKING -> {
                if (linkType == 0) {
                    LookSelfFloatHelper.getInstance().setTips(
                        false,
                        "等待连接...",
                        R.color.color_background_white,
                        R.color.color_background_white_alpha_30)
                } else {
                    LookSelfFloatHelper.getInstance().setTips(
                        true,
                        "语音连麦中...",
                        R.color.color_background_white,
                        R.color.color_background_white_alpha_30)
                }
                requireView().findViewById<BottomSheetView>(R.id.bottom_user_apply_mic).setBreak()
                setActivityScroll(false)
            }
        }
    }

    private fun setActivityScroll(canScroll: Boolean) {
        // Only an AudiencesActivity host is told; any other host is left alone.
        if (activity != null && activity is AudiencesActivity) {
            (activity as AudiencesActivity).setScroll(canScroll)
        }
    }

    /**
     * Set by addAnchorLink and read by setViewByLinkState.
     */
    private var linkType = 0 //0视频 1语音
    /**
     * linkType is stored before the guards, so a refused call still changes it. The request needs
     * the anchor, chat, user and IM name values. If anchorId, anchorName or groupChatId is null,
     * the !! throws inside the try and shows the same warning as a failed request. On code 200 the
     * state becomes APPLIED, the returned id is kept, and the push float appears.
     */
    private fun addAnchorLink(type: Int) {
        linkType = type
        if (linkState != LinkState.CAN_APPLY) return
        if (CpsUserHelper.getUserId() == null) return
        if (ChipsIMSDK.getUserInfo()?.userName == null) return
        lifecycleScope.launch {
            try {
                val res = ModelHelper.getInstance().addAnchorLink(anchorId!!, anchorName!!, groupChatId!!, CpsUserHelper.getUserId()!!, ChipsIMSDK.getUserInfo()?.userName!!, studioId, linkType)
                if (res.code == 200) {
                    linkState = LinkState.APPLIED
                    appliedMicId = res.data.id
                    showPushFloat()
                    setViewByLinkState()
                } else if (context != null) {
                    CpsToastUtils.showWarning("申请连麦失败")
                }
            } catch (e: Exception) {
                if (context != null) {
                    CpsToastUtils.showWarning("申请连麦失败")
                }
            }
        }
    }

    private fun cancelApplyLink() {
        // Acts only from APPLIED and when every id used by the request is known; otherwise the tap
        // does nothing.
        if (linkState != LinkState.APPLIED) return
        if (anchorId == null || anchorName == null || groupChatId == null || appliedMicId == null) return
        if (CpsUserHelper.getUserId() == null) return
        if (ChipsIMSDK.getUserInfo()?.userName == null) return
        lifecycleScope.launch { cancelApplyLinkRequest() }
    }

    private fun breakLink() {
        // Acts only while LINKING, with the same id checks as cancelApplyLink.
        if (linkState != LinkState.LINKING) return
        if (anchorId == null || anchorName == null || groupChatId == null || appliedMicId == null) return
        if (CpsUserHelper.getUserId() == null) return
        if (ChipsIMSDK.getUserInfo()?.userName == null) return
        lifecycleScope.launch { breakLinkRequest() }
    }

    private fun showPushFloat() {
        activity?.let {
            // The push SDK starts with the float; pushing starts when "mergeAgree" brings the URL.
            lifecycleScope.launch { pushFloatOnMain(it) }
        }
    }

    fun disMissPushFloat() {
        // Launched on the fragment's scope, so pauseAndDestroy can call it from its IO block.
        lifecycleScope.launch { disMissPushFloatOnMain() }
    }

    override fun onViewClick(any: Any, data: Any?) {
        // Dispatches on the string keys that child views and floats send. A key that no branch
        // names is ignored.
        when (any) {
            "房管打开IM" -> {
                activity?.let {
                    JumpUtils.getInstance().toFloatPage(it, ShowFloatAction(it, this))
                }
            }
            "设置静音" -> {
                // The flag is raised before the volume change so the listener keeps the volume to
                // restore. Example: "设置静音" writes 0, and "恢复静音" writes defaultVoice back.
                isAppSettingVoice = true
                am?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            }
            "恢复静音" -> {
                isAppSettingVoice = true
                am?.setStreamVolume(AudioManager.STREAM_MUSIC, defaultVoice, 0)
            }
            "进入下次直播" -> {
                if (activity != null && activity is AudiencesActivity) {
                    (activity as AudiencesActivity).inNext()
                }
            }
            "关闭直播" -> {
                // Panels are closed and the player released before the activity finishes.
                hideWindows()
                pauseAndDestroy()
                activity?.finish()
            }
            /***私信\咨询规划师***/
            "私信", "咨询规划师" -> {
                // If a panel is open, the tap only closes it. Otherwise the unread badge is reset
                // and, when mchUserId is known, a loading indicator is shown before the
                // conversation opens.
                if (isDiologShow()) {
                    hideWindows()
                    return
                }
                requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).setNum(0)
                mchUserId?.let {
                    CpsLoadingHelper.with().showLoading()
                    requireView().findViewById<IMView>(R.id.im).openP2PConversation(it, roleType, anchorName, studioName, studioType)
                }
            }
            "点击头像-不做任何操作" -> {
                Log.i("TAG", "点击头像-不做任何操作")
                // Always shows the anchor's card, using the -1 bottom layout.
                requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                anchorId?.let {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, it, false)
                }
            }
            "点击头像" -> {
                if (isDiologShow()) {
                    hideWindows()
                    return
                }
                // MANAGER and AUDIENCE get the anchor's card with bottom layout 3, SIGHTSEER gets
                // layout -1, and other roles get nothing.
                when (roleType) {
                    RoleType.MANAGER -> {
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(3)
                        anchorId?.let {
                            requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, it, false)
                        }
                    }
                    RoleType.AUDIENCE -> {
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(3)
                        anchorId?.let {
                            requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, it, false)
                        }
                    }
                    RoleType.SIGHTSEER -> {
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                        anchorId?.let {
                            requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, it, false)
                        }
                    }
                    else -> {}
                }
            }
            "打开键盘" -> {
                requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function)?.visibility = View.VISIBLE
                requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function)?.showTop()
                requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function)?.setVisibleInput(true)
            }
            "清屏" -> {
                // "清屏" hides the chat, the user list and the consult view; "恢复屏" below shows them
                // again.
                requireView().findViewById<IMView>(R.id.im)?.setIMVisibility(View.GONE)
                requireView().findViewById<TopUserListView>(R.id.top_user_list_view)?.setUserListShow(View.GONE)
                requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView)?.visibility = View.GONE
            }
            "恢复屏" -> {
                requireView().findViewById<IMView>(R.id.im)?.setIMVisibility(View.VISIBLE)
                requireView().findViewById<TopUserListView>(R.id.top_user_list_view)?.setUserListShow(View.VISIBLE)
                requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView)?.visibility = View.VISIBLE
            }
            "连麦申请" -> {
                activity?.let {
                    // The apply sheet is shown only after the permissions are granted; a refusal
                    // closes the panels and shows the failure warning.
                    PmxHelper.getInstance().reqPermission(it as AppCompatActivity,
                        {
                            requireView().findViewById<BottomSheetView>(R.id.bottom_user_apply_mic).visibility = View.VISIBLE
                        },
                        {
                            hideWindows()
                            if (context != null) {
                                CpsToastUtils.showWarning("申请连麦失败")
                            }
                        })
                }
            }
            "视频连麦" -> {
                // 0 selects a video link and 1 a voice link, matching linkType.
                addAnchorLink(0)
            }
            "语音连麦" -> {
                addAnchorLink(1)
            }
            "取消连麦申请" -> {
                cancelApplyLink()
            }
            "断开连麦" -> {
                breakLink()
            }
            "连麦-悬浮框-点击" -> {
                // A tap on the link float asks for confirmation before cancelling an application
                // or ending a link. From CAN_APPLY it just closes the float.
                if (linkState == LinkState.APPLIED) {
                    WarmDialog.init(context, "提示", "是否取消连麦申请?", object : WarmDialog.ConfirmClickListener {
                        override fun confirmClick(dialog: WarmDialog) {
                            dialog.dismiss()
                            cancelApplyLink()
                        }
                    }).show()
                } else if (linkState == LinkState.LINKING) {
                    WarmDialog.init(context, "提示", "是否确定断开连麦?", object : WarmDialog.ConfirmClickListener {
                        override fun confirmClick(dialog: WarmDialog) {
                            dialog.dismiss()
                            breakLink()
                        }
                    }).show()
                } else {
                    disMissPushFloat()
                }
            }
            "更多" -> {
                // Two of the more-panel entries are hidden before the panel is shown.
                requireView().findViewById<MoreCmdView>(R.id.more_cmd_view).showCmrKz(View.GONE)
                requireView().findViewById<MoreCmdView>(R.id.more_cmd_view).showHousing(View.GONE)
                requireView().findViewById<MoreCmdView>(R.id.more_cmd_view).visibility = View.VISIBLE
            }
            "禁言管理" -> {
                requireView().findViewById<TabooManagementView>(R.id.taboo_mg_view).show()
            }
            "黑名单" -> {
                requireView().findViewById<BlackListView>(R.id.black_list_view).show()
            }
            "隐藏弹框" -> {
                hideWindows()
            }
        }
    }

    override fun doTask(any: Any, data: Any?) {
        // Handles events from the chat view and other children. A key that no branch names,
        // carrying an ImReceiveModel, goes on to dispatchImEvent.
        when (any) {
            "打开私聊" -> {
                activity?.let {
                    // IMView hands over the chat route as a Postcard once the conversation exists.
                    if (data is Postcard) JumpUtils.getInstance().toFloatPage(it, AudienceFragmentNewDoTaskLambda(it, this, data))
                    else JumpUtils.getInstance().toFloatPage(it) {
                        if (data is ImReceiveModel) {
                            if (data.senderRole == "anchor") {
                                requireView().findViewById<IMView>(R.id.im).openP2PConversation(anchorId!!, roleType, anchorName, studioName, studioType)
                            } else if (data.senderRole == "roomManage") {
                                requireView().findViewById<IMView>(R.id.im).openP2PConversation(data.senderId!!, roleType, anchorName, studioName, studioType)
                            }
                        }
                    }
                }
            }
            "查看个人资料" -> {
                // Like the avatar taps, a profile request first closes any open panel.
                if (isDiologShow()) {
                    hideWindows()
                    return
                }
                if (data is ImReceiveModel) {
                    lookImPersonalInfo(data)
                }
            }
            "@用户" -> {
                if (data is ImReceiveModel) {
                    // Fills the input with "@", the sender's name and a space, then opens the
                    // keyboard.
                    requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function).setInputText("@" + data.senderName + " ")
                    requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function)?.visibility = View.VISIBLE
                    requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function).showTop()
                    requireView().findViewById<ChatKeyboardSimpleLayout>(R.id.chat_function).setVisibleInput(true)
                }
            }
            "收到私聊消息" -> {
                if (data is Int) {
                    // Unread counts arrive as Int; any other data type is ignored.
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).setNum(data)
                }
            }
            "收到主播回复" -> {
                if (data is Int) {
                    requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).setNum(data)
                }
            }
            else -> {
                if (data is ImReceiveModel) {
                    dispatchImEvent(data)
                }
            }
        }
    }

    private fun dispatchImEvent(data: ImReceiveModel) {
        Log.i("TAG", "收到Im消息" + data.toString())
        // Handles room events by msgType. Events aimed at specific users are checked against
        // receiverList, so only the named users react.
        when (data.msgType) {
            "pullBlack" ->                             //拉黑
                if (receiverIsMyselfByList(data)) {
                    lifecycleScope.launch {
                        if (context != null) {
                            CpsToastUtils.showWarning("您已被拉黑")
                        }
                        pauseAndDestroy()
                        activity?.finish()
                    }
                }

            "systemEndLive" -> {
                // The system end warns, closes any float and clears isShowFloat before showing the
                // ended state.
                if (context != null) {
                    CpsToastUtils.showWarning("直播结束")
                }
                if (isShowFloat) {
                    LookOtherFloatHelper.getInstance().dismiss()
                    isShowFloat = false
                }
                setViewByState("直播结束")
                if (isShowFloat) {
                    LookOtherFloatHelper.getInstance().setViewByState("直播结束")
                    LookOtherFloatHelper.getInstance().dismiss()
                }
            }
            "liveEnd" -> {
                // The ended state is also sent to the float, which is then closed.
                setViewByState("直播结束")
                if (isShowFloat) {
                    LookOtherFloatHelper.getInstance().setViewByState("直播结束")
                    LookOtherFloatHelper.getInstance().dismiss()
                }
            }
            "disableMessage" ->                             //禁言
                if (receiverIsMyselfByList(data)) {
                    // Muting changes the input hint and blocks sending; lifting the mute undoes
                    // both.
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).setHint(true)
                    isForbidSendMsg = true
                }
            "cancelDisableMessage" ->                             //取消禁言
                if (receiverIsMyselfByList(data)) {
                    requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).setHint(false)
                    isForbidSendMsg = false
                }
            "setRoomManage" -> {
                receiverIsMyselfByList(data)
                //设置房管员
            }
            "cancelRoomManage" -> {
                receiverIsMyselfByList(data)
                //取消房管员
            }
            "cancelPullBlack" -> {
                receiverIsMyselfByList(data)
                //取消 拉黑
            }
            "systemCount" -> requireView().findViewById<TopUserListView>(R.id.top_user_list_view).updateZan(data) //通知赞的数量
            "mergeAgree" -> {
                // If this user is a receiver, the anchor accepted its application. The push URL is
                // taken from the event, pushing starts and the state becomes LINKING; without a
                // held push URL nothing changes. Otherwise another user joined, so the mixed pull
                // stream replaces the current one and play restarts the player.
                if (receiverIsMyselfByList(data)) {
                    data.extContent?.let {
                        pushStreamUrl = it.joinPushStream
                    }
                    pushStreamUrl?.let {
                        //申请同意 可以开始推流
                        LivePushSdkHelper.getInstance().startPush(it)
                        linkState = LinkState.LINKING
                        setViewByLinkState()
                    }
                } else {
                    data.extContent?.let {
                        pullStreamUrl = it.joinPullStream
                        play()
                    }
                }
            }
            "mergeReject" -> {
                // Only a rejection aimed at this user resets the link and closes the float.
                if (receiverIsMyselfByList(data)) {
                    //申请连麦被拒绝
                    linkState = LinkState.CAN_APPLY
                    setViewByLinkState()
                    disMissPushFloat()
                }
            }
            "mergeEnd" -> {
                val senderId = data.senderId
                val my = ChipsIMSDK.getUserInfo()
                // Applies when this user is a receiver or the sender, and only when the event's
                // mergeId equals the stored application id. An end for another link id leaves the
                // state unchanged.
                if (receiverIsMyselfByList(data) || senderId == my?.imUserId) {
                    if (appliedMicId == data.mergeId) {
                        linkState = LinkState.CAN_APPLY
                        setViewByLinkState()
                        disMissPushFloat()
                    }
                }
            }
            "outRoom" -> {}
            "livePause"                         //直播暂停
            -> {
                // Pause, resume and recover events update this screen and, while the float is
                // shown, the float too.
                setViewByState("主播离开")
                if (isShowFloat) {
                    LookOtherFloatHelper.getInstance().setViewByState("主播离开")
                }
            }
            "liveOpen"                         //直播恢复
            -> {
                setViewByState("直播中")
                if (isShowFloat) {
                    LookOtherFloatHelper.getInstance().setViewByState("直播中")
                }
            }
            "liveRecover"                         //暂停恢复直播
            -> {
                setViewByState("暂停恢复直播")
                if (isShowFloat) {
                    LookOtherFloatHelper.getInstance().setViewByState("暂停恢复直播")
                }
            }
            else -> {}
        }
    }

    /**
     * True when any receiver id equals this user's IM id; a null or empty list gives false. When
     * getUserInfo() returns null, myUserId is null and only a receiver whose receiverId is null
     * matches.
     */
    private fun receiverIsMyselfByList(data: ImReceiveModel): Boolean {
        var isMy = false
        val myUserId = ChipsIMSDK.getUserInfo()?.imUserId
        data.receiverList?.forEach {
            if (myUserId == it.receiverId) {
                isMy = true
            }
        }
        return isMy
    }

    /*** 查询个人信息 data  发送者的消息体**/
    private fun lookImPersonalInfo(data: ImReceiveModel) {
        // Chooses the user card from the viewer's role and the sender's role. Example: a MANAGER
        // tapping a "noun" sender gets layout 1. AUDIENCE and SIGHTSEER get -1 for other users,
        // and "roomManage" senders always pass true. Unknown sender roles and other viewer roles
        // show nothing.
        if (data.senderId == null) return
        if (roleType == RoleType.AUDIENCE) {
            when (data.senderRole) {
                "noun" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                    anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, data.senderId!!, false) }
                }
                "roomManage" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                    anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, data.senderId!!, true) }
                }
                "anchor" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(3)
                    anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, it, false) }
                }
            }
        } else if (roleType == RoleType.SIGHTSEER) {
            when (data.senderRole) {
                "noun" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                    anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, data.senderId!!, false) }
                }
                "roomManage" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                    anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, data.senderId!!, true) }
                }
                "anchor" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                    anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, it, false) }
                }
            }
        } else if (roleType == RoleType.MANAGER) {
            when (data.senderRole) {
                "noun" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(1)
                    anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, data.senderId!!, false) }
                }
                "roomManage" -> {
                    // For a MANAGER viewer, a room manager whose id equals mchUserId gets layout
                    // -1 and any other manager gets layout 3. Both register a callback that opens
                    // a chat with that manager.
                    if (data.senderId == mchUserId) {
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(-1)
                        anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, data.senderId!!, true) }
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).setMangerToMangerCallBack(data.senderId!!, object : BottomUserInfoView.MangerToMangerCallBack{
                            override fun mangerToManger(mangerId: String) {
                                requireView().findViewById<IMView>(R.id.im).openP2PConversation(mangerId, roleType)
                            }
                        })
                    } else {
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(3)
                        anchorId?.let { requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, data.senderId!!, true) }
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).setMangerToMangerCallBack(data.senderId!!, object : BottomUserInfoView.MangerToMangerCallBack{
                            override fun mangerToManger(mangerId: String) {
                                requireView().findViewById<IMView>(R.id.im).openP2PConversation(mangerId, roleType)
                            }
                        })
                    }
                }
                "anchor" -> {
                    requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).showBottomView(3)
                    anchorId?.let {
                        requireView().findViewById<BottomUserInfoView>(R.id.bottom_user_info_view).show(it, it, false)
                    }
                }
            }
        }
    }

    /**
     * Runs the return path only when the user comes back from the float. It closes the float and
     * restores the saved volume, with the flag raised first. It moves the video view back into
     * push_container, applies the last state again and clears both unread badges.
     */
    override fun onResume() {
        super.onResume()
        if (isShowFloat) {
            LookOtherFloatHelper.getInstance().dismiss()
            isShowFloat = false
            isAppSettingVoice = true
            am?.setStreamVolume(AudioManager.STREAM_MUSIC, defaultVoice, 0)
            mTextureView?.let {
                if (it.parent != null && it.parent is ViewGroup) {
                    (it.parent as ViewGroup).removeView(it)
                }
                requireView().findViewById<FrameLayout>(R.id.push_container).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.push_container).addView(it)
                requireView().findViewById<FrameLayout>(R.id.push_container).visibility = View.VISIBLE
                Log.i("TAG", "重回播放界面")
            }
            viewState?.let { setViewByState(it) }
            requireView().findViewById<BottomCmdListView>(R.id.ll_bottom)?.setNum(0)
            requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView)?.setNum(0)
        }
    }

    /**
     * Set when a disconnect is confirmed; onMobileConnect needs it before fetching again.
     */
    private var isNetError = false

    override fun onDisconnect() {
        // The callback alone is not taken as a disconnect; the active network is checked too.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetInfo = connectivityManager?.activeNetworkInfo
        // Warns when there is no active network or the active network is not CONNECTED.
        if (activeNetInfo == null || activeNetInfo.state != NetworkInfo.State.CONNECTED) { //网络中断
            isNetError = true
            Log.i("TAG", "网络断开")
            CpsToastUtils.showWarning("网络已断开，请检查网络连接")
        }
    }

    override fun onMobileConnect() {
        // Fetches again only when the room is shown, no request is running and a disconnect was
        // seen. Example: a drop during playback sets isNetError, and on reconnect the URL is
        // cleared and the detail fetched, so play resumes with the new response.
        if (isShow && !isNetWorking && isNetError) {
            Log.i("TAG", "网络重连")
            pullStreamUrl = null
            getPullUrlAndPlay()
        }
    }

    companion object {
        /**
         * The keys must match those read in initData: role 1 is MANAGER, 2 is AUDIENCE, and 3 or
         * any other value is SIGHTSEER. A null liveExtContent is stored and read back as null.
         */
        fun newInstance(
            studioId: String,
            role: Int,
            liveExtContent: LiveExtContent?
        ): AudienceFragmentNew {
            val args = Bundle()
            args.putString("studioId", studioId)
            args.putInt("role", role)
            args.putSerializable("liveExtContent", liveExtContent)
            val fragment = AudienceFragmentNew()
            fragment.arguments = args
            return fragment
        }
    }
}

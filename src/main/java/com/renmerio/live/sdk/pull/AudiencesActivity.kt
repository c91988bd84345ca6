/*
 * Shows live rooms in a swipeable pager, with one AudienceFragmentNew per room id, and plays only
 * the room on screen. onCreate reads the starting id, role and optional LiveExtContent from the
 * intent, builds the first fragment, then fetches more rooms page by page. Fetched fragments are
 * appended to mFragments, the same list the adapter reads, and the pager then refreshes. Each page
 * change goes through initSdkAndPlay, which starts one fragment, stops the rest and records
 * mCurPos; reaching the end loads the next page, and leaving takes two back presses within three
 * seconds.
 */
package com.renmerio.live.sdk.pull

import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.FindStudioByPageModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.immodeule.live.LiveExtContent
import kotlinx.android.synthetic.main.activity_audience_new.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudiencesActivity : AppCompatActivity() {
    /**
     * Starts at -1 so it matches no page before the first play; onPageSelected compares against it
     * to avoid restarting the room already playing.
     */
    private var mCurPos = -1
    private var mFragments = mutableListOf<AudienceFragmentNew>()

    /**
     * Keeps a reference to mFragments itself, so fragments added to the list reach the pager only
     * after notifyDataSetChanged.
     */
    private var mAnchorAdapter = AudienceFragmentStateAdapter(supportFragmentManager, 1, mFragments)

    private var defaultId: String? = null
    /**
     * Set by the first back press and cleared 3000 ms later by backPressedHandler; the callback
     * returns false after clearing it.
     */
    private var isCanEx = false
    private val backPressedHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        isCanEx = false
        false
    })
    private var liveExtContent: LiveExtContent? = null
    /**
     * Stays 2 when the intent has no "role"; only role 2 fetches further rooms in addData.
     */
    private var roleType = 2
    /**
     * Page 1 is the first fetch, and its loading dialog and toasts are hidden. The number grows
     * only after a non-empty row list, so an empty page is asked for again on the next fetch.
     */
    private var page = 1
    private var limitCont = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(R.layout.activity_audience_new)
        // A missing "id" extra becomes the text "null" through toString, so defaultId is never
        // null after this line and a first fragment is always built.
        defaultId = intent?.getStringExtra("id").toString()
        intent?.getIntExtra("role", 2)?.let {
            roleType = it
        }
        (intent?.getSerializableExtra("liveExtContent") as? LiveExtContent)?.let {
            liveExtContent = it
        }
        ARouter.getInstance().inject(this)
        // The starting room must be at index 0 before addData appends the fetched rooms after it.
        initViewPager()
        addData(false)
    }

    //填充fragment
    private fun initViewPager() {
        // Keeps up to four pages on each side of the current one alive.
        vvp.setOffscreenPageLimit(4)
        // Only the fragment whose id equals liveExtContent.studioId receives the extra content, so
        // a starting id "a" with studioId "a" gets it.
        defaultId?.let { it ->
            if (it == liveExtContent?.studioId) {
                mFragments.add(
                    AudienceFragmentNew.Companion.newInstance(
                        it,
                        roleType,
                        liveExtContent
                    )
                )
            } else {
                mFragments.add(
                    AudienceFragmentNew.Companion.newInstance(
                        it,
                        roleType,
                        null
                    )
                )
            }
        }
        vvp.setAdapter(mAnchorAdapter)
        //去除阴影
        vvp.setOverScrollMode(View.OVER_SCROLL_NEVER)

        if (mFragments.size > 0) {
            vvp.currentItem = 0
            // The listener is attached only after currentItem is set, so page 0 is started here
            // explicitly after a 200 ms delay.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200)
                initSdkAndPlay(0)
            }
        }
        vvp.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            private var mCurItem = 0
            var isScrolling = false
            var isScrolled = false

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
                super.onPageScrolled(arg0, arg1, arg2)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == mCurPos) {
                    return
                }
                //开始播放
                initSdkAndPlay(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                isScrolling = state == ViewPager.SCROLL_STATE_DRAGGING
                if (state != ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = vvp.getCurrentItem()
                }
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = vvp.getCurrentItem()
                    isScrolled = false
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {

                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // isScrolled is reset only when a drag begins, so each drag that settles on
                    // the last page triggers at most one fetch.
                    if (vvp.getCurrentItem() == mFragments.size - 1 && !isScrolled) addData(false)
                    isScrolled = true
                }
            }
        })
    }

    /**
     * Every fragment other than nowPosition gets pauseAndDestroy, including ones never started. An
     * out-of-range position stops all of them and leaves mCurPos unchanged.
     */
    @Synchronized
    private fun initSdkAndPlay(nowPosition: Int) {
        val size: Int = mFragments.size
        for (i in 0 until size) {
            if (i == nowPosition) {
                mFragments?.get(i)?.initAndPlay()
                mCurPos = nowPosition
            } else {
                mFragments?.get(i)?.pauseAndDestroy()
            }
        }
    }

    private fun addData(isSkipToNext: Boolean) {
        if (roleType != 2) return
        // The coroutine belongs to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            try {
                if (page != 1) {//首页不展示
                    CpsLoadingHelper.with().showLoading()
                }
                // If the result is not a FindStudioByPageModel, the cast throws and the catch
                // below handles it.
                val findStudioByFriendModel =
                    ModelHelper.getInstance().studioFindPage(
                        page, limitCont, ChipsIMSDK.getUserId()
                    ) as FindStudioByPageModel
                if (page != 1) {//首页不展示
                    CpsLoadingHelper.with().dismiss()
                }
                if (findStudioByFriendModel.code == 200) {
                    findStudioByFriendModel.data?.let {
                        it.rows?.let { rowList ->

                            rowList.forEach { row ->
                                if (row.id == defaultId) return@forEach
                                if (row.id == liveExtContent?.studioId) {
                                    mFragments.add(
                                        AudienceFragmentNew.Companion.newInstance(
                                            row.id,
                                            roleType,
                                            liveExtContent
                                        )
                                    )
                                } else {
                                    mFragments.add(
                                        AudienceFragmentNew.Companion.newInstance(
                                            row.id,
                                            roleType,
                                            null
                                        )
                                    )
                                }
                            }
                            // The adapter holds this same list, so the new fragments appear only
                            // after this call, which must come before moving to one of them.
                            mAnchorAdapter.notifyDataSetChanged()
                            //是否自动播放下一个直播间
                            if (isSkipToNext && mCurPos < mFragments.size - 1) {
                                // For example, with mCurPos 4 and the list growing from 5 to 10,
                                // the pager moves to 5. With no new rows the size stays 5, and
                                // nothing moves.
                                vvp.setCurrentItem(mCurPos + 1)
                            }
                            //判断是否有数据
                            if (rowList.size == 0) {
                                if (page != 1) {//首页不展示
                                    CpsToastUtils.showWarning("没有更多直播间了")
                                }
                            } else {
                                page++
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // Also closes the loading dialog that was shown before the failing call.
                if (page != 1) {//首页不展示
                    CpsLoadingHelper.with().dismiss()
                    CpsToastUtils.showWarning("加载失败")
                }
            }
        }
    }

    fun setScroll(canScroll: Boolean) {
        vvp.setCanScroll(canScroll)
    }

    override fun onBackPressed() {
        // Second press within the window: every fragment is stopped before the activity finishes.
        if (isCanEx) {
            val size = mFragments?.size ?: 0
            for (i in 0 until size) {
                mFragments?.get(i)?.pauseAndDestroy()
            }
            finish()
        } else {
            CpsToastUtils.showWarning("再按一次退出直播间")
            isCanEx = true
            backPressedHandler.sendEmptyMessageDelayed(0, 3000)
        }
    }

    /**
     * Moves to the next loaded room. At the last room it fetches the next page, which advances
     * once new rows arrive, and it does nothing there when roleType is not 2.
     */
    fun inNext() {
        if (mCurPos < mFragments.size - 1) {
            vvp.setCurrentItem(mCurPos + 1)
        } else {
            addData(true)
        }
    }

}

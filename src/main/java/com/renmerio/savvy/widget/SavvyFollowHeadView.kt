/*
 * Builds the header of a followed-users list as a vertical stack: a SavvyFollowUserView row, an
 * ExpertsRecommendView row, a thin divider and a 10dp grey spacer. Callers push data through the
 * followUsers and recommendUsers setters. Those setters fill the two adapters and switch which row
 * is visible, while goneAll, showExpertsRecommend and showFollowUser only toggle visibility.
 * Clicks on the rows open web pages through ChipsProviderFactory.getSavvyProvider() and report
 * click events through EventTrackingKtUtils.
 */
package com.renmerio.savvy.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.renmerio.lib_common.utils.EventTrackingKtUtils
import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.local.FollowAdd
import com.renmerio.savvy.entity.local.FollowDefault
import com.renmerio.service.ChipsProviderFactory
import me.jessyan.autosize.utils.AutoSizeUtils

class SavvyFollowHeadView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var followUserView: SavvyFollowUserView
    lateinit var expertsRecommendView: ExpertsRecommendView
    lateinit var bottomLine: View

    init {
        orientation = VERTICAL

        followUserView = SavvyFollowUserView(context).apply {
            // Taps on the follow-more link are ignored while NoDoubleClickUtils.isDoubleClick()
            // reports a repeat, so one tap opens one page and sends one event.
            linearFollowMore.setOnClickListener {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    ChipsProviderFactory.getSavvyProvider().toWebFollowMoreUser()
                    EventTrackingKtUtils.eleClick("SPD002127", "必懂关注列表页关注更多元素点击")
                }
            }
        }
        expertsRecommendView = ExpertsRecommendView(context)
        // Children are added in display order: user row, expert row, divider, spacer. The show
        // methods rely on the divider sitting directly under the user row.
        addView(followUserView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(
            expertsRecommendView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        bottomLine = View(context).also {
            it.setBackgroundResource(R.color.chips_divider_line)
        }
        // A height of 0.5dp is converted to pixels with AutoSizeUtils, so the line scales the same
        // way as the 10dp spacer below.
        addView(bottomLine, LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 0.5f))
        addView(
            View(context).apply {
                setBackgroundResource(R.color.color_F5F5F5)
            },
            LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 10f)
        )

        // An item with itemType -5 behaves like the follow-more link. Every other item must be a
        // FollowDefault, because it is cast to one.
        followUserView.followUser.setOnItemClickListener { adapter, view, position ->
            val entity: MultiItemEntity = adapter.data[position] as MultiItemEntity
            if (entity.itemType == -5) {
                ChipsProviderFactory.getSavvyProvider().toWebFollowMoreUser()
                EventTrackingKtUtils.eleClick("SPD002127", "必懂关注列表页关注更多元素点击")
            } else {
                // 点击关注用户打开用户主页
                val followDefault: FollowDefault = adapter.data[position] as FollowDefault

                // 用户主页
                val params = HashMap<String, String>()
                params["id"] = followDefault.inviteeId
                params["type"] = followDefault.inviteeType.toString() + ""
                ChipsProviderFactory.getSavvyProvider().toWebHomePage(followDefault.userInfoVo.userId, followDefault.userInfoVo.userType)

                // The tracked id is mchUserId, falling back to userId when mchUserId is null or
                // empty.
                var eventStr = followDefault.userInfoVo.mchUserId;
                if(TextUtils.isEmpty(eventStr)){
                    eventStr = followDefault.userInfoVo.userId;
                }
                EventTrackingKtUtils.eleClick("SPD002112", eventStr)


            }
        }
        // Only taps on the shadowBottom child of an expert item are handled. They open a home page
        // with an empty id and type "2", whichever position was tapped.
        expertsRecommendView.expertsRecommendAdapter.addChildClickViewIds(R.id.shadowBottom)
        expertsRecommendView.expertsRecommendAdapter.setOnItemChildClickListener { _, _, _ ->
            ChipsProviderFactory.getSavvyProvider().toWebHomePage("", "2")
        }
    }


    //绑定数据
    var followUsers: List<FollowDefault>? = null
        set(value) {
            // A null assignment is ignored and leaves the current list and visibility as they
            // were.
            value?.let {
                val items = ArrayList<MultiItemEntity>()
                items.addAll(it)
                // With 6 users the more link shows and the row holds the 6 users. With 3 users the
                // link hides and a FollowAdd is appended, giving 4 items. An empty list yields
                // just the FollowAdd item and switches to the expert row.
                if (it.size > 5) {
                    followUserView.linearFollowMore.visibility = View.VISIBLE
                } else {
                    followUserView.linearFollowMore.visibility = View.GONE
                    items.add(FollowAdd())
                }
                // A fresh horizontal layout manager is set on each assignment, replacing the one
                // SavvyFollowUserView set up.
                followUserView.recyclerUser.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                followUserView.followUser.setNewInstance(items)
                if (it.size == 0)
                    showExpertsRecommend()
                else showFollowUser()
            }
        }

    var recommendUsers: MutableList<FollowDefault>? = null
        set(value) {
            // The supplied list is changed in place: a FollowDefault(-1) is inserted at index 0
            // and the list itself becomes the adapter data, so assigning the same list again adds
            // another such entry.
            value?.let {
                showExpertsRecommend()
                it.add(0, FollowDefault(-1))
                expertsRecommendView.recycler.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                expertsRecommendView.expertsRecommendAdapter.setNewInstance(it)
            }
        }

    var viewPager2: ViewPager2? = null
        set(value) {
            // Both horizontal lists receive the pager through AnchorRecyclerView.setViewParent.
            followUserView.recyclerUser.setViewParent(value)
            expertsRecommendView.recycler.setViewParent(value)
        }

    /**
     * Hides both rows and the divider, but the grey spacer stays visible.
     */
    fun goneAll() {
        bottomLine.visibility = View.GONE
        followUserView.visibility = View.GONE
        expertsRecommendView.visibility = View.GONE
    }


    /**
     * The divider is hidden together with the user row, so it only appears under followed users.
     */
    fun showExpertsRecommend() {
        expertsRecommendView.visibility = View.VISIBLE
        followUserView.visibility = View.GONE
        bottomLine.visibility = View.GONE
    }

    fun showFollowUser() {
        expertsRecommendView.visibility = View.GONE
        followUserView.visibility = View.VISIBLE
        bottomLine.visibility = View.VISIBLE
    }
}

/*
 * Binds a mixed recommendation feed in a RecyclerView: the init block maps each integer item type
 * to a layout, and convert switches on the row's view type, casts the item to the matching entity
 * and fills its views through shared helpers. Rows of types 10 and 12 read the lateinit pager
 * field, so setParentViewPager2 must run before those rows are bound, or the read throws
 * UninitializedPropertyAccessException. Type 100 rows build click handlers that edit the adapter's
 * data list in place and then notify the change, so the list and the visible rows stay in step.
 * Live rows tie their animation to window attachment through a listener kept in a view tag.
 */
package com.renmerio.savvy.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.base.CpsToastUtils
import com.renmerio.lib_common.bean.UserInfoVoBean
import com.renmerio.lib_common.utils.EventTrackingUtils
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.widget.DcggWidgetUtl
import com.renmerio.lib_common.widget.LiveIngPlayingIconView
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.renmerio.savvy.R
import com.renmerio.savvy.constant.SavvyConfig
import com.renmerio.savvy.entity.local.ItemSavvyStarEntity
import com.renmerio.savvy.entity.local.ItemSavvyTopicEntity
import com.renmerio.savvy.entity.local.RecommendEntity
import com.renmerio.savvy.entity.local.SavvyTjAdsEntity
import com.renmerio.savvy.entity.local.SavvyTopicGroupEntity
import com.renmerio.savvy.utils.SavvyTitleFormatUtils
import com.renmerio.savvy.widget.SavvyRecommendPlannerView
import com.renmerio.savvy.widget.SavvyTopicView

/**
 * Passes null as the initial list, so rows come only from data set on the adapter later.
 */
class ChipsRecommendMultiItemAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {


    /**
     * Several types share a layout and differ only in convert: -7 and -8 both use the 667 empty
     * layout and -10 and -11 the full one, while -2 has no branch in convert, so its footer layout
     * shows exactly as inflated.
     */
    init {
        addItemType(1, R.layout.item_savvy_recommend_for_you_quality)
        addItemType(3, R.layout.item_savvy_recommend_for_you_replay)

        addItemType(2, R.layout.item_savvy_recommend_article)
        addItemType(5, R.layout.item_savvy_recommend_video_group)
        addItemType(7, R.layout.item_savvy_recommend_small_video_group)
        addItemType(8, R.layout.item_savvy_recommend_small_live_group)


        addItemType(10, R.layout.item_savvy_recommend_topic_view)
        addItemType(100, R.layout.adapter_savvy_tg_item_dcgg)
        addItemType(-2, R.layout.item_savvy_recommend_footer)
        addItemType(-7, R.layout.base_layout_empty_667)
        addItemType(-10, R.layout.base_layout_empty_full)

        addItemType(-8, R.layout.base_layout_empty_667)
        addItemType(-11, R.layout.base_layout_empty_full)

        addItemType(12, R.layout.item_savvy_recommend_planner)
    }

    /**
     * One instance serves every bind of types 1 and 3.
     */
    val titleFormat = SavvyTitleFormatUtils();

    /**
     * Read only by the type 10 and 12 branches of convert, which pass it down to nested scrolling
     * views.
     */
    lateinit var vp: ViewPager2

    /**
     * Stores the pager, then asks every SavvyTopicGroupEntity row to rebind so it picks up the new
     * pager.
     */
    fun setParentViewPager2(vp: ViewPager2){
        this.vp = vp
        data.forEach {
            if (it is SavvyTopicGroupEntity) {
                notifyItemChanged(data.indexOf(it))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Each branch casts item to the entity its type expects, so an item whose itemType does
        // not fit its class throws ClassCastException here.
        when (holder.itemViewType) {
            -8, -11 -> {
                item as RecommendEntity
                holder.setImageResource(R.id.emptyImage, R.mipmap.default_img_nointernet)
                holder.setText(R.id.emptyTxt, item.title)
                holder.setVisible(R.id.emptyLoad, true)
            }
            -7, -10 -> {
                item as RecommendEntity
                holder.setImageResource(R.id.emptyImage, R.mipmap.icon_savvy_empty)
                holder.setText(R.id.emptyTxt, item.title)
                holder.setGone(R.id.emptyLoad, true)
            }
            8 -> {
                item as RecommendEntity
                holder.setGone(R.id.imageIcon, true)
                holder.setText(R.id.tvTitle, item.title)
                bindUserHead(holder, item.userInfoVo)

                holder.setText(R.id.tvItemInfo, item.recommendBottomMsg)

                GlideKtUtil.setImageSize(335f,188f).with(holder.getView(R.id.imageCover), item.imageUrl)

                // 直播状态
                initLiveStatus(holder.getView(R.id.liveIcon), false)
                // The call above drops any listener and animation left from an earlier bind, so
                // only status 2 animates; a status other than 1, 2 or 3 leaves the visibility set
                // by the row's previous bind.
                when (item.liveStatus) {
                    3 -> {
                        // 直播回放
                        holder.setGone(R.id.imageLiveIcon, true)
                        holder.setGone(R.id.tvLiveStatus, true)
                        holder.setGone(R.id.lineLiving, true)
                        holder.setGone(R.id.lineLiveSubscribe, true)
                        holder.setGone(R.id.lineLiveBack, false)
                    }
                    2 -> {
                        // 正在直播
                        holder.setGone(R.id.imageLiveIcon, true)
                        holder.setGone(R.id.tvLiveStatus, true)
                        holder.setGone(R.id.lineLiving, false)
                        holder.setGone(R.id.lineLiveSubscribe, true)
                        holder.setGone(R.id.lineLiveBack, true)

                        initLiveStatus(holder.getView(R.id.liveIcon))
                    }
                    1->{
                        // 等待直播
                        holder.setGone(R.id.imageLiveIcon, item.isSubscribeFlag != 1)
                        holder.setGone(R.id.tvLiveStatus, item.isSubscribeFlag != 1)
                        holder.setGone(R.id.lineLiving, true)
                        holder.setGone(R.id.lineLiveSubscribe, false)
                        holder.setGone(R.id.lineLiveBack, true)

                    }
                }
            }
            100-> {
                // 调研广告
                showDcAds(holder,item as SavvyTjAdsEntity)
            }

            // Gives the nested topic list the parent pager, then replaces the whole topic list
            // with this item's hotEntities.
            10 -> {
                item as ItemSavvyTopicEntity
                val view = holder.getView<SavvyTopicView>(R.id.topicView)
                view.recyclerRecommendTopic.setViewParent(vp)
                view.topicAdapter.setNewInstance(item.hotEntities)
            }
            5 -> {
                item as RecommendEntity

                holder.setGone(R.id.imageIcon, true)
                holder.setText(R.id.tvTitle, item.title)

                bindUserHead(holder, item.userInfoVo)

                holder.setText(R.id.tvItemInfo, item.recommendBottomMsg)

                GlideKtUtil.setImageSize(335f,188f).with(holder.getView(R.id.imageCover), item.imageUrl)

                // The count text gets a fixed suffix; the duration text comes straight from
                // showVideoTime.
                holder.setText(R.id.tvPlayerNumber, item.showPlayCount() + "次观看")
                holder.setText(R.id.tvVideoLength, item.showVideoTime())
            }
            7 -> {
                item as RecommendEntity

                holder.setGone(R.id.imageIcon, true)
                holder.setText(R.id.tvTitle, item.title)

                bindUserHead(holder, item.userInfoVo)

                holder.setText(R.id.tvItemInfo, item.recommendBottomMsg)

                GlideKtUtil.setImageSize(167f,223f).with(holder.getView(R.id.imageCover), item.imageUrl)
            }
            // Types 1 and 3 style the title through titleFormat and never touch imageIcon, while
            // type 2 hides imageIcon and sets plain title text.
            1 -> {
                item as RecommendEntity

                bindUserHead(holder, item.userInfoVo)

                titleFormat.setTitleLeadingMarginSpan(holder.getView(R.id.tvTitle), item.title)

                // frameChild is hidden only when both the image URL and the text are empty; with
                // either one present, bindMessageBody fills it.
                val isGoneChild = isGone(item.imageUrl, item.contentText)
                holder.setGone(R.id.frameChild, isGoneChild)
                if (!isGoneChild) {
                    bindMessageBody(holder, item)
                }

                holder.setText(R.id.tvItemInfo, item.recommendBottomMsg)
            }
            2 -> {
                item as RecommendEntity
                holder.setGone(R.id.imageIcon, true)
                holder.setText(R.id.tvTitle, item.title)
                bindUserHead(holder, item.userInfoVo)

                val isGoneChild = isGone(item.imageUrl, item.contentText)
                holder.setGone(R.id.frameChild, isGoneChild)
                if (!isGoneChild) {
                    bindMessageBody(holder, item)
                }

                holder.setText(R.id.tvItemInfo, item.recommendBottomMsg)
            }
            3 -> {
                item as RecommendEntity

                bindUserHead(holder, item.userInfoVo)

                titleFormat.setTitleLeadingMarginSpan(holder.getView(R.id.tvTitle), item.title)

                val isGoneChild = isGone(item.imageUrl, item.contentText)
                holder.setGone(R.id.frameChild, isGoneChild)
                if (!isGoneChild) {
                    bindMessageBody(holder, item)
                }

                holder.setText(R.id.tvItemInfo, item.recommendBottomMsg)
            }
            // Hands the planner view the same parent pager as type 10 rows, then replaces its list
            // with plannerEntities.
            12->{
                item as ItemSavvyStarEntity
                val view = holder.getView<SavvyRecommendPlannerView>(R.id.plannerView)
                view.setParentViewPager2(vp)
                view.adapter.setNewInstance(item.plannerEntities)
            }
        }
    }

    /**
     * The listener is stored in the view's tag under R.id.liveIcon so the next bind of a recycled
     * row can find and remove it; with live false the method only clears and stops, then returns.
     */
    private fun initLiveStatus(view: LiveIngPlayingIconView, live: Boolean = true){
        // A recycled row drops the listener of its last bind, so listeners do not pile up.
        (view.getTag(R.id.liveIcon) as? View.OnAttachStateChangeListener)?.let {
            view.removeOnAttachStateChangeListener(it)
            view.stop()
        }
        view.setTag(R.id.liveIcon, null)
        if (!live) return
        val listener = object :View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(v: View) {
                view.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                view.stop()
            }
        }
        view.setTag(R.id.liveIcon, listener)
        view.addOnAttachStateChangeListener(listener)
        // If the view is already attached, the attach callback will not fire, so the animation
        // starts here instead.
        if (view.isAttachedToWindow) view.start()
    }

    /**
     * Repeats the emptiness check, so it is correct even when called alone; a null or empty URL
     * with non-empty text shows the text, hides shadowContent and starts no image load.
     */
    private fun bindMessageBody(holder: BaseViewHolder, item: RecommendEntity) {
        // 显示Content内容
        val isGoneChild = isGone(item.imageUrl, item.contentText)
        holder.setGone(R.id.frameChild, isGoneChild)
        if (!isGoneChild) {
            holder.setText(R.id.tvItemMsg, item.contentText)

            val isNoImage = goneImage(item.imageUrl)
            holder.setGone(R.id.shadowContent, isNoImage)
            if (!isNoImage) {
                GlideKtUtil.setImageSize(95f,64f).with(holder.getView(R.id.image_content),item.imageUrl)
            }
        }
    }

    /**
     * 显示调研广告view
     */
    private fun showDcAds(holder: BaseViewHolder,bean: SavvyTjAdsEntity){
        // Binds a type 100 row; the title size is set on every bind, whichever branch follows.
        holder.setText(R.id.mSavvyAdapterDcggTitme,bean.title)
        holder.getView<TextView>(R.id.mSavvyAdapterDcggTitme).textSize = 16f
        // Survey rows get two buttons; other ad rows get a single button built by DcggWidgetUtl.
        if (bean.isDc){
            // 调研广告
            holder.setText(R.id.mSavvyAdapterDcggOk,bean.confirmTxt)
            holder.setText(R.id.mSavvyAdapterDcggCancel,bean.cancelTxt)
            // Both buttons share this listener and tell themselves apart by view id.
            val mClickListener = object : NoDoubleOnClickListener() {
                override fun noDoubleOnClick(v: View?) {
                    v?.let {
                        // The tracking label ends with the tapped button's text, so the cast
                        // assumes both buttons are TextViews.
                        EventTrackingUtils.eleClick("SPD002390","必懂首页问卷调研元素点击-${((v) as TextView).text.toString()}")
                        // Subtracting the header count turns the adapter position into an index
                        // into data; the SavvyConfig write before the branch runs for either
                        // button.
                        val index = holder.adapterPosition- headerLayoutCount
                        SavvyConfig.writeTjNotImDcgg()
                        // Confirm removes the row; cancel keeps the same entity but sets a new
                        // title and isDc false, so the rebind below takes the non-survey branch.
                        if (v.id == R.id.mSavvyAdapterDcggOk){
                            CpsToastUtils.success("感谢您的反馈")
                            data.removeAt(index)
                            notifyItemRemoved(holder.adapterPosition)
                        }else{
                            (data[index] as SavvyTjAdsEntity).title = "推荐的文章/视频不合适，联系企服顾问1对1反馈您的需求"
                            (data[index] as SavvyTjAdsEntity).isDc = false
                            notifyItemChanged(holder.adapterPosition)
                        }
                    }
                }
            }

            holder.getView<TextView>(R.id.mSavvyAdapterDcggOk).setOnClickListener(mClickListener)
            holder.getView<TextView>(R.id.mSavvyAdapterDcggCancel).setOnClickListener(mClickListener)
        }else{
            // im广告
            val mSavvyAdapterDcggLy = holder.getView<LinearLayout>(R.id.mSavvyAdapterDcggLy)
            // Clears the old children first, so rebinding a recycled row does not stack a second
            // button.
            mSavvyAdapterDcggLy.removeAllViews()
            // Tapping the added button removes this row, using the same header-adjusted index as
            // the survey buttons.
            DcggWidgetUtl().addSavvyListImBtn(mSavvyAdapterDcggLy){
                val index = holder.adapterPosition- headerLayoutCount
                data.removeAt(index)
                notifyItemRemoved(holder.adapterPosition)
            }
        }
    }

    /**
     * userInfoVo is a non-null type, so every row that calls this must carry user info; the avatar
     * loads at 20 by 20.
     */
    private fun bindUserHead(holder: BaseViewHolder, userInfoVo: UserInfoVoBean) {
        GlideKtUtil.setImageSize(20f,20f).withHead(holder.getView(R.id.imageAvatar), userInfoVo.avatar)
        holder.setText(R.id.tv_author_name, userInfoVo.nickName)
        holder.setText(R.id.tvAuthorInfo, userInfoVo.showLabels)
    }

    /**
     * Returns true only when both the image URL and the text are null or empty.
     */
    private fun isGone(contentImageUrl: String, contentText: String?): Boolean {
        val isEmptyText = contentText.isNullOrEmpty()
        return goneImage(contentImageUrl) && isEmptyText
    }

    private fun goneImage(contentImageUrl: String?): Boolean {
        return contentImageUrl.isNullOrEmpty()
    }
}

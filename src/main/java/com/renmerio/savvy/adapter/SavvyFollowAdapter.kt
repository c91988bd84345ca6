/*
 * Binds follow-feed entries to multi-type list rows. The init block maps each item type number to
 * a layout, and convert switches on the row's view type to fill the header, title, content and
 * bottom-button views through shared private helpers. Live rows (type 8) also start pulsing scale
 * animations and a playing-icon animation that follow window attach and detach.
 * setLiveAttachListener keeps one registered listener per view in a WeakHashMap, so a recycled row
 * drops its earlier listener, running its detach cleanup, before a new one is added. Empty-state
 * types fill a shared empty layout with an image, the item title and a load view that is shown or
 * hidden.
 */
package com.renmerio.savvy.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter
import com.renmerio.lib_common.bean.UserInfoVoBean
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.widget.LiveIngPlayingIconView
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.server.FollowDynamicEntity
import com.renmerio.savvy.utils.SavvyTitleFormatUtils
import com.google.gson.Gson
import net.altenex.dggutil.LogUtils
import java.util.WeakHashMap

class SavvyFollowAdapter : DesignBaseMultiItemQuickAdapter<FollowDynamicEntity, BaseViewHolder>() {
    /**
     * Types 2, 1, 3, 7 and 8 each get their own layout. -7 and -8 share one empty layout, and -10
     * and -11 share another, so within each pair convert tells them apart only by the image and
     * the emptyLoad visibility it sets.
     */
    init {
        addItemType(2, R.layout.item_savvy_follow_article)
        addItemType(1, R.layout.item_savvy_follow_quality)
        addItemType(3, R.layout.item_savvy_follow_replay)
        addItemType(7, R.layout.item_savvy_follow_small_video_group)
        addItemType(8, R.layout.item_savvy_followl_live_group)
        addItemType(-1, R.layout.item_savvy_recommend_title)
        addItemType(-2, R.layout.item_savvy_recommend_footer)
        addItemType(-7, R.layout.base_layout_empty_667)
        addItemType(-10, R.layout.base_layout_empty_full)
        addItemType(-8, R.layout.base_layout_empty_667)
        addItemType(-11, R.layout.base_layout_empty_full)
    }

    /**
     * Used by types 1 and 3 to put the title into tvTitle with a leading-margin span; types 2, 7
     * and 8 set the title as plain text.
     */
    val titleFormat = SavvyTitleFormatUtils()

    /**
     * Keys are row views, held weakly so views that are no longer referenced drop out together
     * with their listeners. Each value is the listener last added by setLiveAttachListener, kept
     * so it can be removed when the row is rebound.
     */
    private val liveAttachListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()

    override fun convert(holder: BaseViewHolder, item: FollowDynamicEntity) {
        LogUtils.e(Gson().toJson(item))
        // Dispatches on the holder's view type; item.type is read separately, only in
        // bindBottomButton.
        when (holder.itemViewType) {
            2 -> {
                holder.setGone(R.id.imageIcon, true)
                bindHeard(holder, item.userInfoVo, item.showInfo)
                holder.setText(R.id.tvTitle, item.title)
                bindMessageBody(holder, item)
                bindBottomButton(holder, item)
            }
            1 -> {
                bindHeard(holder, item.userInfoVo, item.showInfo)
                titleFormat.setTitleLeadingMarginSpan(holder.getView(R.id.tvTitle), item.title)
                bindMessageBody(holder, item)
                bindBottomButton(holder, item)
            }
            3 -> {
                bindHeard(holder, item.userInfoVo, item.showInfo)
                titleFormat.setTitleLeadingMarginSpan(holder.getView(R.id.tvTitle), item.title)
                // Type 3 hides frameChild when the item has neither an image URL nor content text;
                // bindMessageBody makes the same check, so here it runs only when the frame is
                // shown.
                holder.setGone(R.id.frameChild, isGone(item.imageUrl, item.contentText))
                if (!isGone(item.imageUrl, item.contentText)) {
                    bindMessageBody(holder, item)
                }
                bindBottomButton(holder, item)
            }
            7 -> {
                //小视频
                bindHeard(holder, item.userInfoVo, item.showInfo)
                holder.setText(R.id.tvTitle, item.title)
                GlideKtUtil.setImageSize(167f, 223f)
                    .with(holder.getView(R.id.imageCover), item.imageUrl)
                bindBottomButton(holder, item)
            }
            8 -> {
                //直播
                bindHeard(holder, item.userInfoVo, item.showLiveInfo())
                holder.setText(R.id.tvTitle, item.title)
                bindBottomButton(holder, item)
                GlideKtUtil.setImageSize(335f, 223f)
                    .with(holder.getView(R.id.imageCover), item.imageUrl)
                // Clears the listeners left from an earlier bind of this recycled row before the
                // status branch runs. Passing null calls the old listener's detach callback, which
                // stops the icon or resets the scale to 1, so a row that is no longer live does
                // not keep animating.
                setLiveAttachListener(holder.getView(R.id.liveIcon), null)
                setLiveAttachListener(holder.getView(R.id.shadowHeadMargin), null)
                setLiveAttachListener(holder.getView(R.id.imageAvatar), null)
                // A liveStatus other than 1, 2 or 3 sets no visibility here, so those views keep
                // whatever state the recycled row last had.
                when (item.liveStatus) {
                    1 -> {
                        // 未开始
                        holder.setGone(R.id.imageLiveIcon, item.isSubscribeFlag != 1)
                        holder.setGone(R.id.tvLiveStatus, item.isSubscribeFlag != 1)
                        holder.setGone(R.id.lineLiving, true)
                        holder.setGone(R.id.lineLiveSubscribe, false)
                        holder.setGone(R.id.lineLiveBack, true)
                        holder.setGone(R.id.shadowHeadFrame, true)
                        holder.setGone(R.id.shadowHeadMargin, true)
                    }
                    2 -> {
                        // 直播中
                        holder.setGone(R.id.imageLiveIcon, true)
                        holder.setGone(R.id.tvLiveStatus, true)
                        holder.setGone(R.id.lineLiving, false)
                        holder.setGone(R.id.lineLiveSubscribe, true)
                        holder.setGone(R.id.lineLiveBack, true)
                        holder.setGone(R.id.shadowHeadFrame, false)
                        holder.setGone(R.id.shadowHeadMargin, false)
                        // Started only for status 2, after shadowHeadMargin is made visible, so
                        // the pulse runs on views that are on screen.
                        bindLivingAnimator(
                            holder.getView(R.id.shadowHeadMargin),
                            holder.getView(R.id.imageAvatar)
                        )
                        val view = holder.getView<LiveIngPlayingIconView>(R.id.liveIcon)
                        // The icon's start and stop follow window attachment, so a row scrolled
                        // out of the window stops its icon. If the view is already attached,
                        // setLiveAttachListener fires the attach callback at once.
                        setLiveAttachListener(view, object :
                            View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View?) {
                                view.start()
                            }

                            override fun onViewDetachedFromWindow(v: View?) {
                                view.stop()
                            }

                        })
                    }
                    3 -> {
                        // 已结束
                        holder.setGone(R.id.imageLiveIcon, true)
                        holder.setGone(R.id.tvLiveStatus, true)
                        holder.setGone(R.id.lineLiving, true)
                        holder.setGone(R.id.lineLiveSubscribe, true)
                        holder.setGone(R.id.lineLiveBack, false)
                        holder.setGone(R.id.shadowHeadFrame, true)
                        holder.setGone(R.id.shadowHeadMargin, true)
                    }
                }
            }
            -10 -> {
                // Empty image and title, with emptyLoad gone; -7 binds the same values into the
                // other empty layout.
                holder.setImageResource(R.id.emptyImage, R.mipmap.icon_savvy_empty)
                holder.setText(R.id.emptyTxt, item.title)
                holder.setGone(R.id.emptyLoad, true)
            }
            -11 -> {
                // The no-network image, with emptyLoad made visible; -8 does the same in the other
                // empty layout.
                holder.setImageResource(R.id.emptyImage, R.mipmap.default_img_nointernet)
                holder.setText(R.id.emptyTxt, item.title)
                holder.setVisible(R.id.emptyLoad, true)
            }
            -7 -> {
                holder.setImageResource(R.id.emptyImage, R.mipmap.icon_savvy_empty)
                holder.setText(R.id.emptyTxt, item.title)
                holder.setGone(R.id.emptyLoad, true)
            }
            -8 -> {
                holder.setImageResource(R.id.emptyImage, R.mipmap.default_img_nointernet)
                holder.setText(R.id.emptyTxt, item.title)
                holder.setVisible(R.id.emptyLoad, true)
            }
        }
    }

    /**
     * 直播动画
     */
    private fun bindLivingAnimator(shadowHeadMargin: View, imageAvatar: View) {
        // Each listener builds a new AnimatorSet on every attach and keeps it in running, so
        // detach cancels exactly that set. The INFINITE repeats would keep the set going after the
        // row leaves the window without that cancel.
        setLiveAttachListener(shadowHeadMargin, object : View.OnAttachStateChangeListener {
            private var running: AnimatorSet? = null
            override fun onViewAttachedToWindow(v: View) {
                val set = AnimatorSet()
                val animatorX =
                    ObjectAnimator.ofFloat(shadowHeadMargin, "scaleX", 1.0f, 1.1f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE
                    }
                val animatorY =
                    ObjectAnimator.ofFloat(shadowHeadMargin, "scaleY", 1.0f, 1.1f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE
                    }
                set.playTogether(animatorX, animatorY)
                set.duration = 1500
                set.start()
                running = set
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The scale is reset to 1 after the cancel, because cancel leaves the property at
                // its current animated value, for example 1.05.
                v.clearAnimation()
                running?.cancel()
                running = null
                v.scaleX = 1f
                v.scaleY = 1f
            }

        })
        // The avatar shrinks from 1.0 to 0.8 with the same 1500 ms per pass, so it moves opposite
        // to the growing shadowHeadMargin.
        setLiveAttachListener(imageAvatar, object : View.OnAttachStateChangeListener {
            private var running: AnimatorSet? = null
            override fun onViewAttachedToWindow(v: View) {
                val set = AnimatorSet()
                val animatorX = ObjectAnimator.ofFloat(imageAvatar, "scaleX", 1.0f, 0.8f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                val animatorY = ObjectAnimator.ofFloat(imageAvatar, "scaleY", 1.0f, 0.8f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                set.playTogether(animatorX, animatorY)
                set.duration = 1500
                set.start()
                running = set
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.clearAnimation()
                running?.cancel()
                running = null
                v.scaleX = 1f
                v.scaleY = 1f
            }

        })
    }

    /**
     * Replaces the listener registered for the view. The old one is removed and its detach
     * callback called, a non-null new one is stored and added, and it is fired at once if the view
     * is already attached, since the attach listener only reports later changes. Passing null just
     * clears.
     */
    private fun setLiveAttachListener(view: View, listener: View.OnAttachStateChangeListener?) {
        liveAttachListeners.remove(view)?.let {
            view.removeOnAttachStateChangeListener(it)
            // Called directly even while the view is still attached, so stopping the old animation
            // does not wait for a real detach.
            it.onViewDetachedFromWindow(view)
        }
        if (listener != null) {
            liveAttachListeners[view] = listener
            view.addOnAttachStateChangeListener(listener)
            if (view.isAttachedToWindow) listener.onViewAttachedToWindow(view)
        }
    }

    /**
     * 底部按钮
     */
    private fun bindBottomButton(holder: BaseViewHolder, item: FollowDynamicEntity) {
        holder.getView<View>(R.id.tv_bottom_1)
        holder.getView<View>(R.id.tv_bottom_2)
        holder.getView<View>(R.id.imageLeft)
        holder.getView<View>(R.id.imageRight)
        // item.type 1 gets fixed labels and icons; every other type shows the applause and remark
        // counts.
        if (item.type == 1) {
            holder.setText(R.id.tv_bottom_1, "邀请")
            holder.setText(R.id.tv_bottom_2, "写回答")
            holder.setImageResource(R.id.imageLeft, R.drawable.ic_invitation_18_c9)
            holder.setImageResource(R.id.imageRight, R.drawable.ic_input_18_c9_follow)
        } else {
            // A count of 0 shows the placeholder word instead of a number; any other count is
            // formatted by showApplaudCount().
            holder.setText(
                R.id.tv_bottom_1,
                if (item.applaudCount == 0) "赞同" else item.showApplaudCount()
            )
            holder.setText(
                R.id.tv_bottom_2,
                if (item.remarkCount == 0) "评论" else item.showRemark()
            )
            holder.setTextColorRes(R.id.tv_bottom_2, R.color.c999999)
            // An isApplaudFlag of 1 switches both the text color and the left icon to the
            // main-color variant; any other value uses the grey ones.
            holder.setTextColorRes(
                R.id.tv_bottom_1,
                if (item.isApplaudFlag == 1) R.color.main_color else R.color.c999999
            )
            holder.setImageResource(
                R.id.imageLeft,
                if (item.isApplaudFlag == 1) R.drawable.ic_agree_with_18_main_all else R.drawable.ic_agree_with_18_c9
            )
            holder.setImageResource(R.id.imageRight, R.drawable.ic_comment_18_c9)
        }
    }

    /**
     * 内容
     */
    private fun bindMessageBody(holder: BaseViewHolder, item: FollowDynamicEntity) {
        // frameChild is hidden only when both the image URL and the text are empty. With text but
        // no image the frame shows and only shadowContent is hidden.
        var gone = isGone(item.imageUrl, item.contentText)
        holder.setGone(R.id.frameChild, gone)
        if (!gone) {
            holder.setText(R.id.tvItemMsg, item.contentText)
            // 有图
            gone = goneImage(item.imageUrl)
            holder.setGone(R.id.shadowContent, gone)
            if (!gone) {
                // The content image is loaded at a 95×64 size.
                GlideKtUtil.setImageSize(95f, 64f)
                    .with(holder.getView(R.id.image_content), item.imageUrl)
                LogUtils.e(item.imageUrl)
            }
        }
    }

    /**
     * 头部
     */
    private fun bindHeard(holder: BaseViewHolder, userInfoVo: UserInfoVoBean, msg: String) {
        // Live rows (type 8) load the avatar with a circle crop; all other types use withHead at
        // the same 20×20 size.
        if (holder.itemViewType == 8) {
            GlideKtUtil.setImageSize(20f, 20f).withHeadCircleCrop(
                holder.getView(R.id.imageAvatar),
                userInfoVo.avatar
            )
        } else {
            GlideKtUtil.setImageSize(20f, 20f)
                .withHead(holder.getView(R.id.imageAvatar), userInfoVo.avatar)
        }

        holder.setText(R.id.tv_author_name, userInfoVo.nickName)
        holder.setText(R.id.tvAuthorInfo, userInfoVo.showLabels)
        // Some layouts lack tvUserItemMsg, so the text is set only when getViewOrNull finds it;
        // getView would throw for a missing id.
        if (holder.getViewOrNull<View>(R.id.tvUserItemMsg) != null) {
            holder.setText(R.id.tvUserItemMsg, msg)
        }
        LogUtils.e(userInfoVo.nickName + "   " + userInfoVo.showLabels + "   " + msg)
    }

    /**
     * 是否隐藏内容
     */
    private fun isGone(contentImageUrl: String, item: String?): Boolean {
        // True only when both are empty. An empty URL with null text gives true, while an empty
        // URL with non-empty text gives false.
        return goneImage(contentImageUrl) && (item.isNullOrEmpty())
    }

    /**
     * 是否隐藏图片
     */
    private fun goneImage(contentImageUrl: String?): Boolean {
        // Null and empty count alike; a string of spaces counts as present.
        return contentImageUrl.isNullOrEmpty()
    }
}

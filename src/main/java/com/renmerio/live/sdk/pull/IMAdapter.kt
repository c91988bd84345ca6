/*
 * Feeds a RecyclerView with live-room chat rows: an entry carrying only tip text sits at index 0
 * after init(), and later messages are appended by insert(). On each bind, every message's
 * extContent JSON is parsed into an ImReceiveModel. Its msgType picks how one styled line is built
 * from a role tag, a colored sender name and fixed or emoji-parsed text. Sender-driven rows
 * forward click and long-click to the IMCallBack with an action string and the parsed content. The
 * roleType stored by init() decides whether moderation rows show the affected user's name or a
 * fixed line for the viewer.
 */
package com.renmerio.live.sdk.pull

import com.renmerio.imuikit.widget.RadiusBackgroundSpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.R
import com.altenex.chipsimsdk.widgets.keybord.emoji.SmileyParser

class IMAdapter() : RecyclerView.Adapter<IMAdapter.ViewHolder>() {
    /**
     * Backing list for every row; getItemCount reads its size, and position 0 is always bound
     * through the tip branch whatever entry it holds.
     */
    private val msgList = mutableListOf<ImModel>()
    /**
     * Fallback shown when the entry at position 0 has a null tips value.
     */
    private val defaultTips = "欢迎来到直播间！有要咨询的问题评论留言咨询主播哟，复杂问题可以连麦，私信主播回复会不及时。关注主播不迷路。"
    /**
     * Stays null until init(); a null role equals neither ANCHOR nor MANAGER, so moderation rows
     * then take their viewer-facing else branch.
     */
    private var roleType: RoleType? = null

    /**
     * Replaces the whole list with a single tip entry and stores the role, so a full
     * notifyDataSetChanged is used rather than per-item notifications.
     */
    fun init(tips: String, roleType: RoleType) {
        msgList.clear()
        val model = ImModel()
        model.tips = tips
        this@IMAdapter.roleType = roleType
        msgList.add(model)
        notifyDataSetChanged()
    }

    /**
     * Removes the tip entry as well; init() is what puts a tip entry back at index 0.
     */
    fun clear() {
        msgList.clear()
        notifyDataSetChanged()
    }

    /**
     * Null until setViewCallBack; the row listeners read it when tapped rather than when bound, so
     * a callback set later also reaches rows that are already bound.
     */
    private var viewClick: IMCallBack? = null

    fun setViewCallBack(viewClick: IMCallBack) {
        this@IMAdapter.viewClick = viewClick
    }

    /**
     * Appends at the end and notifies only that index, so existing rows are not rebound; with a
     * tip plus three messages the new item gets p = 5 - 1 = 4.
     */
    fun insert(msg: ImModel) {
        msgList.add(msg)
        var p = msgList.size - 1
        if (p < 0) p = 0
        notifyItemInserted(p)
    }

    /**
     * Every row inflates the same layout, because getItemViewType is not overridden and viewType
     * is always the default.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.live_rv_item_barrage, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val root = holder.itemView
        // Holders are recycled, so listeners from an earlier sender row are removed first;
        // moderation rows and empty rows set none of their own.
        holder.itemView.setOnClickListener(null)
        holder.itemView.setOnLongClickListener(null)
        // The first item is always the welcome tip added in init()
        if (position == 0) {
            val tips = msgList[position].tips ?: defaultTips
            val tipsSb = SpannableStringBuilder(tips)
            val colorSpan1 = ForegroundColorSpan(
                holder.itemView.context.resources.getColor(
                    R.color.live_im_user_name_color
                )
            )
            // The tip is colored over its full range, and EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge out of the span.
            tipsSb.setSpan(colorSpan1, 0, tipsSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            root.findViewById<AppCompatTextView>(R.id.tv_msg).text = tipsSb
            return
        }
        val imModel = msgList[position]
        val message = imModel.message
        val content: ImReceiveModel? =
            JSON.parseObject(message.extContent, ImReceiveModel::class.java)
        // Text is reset before any early return, so a recycled holder never shows the previous
        // row's text when content is null or msgType has no branch.
        root.findViewById<AppCompatTextView>(R.id.tv_msg).text = ""
        // An unparseable extContent ends binding here, leaving the row empty and without
        // listeners. A msgType with no matching branch below does the same.
        if (content == null) {
            return
        }

        // Exact, case-sensitive string match on msgType; each branch builds its own text, and only
        // the sender-driven branches attach listeners.
        when (content.msgType) {
            "plainMessage" -> {
                // Only two senderRole values produce a tag label; any other value, null included,
                // leaves tagSb empty so the line starts with the name.
                val role: String? = when (content.senderRole) {
                    "anchor" -> "主播"
                    "roomManage" -> "房管"
                    else -> null
                }
                val tagSb = SpannableStringBuilder()
                if (role != null) {
                    tagSb.append(role)
                    // Both the background span and the icon span cover the same range, 0 to the
                    // tag length, so the whole label is styled as one unit.
                    val bgSpan1 = RadiusBackgroundSpan(R.color.live_im_msg_tag, 10)
                    tagSb.setSpan(bgSpan1, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val iconSpan =
                        IconTextSpan(holder.itemView.context, R.color.live_im_msg_tag, role)
                    tagSb.setSpan(iconSpan, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The name is followed by a full-width colon; a null senderName still leaves the
                // colon, so the colon alone is colored.
                val userNameSb = SpannableStringBuilder((content.senderName ?: "") + "：")
                val colorSpan1 = ForegroundColorSpan(
                    holder.itemView.context.resources.getColor(
                        R.color.live_im_user_name_color
                    )
                )
                userNameSb.setSpan(colorSpan1, 0, userNameSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // A parser is created on every bind; replace() turns the message text into a char
                // sequence, and a null content becomes an empty string first.
                val parser = SmileyParser(root.context)
                val msgSb = SpannableStringBuilder(parser.replace(content.content.orEmpty()))
                // append returns tagSb itself, and earlier spans keep their offsets: with a
                // two-char tag, name A and content hi, the tag spans 0..2, the name with its colon
                // 2..4 and the message 4..6.
                root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                    tagSb.append(userNameSb).append(msgSb)

                // The click passes an action string plus the parsed content; what happens next is
                // up to the IMCallBack.
                holder.itemView.setOnClickListener {
                    viewClick?.doTask("查看个人资料", content)
                }

                // Returning true consumes the long press, so the click listener does not also fire
                // for the same touch.
                holder.itemView.setOnLongClickListener {
                    viewClick?.doTask("@用户", content)
                    true
                }
            }
            "inRoom" -> {
                val tagSb = SpannableStringBuilder()
                // Same role-to-label mapping as plainMessage, repeated inline for this branch.
                val role: String? = when (content.senderRole) {
                    "anchor" -> {
                        "主播"
                    }
                    "roomManage" -> {
                        "房管"
                    }
                    else -> null
                }
                if (role != null) {
                    tagSb.append(role)
                    val bgSpan1 = RadiusBackgroundSpan(R.color.live_im_msg_tag, 10)
                    tagSb.setSpan(bgSpan1, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val iconSpan =
                        IconTextSpan(holder.itemView.context, R.color.live_im_msg_tag, role)
                    tagSb.setSpan(iconSpan, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Here the name ends with two spaces instead of a colon; only the name is colored,
                // and the fixed suffix keeps the view's default text color.
                val userNameSb = SpannableStringBuilder((content.senderName ?: "") + "  ")
                val msgSb = SpannableStringBuilder("进入直播间")
                val colorSpan = ForegroundColorSpan(
                    holder.itemView.context.resources.getColor(
                        R.color.live_im_user_name_color
                    )
                )
                userNameSb.setSpan(colorSpan, 0, userNameSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                    tagSb.append(userNameSb).append(msgSb)

                holder.itemView.setOnClickListener {
                    viewClick?.doTask("查看个人资料", content)
                }

                holder.itemView.setOnLongClickListener {
                    viewClick?.doTask("@用户", content)
                    true
                }
            }
            "outRoom" -> {
                val tagSb = SpannableStringBuilder()
                val role: String? = when (content.senderRole) {
                    "anchor" -> {
                        "主播"
                    }
                    "roomManage" -> {
                        "房管"
                    }
                    else -> null
                }
                if (role != null) {
                    tagSb.append(role)
                    val bgSpan1 = RadiusBackgroundSpan(R.color.live_im_msg_tag, 10)
                    tagSb.setSpan(bgSpan1, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val iconSpan =
                        IconTextSpan(holder.itemView.context, R.color.live_im_msg_tag, role)
                    tagSb.setSpan(iconSpan, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Unlike the entry branch, no spacing is appended, so the name runs straight into
                // the fixed suffix.
                val userNameSb = SpannableStringBuilder(content.senderName ?: "")
                val msgSb = SpannableStringBuilder("退出直播间")
                val colorSpan = ForegroundColorSpan(
                    holder.itemView.context.resources.getColor(
                        R.color.live_im_user_name_color
                    )
                )
                userNameSb.setSpan(colorSpan, 0, userNameSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                    tagSb.append(userNameSb).append(msgSb)

                holder.itemView.setOnClickListener {
                    viewClick?.doTask("查看个人资料", content)
                }

                holder.itemView.setOnLongClickListener {
                    viewClick?.doTask("@用户", content)
                    true
                }
            }

            "liveRecover" -> {
                // The tag label is fixed and ignores senderRole, so every recover row carries the
                // tag even when the sender's role differs.
                val tagSb = SpannableStringBuilder()
                tagSb.append("主播")
                val bgSpan1 = RadiusBackgroundSpan(R.color.live_im_msg_tag, 10)
                tagSb.setSpan(bgSpan1, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val iconSpan = IconTextSpan(holder.itemView.context, R.color.live_im_msg_tag, "主播")
                tagSb.setSpan(iconSpan, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val userNameSb = SpannableStringBuilder((content.senderName ?: "") + "  ")
                val msgSb = SpannableStringBuilder("恢复了直播")
                val colorSpan = ForegroundColorSpan(
                    holder.itemView.context.resources.getColor(
                        R.color.live_im_user_name_color
                    )
                )
                userNameSb.setSpan(colorSpan, 0, userNameSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                    tagSb.append(userNameSb).append(msgSb)

                holder.itemView.setOnClickListener {
                    viewClick?.doTask("查看个人资料", content)
                }

                holder.itemView.setOnLongClickListener {
                    viewClick?.doTask("@用户", content)
                    true
                }
            }
            "livePause" -> {
                // Same layout as liveRecover; only the fixed suffix text differs.
                val tagSb = SpannableStringBuilder()
                tagSb.append("主播")
                val bgSpan1 = RadiusBackgroundSpan(R.color.live_im_msg_tag, 10)
                tagSb.setSpan(bgSpan1, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val iconSpan = IconTextSpan(holder.itemView.context, R.color.live_im_msg_tag, "主播")
                tagSb.setSpan(iconSpan, 0, tagSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val userNameSb = SpannableStringBuilder((content.senderName ?: "") + "  ")
                val msgSb = SpannableStringBuilder("暂停了直播")
                val colorSpan = ForegroundColorSpan(
                    holder.itemView.context.resources.getColor(
                        R.color.live_im_user_name_color
                    )
                )
                userNameSb.setSpan(colorSpan, 0, userNameSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                    tagSb.append(userNameSb).append(msgSb)

                holder.itemView.setOnClickListener {
                    viewClick?.doTask("查看个人资料", content)
                }

                holder.itemView.setOnLongClickListener {
                    viewClick?.doTask("@用户", content)
                    true
                }
            }

            "disableMessage" -> {
                // Moderators and anchors see which user was affected; every other role, null
                // included, sees a fixed second-person line with no tag and no listeners.
                if (roleType == RoleType.ANCHOR || roleType == RoleType.MANAGER) {
                    var name = ""
                    // Only the first receiver is shown; a null or empty list, a null element or a
                    // null receiverName all give an empty name, leaving just the fixed text.
                    if (!content.receiverList.isNullOrEmpty()) {
                        name = (content.receiverList!![0]?.receiverName ?: "") + "  "
                    }
                    val userNameSb = SpannableStringBuilder(name)
                    val msgSb = SpannableStringBuilder("已被禁言")
                    val colorSpan = ForegroundColorSpan(
                        holder.itemView.context.resources.getColor(
                            R.color.live_im_user_name_color
                        )
                    )
                    userNameSb.setSpan(
                        colorSpan,
                        0,
                        userNameSb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                        userNameSb.append(msgSb)
                } else {
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text = "您已被禁言"
                }
            }

            "cancelDisableMessage" -> {
                // Same two-way split as disableMessage, for the lifting of a mute.
                if (roleType == RoleType.ANCHOR || roleType == RoleType.MANAGER) {
                    var name = ""
                    if (!content.receiverList.isNullOrEmpty()) {
                        name = (content.receiverList!![0]?.receiverName ?: "") + "  "
                    }
                    val userNameSb = SpannableStringBuilder(name)
                    val msgSb = SpannableStringBuilder("已被取消禁言")
                    val colorSpan = ForegroundColorSpan(
                        holder.itemView.context.resources.getColor(
                            R.color.live_im_user_name_color
                        )
                    )
                    userNameSb.setSpan(
                        colorSpan,
                        0,
                        userNameSb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                        userNameSb.append(msgSb)
                } else {
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text = "您已被取消禁言"
                }
            }

            "pullBlack" -> {
                // Same two-way split, for blocking a user.
                if (roleType == RoleType.ANCHOR || roleType == RoleType.MANAGER) {
                    var name = ""
                    if (!content.receiverList.isNullOrEmpty()) {
                        name = (content.receiverList!![0]?.receiverName ?: "") + "  "
                    }
                    val userNameSb = SpannableStringBuilder(name)
                    val msgSb = SpannableStringBuilder("已被拉黑")
                    val colorSpan = ForegroundColorSpan(
                        holder.itemView.context.resources.getColor(
                            R.color.live_im_user_name_color
                        )
                    )
                    userNameSb.setSpan(
                        colorSpan,
                        0,
                        userNameSb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                        userNameSb.append(msgSb)
                } else {
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text = "您已被拉黑"
                }
            }

            "cancelPullBlack" -> {
                // Same two-way split, for unblocking a user.
                if (roleType == RoleType.ANCHOR || roleType == RoleType.MANAGER) {
                    var name = ""
                    if (!content.receiverList.isNullOrEmpty()) {
                        name = (content.receiverList!![0]?.receiverName ?: "") + "  "
                    }
                    val userNameSb = SpannableStringBuilder(name)
                    val msgSb = SpannableStringBuilder("已被取消拉黑")
                    val colorSpan = ForegroundColorSpan(
                        holder.itemView.context.resources.getColor(
                            R.color.live_im_user_name_color
                        )
                    )
                    userNameSb.setSpan(
                        colorSpan,
                        0,
                        userNameSb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text =
                        userNameSb.append(msgSb)
                } else {
                    root.findViewById<AppCompatTextView>(R.id.tv_msg).text = "您已被取消拉黑"
                }
            }
        }
    }

    /**
     * The count includes the tip entry once init() has run, so it is one more than the number of
     * inserted messages.
     */
    override fun getItemCount(): Int {
        return msgList.size
    }

    /**
     * Caches no child views, which is why each bind looks up tv_msg again with findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
